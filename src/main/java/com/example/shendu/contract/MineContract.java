/*
 * Declares three count requests and two nested views: LevelView carries only onLevel, and View
 * extends it, so every View implementer must also handle onLevel beside the unread, bargaining and
 * badge callbacks.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BargainingCountBean;
import com.example.shendu.bean.LevelBean;
import com.example.shendu.bean.OrderBadgeBean;

public class MineContract {

    public interface Presenter {

        void getOrderCount(); //订单角标

        void getUnread(); //未读消息数

        void bargainingCount(); //议价数量

    }

    public interface LevelView extends BaseView {

        void onLevel(LevelBean bean); //会员等级

    }

    public interface View extends LevelView {

        void onUnread(int unread); //未读消息数

        void onBargainingCount(BargainingCountBean bean); //议价数量

        void onBadge(OrderBadgeBean bean, String tag); //订单角标，tag区分买卖方

    }
}
