/*
 * Collects feedback text and hands it to the presenter, with a progress indicator shown while it
 * is submitted.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.databinding.ActivityAdviceBinding;

public class AdviceActivity extends BaseNormalActivity<ActivityAdviceBinding> {


    @Override
    protected ActivityAdviceBinding getLayoutView() {
        return ActivityAdviceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Blank input stops with a toast; the presenter is only called with non-empty text.
     */
    public void onClick(View view) {
        String advice = mBinding.etAdvice.getText().toString();
        if (TextUtils.isEmpty(advice)) {
            showToast("请输入意见反馈");
            return;
        }

        // The progress is shown before the request so the user sees it is in flight.
        showProgress();
        mPresenter.submitAdvice(advice);
    }
}
