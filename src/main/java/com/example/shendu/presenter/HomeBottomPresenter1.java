/*
 * Fetches real-time transaction prices for a given price type and day range and passes them to the
 * view as a list of HomeDealPriceBean.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.HomeDealPriceBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeBottomPresenter1 extends BasePresenter<HomeBottomContract.View>
        implements HomeBottomContract.Presenter {

    @Override
    public void getData(String type, String days) {
        Map<String, Object> params = new HashMap<>();
        params.put("price", type);
        params.put("days", days);
        HttpUtil.postJson("https://gateway.bills.example/api/platform/content/getRealtimeTransactionPrice", params, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // Every reply is parsed the same way without checking the URL, and a null list means the
        // view is not called at all.
        List list = JsonUtil.fromJsonList(baseBean, HomeDealPriceBean.class);
        if (list != null) {
            getView().onData(list);
        }
    }

}
