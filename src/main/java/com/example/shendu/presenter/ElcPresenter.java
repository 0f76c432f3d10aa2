/*
 * Handles a corporation's payment accounts: the list of payment channels, the user-center web
 * address, approved bank cards and per-account balances. All replies come back through onSuccess,
 * which parses by URL. It then casts the generic view to the ElcContract sub-interface matching
 * that reply. A view only has to implement the callbacks for the requests it makes, since a reply
 * for an interface it lacks would fail the cast.
 */
package com.example.shendu.presenter;

import android.content.Context;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.ElcAccountBean;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.bean.PayBankBean;
import com.example.shendu.bean.PayTypeBean;
import com.example.shendu.contract.ElcContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.List;

import okhttp3.Headers;

/**
 * V only has to be a BaseNetView; the narrower view type is checked at each cast in onSuccess.
 */
public class ElcPresenter<V extends BaseNetView> extends BasePresenter<V>
        implements ElcContract.Presenter {

    @Override
    public void getSellerPayType() {
        HttpUtil.getRequest("https://gateway.bills.example/api/platform/corp/paymentAccountList", null, this);
    }

    @Override
    public void getElcWeb(Context context) {
        // The User-Agent header is taken from MMKVUtil for the given context and sent with this
        // one request.
        Headers headers = Headers.of("User-Agent", MMKVUtil.getUserAgent(context));
        HttpUtil.getRequest("https://gateway.bills.example/api/platform/corp/userCenterUrl", headers, null, null, this);
    }

    @Override
    public void getPassedList() {
        HttpUtil.getRequest("https://gateway.bills.example/api/platform/corp/passedBankCardList", null, this);
    }

    @Override
    public void queryBalance(int id) {
        // The id is sent both in the path and as the tag. For example, queryBalance(7) returns key
        // "7" to onBalance, which tells overlapping balance replies apart.
        HttpUtil.getRequest("https://gateway.bills.example/api/platform/corp/paymentAccountFund/" + id, null, id + "", this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // Balance replies carry the account id in the path, so they are matched by prefix, and the
        // tag set in queryBalance is handed back with the parsed balance.
        if (url.startsWith("https://gateway.bills.example/api/platform/corp/paymentAccountFund/")) {
            ElcBankBean data = JsonUtil.fromBaseData(baseBean, ElcBankBean.class);
            ((ElcContract.BalanceView) getView()).onBalance(tag, data);
        } else {
            List list;
            switch (url) {
                case "https://gateway.bills.example/api/platform/corp/paymentAccountList":
                    list = JsonUtil.fromJsonList(baseBean, PayTypeBean.class);
                    ElcContract.PayTypeView payTypeView = (ElcContract.PayTypeView) getView();
                    // One PayBankBean gathers the status and ban status of each known channel from
                    // the list.
                    PayBankBean payBank = new PayBankBean();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            PayTypeBean bean = (PayTypeBean) list.get(i);
                            // Channels 1 to 5 each fill their own pair of fields; any other
                            // channel value is skipped, and a later entry for the same channel
                            // overwrites an earlier one.
                            switch (bean.getPaymentChannel()) {
                                case 1:
                                    payBank.setZfylStatus(bean.getAccountStatus());
                                    payBank.setZfylBanStatus(bean.getBanStatus());
                                    break;
                                case 2:
                                    payBank.setZfbxStatus(bean.getAccountStatus());
                                    payBank.setZfbxBanStatus(bean.getBanStatus());
                                    break;
                                case 3:
                                    payBank.setZfllStatus(bean.getAccountStatus());
                                    payBank.setZfllBanStatus(bean.getBanStatus());
                                    break;
                                case 4:
                                    payBank.setZfhlbStatus(bean.getAccountStatus());
                                    payBank.setZfhlbBanStatus(bean.getBanStatus());
                                    break;
                                case 5:
                                    payBank.setZfzbStatus(bean.getAccountStatus());
                                    payBank.setZfzbBanStatus(bean.getBanStatus());
                                    break;
                            }
                        }
                    }
                    // onPayType is called even when the list is null, with a PayBankBean holding
                    // no statuses.
                    payTypeView.onPayType(list, payBank);
                    break;
                case "https://gateway.bills.example/api/platform/corp/userCenterUrl":
                    ElcAccountBean data = new ElcAccountBean();
                    // The reply data is turned into text with String.valueOf; when it is null, the
                    // bean is delivered with no URL set.
                    if (baseBean.getData() != null) {
                        data.setUrl(String.valueOf(baseBean.getData()));
                    }
                    ((ElcContract.ElcView) getView()).onElcAccount(data);
                    break;
                case "https://gateway.bills.example/api/platform/corp/passedBankCardList":
                    list = JsonUtil.fromJsonList(baseBean, BankListBean.class);
                    ((ElcContract.BankCardListView) getView()).onList(list);
                    break;
            }
        }
    }

}
