/*
 * Declares sixteen Presenter requests for different lists, ten of which take a currentPage
 * argument. One generic View<T> receives each result as a list tagged with a url string, and gets
 * the total page count through a separate callback.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.widget.BreakSearchView;
import com.example.shendu.widget.OrderSearchView;

import java.util.List;

public class ListContract {

    public interface Presenter {

        void msgList(int msgTab, int currentPage); //消息列表

        void withdrawRecord(int index, int currentPage); //提现记录

        void bankList(); //银行卡列表

        void hallKey(); //大厅风险关键字

        /**
         * Takes the OrderSearchView widget itself as the filter source rather than plain filter
         * values.
         */
        void myOrder(OrderSearchView searchView, boolean isBuyer, int status, boolean isAsk, int currentPage); //我的订单

        void orderTiming(); //定时签发设置

        void marginRecord(int status, int currentPage); //深度米明细

        void marginWithdrawRecord(int currentPage); //深度米兑换记录

        /**
         * status is a boxed Integer, so null compiles here, while bargainingList and myOrder take
         * a primitive int status.
         */
        void breakList(BreakSearchView searchView, boolean isOther, Integer status, int currentPage); //违约列表

        void bargainingList(boolean isSell, int status, int currentPage); //议价列表

        void incomePayAccount(int index, int currentPage); //收支明细

        void marginRechargeList(int currentPage); //深度米充值记录

        void areaBlackList(); //地区黑名单

        void personBlackList(boolean isBuyer); //交易对手黑名单

        void shareHallList(int currentPage, String timestamp); //分享的大厅票据

        void reward(int paymentChannel); //奖励明细

    }

    public interface View<T> extends BaseNetView {

        /**
         * T is fixed per implementer; url is what separates replies when one View serves several
         * requests.
         */
        void onList(String url, List<T> list); //列表数据，可能为null

        void onPageInfo(int totalPage); //总页数

    }
}
