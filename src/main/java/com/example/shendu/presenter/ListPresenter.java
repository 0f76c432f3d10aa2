/*
 * Builds request parameters for many list screens, sends each request to its own endpoint with
 * this presenter as the callback, and turns every reply into a list for one shared view. Request
 * methods read filters from search widgets and take page numbers from their callers. onSuccess
 * picks the bean type by matching the reply URL against the URL each request used, so a request's
 * URL and its case in onSuccess must change together. The view gets onList for every reply and
 * onPageInfo only when a page total was found.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.AreaBlackBean;
import com.example.shendu.bean.AskBsOrderDataBean;
import com.example.shendu.bean.AskOrderBean;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.example.shendu.bean.BlackPersonBean;
import com.example.shendu.bean.BreakBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.HallRiskKeyBean;
import com.example.shendu.bean.IncomePayBean;
import com.example.shendu.bean.MarginRechargeRecordBean;
import com.example.shendu.bean.MarginRecordBean;
import com.example.shendu.bean.MarginWithdrawRecordBean;
import com.example.shendu.bean.MessageBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RecordBasePageBean;
import com.example.shendu.bean.RewardDataBean;
import com.example.shendu.bean.ShareHallPageBean;
import com.example.shendu.bean.TimingBean;
import com.example.shendu.bean.WithdrawRecordBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.ListContract;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.http.HttpUtil;
import com.example.shendu.widget.AskOrderSearchView;
import com.example.shendu.widget.BreakSearchView;
import com.example.shendu.widget.OrderSearchView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type parameter only types the view. onSuccess builds raw lists whose element type depends on
 * the URL, so the view must handle whichever bean type belongs to the URL it receives.
 */
public class ListPresenter<T> extends BasePresenter<ListContract.View<T>> implements ListContract.Presenter {

    @Override
    public void msgList(int msgTab, int currentPage) {
        Map<String, Object> map = new HashMap<>();
        // Only the tab goes in the body. The page number is passed to HttpUtil as a separate
        // argument.
        map.put("msgTab", msgTab);
        HttpUtil.postJson("https://gateway.billplatform.example/api/platform/corp/message/messageList", map, currentPage, this);
    }

    @Override
    public void withdrawRecord(int index, int currentPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("paymentChannel", index);
        HttpUtil.postJson("https://gateway.billplatform.example/api/platform/activity/jd/gainWithdraw/listPage", map, currentPage, this);
    }

    @Override
    public void bankList() {
        HttpUtil.getRequest("https://gateway.billplatform.example/api/platform/corp/bankCardList", null, this);
    }

    @Override
    public void hallKey() {
        Map<String, Object> map = new HashMap<>();
        // Asks for page 1 with a page size of 1000 so the keyword list arrives in one reply.
        // Keywords past the first 1000 are not requested.
        map.put("pageSize", 1000);
        HttpUtil.postJson("https://gateway.billplatform.example/api/platform/order/billOrderRiskKeywordList/all", map, 1, this);
    }

    @Override
    public void myOrder(OrderSearchView searchView, boolean isBuyer, int status, boolean isAsk, int currentPage) {
        Map<String, Object> map = new HashMap<>();
        // Unlike most methods here, paging goes in the parameter map itself: pageNum from the
        // caller and a fixed pageSize of 10. reqType is 0 for the buyer side and 1 otherwise.
        map.put("pageNum", currentPage);
        map.put("pageSize", 10);
        map.put("reqType", isBuyer ? 0 : 1);
        // A negative status sends no tab filter, except for the ask listing. That listing always
        // sends tabStatus, even when negative, together with historical = 1.
        if (status >= 0 || isAsk) {
            map.put("tabStatus", status);
        }
        if (isAsk) {
            int historical = 1;
            map.put("historical", historical);
        }
        if (searchView != null) {
            String start = searchView.getBinding().tvStartDate.getText().toString();
            String end = searchView.getBinding().tvEndDate.getText().toString();
            // Dates are parsed as year-month-day strings and sent as epoch milliseconds from
            // Date.getTime(). An empty field adds no bound on that side.
            if (!TextUtils.isEmpty(start)) {
                map.put("beginTime", DateUtil.stringToDate(start, DateStyle.YYYY_MM_DD).getTime());
            }
            if (!TextUtils.isEmpty(end)) {
                map.put("endTime", DateUtil.stringToDate(end, DateStyle.YYYY_MM_DD).getTime());
            }
            if (!TextUtils.isEmpty(searchView.getBinding().etAcceptance.getText().toString())) {
                map.put("acceptorName", searchView.getBinding().etAcceptance.getText().toString());
            }
            if (!TextUtils.isEmpty(searchView.getBinding().etDraftNo.getText().toString())) {
                map.put("lastSixDraftNo", searchView.getBinding().etDraftNo.getText().toString());
            }
            String payType = searchView.getPayType();
            // The pay type is added only when the search view reports a non-empty value.
            if (!TextUtils.isEmpty(payType)) {
                map.put("paymentChannel", payType);
            }
        }
        HttpUtil.getRequest(UrlConstant.MY_ORDER, map, this);
    }

