/*
 * Keeps the home screen configuration and the latest app version in MMKV, fetched from the server
 * with this presenter as the callback. getHomeConfig first seeds a built-in default so readers of
 * APP_CONFIG_HOME have data before any reply, then requests the server copy, which overwrites it
 * on success. updateVersion fetches version info and stores only the version field. Neither method
 * returns data; consumers read MMKV afterwards.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.AppConfigDataBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.UpdateBean;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigPresenter extends BasePresenter<BaseNetView> {

    public void getHomeConfig() {
        String appConfig = MMKVUtil.getString("APP_CONFIG_HOME");
        // The default is written only when nothing is stored, so a previously saved server config
        // is never replaced by it.
        if (TextUtils.isEmpty(appConfig)) {
            // Default JSON with three arrays: tabConfig holds 5 tab entries, iconConfig 12 home
            // icons and productConfig 3 product cards. Every entry carries audit, enabled, code,
            // title and url fields. Icons and products also carry needLogin, and product entries
            // carry a labels array. Urls start with "app:" for in-app screens or "h5:" for a web
            // page path.
            String string = "{\"tabConfig\":[{\"audit\":1,\"enabled\":1,\"code\":\"TAB_HOME\"," +
                    "\"title\":\"首页\"},{\"audit\":1,\"enabled\":1,\"code\":" +
                    "\"TAB_DRAFT_PRODUCT\",\"title\":\"票企宝\"},{\"audit\":0,\"enabled\":1,\"code\":" +
                    "\"TAB_BANK_PRODUCT\",\"title\":\"银企通\"},{\"audit\":1,\"enabled\":1,\"code\":" +
                    "\"TAB_CALCULATOR\",\"title\":\"计算器\"},{\"audit\":1,\"enabled\":1," +
                    "\"code\":\"HOME_MINE\",\"title\":\"我的\"}],\"iconConfig\":" +
                    "[{\"audit\":1,\"code\":\"HOME_PJXXQ\",\"enabled\":1,\"title\":\"票据" +
                    "信息墙\",\"needLogin\":1,\"url\":\"app:hall\"},{\"audit\":1," +
                    "\"code\":\"HOME_FBPJ\",\"enabled\":1,\"title\":\"发布票据\"," +
                    "\"needLogin\":1,\"url\":\"app:publish\"},{\"audit\":0,\"code\":" +
                    "\"HOME_YHDK\",\"enabled\":1,\"title\":\"银行贷款\",\"needLogin\"" +
                    ":1,\"url\":\"h5:/webview/pages/bank-loans.html\"},{\"audit\":1,\"code\":" +
                    "\"HOME_HZSJM\",\"enabled\":1,\"title\":\"合作商加盟\",\"needLogin\":" +
                    "0,\"url\":\"h5:/webview/pages/partner-franchise.html\"},{\"audit\":1," +
                    "\"code\":\"HOME_YQMT\",\"enabled\":1,\"title\":\"银企秒贴\",\"needLogin\":" +
                    "1,\"url\":\"app:ask\"},{\"audit\":1,\"code\":\"HOME_SPZR\",\"enabled\":" +
                    "1,\"title\":\"商票直融\",\"needLogin\":1,\"url\":\"app:askBs\"},{\"audit\":" +
                    "1,\"code\":\"HOME_YHZT\",\"enabled\":1,\"title\":\"银行转贴\",\"needLogin\":" +
                    "0,\"url\":\"h5:/webview/pages/bank-transfer.html\"},{\"audit\":0,\"code\":" +
                    "\"HOME_YHKH\",\"enabled\":1,\"title\":\"银行开户\",\"needLogin\":1,\"url\":" +
                    "\"h5:/webview/pages/open-account.html\"},{\"audit\":1,\"code\":\"HOME_FLZX\"," +
                    "\"enabled\":1,\"title\":\"法律咨询\",\"needLogin\":0,\"url\":\"h5:/webview/" +
                    "pages/legal-information.html\"},{\"audit\":1,\"code\":\"HOME_DYY\",\"enabled\"" +
                    ":1,\"title\":\"联合运营\",\"needLogin\":0,\"url\":\"h5:/webview/pages/agency-operate.html\"}," +
                    "{\"audit\":1,\"code\":\"HOME_LHYG\",\"enabled\":1,\"title\":\"灵活用工\",\"needLogin\":" +
                    "0,\"url\":\"h5:/webview/pages/flexibile-staffing.html\"},{\"audit\":0,\"code\":\"HOME_QYZP\"," +
                    "\"enabled\":1,\"title\":\"企业招聘\",\"needLogin\":0,\"url\":\"h5:/webview/pages/enterprise-recruit.html\"}]," +
                    "\"productConfig\":[{\"audit\":1,\"enabled\":1,\"labels\":[\"线上开户\",\"免费试价\",\"极速放款\"],\"title\":" +
                    "\"银企秒贴\",\"needLogin\":1,\"code\":\"HOME_PRODUCT_QYZP\",\"url\":\"app:ask\"},{\"audit" +
                    "\":0,\"enabled\":1,\"labels\":[\"低至5.4%\",\"最高500w\",\"线上开户\"],\"title\":\"银行贷款" +
                    "\",\"needLogin\":1,\"code\":\"HOME_PRODUCT_YHDK\",\"url\":\"h5:/webview" +
                    "/pages/bank-loans.html\"},{\"audit\":1,\"enabled\":1,\"labels\":[\"节省成本\",\"高效省时\"," +
                    "\"资金安全\"],\"title\":\"灵活用工\",\"needLogin\":0,\"code\":\"HOME_PRODUCT_LHYG\",\"url" +
                    "\":\"h5:/webview/pages/flexibile-staffing.html\"}]}";
            MMKVUtil.putData("APP_CONFIG_HOME", string);
        }
        Map<String, Object> map = new HashMap<>();
        // configType 0 asks for the home config, the same type that onSuccess accepts when saving.
        map.put("configType", 0);
        HttpUtil.postJson("https://gateway.app.example/api/app/cmsConfig/configContent", map, this);
    }

    public void updateVersion() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        HttpUtil.getRequest("https://gateway.app.example/api/app/noauth/appversion/getVersionInfo", map, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        if ("https://gateway.app.example/api/app/cmsConfig/configContent".equals(url)) {
            List<AppConfigDataBean> appConfigDataBeanList = JsonUtil.fromJsonList(baseBean, AppConfigDataBean.class);
            // A null or empty list leaves the stored config, whether the seeded default or an
            // earlier copy, in place.
            if (appConfigDataBeanList == null || appConfigDataBeanList.size() == 0) {
                return;
            }
            // Only the first entry is used, and it is saved only when its configType is 0; for
            // example, a reply whose first entry has type 1 changes nothing.
            AppConfigDataBean appConfigDataBean = appConfigDataBeanList.get(0);
            if (appConfigDataBean.getConfigType() == 0) {
                MMKVUtil.putData("APP_CONFIG_HOME", appConfigDataBean.getConfigContent());
            }
        } else if ("https://gateway.app.example/api/app/noauth/appversion/getVersionInfo".equals(url)) {
            UpdateBean updateBean = JsonUtil.fromBaseData(baseBean, UpdateBean.class);
            // Saves just the version field under APP_CONFIG_VERSION; the rest of UpdateBean is
            // dropped.
            MMKVUtil.putData("APP_CONFIG_VERSION", updateBean.getVersion());
        }
    }
}
