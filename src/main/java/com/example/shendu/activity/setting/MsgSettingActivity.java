/*
 * Keeps five reminder switches in step with the server through MsgSettingPresenter. onCreate
 * attaches the shared listener and requests the current status, and onStatus writes the server
 * values into the switches. Each later user toggle triggers a save. Because the listener is
 * detached while onStatus writes, only user changes reach the presenter.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.MessageStatusBean;
import com.example.shendu.contract.MsgSettingContract;
import com.example.shendu.databinding.ActivityMsgSettingBinding;
import com.example.shendu.presenter.MsgSettingPresenter;

/**
 * 消息设置：进入时查询各项提醒开关，用户每次拨动开关都立即保存。
 */
public class MsgSettingActivity extends BaseActivity<MsgSettingContract.View, MsgSettingPresenter, ActivityMsgSettingBinding>
        implements MsgSettingContract.View {

    /**
     * 平台公告单独保存，其余四个提醒开关一起保存。
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The notice switch passes only its new state. Any other switch passes the whole
            // binding, so the four reminder switches go out in one save.
            showProgress();
            if (buttonView == mBinding.switchNotice) {
                mPresenter.saveStatus(isChecked);
            } else {
                mPresenter.saveStatus(mBinding);
            }
        }
    };

    @Override
    protected ActivityMsgSettingBinding getLayoutView() {
        return ActivityMsgSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MsgSettingPresenter createPresenter() {
        return new MsgSettingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before server values arrive. onStatus swaps it out and back while it writes
        // them.
        setListener(checkedListener);
        // 进度在presenter收到结果后关闭
        showProgress();
        mPresenter.getStatus();
    }

    @Override
    public void onStatus(MessageStatusBean bean) {
        // A null result leaves the switches at their layout defaults, with the listener still
        // attached.
        if (bean == null) return;
        // 回显时先摘掉监听，避免把服务端状态又保存一遍
        setListener(null);
        // Each flag counts as on only when it equals 1. Any other value, such as 0, turns the
        // switch off.
        mBinding.switchNotice.setChecked(bean.getTextPlatformAnnouncement() == 1);
        mBinding.swDqr.setChecked(bean.getTextRemindPendingConfirm() == 1);
        mBinding.swDdk.setChecked(bean.getTextRemindPendingPay() == 1);
        mBinding.swDbs.setChecked(bean.getTextRemindPendingEndorse() == 1);
        mBinding.swDqs.setChecked(bean.getTextRemindPendingSignIn() == 1);
        setListener(checkedListener);
    }

    /**
     * Passing null detaches the listener from all five switches, and passing checkedListener
     * reattaches it to all five.
     */
    private void setListener(CompoundButton.OnCheckedChangeListener listener) {
        mBinding.switchNotice.setOnCheckedChangeListener(listener);
        mBinding.swDqr.setOnCheckedChangeListener(listener);
        mBinding.swDdk.setOnCheckedChangeListener(listener);
        mBinding.swDbs.setOnCheckedChangeListener(listener);
        mBinding.swDqs.setOnCheckedChangeListener(listener);
    }
}
