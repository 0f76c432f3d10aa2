/*
 * Runs the SMS-code login screen, with a second route through Wx login. createPresenter attaches a
 * LoginPresenter to this activity next to the base presenter; the login presenter handles login
 * calls and the base presenter sends the verification code. In Wx login, the button starts WxUtil,
 * a "WX_LOGIN_SUCCESS" event brings back a string, BindWxPresenter resolves it into onOpenId, and
 * the user is then either logged in or sent to RegisterActivity. A success from any of the three
 * login URLs broadcasts "login_success" and closes the screen. The countdown timer is created in
 * onCreate and cancelled in onDestroy.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.WxInfoBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.BindWxContract;
import com.example.shendu.contract.LoginContract;
import com.example.shendu.databinding.ActivityMsgLoginBinding;
import com.example.shendu.presenter.BindWxPresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.WxUtil;

public class MsgLoginActivity extends BaseNormalActivity<ActivityMsgLoginBinding> implements BindWxContract.InfoView, LoginContract.CheckView {
    private LoginPresenter loginPresenter;
    private SendVcTimerUtil timerUtil;
    /**
     * Limits the invite-code field to keys A–Z and 0–9.
     */
    NumberKeyListener myKeyListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        }

        @Override
        public int getInputType() {
            // Reports a text input type so a letter keyboard is shown, not a digit pad, because
            // letters are accepted.
            return InputType.TYPE_CLASS_TEXT;
        }

    };

    @Override
    protected ActivityMsgLoginBinding getLayoutView() {
        return ActivityMsgLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NormalPresenter createPresenter() {
        // The login presenter lives beside the presenter that super.createPresenter returns, so it
        // must be detached separately in onDestroy.
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        return super.createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The countdown on the code button runs 60000 ms in 1000 ms ticks, which is 60 steps.
        timerUtil = new SendVcTimerUtil(mBinding.btnVerifyCode, 60000, 1000);

        // etPwd2 becomes the optional invite-code field: text input, letters forced to upper case,
        // at most 8 characters, and the key listener set last narrows the keys to A–Z and 0–9.
        mBinding.etPwd2.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etPwd2.setHint("请输入邀请码(可选)");
        mBinding.etPwd2.
                setFilters(new
                        InputFilter[]{new InputFilter.AllCaps(), new
                        InputFilter.LengthFilter(8)});
        mBinding.etPwd2.setKeyListener(myKeyListener);

        CViewUtil.showRegisterProtocol(mBinding.protocol, this);
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // The event data must be a String, or the cast fails. The progress shown here is hidden in
        // onOpenId when the account is not bound, or in onSubmitSuccess after the Wx login call.
        if ("WX_LOGIN_SUCCESS".equals(eventCenter.eventMsg)) {
            String str = (String) eventCenter.data;
            showProgress();
            BindWxPresenter presenter = new BindWxPresenter();
            presenter.attachView(this);
            presenter.getOpenId(str);
        } else if ("login_success".equals(eventCenter.eventMsg)) {
            finishView();
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnLogin) {
            loginPresenter.msgLogin(mBinding);
        } else if (view.getId() == R.id.btnVerifyCode) {
            // When CheckUtil.checkNotNull returns true for the phone field, neither request below
            // is made.
            if (CheckUtil.checkNotNull(mBinding.etUsername)) {
                return;
            }
            // The answer arrives in onCheck, which does nothing with it, so the code request on
            // the next line runs no matter what it says. timerUtil is passed along so the
            // presenter can drive the button countdown.
            loginPresenter.checkRegister(mBinding.etUsername.getText().toString());
            mPresenter.msgLoginCode(mBinding, timerUtil);
        } else if (view.getId() == R.id.btnToLogin) {
            finish();
        } else if (view.getId() == R.id.btnWxLogin) {
            if (!CViewUtil.isWxInstall(mContext)) {
                showToast("您未安装微信，请安装后再尝试");
                return;
            }
            UmengUtil.clickEvent(89);
            WxUtil wxUtil = new WxUtil(mContext);
            wxUtil.wxLogin();
        }
    }

    @Override
    public void onCheck(boolean isRegister) {
    }

    @Override
    public void onOpenId(WxInfoBean bean) {
        // A bound account logs in at once with its union id while the progress stays up. An
        // unbound one hides the progress and opens RegisterActivity with type 1 and the whole bean
        // under "data".
        if (bean.isBind()) {
            loginPresenter.wxLogin(bean.getUnionId());//微信登录
        } else {
            dismissProgress();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putSerializable("data", bean);
            goActivity(RegisterActivity.class, bundle);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // Only the three login URLs react here; other URLs fall to the base handling only.
        switch (url) {
            case UrlConstant.LOGIN:
            case UrlConstant.MSG_LOGIN:
            case UrlConstant.WX_LOGIN:
                EventBusUtil.postString("login_success");
                dismissProgress();
                ToastUtil.showShort("恭喜您，登录成功");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // Code 3042 is taken over here and does not reach the base error handler. The dialog's
        // button retries msgLogin with the extra argument 1.
        if (code == 3042) {
            dismissProgress();
            CViewUtil.showAuthDialog(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginPresenter.msgLogin(mBinding, 1);
                }
            });
            return;
        }
        super.onNetError(url, code, msg, data);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so its ticks stop touching the button before the view is
        // torn down.
        timerUtil.cancel();
        loginPresenter.detachView();
        super.onDestroy();
    }
}
