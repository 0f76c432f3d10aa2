/*
 * Password-reset screen whose onClick hands the submit and code buttons to the presenter, passing
 * the binding and, for a code request, the countdown timer on btnCode. A successful RESET_PWD
 * response closes the screen, and the login link closes it too.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ActivityForgetBinding;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.UmengUtil;

public class ForgetPwdActivity extends BaseNormalActivity<ActivityForgetBinding> {


    private SendVcTimerUtil timerUtil;

    @Override
    protected ActivityForgetBinding getLayoutView() {
        return ActivityForgetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("忘记密码");
        mBinding.btnBindLogin.setText(SpanUtil.colorSpanAndUnderLine(ContextCompat.getColor(mContext, R.color.primary_red),
                "已有账号？去登录","登录"));
        // The included protocol section is hidden on this screen.
        mBinding.protocol.getRoot().setVisibility(View.GONE);
        // Countdown on btnCode lasting 60 s and ticking every 1 s; it is cancelled in onDestroy so
        // it stops once the screen is gone.
        timerUtil=new SendVcTimerUtil(mBinding.btnCode,60*1000L,1000L);
    }

    public void onClick(View v) {
        if (v.getId()==R.id.btnBindLogin){
           finishView();
        }else if (v.getId()==R.id.btn_submit){
            UmengUtil.clickEvent(53);
            mPresenter.forgetPwd(mBinding);
        }else if (v.getId()==R.id.btn_code){
            mPresenter.forgetPwdCode(mBinding,timerUtil);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // Any other submit URL, such as the code request, leaves the screen open.
        if (UrlConstant.RESET_PWD.equals(url)){
            finishView();
        }
    }

    @Override
    protected void onDestroy() {
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        super.onDestroy();
    }
}