    public void askOrder(AskOrderSearchView askOrderSearchView, String status, int currentPage) {
        Map<String, Object> map = new HashMap<>();
        // finalStatus is put in the map even when the caller passes null, and paging goes in the
        // body as current and size (10 per page).
        map.put("finalStatus", status);
        if (askOrderSearchView != null) {
            // The bank filter comes from the bean the search view stores for its selection, not
            // from any displayed text.
            if (askOrderSearchView.askBankBean != null) {
                map.put("bankCode", askOrderSearchView.askBankBean.getBankChannelType());
            }
            String holder = askOrderSearchView.getBinding().etAcceptor.getText().toString();
            if (!TextUtils.isEmpty(holder)) {
                map.put("acceptor", holder);
            }
            String no = askOrderSearchView.getBinding().etDraftNo.getText().toString();
            if (!TextUtils.isEmpty(no)) {
                map.put("draftNo", no);
            }
        }
        map.put("current", currentPage);
        map.put("size", 10);
        HttpUtil.postJson("https://gateway.billplatform.example/api/discount/v2/discount/discountRecord", map, currentPage, this);
    }

    /**
     * Queries the second host with headers from AskBankPresenter.getSpbHeader(token). Paging is
     * sent as page and row (10 rows), and HttpUtil receives whether this is the first page instead
     * of the page number.
     */
    public void askBsOrder(AskOrderSearchView askOrderSearchView, String token, String companyId, int currentPage) {
        Map map = new HashMap<>();
        map.put("page", currentPage);
        map.put("row", 10);
        // channelId 4 and channelExtId 0 are fixed and sent on every query.
        map.put("channelId", 4);
        map.put("channelExtId", 0);
        map.put("companyId", companyId);
        if (askOrderSearchView != null) {
            // Each selector filter needs non-empty displayed text as well as a stored bean. A
            // selector whose text was cleared therefore sends no filter, even if its bean is still
            // set.
            if (!TextUtils.isEmpty(askOrderSearchView.getBinding().tvBank.getText().toString())) {
                if (askOrderSearchView.askBsBankBean != null) {
                    map.put("partnerId", askOrderSearchView.askBsBankBean.getParamKey());
                }
            }
            if (!TextUtils.isEmpty(askOrderSearchView.getBinding().tvStatus.getText().toString())) {
                if (askOrderSearchView.askBsStatusBean != null) {
                    map.put("orderStatusCode", askOrderSearchView.askBsStatusBean.getParamKey());
                }
            }
            String holder = askOrderSearchView.getBinding().etAcceptor.getText().toString();
            if (!TextUtils.isEmpty(holder)) {
                map.put("acceptor", holder);
            }
            String no = askOrderSearchView.getBinding().etDraftNo.getText().toString();
            if (!TextUtils.isEmpty(no)) {
                // This host takes the draft number as counterfoilNo, whereas askOrder sends it as
                // draftNo.
                map.put("counterfoilNo", no);
            }
        }
        HttpUtil.postJson("https://api.partnerbank.example/spb/order/queryFrontForPage", AskBankPresenter.getSpbHeader(token), map, currentPage == 1, this);
    }

    @Override
    public void orderTiming() {
        HttpUtil.getRequest(UrlConstant.ORDER_TIMING, null, this);
    }

    @Override
    public void marginRecord(int status, int currentPage) {
        Map<String, Object> map = new HashMap<>();
        // The caller's status is sent unchanged as searchType.
        map.put("searchType", status);
        HttpUtil.postJson("https://gateway.billplatform.example/api/platform/margin/queryDetailedForList", map, currentPage, this);
    }

    @Override
    public void marginWithdrawRecord(int currentPage) {
        Map<String, Object> map = new HashMap<>();
        int type = 1;
        // payType is always 1 for this listing.
        map.put("payType", type);
        HttpUtil.postJson("https://gateway.billplatform.example/api/platform/margin/queryExchangeOrderForList", map, currentPage, this);
    }

