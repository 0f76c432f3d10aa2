/*
 * Cancels orders and requests cancel verification codes. cancelOrder adds the order numbers to the
 * caller's params and picks the batch endpoint for more than one order, and the single trade-step
 * endpoint otherwise. getCode and getVoiceCode share one GET helper and differ only in
 * verifyCodeType and tag. onSuccess toasts and reports according to the URL; the code case matches
 * only when the url passed to getCode or getVoiceCode is the sendPhoneVerifyCode URL.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BatchCancelBean;
import com.example.shendu.contract.CancelContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class CancelPresenter extends BasePresenter<CancelContract.View> implements CancelContract.Presenter {

    @Override
    public void cancelOrder(String[] orderNos, Map<String, Object> params) {
        String url;
        // params is changed in place, so the caller's map gains orderNoList; it must be mutable
        // and non-null.
        params.put("orderNoList", orderNos);
        // For example, two orders go to batch/cancelOrder and one order goes to
        // singleExecuteOrderTradeStep; an empty array also takes the single path.
        if (orderNos.length > 1) {
            url = "https://gateway.bills-app.example/order/api/v1/batch/cancelOrder";
        } else {
            url = "https://gateway.bills-app.example/api/platform/draft/order/singleExecuteOrderTradeStep";
        }
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void getCode(String url, String order) {
        getMsgOrVoiceCode(url, order, false);
    }

    @Override
    public void getVoiceCode(String url, String order) {
        getMsgOrVoiceCode(url, order, true);
    }

    private void getMsgOrVoiceCode(String url, String order, boolean isVoice) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", order);
        if (isVoice) {
            // Voice requests add verifyCodeType 2 and carry the tag "2"; text requests send
            // neither, so their tag is null.
            params.put("verifyCodeType", 2);
        }
        HttpUtil.getRequest(url, params, isVoice ? "2" : null, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        switch (url) {
            case "https://gateway.bills-app.example/order/api/v1/batch/cancelOrder":
                // The batch result is read from response. Any failure shows a partial-failure toast,
                // but the view is told of success either way.
                BatchCancelBean bean = JsonUtil.fromString(response, BatchCancelBean.class);
                if (bean.getFailureCount() > 0) {
                    ToastUtil.showToast("部分订单取消失败");
                } else {
                    ToastUtil.showToast("订单批量取消成功");
                }
                getView().onSubmitSuccess(url, "");
                break;
            case "https://gateway.bills-app.example/api/platform/draft/order/singleExecuteOrderTradeStep":
                ToastUtil.showToast("操作成功");
                // The single path shows a generic toast and passes the server's msg on to the
                // view.
                getView().onSubmitSuccess(url, baseBean.getMsg());
                break;
            case "https://gateway.bills-app.example/api/platform/draft/order/cancelOrder/sendPhoneVerifyCode":
                // tag comes back as "2" for voice and null for text, which lets the view tell
                // which kind of code was sent.
                getView().onSubmitSuccess(url, tag);
                break;
        }
    }

}
