/*
 * Fetches two kinds of acceptor labels in sequence and merges them into one DraftMemoBean for the
 * view. getCommonAlias saves the acceptor name and requests all common labels. When that reply
 * arrives, onSuccess builds a fresh DraftMemoBean and only then calls getBsAlias, whose reply
 * supplies the commercial label and triggers onAlias. The two fields carry state between the
 * replies, so the common request must come first.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.example.shendu.bean.DraftAliasBean;
import com.example.shendu.bean.DraftMemoBean;
import com.example.shendu.contract.DraftAliasContract;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraftAliasPresenter extends BasePresenter<DraftAliasContract.View>
        implements DraftAliasContract.Presenter{

    private DraftMemoBean draftMemoBean;
    /**
     * Saved by getCommonAlias so the chained commercial-label request can use it after the first
     * reply.
     */
    private String acceptance;

    @Override
    public void getCommonAlias(int type, String acceptance) {
        this.acceptance = acceptance;
        Map<String, Object> params = new HashMap<>();
        // Type 8 maps to draftType 3, type 9 to 2, and any other value to 1.
        if (type == 8) {
            params.put("draftType", 3);
        } else if (type == 9) {
            params.put("draftType", 2);
        } else {
            params.put("draftType", 1);
        }
        // One page of up to 10000 rows fetches the common list in a single call.
        params.put("pageSize", 10000);
        params.put("pageNum", 1);
        HttpUtil.postJson("https://gateway.bills.example/api/platform/acceptorCommonLabel/list", params, this);
    }

    @Override
    public void getBsAlias(String acceptorName) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptorName", acceptorName);
        // Only one row is asked for, since onSuccess keeps just the first.
        params.put("pageSize", 1);
        params.put("pageNum", 1);
        HttpUtil.postJson("https://gateway.bills.example/api/platform/acceptorCommercialLabel/list", params, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // Every reply is parsed as a page of DraftAliasBean before the URL is checked, since both
        // endpoints return that shape.
        BasePageBean<DraftAliasBean> bean = handleListData(baseBean, DraftAliasBean.class);
        switch (url) {
            case "https://gateway.bills.example/api/platform/acceptorCommonLabel/list":
                // common labels arrive first, then the commercial label is requested
                draftMemoBean = new DraftMemoBean();
                if (bean != null) {
                    draftMemoBean.setGeneralLabelList(bean.getRowList());
                }
                getBsAlias(acceptance);
                break;
            case "https://gateway.bills.example/api/platform/acceptorCommercialLabel/list":
                DraftAliasBean bsAlias = new DraftAliasBean();
                if (bean != null) {
                    List<DraftAliasBean> list = bean.getRowList();
                    if (list != null && list.size() > 0) {
                        // An empty or missing page leaves a new blank DraftAliasBean, so the view
                        // always gets a commercial label object.
                        bsAlias = list.get(0);
                    }
                }
                draftMemoBean.setCommercialTicket(bsAlias);
                getView().onAlias(draftMemoBean);
                break;
        }
    }

}