    @Override
    public void breakList(BreakSearchView breakSearchView, boolean isOther, Integer status, int currentPage) {
        Map<String, Object> map = new HashMap<>();
        // brokeTab is put even when status is null. isOther chooses between two endpoints, and
        // onSuccess parses both with the same bean type.
        map.put("brokeTab", status);
        if (breakSearchView != null) {
            String name = breakSearchView.getBinding().etAcceptance.getText().toString();
            if (!TextUtils.isEmpty(name)) {
                map.put("acceptorName", name);
            }
            String lastNo = breakSearchView.getBinding().etDraftNo.getText().toString();
            if (!TextUtils.isEmpty(lastNo)) {
                map.put("lastSixDraftNo", lastNo);
            }
            String amountStart = breakSearchView.getBinding().etAmtStart.getText().toString();
            String amountEnd = breakSearchView.getBinding().etAmtEnd.getText().toString();
            // Amount bounds typed by the user pass through MoneyUtil.mulWan before sending. Either
            // bound may be left empty, which leaves that side open.
            if (!TextUtils.isEmpty(amountStart)) {
                map.put("minDraftAmount", MoneyUtil.mulWan(amountStart));
            }
            if (!TextUtils.isEmpty(amountEnd)) {
                map.put("maxDraftAmount", MoneyUtil.mulWan(amountEnd));
            }
        }
        HttpUtil.postJson(isOther ? "https://gateway.billplatform.example/api/platform/order/broke/listOthersBroke" : "https://gateway.billplatform.example/api/platform/order/broke/listOneselfBroke", map, currentPage, this);
    }

    @Override
    public void bargainingList(boolean isSell, int status, int currentPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("bargainStatus", status);
        // corpTradeRole is 2 for the selling side and 1 otherwise.
        map.put("corpTradeRole", isSell ? 2 : 1);
        HttpUtil.postJson("https://gateway.billplatform.example/api/platform/draft/bargain/traderCorpBargainList", map, currentPage, this);
    }

    @Override
    public void incomePayAccount(int index, int currentPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("payType", index);
        HttpUtil.postJson("https://gateway.billplatform.example/pay/api/v1/payType/getJdBankAccountList", map, currentPage, this);
    }

    @Override
    public void marginRechargeList(int currentPage) {
        // Sends no filter body; only the page number reaches HttpUtil.
        HttpUtil.postJson("https://gateway.billplatform.example/api/platform/margin/rechargeList", null, currentPage, this);
    }

    @Override
    public void areaBlackList() {
        HttpUtil.getRequest("https://gateway.billplatform.example/api/platform/corp/areaBlackConfig/list", null, this);
    }

    @Override
    public void personBlackList(boolean isBuyer) {
        // The type ends the path, so the request URL varies. onSuccess therefore matches this
        // endpoint by prefix rather than in its switch.
        int type = isBuyer ? 2 : 1;
        HttpUtil.getRequest("https://gateway.billplatform.example/api/platform/corp/blackConfig/list/" + type, null, this);
    }

    @Override
    public void shareHallList(int currentPage, String timestamp) {
        // Paging uses currPage and a pageSize of 10 in the body, plus a timestamp from the caller.
        // Unlike most paged calls here, no page number is passed to HttpUtil.
        Map<String, Object> map = new HashMap<>();
        map.put("currPage", currentPage);
        map.put("pageSize", 10);
        map.put("timestamp", timestamp);
        HttpUtil.postJson(UrlConstant.SHARE_HALL, map, this);
    }

