/*
 * Checks for app updates and loads the login user's info, then turns the replies into update
 * prompts or notice dialogs on the main view. For an update reply, this build's version code is
 * compared with the server's version and lowest version to choose between a forced prompt, an
 * optional prompt limited to once a day on MainActivity, and an up-to-date result. The user-info
 * reply may open a risk notice and then a protocol dialog. The allDialog field keeps the risk
 * notice from opening twice.
 */
package com.example.shendu.presenter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.shendu.BuildConfig;
import com.example.shendu.R;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.setting.SettingActivity;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.LoginUserInfoBean;
import com.example.shendu.bean.UpdateBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.MainContract;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.http.HttpUtil;
import com.example.shendu.widget.dialog.ProtocolUpdateDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页
 */

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Non-null while the risk notice is open. It is set back to null when the notice is confirmed.
     */
    private DialogUtils allDialog;

    @Override
    public void checkUpdate() {
        String url = UrlConstant.CHECK_UPDATE;
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        // type 0 is the only query parameter sent.
        HttpUtil.getRequest(url, params, this);
    }

    @Override
    public void getLoginUserInfo() {
        String url = "https://gateway.platform.example/api/platform/user/getLoginUserInfo";
        HttpUtil.postJson(url, null, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        if (UrlConstant.CHECK_UPDATE.equals(url)) {
            UpdateBean bean = JsonUtil.fromBaseData(baseBean, UpdateBean.class);
            // The server's version and lowestVersion are both compared with this build's version
            // code.
            int currentCode = BuildConfig.VERSION_CODE;
            // Example: with a current code of 10 and a server version of 12, a lowest version of
            // 11 forces the update, while a lowest version of 9 only suggests it.
            if (bean != null && bean.getVersion() > currentCode) {
                if (bean.getLowestVersion() > currentCode) {
                    //强制更新
                    getView().onUpdate(bean.getDownloadUrl(), bean.getContent(), true);
                } else {
                    // UPDATE_DATE holds the day of the last optional prompt.
                    String updateDate = MMKVUtil.getString("UPDATE_DATE");
                    String date = DateUtil.getToday();
                    //主页当天已提示过则不再提示
                    if(updateDate != null && getView() instanceof MainActivity && DateUtil.compare(DateUtil.stringToDate(updateDate, DateStyle.YYYY_MM_DD), DateUtil.stringToDate(date, DateStyle.YYYY_MM_DD)) > -1) {
                        // Skips the prompt on MainActivity when the stored day is not before
                        // today, that is, when compare returns 0 or more. Other views are prompted
                        // every time.
                        return;
                    }
                    // The date is recorded before prompting, whatever the view.
                    MMKVUtil.putData("UPDATE_DATE", date);
                    //提示更新
                    getView().onUpdate(bean.getDownloadUrl(), bean.getContent(), false);
                }
            } else if (getView() instanceof SettingActivity) {
                // Reached when there is no newer version, or when the reply could not be read; the
                // settings screen then shows a toast.
                ToastUtil.showToast("当前版本已是最新版本");
            } else {
                // Views other than SettingActivity receive the raw reply when no update is needed.
                getView().onSubmitSuccess(url, response);
            }
        } else if ("https://gateway.platform.example/api/platform/user/getLoginUserInfo".equals(url)) {
            LoginUserInfoBean bean = JsonUtil.fromBaseData(baseBean, LoginUserInfoBean.class);
            // The risk notice takes priority. The register alert then shows only after the notice
            // is confirmed, as the click handler does, so the two are never open together.
            if (bean.showAllAlert()) {
                showAllAlert(bean);
            } else if (bean.showRegisterAlert()) {
                showRegisterAlert();
            }
        }
    }

    private void showAllAlert(final LoginUserInfoBean bean) {
        // Prevents a second notice while one is already open.
        if (allDialog != null) {
            return;
        }
        allDialog = new DialogUtils();
        allDialog.noCancelDialog(getView().getViewContext(), "郑重提示", "      您的资金、票据信息及来源应合法有效。企业间票据背书转让应基于真实交易关系或债权债务关系，票据取得应给付相应对价。根据现行法律法规的规定，持票人向不具有法定贴现资质的机构进行“贴现”的，该行为可能被认定为无效，贴现款和票据应当相互返还。以此为业的机构，可能涉嫌犯罪。", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A presenter with a null view records protocol status 12, marking the notice as
                // read.
                NormalSuccessPresenter presenter = new NormalSuccessPresenter(null);
                presenter.saveProtocolStatus(12, "阅读风险:郑重提示");
                allDialog.closeDialog();
                allDialog = null;
                if (bean.showRegisterAlert()) {
                    showRegisterAlert();
                }
            }
        });
        allDialog.setConfirmText("我已知晓");
        allDialog.setIsCheckOtherCancel(false);
        // The notice can't be dismissed with back or an outside tap, only with the confirm button.
        allDialog.getDialog().setCancelable(false);
        TextView tv_content = allDialog.getView().findViewById(R.id.tv_content);
        // The long notice text is left-aligned rather than centred.
        tv_content.setGravity(Gravity.LEFT);
    }

    private void showRegisterAlert() {
        new ProtocolUpdateDialog(getView().getViewContext()).show();
    }

}
