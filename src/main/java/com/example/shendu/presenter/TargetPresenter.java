/*
 * Fetches the agent companies from earlier orders and passes the parsed list to the view's onList,
 * together with the request url.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.TargetPersonBean;
import com.example.shendu.contract.TargetContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.List;

public class TargetPresenter extends BasePresenter<TargetContract.View> implements TargetContract.Presenter {

    @Override
    public void firmRecord() {
        // Sends no parameters; the reply comes back through this presenter's onSuccess.
        HttpUtil.getRequest("https://gateway.bills.example/api/app/draft/order/listHistoryAgentCorp", null,this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        switch (url) {
            case "https://gateway.bills.example/api/app/draft/order/listHistoryAgentCorp":
                // The whole response data is parsed as a list of TargetPersonBean and handed over
                // with the url, so the view can tell which request it answers.
                List<TargetPersonBean> beanList = JsonUtil.fromJsonList(baseBean, TargetPersonBean.class);
                getView().onList(url, beanList);
                break;
        }
    }
}
