/*
 * Loads a market overview for the home screen's bottom section with one GET, converts the reply's
 * base data into a HomeMarketBean and passes it to the attached view.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.HomeMarketBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

public class HomeBottomPresenter3 extends BasePresenter<HomeBottomContract.View3> implements HomeBottomContract.Presenter3 {

    @Override
    public void getData() {
        HttpUtil.getRequest("https://gateway.billplatform.example/api/datacollection/shcpeMarketOverview/get", null, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        HomeMarketBean bean = JsonUtil.fromBaseData(baseBean, HomeMarketBean.class);
        // When the converted bean is null, the view is not called and keeps whatever it showed
        // before.
        if (bean != null) {
            getView().onData(bean);
        }
    }
}
