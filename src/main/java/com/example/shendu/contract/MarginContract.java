/*
 * Declares one Presenter with seven requests and three views, all extending BaseNetView: View gets
 * the summary, RechargeView gets the fee, order and result callbacks, and ExchangeView gets
 * exchange replies.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.MarginExchangeBean;
import com.example.shendu.bean.MarginRechargeBean;
import com.example.shendu.bean.MarginRechargeFeeBean;
import com.example.shendu.bean.MarginRechargeRecordBean;

import java.util.List;

public class MarginContract {

    public interface Presenter {

        void getMargin(); //深度米汇总

        void exchange(String productId); //兑换

        void exchangeData(String orderId); //查询兑换结果

        void exchangeCancel(String orderId); //取消兑换

        void rechargeFee(); //充值手续费

        /**
         * amount is passed as a String, so no numeric parsing or range check happens at this
         * interface.
         */
        void recharge(String amount, int type); //充值

        void rechargeResult(String serialNo); //充值结果

    }

    public interface View extends BaseNetView {

        void onMargin(MarginBean bean); //深度米汇总

    }

    public interface RechargeView extends BaseNetView {

        void onRechargeFee(List<MarginRechargeFeeBean> list); //充值手续费

        void onRecharge(MarginRechargeBean bean); //充值下单结果

        void onRechargeResult(MarginRechargeRecordBean bean); //充值结果

    }

    public interface ExchangeView extends BaseNetView {

        /**
         * Exchange and result-query replies share this one signature, so url is the argument that
         * tells them apart.
         */
        void onExchange(String url, MarginExchangeBean bean); //兑换及兑换结果

    }
}
