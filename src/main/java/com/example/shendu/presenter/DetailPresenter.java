/*
 * Builds requests for a detail screen (notice and about pages, a discount calculator, platform and
 * credit statistics, margin prices, acceptor lookup and a certificate query on another host) and
 * turns each reply into a bean for the view. Every request passes this presenter as the callback,
 * so all replies come back through onSuccess. onSuccess picks the parser by request URL and hands
 * the result, with that URL, to getView().onDetail. The view must tell results apart by URL and
 * treat the generic T accordingly.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.AcceptorBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.CalculateBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.MarginPriceBean;
import com.example.shendu.bean.MyCreditDataBean;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.bean.RealTimeBean;
import com.example.shendu.bean.SpbCidBean;
import com.example.shendu.bean.YjStatusBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.databinding.FragmentCalculatorBinding;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class DetailPresenter<T> extends BasePresenter<DetailContract.View<T>> implements DetailContract.Presenter {

    @Override
    public void noticeDetail(String id) {
        // The id is appended to the path, which is why onSuccess matches this reply by the start
        // of the URL rather than in the switch.
        HttpUtil.getRequest("https://gateway.bills.example/api/platform/content/detail/" + id, null, this);
    }

    @Override
    public void aboutUs(String id) {
        HttpUtil.getRequest("https://gateway.bills.example/api/platform/aboutDepth/detail/" + id, null, this);
    }

    @Override
    public void calculate(FragmentCalculatorBinding binding) {
        // Stops before any date parsing when CheckUtil.checkNotNull returns true for the amount or
        // maturity field.
        if (CheckUtil.checkNotNull(binding.etAmt, binding.etExpDate)) return;
        Date d1 = DateUtil.stringToDate(binding.etPamtDate.getTextStr(), DateStyle.YYYY_MM_DD);
        Date d2 = DateUtil.stringToDate(binding.etExpDate.getTextStr(), DateStyle.YYYY_MM_DD);
        // Only a maturity date strictly after the discount date passes. For example, equal dates
        // give a compare result of 0, so the method shows a toast and sends nothing.
        if (DateUtil.compare(d2, d1) <= 0) {
            ToastUtil.showToast("到期日期需大于贴现日期");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Adjust days, discount date and fee are sent only when filled in, while rate and maturity
        // date are always put in the body, even as empty text.
        if (!TextUtils.isEmpty(binding.etChangeDate.getTextStr())) {
            params.put("adjustDays", binding.etChangeDate.getTextStr());
        }
        params.put("annualInterest", binding.etRate.getTextStr());
        params.put("maturityDate", binding.etExpDate.getTextStr());
        if (!TextUtils.isEmpty(binding.etPamtDate.getTextStr())) {
            params.put("discountDate", binding.etPamtDate.getTextStr());
        }
        // The amount is sent as the value MoneyUtil.mulWan returns, not as typed.
        params.put("draftAmount", MoneyUtil.mulWan(binding.etAmt.getTextStr()));
        if (!TextUtils.isEmpty(binding.etCut.getTextStr())) {
            params.put("lakhFee", binding.etCut.getTextStr());
        }
        HttpUtil.postJson("https://gateway.bills.example/api/app/common/getCalculatorResult", params, this);
    }

    @Override
    public void getRealTimeData() {
        HttpUtil.postJson("https://gateway.bills.example/data/noauth/api/v1/home-data/platform/data", null, this);
    }

    @Override
    public void marginPrice() {
        Map<String, Object> params = new HashMap<>();
        // Product type is fixed at 1, so only that product's margin prices are requested.
        params.put("productType", 1);
        HttpUtil.postJson("https://gateway.bills.example/api/platform/margin/queryExchangeForList", params, this);
    }

    @Override
    public void myCreditData() {
        HttpUtil.getRequest(UrlConstant.MY_CREDIT_DATA, null, this);
    }

    @Override
    public void targetCreditData(String corpId) {
        Map<String, Object> params = new HashMap<>();
        params.put("corpId", corpId);
        HttpUtil.getRequest("https://gateway.bills.example/api/platform/statistic/getCorpStatDataByCorpId", params, this);
    }

    @Override
    public void yjStatus() {
        Map<String, Object> params = new HashMap<>();
        // The corp id is read from MMKV storage, not from the caller, so it must already be stored
        // before this runs.
        params.put("corpId", MMKVUtil.getCorpId());
        HttpUtil.postJson(UrlConstant.YJ_STATUS, params, this);
    }

    @Override
    public void searchAcceptor(String search) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptance", search);
        // The search text is also passed as the key. It comes back to onSuccess as tag and is
        // used to find the matching entry.
        HttpUtil.postJson("https://gateway.bills.example/api/discount/v2/discount/bankDetailList", params, search, false, this);
    }

    /**
     * Its reply is parsed as a plain String and delivered to onDetail under this URL.
     */
    public void getSpbToken() {
        HttpUtil.getRequest("https://gateway.bills.example/api/platform/expand/token/thirdCustomerToken", null, this);
    }

    /**
     * The caller supplies the headers; the body carries fixed channel values and the certificate
     * number stored under CORP_CERT_NO.
     */
    public void getSpbCid(Headers headers) {
        Map params = new HashMap();
        params.put("channelId", 4);
        params.put("channelExtId", 0);
        params.put("certNo", MMKVUtil.getString("CORP_CERT_NO"));
        HttpUtil.postJson("https://api.spbbank.cn/spb/bills/getCertInfo", headers, params, true, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        Object data = null;
        // Both detail endpoints carry an id after the path, so they are matched by a leading part
        // of the URL, and both parse into NoticeBean.
        if (url.contains("https://gateway.bills.example/api/platform/content/detail/")
                || url.startsWith("https://gateway.bills.example/api/platform/aboutDepth/detail/")) {
            data = JsonUtil.fromBaseData(baseBean, NoticeBean.class);
        } else if (url.startsWith("https://gateway.bills.example/api/platform/statistic/getCorpStatDataByCorpId")) {
            data = JsonUtil.fromBaseData(baseBean, MyCreditDataBean.class);
        } else {
            // A URL that matches none of these cases leaves data null, and onDetail still receives
            // it.
            switch (url) {
                case UrlConstant.MY_CREDIT_DATA:
                    data = JsonUtil.fromBaseData(baseBean, MyCreditDataBean.class);
                    break;
                case UrlConstant.YJ_STATUS:
                    data = JsonUtil.fromBaseData(baseBean, YjStatusBean.class);
                    break;
                case "https://gateway.bills.example/api/discount/v2/discount/bankDetailList":
                    // data starts as empty text so that a list with no matching entry falls into
                    // the empty check below.
                    data = "";
                    List<AcceptorBean> list = JsonUtil.fromJsonList(baseBean, AcceptorBean.class);
                    // take the bank number of the entry whose name matches the requested acceptor
                    if (list != null) {
                        // The loop does not stop at the first hit, so when several entries share
                        // the requested name, the last one's bank number wins.
                        for (AcceptorBean bean : list) {
                            if (bean.getBankName().equals(tag)) {
                                data = bean.getBankNo();
                            }
                        }
                    }
                    // With no match, the progress is dismissed and a toast asks for a valid
                    // acceptor; onDetail is not called for this reply.
                    if (TextUtils.isEmpty((String) data)) {
                        ((BaseView) getView()).dismissProgress();
                        ((BaseView) getView()).showToast("请输入正确的承兑人");
                        return;
                    }
                    break;
                case "https://gateway.bills.example/api/app/common/getCalculatorResult":
                    data = JsonUtil.fromBaseData(baseBean, CalculateBean.class);
                    break;
                case "https://gateway.bills.example/data/noauth/api/v1/home-data/platform/data":
                    data = JsonUtil.fromBaseData(baseBean, RealTimeBean.class);
                    break;
                case "https://gateway.bills.example/api/platform/margin/queryExchangeForList":
                    data = JsonUtil.fromJsonList(baseBean, MarginPriceBean.class);
                    break;
                case "https://gateway.bills.example/api/platform/expand/token/thirdCustomerToken":
                    data = JsonUtil.fromBaseData(baseBean, String.class);
                    break;
                case "https://api.spbbank.cn/spb/bills/getCertInfo":
                    data = JsonUtil.fromBaseData(baseBean, SpbCidBean.class);
                    break;
            }
        }
        // Unchecked cast: the runtime type of data depends on the branch taken above, and the view
        // must expect that type for this URL.
        getView().onDetail(url, (T) data);
    }

}
