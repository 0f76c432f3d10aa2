/*
 * Changes the password with an SMS code sent to the stored mobile number. The presenter reads the
 * inputs from the binding and drives a 60-second resend countdown on the code button. On success
 * the app opens the login screen and clears the back stack.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ActivityChangePwdBinding;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.util.ActivityLifeCallBack;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.SendVcTimerUtil;

public class ChangePwdActivity extends BaseNormalActivity<ActivityChangePwdBinding> {

    private SendVcTimerUtil timerUtil;

    @Override
    protected ActivityChangePwdBinding getLayoutView() {
        return ActivityChangePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NormalPresenter createPresenter() {
        return new NormalPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tvPhone.setText(MMKVUtil.getUserMobile());
        // 60000 ms total with 1000 ms ticks gives a 60-second countdown on btnCode.
        timerUtil = new SendVcTimerUtil(mBinding.btnCode, 60000L, 1000L);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_code) {
            mPresenter.changePwdCode(mBinding, timerUtil);
        } else if (view.getId() == R.id.btn_submit) {
            mPresenter.changePwd(mBinding);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        if (UrlConstant.CHANGE_PWD.equals(url)) {
            goActivity(LoginActivity.class, null);
            // Closes every activity except LoginActivity and MainActivity, after the login screen
            // has been started.
            ActivityLifeCallBack.removeAllExcept(LoginActivity.class, MainActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops ticking on a destroyed view.
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        super.onDestroy();
    }
}
