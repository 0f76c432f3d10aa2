/*
 * Guides the user through binding a WeChat account and then following a service account, shown as
 * three steps. The step field holds the progress. checkBind and checkFollow results arrive in
 * onInfo, which sets the step and renders it through handleStep. The bind path runs through a
 * WeChat login whose code comes back as a WX_LOGIN_SUCCESS event. The follow path leaves the app,
 * and the follow state is checked again in onResume.
 */
package com.example.shendu.activity.setting;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.WxBindBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.BindWxContract;
import com.example.shendu.databinding.ActivityFollowWxBinding;
import com.example.shendu.presenter.BindWxPresenter;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.WxUtil;

public class FollowWxActivity extends BaseActivity<BindWxContract.InfoView,
        BindWxPresenter<BindWxContract.InfoView>, ActivityFollowWxBinding>
        implements BindWxContract.IsBindView {

    private static final int STEP_0 = 0;
    private static final int STEP_BIND = 1;
    private static final int STEP_FOLLOW = 2;
    private static final int STEP_DONE = 3;

    /**
     * Starts at STEP_0 and changes only in onClick and onInfo.
     */
    private int step;
    /**
     * Built with the activity at construction and used for login, binding and opening the follow
     * page.
     */
    private WxUtil wxUtil = new WxUtil(this);


    @Override
    protected ActivityFollowWxBinding getLayoutView() {
        return ActivityFollowWxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BindWxPresenter<BindWxContract.InfoView> createPresenter() {
        return new BindWxPresenter<>();
    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        if ("WX_LOGIN_SUCCESS".equals(center.eventMsg)) {
            String code = (String) center.data;
            // Binds the code returned by the WeChat login, then rechecks the binding so onInfo
            // moves the step forward.
            wxUtil.bindWx(code, new WxUtil.BindListener() {
                @Override
                public void onSuccess() {
                    mPresenter.checkBind();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress();
        mPresenter.checkBind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the follow step rechecks on return, because the user may have followed while
        // outside the app.
        if (step == STEP_FOLLOW) {
            showProgress();
            mPresenter.checkFollow();
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnEvent) {
            // The login result arrives later as an event, so it returns early without rendering.
            if (step == STEP_0) {
                UmengUtil.clickEvent(92);
                wxUtil.verifyThenLogin();
                return;
            } else if (step == STEP_BIND || step == STEP_FOLLOW) {
                UmengUtil.clickEvent(88);
                // Moves to STEP_FOLLOW before leaving the app, so onResume rechecks the follow
                // state on return.
                step = STEP_FOLLOW;
                wxUtil.wxFollow();
            }
        }
        handleStep();
    }

    /**
     * Each step sets both progress bars, the button and all three icons with their colours.
     * Rendering never depends on the previous state. STEP_DONE hides the button.
     */
    private void handleStep() {
        dismissProgress();
        // Translucent black for steps not yet reached.
        int greyColor = Color.parseColor("#4D000000");
        int redColor = ContextCompat.getColor(mContext, R.color.primary_red);
        switch (step) {
            case STEP_0:
                mBinding.stepLeft.setStep(0);
                mBinding.stepRight.setStep(0);
                mBinding.btnContainer.setVisibility(View.VISIBLE);
                mBinding.btnEvent.setText("点击绑定微信账号");
                setDrawable(mBinding.tvStep1, R.mipmap.step_wx_bind_u, greyColor);
                setDrawable(mBinding.tvStep2, R.mipmap.step_wx_follow_u, greyColor);
                setDrawable(mBinding.tvStep3, R.mipmap.step_wx_done_u, greyColor);
                break;
            case STEP_BIND:
                mBinding.stepLeft.setStep(1);
                mBinding.stepRight.setStep(0);
                mBinding.btnContainer.setVisibility(View.VISIBLE);
                mBinding.btnEvent.setText("关注服务号");
                setDrawable(mBinding.tvStep1, R.mipmap.step_wx_bind_s, redColor);
                setDrawable(mBinding.tvStep2, R.mipmap.step_wx_follow_u, greyColor);
                setDrawable(mBinding.tvStep3, R.mipmap.step_wx_done_u, greyColor);
                break;
            case STEP_FOLLOW:
                mBinding.stepLeft.setStep(2);
                mBinding.stepRight.setStep(1);
                mBinding.btnContainer.setVisibility(View.VISIBLE);
                mBinding.btnEvent.setText("关注服务号");
                setDrawable(mBinding.tvStep1, R.mipmap.step_wx_bind_s, redColor);
                setDrawable(mBinding.tvStep2, R.mipmap.step_wx_follow_s, redColor);
                setDrawable(mBinding.tvStep3, R.mipmap.step_wx_done_u, greyColor);
                break;
            case STEP_DONE:
                mBinding.stepLeft.setStep(2);
                mBinding.stepRight.setStep(2);
                mBinding.btnContainer.setVisibility(View.GONE);
                setDrawable(mBinding.tvStep1, R.mipmap.step_wx_bind_s, redColor);
                setDrawable(mBinding.tvStep2, R.mipmap.step_wx_follow_s, redColor);
                setDrawable(mBinding.tvStep3, R.mipmap.step_wx_done_s, redColor);
                break;
        }
    }

    private void setDrawable(TextView textView, int resId, int color) {
        Drawable drawable = ContextCompat.getDrawable(mContext, resId);
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size; the icon sits above the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, drawable, null, null);
        }
        textView.setTextColor(color);
    }

    @Override
    public void onInfo(String url,  WxBindBean bean) {
        // A bound account goes straight on to the follow check without rendering; only an unbound
        // one shows STEP_0.
        if (UrlConstant.CHECK_WX_BIND.equals(url)) {
            if (bean.isBind()) {
                mPresenter.checkFollow();
            } else {
                step = STEP_0;
                handleStep();
            }
        } else {
            // Any other URL is treated as the follow check's result.
            if (bean.isFollow()) {
                step = STEP_DONE;
            } else if (step == STEP_FOLLOW) {
                dismissProgress();
                return;
            } else {
                step = STEP_BIND;
            }
            handleStep();
        }
    }

    @Override
    protected boolean bindEventBus() {
        // Registers for events so that WX_LOGIN_SUCCESS reaches onEventComing.
        return true;
    }
}
