/*
 * Loads contact lists for the view, either the general mobile list or the contacts for one order.
 * Both replies are parsed into the same OrderContactBean list and delivered through onContactList.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.OrderContactBean;
import com.example.shendu.contract.ContactContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactPresenter extends BasePresenter<ContactContract.View> implements ContactContract.Presenter {

    @Override
    public void getContactList() {
        // GET with no parameters.
        HttpUtil.getRequest("https://gateway.app.example/api/platform/order/mobile/getMobileList", null, this);
    }

    @Override
    public void getOrderContact(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        // The order number is the only field of the JSON body.
        map.put("orderNo", orderNo);
        HttpUtil.postJson("https://gateway.app.example/api/platform/contact/getOrderContactByApp", map, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);

        switch (url) {
            // Both cases share one branch, so the view receives the list without knowing which
            // request produced it; replies from other urls are ignored.
            case "https://gateway.app.example/api/platform/contact/getOrderContactByApp":
            case "https://gateway.app.example/api/platform/order/mobile/getMobileList":
                List<OrderContactBean> contactBeanList = JsonUtil.fromJsonList(baseBean, OrderContactBean.class);
                getView().onContactList(contactBeanList);
                break;
        }
    }
}
