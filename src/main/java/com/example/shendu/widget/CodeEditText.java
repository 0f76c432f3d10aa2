/*
 * Verification-code input row for batch signing. A click on the button requests a code for the
 * order ids given to setSignType. A successful send starts the timer given to setTimerUtil. The
 * presenter is created on the first click and attached to this view, so the BaseSuccessView
 * callbacks below receive its results. Callers set the order ids and the timer before the user
 * taps, and read the typed code with getCode.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.databinding.WidgetCodeEditTextBinding;
import com.example.shendu.presenter.CodePresenter;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.ToastUtil;

/**
 * 批量签收的短信验证码输入框：点击"获取验证码"按 setSignType 的订单号发送验证码，发送成功后开始倒计时。
 */
public class CodeEditText extends LinearLayout implements BaseSuccessView {

    private WidgetCodeEditTextBinding mBinding;
    private SendVcTimerUtil timerUtil;
    private String signType;
    private CodePresenter codePresenter;

    public CodeEditText(@NonNull Context context) {
        this(context, null);
    }

    public CodeEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflating with this as parent attaches the layout's children directly under this
        // horizontal LinearLayout.
        mBinding = WidgetCodeEditTextBinding.inflate(LayoutInflater.from(context), this);
        mBinding.btnCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }

    public WidgetCodeEditTextBinding getBinding() {
        return mBinding;
    }

    public void setTimerUtil(SendVcTimerUtil timerUtil) {
        this.timerUtil = timerUtil;
    }

    /**
     * @param joinedOrderIds 逗号拼接的订单号，验证码按这些订单发送
     */
    public void setSignType(String joinedOrderIds) {
        this.signType = joinedOrderIds;
    }

    /**
     * Surrounding whitespace is trimmed, so an untouched or blank field yields "".
     */
    public String getCode() {
        return mBinding.etCodeInput.getText().toString().trim();
    }

    private void sendCode() {
        // Without order ids no request is made and no message is shown, so setSignType has to run
        // before the button does anything.
        if (TextUtils.isEmpty(signType)) {
            return;
        }
        // Created lazily on the first click and reused on later clicks.
        if (codePresenter == null) {
            codePresenter = new CodePresenter();
            codePresenter.attachView(this);
        }
        codePresenter.batchSignCode(signType, false);
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        ToastUtil.showToast("验证码发送成功");
        // With no timer set, a successful send only shows the toast.
        if (timerUtil != null) {
            timerUtil.start();
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        ToastUtil.showToast(msg);
    }
}
