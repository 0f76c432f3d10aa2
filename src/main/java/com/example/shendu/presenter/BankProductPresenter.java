/*
 * Loads a configured product section and a recommended loan-issuer list for one view.
 * getLoanProduct picks the authenticated or the noauth URL from the login flag in MMKV. onSuccess
 * handles both of those URLs in one case, so either one ends in onLoanProduct. The config response
 * is unwrapped twice: first as a list of config entries, then the first entry's configContent
 * string is parsed as HomeConfigBean.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.AppConfigDataBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.HomeConfigBean;
import com.example.shendu.bean.LoanProductBean;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankProductPresenter extends BasePresenter<BankProductPresenter.View> {

    public void getBankProductConfig() {
        String url = "https://gateway.bills-app.example/api/app/cmsConfig/configContent";
        Map<String, Object> params = new HashMap<>();
        // configType 2 is the only field in the body.
        params.put("configType", 2);
        HttpUtil.postJson(url, params, this);
    }

    public void getLoanProduct() {
        // The login flag is read on each call, so logging in or out between calls switches the
        // endpoint used.
        boolean isLogin = MMKVUtil.isLogin();
        String url;
        if (!isLogin) {
            url = "https://gateway.bills-app.example/api/app/microloan/noauth/listRecommendIssuer";
        } else {
            url = "https://gateway.bills-app.example/api/app/microloan/listRecommendIssuer";
        }
        HttpUtil.postJson(url, null, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        switch (url) {
            case "https://gateway.bills-app.example/api/app/cmsConfig/configContent":
                List<AppConfigDataBean> dataList = JsonUtil.fromJsonList(baseBean, AppConfigDataBean.class);
                // An empty reply and an unparsable config both give onProduct(null), so the view
                // must treat null as having nothing to show.
                if (dataList == null || dataList.size() == 0) {
                    getView().onProduct(null);
                    return;
                }
                // Only the first entry is used; any further entries are ignored.
                AppConfigDataBean dataBean = dataList.get(0);
                HomeConfigBean bean = JsonUtil.fromString(dataBean.getConfigContent(), HomeConfigBean.class);
                if (bean == null) {
                    getView().onProduct(null);
                    return;
                }
                getView().onProduct(bean);
                break;
            // Both issuer URLs share this branch, so the view gets the same callback whatever the
            // login state was.
            case "https://gateway.bills-app.example/api/app/microloan/listRecommendIssuer":
            case "https://gateway.bills-app.example/api/app/microloan/noauth/listRecommendIssuer":
                List<LoanProductBean> list = JsonUtil.fromJsonList(baseBean, LoanProductBean.class);
                getView().onLoanProduct(list);
                break;
        }
    }

    public interface View extends BaseView {

        void onProduct(HomeConfigBean config);

        void onLoanProduct(List<LoanProductBean> list);

    }

}
