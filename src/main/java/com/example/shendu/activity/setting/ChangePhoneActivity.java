/*
 * Sends the code request and the submit request to a NormalPresenter, passing the whole binding
 * each time. The page itself owns only the countdown timer on the code button, from its creation
 * in onCreate to its cancellation in onDestroy.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.databinding.ActivityChangePhoneBinding;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.util.SendVcTimerUtil;

/**
 * 修改绑定手机号：验证码发送与提交都交给presenter，成功后由presenter清除用户并跳转登录。
 */
public class ChangePhoneActivity extends BaseNormalActivity<ActivityChangePhoneBinding> {

    /**
     * Created in onCreate because it needs mBinding.btnCode, which exists only after
     * super.onCreate. It is handed to the presenter with every code request.
     */
    private SendVcTimerUtil timerUtil;

    @Override
    protected ActivityChangePhoneBinding getLayoutView() {
        return ActivityChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NormalPresenter createPresenter() {
        return new NormalPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 验证码按钮倒计时60秒，每秒刷新一次
        timerUtil = new SendVcTimerUtil(mBinding.btnCode, 60000L, 1000L);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before the page is torn down. The null check covers a destroy that
        // happens before onCreate reached the assignment.
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        super.onDestroy();
    }

    /**
     * Dispatches by view id. Clicks from any other view are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btn_code) {
            mPresenter.changePhoneCode(mBinding, timerUtil);
        } else if (view.getId() == R.id.btn_submit) {
            mPresenter.changePhone(mBinding);
        }
    }
}