    @Override
    public void reward(int paymentChannel) {
        Map<String, Object> map = new HashMap<>();
        // Always requests page 1 with up to 1000 entries, so rewards are not paged.
        map.put("pageNum", 1);
        map.put("pageSize", 1000);
        map.put("paymentChannel", paymentChannel);
        HttpUtil.postJson("https://gateway.billplatform.example/api/platform/activity/jd/gainDetail/listPage", map, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        List list = null;
        // -1 means no page total was found. list stays null for an unmatched URL or a reply that
        // yields nothing, and the view still receives that null.
        int total = -1;
        BasePageBean pageBean = null;
        if (url.startsWith("https://gateway.billplatform.example/api/platform/corp/blackConfig/list/")) {
            // This branch sets no page total, so onPageInfo is skipped for black-person lists.
            List<BlackPersonBean> temp = JsonUtil.fromJsonList(baseBean, BlackPersonBean.class);
            list = temp;
        } else {
            switch (url) {
                case "https://gateway.billplatform.example/api/platform/corp/message/messageList":
                    // handleListData returns a page bean. Its rows and total are copied out after
                    // the switch.
                    pageBean = handleListData(baseBean, MessageBean.class);
                    break;
                case "https://gateway.billplatform.example/api/platform/corp/bankCardList":
                    // The bank card, timing and area lists are unpaged: they set only list, so
                    // total stays -1.
                    list = JsonUtil.fromJsonList(baseBean, BankListBean.class);
                    break;
                case UrlConstant.ORDER_TIMING:
                    list = JsonUtil.fromJsonList(baseBean, TimingBean.class);
                    break;
                case "https://gateway.billplatform.example/api/platform/order/billOrderRiskKeywordList/all":
                    pageBean = handleListData(baseBean, HallRiskKeyBean.class);
                    break;
                case UrlConstant.MY_ORDER:
                    pageBean = handleListData(baseBean, OrderBean.class);
                    break;
                case "https://gateway.billplatform.example/api/discount/v2/discount/discountRecord":
                    pageBean = handleListData(baseBean, AskOrderBean.class);
                    break;
                case "https://gateway.billplatform.example/api/platform/margin/queryDetailedForList":
                    pageBean = handleListData(baseBean, MarginRecordBean.class);
                    break;
                case "https://gateway.billplatform.example/api/platform/margin/rechargeList":
                    pageBean = handleListData(baseBean, MarginRechargeRecordBean.class);
                    break;
                case "https://gateway.billplatform.example/api/platform/activity/jd/gainWithdraw/listPage":
                    pageBean = handleListData(baseBean, WithdrawRecordBean.class);
                    break;
                case "https://gateway.billplatform.example/api/platform/corp/areaBlackConfig/list":
                    list = JsonUtil.fromJsonList(baseBean, AreaBlackBean.class);
                    break;
                case "https://gateway.billplatform.example/api/platform/margin/queryExchangeOrderForList":
                    pageBean = handleListData(baseBean, MarginWithdrawRecordBean.class);
                    break;
                case "https://gateway.billplatform.example/api/platform/order/broke/listOneselfBroke":
                case "https://gateway.billplatform.example/api/platform/order/broke/listOthersBroke":
                    pageBean = handleListData(baseBean, BreakBean.class);
                    break;
                case "https://gateway.billplatform.example/api/platform/draft/bargain/traderCorpBargainList":
                    pageBean = handleListData(baseBean, BargainingBean.class);
                    break;
                case "https://gateway.billplatform.example/pay/api/v1/payType/getJdBankAccountList":
                    // For this endpoint the paging object comes from getPage() rather than
                    // getData(). It is serialized back to JSON and parsed as RecordBasePageBean,
                    // and its page count becomes the total.
                    RecordBasePageBean temp = JsonUtil.fromString(JsonUtil.obj2json(baseBean.getPage()), RecordBasePageBean.class);
                    if (temp != null) {
                        total = temp.getPages();
                        if (temp.getRecords() != null) {
                            list = JsonUtil.fromJsonList(temp.getRecords(), IncomePayBean.class);
                        }
                    }
                    break;
                case "https://api.partnerbank.example/spb/order/queryFrontForPage":
                    // The second host's reply is parsed from the raw response string, not from
                    // baseBean.
                    AskBsOrderDataBean askBsOrderDataBean = JsonUtil.fromString(response, AskBsOrderDataBean.class);
                    if (askBsOrderDataBean != null) {
                        // page count rounded up, 10 rows per page
                        total = askBsOrderDataBean.getCount() / 10 + (askBsOrderDataBean.getCount() % 10 == 0 ? 0 : 1);
                        if (askBsOrderDataBean.getData() != null) {
                            list = askBsOrderDataBean.getData();
                        }
                    }
                    break;
                case "https://gateway.billplatform.example/api/platform/activity/jd/gainDetail/listPage":
                    pageBean = handleListData(baseBean, RewardDataBean.class);
                    break;
                case UrlConstant.SHARE_HALL:
                    // Share-hall data is read from getData(), serialized back to JSON and parsed
                    // as ShareHallPageBean.
                    ShareHallPageBean shareHallPageBean = JsonUtil.fromString(JsonUtil.obj2json(baseBean.getData()), ShareHallPageBean.class);
                    if (shareHallPageBean != null) {
                        // When the server sends no page total, it is derived by rounding up.
                        // For example, 25 items at 10 per page give 3.
                        if (shareHallPageBean.getTotalPage() == 0) {
                            shareHallPageBean.setTotalPage((shareHallPageBean.getTotalCount() + shareHallPageBean.getPageSize() - 1) / shareHallPageBean.getPageSize());
                        }
                        total = shareHallPageBean.getTotalPage();
                        if (shareHallPageBean.getList() != null) {
                            list = shareHallPageBean.getList();
                        }
                    }
                    break;
                default:
                    break;
            }
            // Only the cases that call handleListData set pageBean, so this overrides nothing the
            // other cases set.
            if (pageBean != null) {
                total = pageBean.getTotalPage();
                list = pageBean.getRowList();
            }
        }
        // onList runs for every reply and before onPageInfo, so the view has the rows before it
        // learns the page total.
        getView().onList(url, list);
        if (total != -1) {
            getView().onPageInfo(total);
        }
    }
}
