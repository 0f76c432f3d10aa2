/*
 * Runs the Wx account flow for a view: exchanging an auth code for an openId, binding, unbinding,
 * checking bind and follow status, and sending a one-off message. Each method posts JSON with this
 * presenter as the callback. onSuccess switches on the URL and casts the view to the interface
 * that outcome needs: BaseSuccessView, BindWxContract.InfoView or BindWxContract.IsBindView. The
 * attached view must therefore implement the interface for every call it makes. The UrlConstant
 * values used as case labels must be compile-time constants.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.WxBindBean;
import com.example.shendu.bean.WxInfoBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.BindWxContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class BindWxPresenter<V extends BaseNetView> extends BasePresenter<V> implements BindWxContract.Presenter {
    @Override
    public void getOpenId(String code) {
        String url = "https://gateway.bills-app.example/wechat/noauth/api/v1/app/queryOpenIdByCode";
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void bindWx(WxInfoBean bean) {
        String url = UrlConstant.BIND_WX;
        Map<String, Object> params = new HashMap<>();
        // openId and unionId are both read from bean, so bean must not be null.
        params.put("openId", bean.getOpenId());
        params.put("unionId", bean.getUnionId());
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void checkBind() {
        String url = UrlConstant.CHECK_WX_BIND;
        // No body is sent. Unlike the other lookups, the whole response, not its data, is parsed
        // into WxBindBean.
        HttpUtil.postJson(url, null, this);
    }

    @Override
    public void checkFollow() {
        String url = "https://gateway.bills-app.example/wechat/api/v1/app/queryFollowWeChat";
        HttpUtil.postJson(url, null, this);
    }

    @Override
    public void unBind() {
        // No body is sent; success only reaches onSubmitSuccess with the raw response.
        String url = UrlConstant.UNBIND_WX;
        HttpUtil.postJson(url, null, this);
    }

    @Override
    public void sendMsg(String openId) {
        String url = "https://gateway.bills-app.example/wechat/api/v1/app/sendOnceMessage";
        Map<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // Send, bind and unbind need only an acknowledgement, so response goes straight to
        // onSubmitSuccess.
        switch (url) {
            case "https://gateway.bills-app.example/wechat/api/v1/app/sendOnceMessage":
            case UrlConstant.BIND_WX:
            case UrlConstant.UNBIND_WX:
                ((BaseSuccessView) getView()).onSubmitSuccess(url, response);
                break;
            case "https://gateway.bills-app.example/wechat/noauth/api/v1/app/queryOpenIdByCode":
                WxInfoBean wxInfoBean = JsonUtil.fromBaseData(baseBean, WxInfoBean.class);
                ((BindWxContract.InfoView) getView()).onOpenId(wxInfoBean);
                break;
            case UrlConstant.CHECK_WX_BIND:
                // The bind status is parsed from response, while the follow status below is parsed from
                // baseBean's data. Both reach onInfo with their URL so the view can tell them
                // apart.
                WxBindBean bindBean = JsonUtil.fromString(response, WxBindBean.class);
                ((BindWxContract.IsBindView) getView()).onInfo(url, bindBean);
                break;
            case "https://gateway.bills-app.example/wechat/api/v1/app/queryFollowWeChat":
                WxBindBean followBean = JsonUtil.fromBaseData(baseBean, WxBindBean.class);
                ((BindWxContract.IsBindView) getView()).onInfo(url, followBean);
                break;
        }
    }

}
