/*
 * Runs a phone-number registration screen in one of two modes, chosen by the "type" extra: plain
 * registration, or registration that then binds the Wx profile passed as "data". In bind mode,
 * completing the slide bar sends a check of whether the phone number is already registered. A
 * successful register request then chains into login and a Wx bind, and each step starts in
 * onSubmitSuccess when the URL of the previous request matches. The second password field of the
 * shared layout is turned into an optional invite-code field. Successful flows post
 * "login_success" on the event bus, and this screen also closes itself when it receives that
 * event.
 */
package com.example.shendu.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.WxInfoBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.LoginContract;
import com.example.shendu.databinding.ActivityForgetBinding;
import com.example.shendu.presenter.BindWxPresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.SlideBar;

public class RegisterActivity extends BaseNormalActivity<ActivityForgetBinding> implements LoginContract.CheckView {
    /**
     * Values of the "type" extra. TYPE_BIND_WX turns on the phone check, the register-login-bind
     * chain and the bind-login link.
     */
    public static final int TYPE_LOGIN = 0;
    public static final int TYPE_BIND_WX = 1;

    private int mType;
    /**
     * Passed on to the bind request and to LoginActivity. It stays null when the bundle has no
     * "data" key.
     */
    private WxInfoBean wxData;
    /**
     * Created only in bind mode and null otherwise, which is why onDestroy checks it before
     * detaching.
     */
    private LoginPresenter checkPhonePresenter;
    private SendVcTimerUtil timerUtil;

    @Override
    protected ActivityForgetBinding getLayoutView() {
        return ActivityForgetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Bundle.getInt returns 0 for a missing key, so a launch without "type" falls back to
        // TYPE_LOGIN.
        mType = bundle.getInt("type");
        if (bundle.containsKey("data"))
            wxData = (WxInfoBean) bundle.getSerializable("data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.loginLogo.setVisibility(View.GONE);
        if (mType == TYPE_BIND_WX) {
            mBinding.titleBar.setTitle("绑定账号信息");
            mBinding.btnSubmit.setText("完成绑定");

            checkPhonePresenter = new LoginPresenter();
            checkPhonePresenter.attachView(this);
            // Any edit to the phone number resets the slide bar, so a changed number must be
            // verified again before it is checked.
            mBinding.etUsername.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    mBinding.slideBar.reset();
                }
            });
            mBinding.slideBar.setOnCompleteListener(new SlideBar.OnCompleteListener() {
                @Override
                public void onComplete() {
                    //核验手机号
                    String username = mBinding.etUsername.getText().toString();
                    // A true result counts as a failed check: the bar is reset so the user has to
                    // slide again, and no request is sent.
                    if (CheckUtil.checkPhone(username, RegisterActivity.this)) {
                        mBinding.slideBar.reset();
                        return;
                    }
                    // The answer comes back through onCheck.
                    checkPhonePresenter.checkRegister(username);
                }
            });

        } else {
            mBinding.titleBar.setTitle("注册");
            mBinding.btnSubmit.setText("注册");

            // Builds the link text with only the word "登录" shown in the primary red colour and
            // underlined.
            mBinding.btnBindLogin.setText(SpanUtil.colorSpanAndUnderLine(ContextCompat.getColor(mContext, R.color.primary_red), "已有账号？去登录", "登录"));
        }
        // Plain text input type, so the invite code is not masked the way a password field would
        // be.
        mBinding.etPwd2.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etPwd2.setHint("请输入邀请码(可选)");

        Drawable length = ContextCompat.getDrawable(mContext, R.mipmap.ic_login_person);
        if (length != null) {
            length.setBounds(0, 0, length.getMinimumWidth(), length.getMinimumHeight());
            mBinding.etPwd2.setCompoundDrawables(length, null, null, null);
        }
        // Letters are upper-cased and input is capped at 8 characters. Together with myKeyListener
        // this limits the code to A–Z and 0–9.
        mBinding.etPwd2.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
        // 设置自定义的过滤器
        mBinding.etPwd2.setKeyListener(myKeyListener);

        // Counts down 60 seconds in 1-second ticks on the send-code button. The presenter receives
        // it in registerCode.
        timerUtil = new SendVcTimerUtil(mBinding.btnCode, 60 * 1000, 1000);
        CViewUtil.showRegisterProtocol(mBinding.protocol, this);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Also closes this screen when a login succeeds somewhere else, for example after binding
        // through LoginActivity.
        if ("login_success".equals(eventCenter.eventMsg)) {
            finishView();
        }
    }

    /**
     * In bind mode the link opens login-to-bind; otherwise it simply closes this screen and
     * returns to the previous one.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btnBindLogin) {
            if (mType == TYPE_BIND_WX) {
                goBindLogin();
            } else {
                finishView();
            }
        } else if (view.getId() == R.id.btn_submit) {
            if (mType == TYPE_BIND_WX) {
                UmengUtil.clickEvent(90, "绑定账户信息页面");
            } else {
                UmengUtil.clickEvent(55);
            }

            // The presenter reads the phone, password, code and invite values straight from the
            // binding.
            mPresenter.register(mBinding);
        } else if (view.getId() == R.id.btn_code) {
            mPresenter.registerCode(mBinding, timerUtil);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        if (UrlConstant.REGISTER.equals(url)) {
            if (mType == TYPE_BIND_WX) {
                //注册成功，去登录
                String username = mBinding.etUsername.getText().toString();
                String pwd = mBinding.etPwd.getText().toString();
                LoginPresenter loginPresenter = new LoginPresenter();
                loginPresenter.attachView(this);
                // Logs in with the credentials just registered. The reply comes back here under
                // UrlConstant.LOGIN.
                loginPresenter.login(username, pwd);
            } else {
                // Posts both events before closing, so listeners can react to the new account
                // being signed in.
                EventBusUtil.postString("login_success");
                EventBusUtil.postString("register_success");
                dismissProgress();
                showToast("注册成功！");
                finishView();
            }
        } else if (UrlConstant.LOGIN.equals(url)) {
            // Binds wxData to the account that is now signed in. The reply returns under
            // UrlConstant.BIND_WX.
            BindWxPresenter bindWxPresenter = new BindWxPresenter();
            bindWxPresenter.attachView(this);
            bindWxPresenter.bindWx(wxData);
        } else if (UrlConstant.BIND_WX.equals(url)) {
            dismissProgress();
            EventBusUtil.postString("login_success");
            showToast("绑定成功");
            finish();
        }
    }

    /**
     * Opens LoginActivity in bind mode (type 1). The typed phone number is passed as "from" along
     * with wxData.
     */
    private void goBindLogin() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("from", mBinding.etUsername.getText().toString());
        bundle.putSerializable("data", wxData);
        goActivity(LoginActivity.class, bundle);
    }

    @Override
    public void onCheck(boolean isRegister) {
        if (isRegister) {
            //注册过
            mBinding.slideBar.reset();
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.confirmDialog(mContext, "该手机号码已被注册，请绑定已有账号", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogUtils.closeDialog();

                    goBindLogin();
                }
            });
            ((TextView) dialogUtils.getView().findViewById(R.id.btn_confirm)).setText("立即绑定");
        }
    }

    /**
     * Accepts only upper-case letters and digits as key input. It reports a text input type so
     * that a text keyboard is shown rather than a numeric one.
     */
    NumberKeyListener myKeyListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_CLASS_TEXT;
        }
    };

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled before super.onDestroy so it does not keep updating the
        // button of a destroyed screen.
        timerUtil.cancel();
        if (checkPhonePresenter != null) {
            checkPhonePresenter.detachView();
        }
        super.onDestroy();
    }
}
