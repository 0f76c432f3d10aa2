/*
 * Sends the margin (保证金) requests for the balance, product exchange, exchange status and
 * cancellation, recharge fees, recharging and recharge results, all with this presenter as the
 * callback. onSuccess matches the full request URL and casts the view to the contract interface
 * that belongs to that reply: RechargeView, ExchangeView, View or BaseView. The generic view type
 * is only bounded by BaseNetView. A view that starts a request must therefore implement the
 * matching interface, or the cast throws ClassCastException.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.MarginExchangeBean;
import com.example.shendu.bean.MarginRechargeBean;
import com.example.shendu.bean.MarginRechargeFeeBean;
import com.example.shendu.bean.MarginRechargeRecordBean;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保证金
 */

public class MarginPresenter<T extends BaseNetView> extends BasePresenter<T> implements MarginContract.Presenter {

    @Override
    public void getMargin() {
        // GET with no parameters; the response handler reads it as a MarginBean.
        String url = "https://gateway.platform.example/api/platform/margin/queryByCorpId";
        HttpUtil.getRequest(url, null, this);
    }

    @Override
    public void exchange(String productId) {
        String url = "https://gateway.platform.example/api/platform/margin/exchange";
        Map<String, Object> params = new HashMap<>();
        params.put("marketProductId", productId);
        // The pay type is sent as the fixed string "1".
        params.put("payType", "1");
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void exchangeData(String orderId) {
        String url = "https://gateway.platform.example/api/platform/margin/queryExchangeOrderLastSecond";
        Map<String, Object> params = new HashMap<>();
        // The same order-id key is used for the status query and for the cancellation.
        params.put("marketExchangeOrderId", orderId);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void exchangeCancel(String orderId) {
        String url = "https://gateway.platform.example/api/platform/margin/cancelExchange";
        Map<String, Object> params = new HashMap<>();
        params.put("marketExchangeOrderId", orderId);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void rechargeFee() {
        String url = "https://gateway.platform.example/api/platform/margin/getServiceFeeByPayDictType";
        // The request is posted with no body parameters, and the reply is read as a list.
        HttpUtil.postJson(url, null, this);
    }

    @Override
    public void recharge(String amount, int type) {
        String url = "https://gateway.platform.example/api/platform/margin/recharge";
        Map<String, Object> params = new HashMap<>();
        // The amount is passed through as the caller's string, while the pay type goes as an int.
        params.put("totalAmt", amount);
        params.put("dictPayType", type);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void rechargeResult(String serialNo) {
        String url = "https://gateway.platform.example/api/platform/margin/getResultBySerialNo";
        Map<String, Object> params = new HashMap<>();
        params.put("channelSerialNo", serialNo);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // The URL must match a case exactly; any other URL is ignored.
        switch (url) {
            case "https://gateway.platform.example/api/platform/margin/getServiceFeeByPayDictType":
                List<MarginRechargeFeeBean> list = JsonUtil.fromJsonList(baseBean, MarginRechargeFeeBean.class);
                ((MarginContract.RechargeView) getView()).onRechargeFee(list);
                break;
            case "https://gateway.platform.example/api/platform/margin/recharge":
                // The recharge reply goes to the recharge view.
                MarginRechargeBean bean2 = JsonUtil.fromBaseData(baseBean, MarginRechargeBean.class);
                ((MarginContract.RechargeView) getView()).onRecharge(bean2);
                break;
            case "https://gateway.platform.example/api/platform/margin/getResultBySerialNo":
                MarginRechargeRecordBean bean3 = JsonUtil.fromBaseData(baseBean, MarginRechargeRecordBean.class);
                ((MarginContract.RechargeView) getView()).onRechargeResult(bean3);
                break;
            case "https://gateway.platform.example/api/platform/margin/exchange":
            // The exchange and the status query share one handler. The URL is handed to the view
            // so it can tell the two apart.
            case "https://gateway.platform.example/api/platform/margin/queryExchangeOrderLastSecond":
                MarginExchangeBean exchangeBean = JsonUtil.fromBaseData(baseBean, MarginExchangeBean.class);
                ((MarginContract.ExchangeView) getView()).onExchange(url, exchangeBean);
                break;
            case "https://gateway.platform.example/api/platform/margin/queryByCorpId":
                MarginBean bean4 = JsonUtil.fromBaseData(baseBean, MarginBean.class);
                ((MarginContract.View) getView()).onMargin(bean4);
                break;
            case "https://gateway.platform.example/api/platform/margin/cancelExchange":
                // The cancel reply reaches the view only if it implements BaseView. Progress is
                // dismissed, a success toast is shown, and the raw reply is passed on.
                if (getView() instanceof BaseView) {
                    BaseView baseView = (BaseView) getView();
                    baseView.dismissProgress();
                    baseView.showToast("操作成功");
                    baseView.onSubmitSuccess(url, response);
                }
                break;
        }
    }

}
