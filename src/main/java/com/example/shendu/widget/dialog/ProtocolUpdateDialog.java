/*
 * Holds the user on a two-page protocol update, service protocol then privacy protocol, that
 * cannot be cancelled or swiped. btnStep moves between the pages and shows btnConfirm only on the
 * second one. The first arrival on that page starts a countdown that enables btnConfirm. Agreeing
 * saves the protocol status and dismisses, while btnClose clears the user and sends the app to
 * login.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.adapter.ProtocolUpdateAdapter;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.DialogProtocolUpdateBinding;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.util.EventBusUtil;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.Arrays;

public class ProtocolUpdateDialog extends AlertDialog {

    private DialogProtocolUpdateBinding mBinding;
    private CountDownTimer timer;

    public ProtocolUpdateDialog(@NonNull Context context) {
        super(context, R.style.ConfirmOrderDialog);
        View view = View.inflate(context, R.layout.dialog_protocol_update, null);
        setView(view);
        mBinding = DialogProtocolUpdateBinding.bind(view);
        ProtocolUpdateAdapter mAdapter = new ProtocolUpdateAdapter(Arrays.asList(UrlConstant.SERVICE_PROTOCOL, UrlConstant.PRIVACY_PROTOCOL));
        mBinding.protocolBanner.isAutoLoop(false);
        mBinding.protocolBanner.setIntercept(true);
        mBinding.protocolBanner.setAdapter(mAdapter);
        // With swiping off, page changes come only from btnStep and btnConfirm.
        mBinding.protocolBanner.getViewPager2().setUserInputEnabled(false);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.protocolBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    // The null check builds the timer only once, so going back and forth does not
                    // restart it, and after it finishes the button stays enabled.
                    if (timer == null) {
                        // With 1000 ms ticks, the extra 50 ms keeps the first tick's integer
                        // division at 5 rather than 4 despite a small start delay.
                        timer = new CountDownTimer(5050, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mBinding.btnConfirm.setText("同意" + millisUntilFinished / 1000 + "s");
                            }

                            @Override
                            public void onFinish() {
                                mBinding.btnConfirm.setText("同意");
                                // This is the only place in this class that enables btnConfirm.
                                mBinding.btnConfirm.setEnabled(true);
                            }
                        };
                        timer.start();
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.btnClose.setOnClickListener(v -> {
            dismiss();
            // Closing counts as declining: the user data is cleared, a to_login event is posted
            // and LoginActivity is started.
            LoginPresenter.clearUser();
            EventBusUtil.postString("to_login");
            context.startActivity(new Intent(context, LoginActivity.class));
        });
        mBinding.btnStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.protocolBanner.getCurrentItem() == 0) {
                    mBinding.protocolBanner.setCurrentItem(1);
                    mBinding.btnStep.setText("上一步");
                    mBinding.btnConfirm.setVisibility(View.VISIBLE);
                } else {
                    mBinding.protocolBanner.setCurrentItem(0);
                    mBinding.btnStep.setText("下一步");
                    mBinding.btnConfirm.setVisibility(View.GONE);
                }
            }
        });
        mBinding.btnConfirm.setOnClickListener(v -> {
            // A confirm press saves and closes only on the privacy page; on the other page it just
            // moves there.
            if (mBinding.protocolBanner.getCurrentItem() == 1) {
                new NormalSuccessPresenter(null).saveProtocolStatusNew();
                dismiss();
            } else {
                mBinding.protocolBanner.setCurrentItem(1);
            }
        });
    }

    @Override
    public void dismiss() {
        // Cancelling first stops onTick and onFinish from writing to the buttons after the dialog
        // is gone.
        if (timer != null) timer.cancel();
        super.dismiss();
    }
}
