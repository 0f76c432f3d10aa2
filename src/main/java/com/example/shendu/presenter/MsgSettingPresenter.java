/*
 * Reads and saves the app notification settings for 消息设置. getStatus loads the saved switches. One
 * saveStatus overload sends all five switches, and the other sends only the platform announcement
 * flag. On every successful reply the progress indicator is dismissed, and only the settings query
 * goes on to update the view.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.MessageStatusBean;
import com.example.shendu.contract.MsgSettingContract;
import com.example.shendu.databinding.ActivityMsgSettingBinding;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息设置
 */

public class MsgSettingPresenter extends BasePresenter<MsgSettingContract.View> implements MsgSettingContract.Presenter {

    @Override
    public void getStatus() {
        String url = "https://gateway.platform.example/api/app/notifySetting/getAppSettingByCorpId";
        HttpUtil.getRequest(url, null, this);
    }

    @Override
    public void saveStatus(ActivityMsgSettingBinding binding) {
        String url = "https://gateway.platform.example/api/app/notifySetting/appSaveNotify";
        Map<String, Object> params = new HashMap<>();
        // Each checked switch is sent as 1 and each unchecked one as 0.
        params.put("textPlatformAnnouncement", binding.switchNotice.isChecked() ? 1 : 0);
        params.put("textRemindPendingConfirm", binding.swDqr.isChecked() ? 1 : 0);
        params.put("textRemindPendingPay", binding.swDdk.isChecked() ? 1 : 0);
        params.put("textRemindPendingEndorse", binding.swDbs.isChecked() ? 1 : 0);
        params.put("textRemindPendingSignIn", binding.swDqs.isChecked() ? 1 : 0);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void saveStatus(boolean isOpen) {
        String url = "https://gateway.platform.example/api/app/notifySetting/appSaveNotify";
        Map<String, Object> params = new HashMap<>();
        // Only the announcement key is sent; the other four reminders are left out of this
        // request.
        params.put("textPlatformAnnouncement", isOpen ? 1 : 0);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // This runs for saves as well as the settings query, so each successful request ends the
        // progress display.
        getView().dismissProgress();
        // Save replies stop here and produce no further view callback.
        if ("https://gateway.platform.example/api/app/notifySetting/getAppSettingByCorpId".equals(url)) {
            MessageStatusBean bean = JsonUtil.fromBaseData(baseBean, MessageStatusBean.class);
            getView().onStatus(bean);
        }
    }
}
