/*
 * Loads badge counts for the 我的 page. These are the seller and buyer order tab numbers, unread
 * messages and bargaining counts. onSuccess matches the URL and casts the view to
 * MineContract.View to deliver them. The two order requests carry a tag of "seller" or "buyer",
 * which comes back with each reply so that one handler can serve both.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BargainingCountBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.OrderBadgeBean;
import com.example.shendu.bean.UnreadBean;
import com.example.shendu.contract.MineContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的
 */

public class MinePresenter<V extends MineContract.LevelView> extends BasePresenter<V> implements MineContract.Presenter {

    @Override
    public void getOrderCount() {
        String url = "https://gateway.platform.example/api/platform/draft/order/sellerTabNum";
        // Two independent requests are sent, so their replies may arrive in either order; the tag
        // tells the view which one each is.
        HttpUtil.getRequest(url, null, "seller", this);
        url = "https://gateway.platform.example/api/platform/draft/order/buyerTabNum";
        HttpUtil.getRequest(url, null, "buyer", this);
    }

    @Override
    public void getUnread() {
        String url = "https://gateway.platform.example/api/platform/corp/message/tabNum";
        HttpUtil.getRequest(url, null, this);
    }

    @Override
    public void bargainingCount() {
        String url = "https://gateway.platform.example/api/platform/draft/bargain/bargainTabNum";
        Map<String, Object> params = new HashMap<>();
        // Asks for counts with corpTradeRole 1 and bargainStatus 0.
        params.put("corpTradeRole", 1);
        params.put("bargainStatus", 0);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // The view is cast to MineContract.View even though the type parameter only requires
        // LevelView.
        switch (url) {
            case "https://gateway.platform.example/api/platform/corp/message/tabNum":
                UnreadBean bean1 = JsonUtil.fromBaseData(baseBean, UnreadBean.class);
                // Buyer and seller unread counts are added into one number, for example 3 plus 2
                // gives 5. If the reply can't be read, nothing is delivered.
                if (bean1 != null) {
                    ((MineContract.View) getView()).onUnread(bean1.getBuyerCount() + bean1.getSellerCount());
                }
                break;
            case "https://gateway.platform.example/api/platform/draft/bargain/bargainTabNum":
                BargainingCountBean bean3 = JsonUtil.fromBaseData(baseBean, BargainingCountBean.class);
                ((MineContract.View) getView()).onBargainingCount(bean3);
                break;
            case "https://gateway.platform.example/api/platform/draft/order/sellerTabNum":
            case "https://gateway.platform.example/api/platform/draft/order/buyerTabNum":
                OrderBadgeBean bean2 = JsonUtil.fromBaseData(baseBean, OrderBadgeBean.class);
                ((MineContract.View) getView()).onBadge(bean2, tag);
                break;
        }
    }

}
