/*
 * Drives the order hall: paged order search, saved search preferences and their reordering, and
 * bill term settings. Replies are routed by URL in onSuccess. List and preference data go to the
 * view, while bill terms are only written to MMKV storage for later reads.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.example.shendu.bean.BillTermBean;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.LikeBean;
import com.example.shendu.bean.SearchOrderBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.HallContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HallPresenter extends BasePresenter<HallContract.View> implements HallContract.Presenter {

    @Override
    public void getHall(SearchOrderBean bean) {
        // The search bean itself is the JSON body, and the flag passed is true only when page 1 is
        // requested.
        HttpUtil.postJson("https://gateway.bills.example/api/platform/draft/order/searchDraftOrderList", null, bean, null, bean.getPageNum() == 1, this);
    }

    @Override
    public void getPreference() {
        HttpUtil.getRequest("https://gateway.bills.example/api/platform/demand/search/condition/list", null, this);
    }

    @Override
    public void resortLike(List<LikeBean> items) {
        Map<String, Object> params = new HashMap<>();
        // The whole reordered list goes as priorityList in a PUT body.
        params.put("priorityList", items);
        HttpUtil.putJson(UrlConstant.RESORT_LIKE, null, params, null, false, this);
    }

    @Override
    public void getBillTerm() {
        HttpUtil.getRequest("https://gateway.bills.example/api/platform/operation/common/billTerm", null, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        switch (url) {
            case "https://gateway.bills.example/api/platform/draft/order/searchDraftOrderList":
                BasePageBean<HallListEntity> bean = handleListData(baseBean, HallListEntity.class);
                // The rows and the total page count come from the same page bean and are passed in
                // two separate calls.
                getView().onList(bean.getRowList());
                getView().onPageInfo(bean.getTotalPage());
                break;
            case "https://gateway.bills.example/api/platform/demand/search/condition/list":
                List datas = JsonUtil.fromJsonList(baseBean, LikeBean.class);
                getView().onPreference(datas);
                break;
            case UrlConstant.RESORT_LIKE:
                // The raw response text is passed on with the URL rather than a parsed bean.
                getView().onSubmitSuccess(url, response);
                break;
            case "https://gateway.bills.example/api/platform/operation/common/billTerm":
                BillTermBean bill = JsonUtil.fromBaseData(baseBean, BillTermBean.class);
                // The four interest day values are stored under keys named by term length; a null
                // bean stores nothing, and the view is not told either way.
                if (bill != null) {
                    MMKVUtil.putData("BILL_TERM_3", bill.getInterestDay3());
                    MMKVUtil.putData("BILL_TERM_6", bill.getInterestDay6());
                    MMKVUtil.putData("BILL_TERM_9", bill.getInterestDay9());
                    MMKVUtil.putData("BILL_TERM_12", bill.getInterestDay12());
                }
                break;
        }
    }

}
