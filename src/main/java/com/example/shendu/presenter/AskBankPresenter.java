/*
 * Fetches two bank lists for a view: one from the app gateway with a plain GET, and one from a
 * partner endpoint with SPB headers and fixed query parameters. Each request passes this presenter
 * as the callback. onSuccess picks the parser and the view method by comparing the returned URL
 * with the two literals, so the strings used in the request and in the dispatch must stay
 * identical.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.AskBankBean;
import com.example.shendu.bean.AskBsBankBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class AskBankPresenter extends BasePresenter<AskBankPresenter.View> {

    public void getAskBankList() {
        String url = "https://gateway.bills-app.example/api/discount/v2/discount/bankList";
        HttpUtil.getRequest(url, null, this);
    }

    public void getAskBsBankList(String token) {
        String url = "https://api.partner-bank.example/spb/confParam/query";
        Map<String, Object> params = new HashMap<>();
        // The three fixed values, channelId 4, channelExtId 0 and paramType 1, go out on every
        // call; the token travels only in the headers.
        params.put("channelId", 4);
        params.put("channelExtId", 0);
        params.put("paramType", 1);
        HttpUtil.getRequest(url, getSpbHeader(token), params, null, this);
    }

    public static Headers getSpbHeader(String token) {
        // A null token becomes an empty string so that Headers.of, which rejects null values, can
        // still build the three header pairs.
        if (token == null) {
            token = "";
        }
        return Headers.of("terminaltype", "1",
                "Platformid", "spb",
                "token", token);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        // The base handling runs first; a URL that matches neither literal produces no view
        // callback.
        super.onSuccess(url, response, baseBean, tag);
        if ("https://gateway.bills-app.example/api/discount/v2/discount/bankList".equals(url)) {
            List<AskBankBean> list = JsonUtil.fromJsonList(baseBean, AskBankBean.class);
            getView().onList(list);
        } else if ("https://api.partner-bank.example/spb/confParam/query".equals(url)) {
            List<AskBsBankBean> list = JsonUtil.fromJsonList(baseBean, AskBsBankBean.class);
            getView().onBsList(list);
        }
    }

    public interface View extends BaseNetView {

        void onList(List<AskBankBean> list);

        void onBsList(List<AskBsBankBean> list);

    }

}
