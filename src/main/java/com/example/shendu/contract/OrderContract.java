/*
 * Declares one Presenter with fourteen order requests and eight views, each declaring one or two
 * callbacks of its own. InfoView joins BaseView with OrderFrontView, and every other view extends
 * BaseNetView directly.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RadarInfoBean;
import com.example.shendu.bean.RadarRiskBean;
import com.example.shendu.bean.RateBean;
import com.example.shendu.bean.SellerSetBean;
import com.example.shendu.bean.TargetRateBean;
import com.example.shendu.databinding.ActivityOrderDetailBinding;

import java.util.List;
import java.util.Map;

public class OrderContract {

    public interface Presenter {

        void orderDetail(String orderId); //大厅订单详情

        void myOrderDetail(String orderId); //我的订单详情

        void getDisDay(String orderId); //调整天数

        void getOrderFront(OrderBean bean); //票面正面图片

        void getDefaultSetting(); //默认交易设置

        /**
         * Takes ActivityOrderDetailBinding itself, so this request is tied to that layout's views
         * rather than to plain values.
         */
        void takeOrder(ActivityOrderDetailBinding binding, OrderBean orderBean, boolean fastTrade); //接单

        void viewOrder(String orderNo); //查看合同

        void radarInfo(String orderNo); //雷达信息

        void radarRiskInfo(); //雷达风险项

        /**
         * params gives no compile-time check of key names or value types.
         */
        void changePrice(Map<String, Object> params); //修改价格

        void shareOrder(String ids); //分享订单

        void bsReport(OrderBean orderBean); //商票报告

        void orderRating(String orderId, boolean isBuy); //订单评价

        void targetRating(String corpId, boolean isSeller); //交易对手评价

    }

    /**
     * Declares onOrderDetail with the same signature as OrderFrontView, so a class implementing
     * both needs only one method.
     */
    public interface DetailView extends BaseNetView {

        void onOrderDetail(OrderBean bean); //订单详情

    }

    public interface OrderFrontView extends BaseNetView {

        void onOrderDetail(OrderBean bean); //订单详情

        void onOrderFront(String url); //票面正面图片

    }

    /**
     * Inherits onOrderDetail and onOrderFront, so an implementer writes those together with
     * onRating, plus whatever BaseView and BaseNetView require.
     */
    public interface InfoView extends BaseView, OrderFrontView {

        void onRating(RateBean bean); //订单评价

    }

    public interface DisDayView extends BaseNetView {

        /**
         * Integer permits a null day count, which an int would not.
         */
        void onDisDay(Integer disDay); //调整天数

    }

    public interface SettingView extends BaseNetView {

        void onDefaultSet(SellerSetBean bean); //默认交易设置

    }

    public interface RadarView extends BaseNetView {

        void onRadar(RadarInfoBean bean); //雷达信息

        void onRadarRisk(List<RadarRiskBean> list); //雷达风险项

    }

    public interface ChangePriceView extends BaseNetView {

        void onSubmitSuccess(String url); //修改价格成功

    }

    public interface RateView extends BaseNetView {

        void onTargetRating(TargetRateBean bean); //交易对手评价

    }
}
