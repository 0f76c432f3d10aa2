/*
 * Wraps the WeChat open SDK for login authorization, opening WeChat and binding an account. The
 * IWXAPI is created and registered on first use and then reused by the instance. bindWx chains two
 * JSON POSTs: the code is exchanged for openId and unionId, and only on success are those sent to
 * the bind endpoint. At each step WxListener turns failures into toasts.
 */
package com.example.shendu.util;

import android.content.Context;

import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.WxInfoBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.util.http.HttpUtil;
import com.example.shendu.util.http.RequestListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 微信登录、绑定与关注
 * 授权结果由WXEntryActivity以事件"WX_LOGIN_SUCCESS"发出，data为授权code。
 */
public class WxUtil {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private final Context mContext;
    private IWXAPI api;

    public interface BindListener {
        void onSuccess();
    }

    public WxUtil(Context context) {
        mContext = context;
    }

    private IWXAPI getApi() {
        if (api == null) {
            // The third argument, true, asks the SDK to check the app signature.
            api = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
            api.registerApp(WX_APP_ID);
        }
        return api;
    }

    /**
     * 拉起微信授权登录
     */
    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // scope snsapi_userinfo requests user-info permission; WeChat returns state unchanged with
        // the authorization result.
        req.scope = "snsapi_userinfo";
        req.state = "shendu_wx_login";
        // No result comes back here; sendReq only hands the request to WeChat.
        getApi().sendReq(req);
    }

    /**
     * 先确认已安装微信，再拉起授权
     */
    public void verifyThenLogin() {
        // Without WeChat installed, a toast is shown and no request is sent.
        if (!CViewUtil.isWxInstall(mContext)) {
            ToastUtil.showToast("您未安装微信，请安装后再尝试");
            return;
        }
        wxLogin();
    }

    /**
     * 打开微信关注公众号
     */
    public void wxFollow() {
        if (!CViewUtil.isWxInstall(mContext)) {
            ToastUtil.showToast("您未安装微信，请安装后再尝试");
            return;
        }
        // openWXApp only launches WeChat itself; no target account is passed.
        getApi().openWXApp();
    }

    /**
     * 用授权code查询openId，再把微信绑定到当前账号，成功后回调
     */
    public void bindWx(String code, BindListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        HttpUtil.postJson(UrlConstant.WX_OPENID, params, new WxListener() {
            @Override
            void onData(BaseBean baseBean) {
                WxInfoBean bean = JsonUtil.fromBaseData(baseBean, WxInfoBean.class);
                // A null bean stops the chain with a toast, so the bind request is never sent.
                if (bean == null) {
                    ToastUtil.showToast("微信授权失败");
                    return;
                }
                Map<String, Object> bindParams = new HashMap<>();
                bindParams.put("openId", bean.getOpenId());
                bindParams.put("unionId", bean.getUnionId());
                HttpUtil.postJson(UrlConstant.BIND_WX, bindParams, new WxListener() {
                    @Override
                    void onData(BaseBean baseBean) {
                        // With a null listener, a successful bind completes silently.
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                });
            }
        });
    }

    /**
     * 成功时交给onData，失败时提示服务端信息
     */
    private abstract static class WxListener implements RequestListener {

        /**
         * Called only for a parsed BaseBean whose isSuccess is true.
         */
        abstract void onData(BaseBean baseBean);

        @Override
        public void onResponse(String url, String response, String tag, boolean isSuccess) {
            // The body is parsed whatever the HTTP status; an unparsable body gives the
            // network-error toast and a business failure shows the server message.
            BaseBean baseBean = JsonUtil.fromString(response);
            if (baseBean == null) {
                ToastUtil.showToast("网络异常，请稍后再试");
            } else if (baseBean.isSuccess()) {
                onData(baseBean);
            } else {
                ToastUtil.showToast(baseBean.getMsg());
            }
        }

        @Override
        public void onFailed(String url, int code, IOException e) {
            ToastUtil.showToast("网络异常，请稍后再试");
        }

        /**
         * onProgress and onSuccess stay empty because HttpUtil's JSON requests report only through
         * onResponse and onFailed.
         */
        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        }
    }
}
