/*
 * Sends draft inquiries for two quote channels and hands the parsed results to the AskContract
 * view. askDraft posts the draft fields as they are, while askBsDraft converts the amount with
 * MoneyUtil.mulWan and the expiry date to epoch milliseconds before posting. Both post through
 * HttpUtil with this presenter as the callback, and onSuccess switches on the URL to choose the
 * parser and the view method.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.AskResultBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BsAskBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.DraftBean;
import com.example.shendu.contract.AskContract;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AskPresenter extends BasePresenter<AskContract.View> implements AskContract.Presenter {

    @Override
    public void askDraft(DraftBean bean) {
        String url = "https://gateway.bills-app.example/api/discount/v2/discount/inquiry";
        Map<String, Object> params = new HashMap<>();
        params.put("bankName", bean.getName());
        params.put("bankNo", bean.getCode());
        params.put("draftNo", bean.getDraftNo());
        params.put("faceAmt", bean.getAmt());
        params.put("expiryDate", bean.getDate());
        params.put("imgs", bean.getUrl());
        // childRange is read as "start,end". For example, "1,100" sends subTicketStart "1" and
        // subTicketEnd "100", while "5" sends only subTicketStart "5". The raw string also goes
        // out as cdRange. A null or empty range sends none of the three keys.
        if (!TextUtils.isEmpty(bean.getChildRange())) {
            params.put("cdRange", bean.getChildRange());
            String[] subArr = bean.getChildRange().split(",");
            params.put("subTicketStart", subArr[0]);
            if (subArr.length > 1) {
                params.put("subTicketEnd", subArr[1]);
            }
        }
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void askBsDraft(DraftBean bean) {
        String url = "https://gateway.bills-app.example/api/platform/expand/commBillDiscount/inquiry";
        Map<String, Object> params = new HashMap<>();
        params.put("acceptor", bean.getName());
        params.put("counterfoilAmt", MoneyUtil.mulWan(bean.getAmt()));
        params.put("counterfoilNo", bean.getDraftNo());
        // The date string must parse in YYYY_MM_DD style; getTime() turns the parsed Date into
        // milliseconds since the epoch.
        params.put("expiryDate", DateUtil.stringToDate(bean.getDate(), DateStyle.YYYY_MM_DD).getTime());
        params.put("acceptorAccount", bean.getAccepterAccount());
        params.put("drawerBankName", bean.getDrawerBankName());
        params.put("url", bean.getUrl());
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // A switch on a String needs a non-null url. A URL with no matching case ends with no view
        // callback.
        switch (url) {
            case "https://gateway.bills-app.example/api/discount/v2/discount/inquiry":
                // The inquiry result is nested: baseBean's data is first unwrapped into another
                // BaseBean, and the AskResultBean list is then read from that inner wrapper.
                List<AskResultBean> list = JsonUtil.fromJsonSBList
                        (JsonUtil.fromBaseData(baseBean, BaseBean.class), AskResultBean.class);
                getView().askResult(list);
                break;
            case "https://gateway.bills-app.example/api/platform/expand/commBillDiscount/inquiry":
                List<BsAskBean> bsList = JsonUtil.fromJsonList(baseBean, BsAskBean.class);
                getView().bsAskResult(bsList);
                break;
        }
    }

}
