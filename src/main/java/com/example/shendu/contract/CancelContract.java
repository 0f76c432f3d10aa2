/*
 * Order cancellation contract: cancelOrder takes several order numbers plus extra parameters, the
 * code requests take a url and an order, and the view also receives order details.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.bean.OrderBean;

import java.util.Map;

public class CancelContract {

    public interface Presenter {

        void cancelOrder(String[] orderNos, Map<String, Object> params); //取消订单

        void getCode(String url, String order); //获取短信验证码

        void getVoiceCode(String url, String order); //获取语音验证码

    }

    public interface View extends BaseSuccessView {

        void onOrderDetail(OrderBean bean); //订单详情

    }
}
