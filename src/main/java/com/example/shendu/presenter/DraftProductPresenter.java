/*
 * Requests rate statistics, lowest real-time bank prices and commercial discount acceptors, and
 * hands each reply to the view as a list. Each request uses this presenter as the callback.
 * onSuccess then picks the bean type and the view method by the request URL.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.AskBsPriceBean;
import com.example.shendu.bean.AskPriceBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.DraftDataBean;
import com.example.shendu.contract.DraftProductContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraftProductPresenter extends BasePresenter<DraftProductContract.View>
        implements DraftProductContract.Presenter {

    @Override
    public void getDraftData(int type1, int type2) {
        Map<String, Object> params = new HashMap<>();
        // The two type codes from the caller go straight into the body as draft amount type and
        // maturity date type.
        params.put("draftAmtType", type1);
        params.put("maturityDateType", type2);
        HttpUtil.postJson("https://gateway.bills.example/api/app/acceptorRate/rateStatisticsList", params, this);
    }

    public void getDraftConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("configType", 1);
        HttpUtil.postJson("https://gateway.bills.example/api/app/cmsConfig/configContent", params, this);
    }

    public void getAskPrice() {
        // An empty map is sent as the JSON body rather than null; the acceptor list request below
        // does the same.
        HttpUtil.postJson("https://gateway.bills.example/api/discount/v2/discount/bankClassRealTimeLowest", new HashMap<>(), this);
    }

    public void getAskBsPrice() {
        HttpUtil.postJson("https://gateway.bills.example/api/app/commBill/discountAcceptor/pageList", new HashMap<>(), this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // The untyped List is passed on as JsonUtil.fromJsonList returns it; this method does not
        // check it for null before calling the view.
        List list;
        switch (url) {
            case "https://gateway.bills.example/api/app/acceptorRate/rateStatisticsList":
                list = JsonUtil.fromJsonList(baseBean, DraftDataBean.class);
                getView().onDraftData(list);
                break;
            case "https://gateway.bills.example/api/discount/v2/discount/bankClassRealTimeLowest":
                list = JsonUtil.fromJsonList(baseBean, AskPriceBean.class);
                getView().onAskPrice(list);
                break;
            case "https://gateway.bills.example/api/app/commBill/discountAcceptor/pageList":
                list = JsonUtil.fromJsonList(baseBean, AskBsPriceBean.class);
                getView().onAskBsPrice(list);
                break;
        }
    }

}
