/*
 * Shows a phone-and-password login screen that, when started with type 1 and WeChat data, binds a
 * WeChat identity to an existing account instead. Typed credentials go through goLogin to
 * LoginPresenter, and success arrives in onSubmitSuccess. In normal mode that method saves or
 * clears the remembered credentials and broadcasts "login_success"; in bind mode it chains a
 * BindWxPresenter bind call. WeChat sign-in returns a code over the event bus, which
 * BindWxPresenter turns into a WxInfoBean for onOpenId; that either logs in by union id or opens
 * registration. The isActive flag decides whether this screen reacts to that WeChat event.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.WxInfoBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.BindWxContract;
import com.example.shendu.databinding.ActivityLoginBinding;
import com.example.shendu.presenter.BindWxPresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.WxUtil;

public class LoginActivity extends BaseActivity<BaseView, LoginPresenter, ActivityLoginBinding> implements BindWxContract.InfoView {

    /**
     * Set in onResume and cleared only before opening the SMS login screen, so WeChat results that
     * arrive meanwhile are ignored here until this screen resumes.
     */
    private boolean isActive;
    /**
     * 1 selects bind-existing-account mode; any other value, including the default 0 when the
     * extra is absent, is plain login.
     */
    private int mType;
    /**
     * WeChat profile received in onOpenId or from the extras; handed on to registration and to
     * bindWx.
     */
    private WxInfoBean wxData;

    @Override
    protected ActivityLoginBinding getLayoutView() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Fills the username field, so mBinding must already be set when this runs; "from" prefills it
     * only when a "data" extra is present.
     */
    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        mType = extras.getInt("type");
        if (extras.containsKey("data")) {
            wxData = (WxInfoBean) extras.getSerializable("data");
            mBinding.etUsername.setText(extras.getString("from"));
        }
    }

    /**
     * mType is read after super.onCreate, so the extras must have been parsed by then for bind
     * mode to show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind mode hides the logo, remember box, WeChat, forget and SMS entries and relabels the
        // submit and register buttons for binding.
        if (mType == 1) { // 微信登录绑定页面
            mBinding.titleBar.setTitle("绑定已有账号");
            mBinding.btnSubmitBind.setText("完成绑定");
            mBinding.btnBindRegister.setText("绑定新账号");
            mBinding.loginLogo.setVisibility(View.GONE);
            mBinding.checkBox.setVisibility(View.GONE);
            mBinding.tvWxLoginLeftDivider.setVisibility(View.GONE);
            mBinding.tvWxLogin.setVisibility(View.GONE);
            mBinding.tvWxLoginRightDivider.setVisibility(View.GONE);
            mBinding.btnWxLogin.setVisibility(View.GONE);
            mBinding.btnForget.setVisibility(View.GONE);
            mBinding.btnMsgLogin.setVisibility(View.GONE);
            mBinding.btnSubmitBind.setVisibility(View.VISIBLE);
            mBinding.btnBindRegister.setVisibility(View.VISIBLE);
        } else {
            // Remembered credentials are restored only when a saved username exists; the box is
            // ticked so a later success keeps them stored.
            String mobile = MMKVUtil.getString("LOGIN_USERNAME");
            if (!TextUtils.isEmpty(mobile)) {
                String pwd = MMKVUtil.getString("LOGIN_PWD");
                mBinding.etUsername.setText(mobile);
                mBinding.etPwd.setText(pwd);
                mBinding.checkBox.setChecked(true);
            }
            // The password starts in the visible type, matching the unselected state of the eye
            // button handled in onClick.
            mBinding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mBinding.btnEye.setVisibility(View.VISIBLE);
            mBinding.titleBar.setBackViewImg(R.mipmap.ic_login_back);
            CViewUtil.showRegisterProtocol(mBinding.protocol, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("WX_LOGIN_SUCCESS".equals(eventCenter.eventMsg)) { // 微信授权完成返回
            // A cleared isActive means the SMS screen was opened from here, so no openId request
            // is started.
            if (!isActive) {
                return;
            }
            String code = (String) eventCenter.data;
            showProgress();
            // A separate BindWxPresenter is attached to this view so its result reaches onOpenId;
            // the progress shown here is dismissed in goBindRegister or onSubmitSuccess.
            BindWxPresenter bindWxPresenter = new BindWxPresenter();
            bindWxPresenter.attachView(this);
            bindWxPresenter.getOpenId(code);
        } else if ("login_success".equals(eventCenter.eventMsg)) {
            // Closes this screen after any login or bind success, including the event this
            // activity posts itself.
            finishView();
        }
    }

    /**
     * Opens registration in bind mode (type 1) with the current wxData so a new account can be
     * linked.
     */
    private void goBindRegister(boolean isEmpty) {
        dismissProgress();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("data", wxData);
        goActivity(RegisterActivity.class, bundle);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmitBind) { // 登录
            if (mType == 1) {
                UmengUtil.clickEvent(90, "绑定已有账号页面");
            } else {
                UmengUtil.clickEvent(51);
            }
            // A true result from CheckUtil.checkNotNull over username, password, slide bar and
            // protocol checkbox aborts the attempt.
            if (CheckUtil.checkNotNull(mBinding.etUsername, mBinding.etPwd, mBinding.slideBar, mBinding.protocol.cbProtocol)) {
                return;
            }
            // A null loginKey marks a normal attempt; onNetError retries with 1.
            goLogin(null);
        } else if (view.getId() == R.id.btn_forget) { // 忘记密码
            UmengUtil.clickEvent(52);
            goActivity(ForgetPwdActivity.class);
        } else if (view.getId() == R.id.btnWxLogin) { // 微信登录
            if (!CViewUtil.isWxInstall(mContext)) {
                showToast("您未安装微信，请安装后再尝试");
                return;
            }
            UmengUtil.clickEvent(89);
            WxUtil wxUtil = new WxUtil(mContext);
            wxUtil.wxLogin();
        } else if (view.getId() == R.id.btnBindRegister) { // 登录页注册/绑定新账号
            if (mType == 1) {
                goBindRegister(true);
            } else {
                UmengUtil.clickEvent(54);
                goActivity(RegisterActivity.class);
            }
        } else if (view.getId() == R.id.btnMsgLogin) { // 短信登录/快速登录
            // onResume sets the flag again when the user returns.
            isActive = false;
            UmengUtil.clickEvent(105);
            goActivity(MsgLoginActivity.class);
        } else if (view.getId() == R.id.btnEye) { // 密码眼睛显示
            // Selected means masked; the cursor position is saved before the input type changes
            // and restored after, so it stays in place.
            view.setSelected(!view.isSelected());
            int index = mBinding.etPwd.getSelectionEnd();
            if (view.isSelected()) {
                mBinding.btnEye.setImageResource(R.mipmap.ic_login_eye_close);
                mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                mBinding.btnEye.setImageResource(R.mipmap.ic_login_eye);
                mBinding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            mBinding.etPwd.setSelection(index);
        }
    }

    /**
     * Only the length is checked: a 10-character entry shows the toast and stops, any 11-character
     * text is sent with the password as typed.
     */
    private void goLogin(Integer loginKey) {
        String mobile = mBinding.etUsername.getText().toString();
        if (mobile.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }
        String pwd = mBinding.etPwd.getText().toString();
        showProgress();
        mPresenter.login(mobile, pwd, loginKey);
    }

    /**
     * Routes success by request url; LOGIN and WX_LOGIN share one branch.
     */
    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        switch (url) {
            case UrlConstant.BIND_WX: // 微信'已有账户'绑定成功
                dismissProgress();
                ToastUtil.showShort("绑定成功");
                EventBusUtil.postString("login_success");
                break;
            case UrlConstant.LOGIN:
            case UrlConstant.WX_LOGIN:
                // In bind mode a successful login is followed by binding wxData to that account,
                // and progress stays up until BIND_WX succeeds.
                if (mType == 1) {
                    BindWxPresenter bindWxPresenter = new BindWxPresenter();
                    bindWxPresenter.attachView(this);
                    bindWxPresenter.bindWx(wxData);
                } else {
                    // Credentials are stored only when the remember box is ticked, otherwise both
                    // keys are removed.
                    if (mBinding.checkBox.isChecked()) {
                        MMKVUtil.putData("LOGIN_USERNAME", mBinding.etUsername.getText().toString());
                        MMKVUtil.putData("LOGIN_PWD", mBinding.etPwd.getText().toString());
                    } else {
                        MMKVUtil.remove("LOGIN_USERNAME");
                        MMKVUtil.remove("LOGIN_PWD");
                    }
                    dismissProgress();
                    ToastUtil.showShort("恭喜您，登录成功");
                    EventBusUtil.postString("login_success");
                }
                break;
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // For code 3042 a dialog is shown and confirming it repeats the login with loginKey 1;
        // other codes use the base handling.
        if (code == 3042) {
            dismissProgress();
            CViewUtil.showAuthDialog(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goLogin(1);
                }
            });
        } else {
            super.onNetError(url, code, msg, data);
        }
        // Runs after either branch, so the stored user is cleared on every network error reported
        // here.
        LoginPresenter.clearUser();
    }

    @Override
    public void onOpenId(WxInfoBean bean) {
        wxData = bean;
        if (bean.isBind()) {
            mPresenter.wxLogin(bean.getUnionId());
        } else {
            goBindRegister(false);
        }
    }
}
