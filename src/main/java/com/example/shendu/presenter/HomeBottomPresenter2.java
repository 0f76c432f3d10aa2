/*
 * Fetches the commercial transaction price trend and hands the parsed BsTicketBean list to the
 * view.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BsTicketBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.List;

public class HomeBottomPresenter2 extends BasePresenter<HomeBottomContract.View2>
        implements HomeBottomContract.Presenter2 {

    @Override
    public void getData() {
        // The body is whatever HttpUtil.getNoMap returns, with no parameters set here.
        HttpUtil.postJson("https://gateway.bills.example/api/platform/content/getCommercialTransactionPriceTrend", HttpUtil.getNoMap(), this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // The URL is not checked, and a null list skips the view callback.
        List list = JsonUtil.fromJsonList(baseBean, BsTicketBean.class);
        if (list != null) {
            getView().onData(list);
        }
    }

}
