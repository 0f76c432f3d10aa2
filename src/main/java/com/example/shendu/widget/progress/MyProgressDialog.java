/*
 * Builds a loading dialog entirely in code: a rounded dark box holding a CircularProgressBar and a
 * label, in a transparent window with no dimming. showProgress and dismiss both check the current
 * state, so callers can call them repeatedly, as CancelDialog does around each request.
 */
package com.example.shendu.widget.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.shendu.util.CViewUtil;

/**
 * 加载中弹框：居中的深色圆角框，转圈加"加载中..."，默认点返回键可关闭、点外部不关闭。
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(@NonNull Context context) {
        super(context);
        // Must come before setContentView for the no-title feature to apply.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int size = CViewUtil.dp2px(context, 100);
        // Minimum 100dp square; the box grows if the label needs more room.
        content.setMinimumWidth(size);
        content.setMinimumHeight(size);
        int padding = CViewUtil.dp2px(context, 16);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(CViewUtil.dp2px(context, 8));
        content.setBackground(background);

        CircularProgressBar progressBar = new CircularProgressBar(context);
        int barSize = CViewUtil.dp2px(context, 36);
        // Matches the bar's own 36dp default size.
        content.addView(progressBar, new LinearLayout.LayoutParams(barSize, barSize));

        TextView tvMsg = new TextView(context);
        tvMsg.setText("加载中...");
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LinearLayout.LayoutParams msgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        msgParams.topMargin = CViewUtil.dp2px(context, 10);
        content.addView(tvMsg, msgParams);

        setContentView(content);
        // Touching outside does not close it; back still cancels because the dialog stays
        // cancelable by default.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // No dimming behind the box, so the screen below stays fully visible.
            window.setDimAmount(0f);
        }
    }

    /**
     * 已显示或页面正在关闭时不再显示
     */
    public void showProgress() {
        Context context = getContext();
        // Unwraps context wrappers until an Activity or a non-wrapper is reached, since a dialog's
        // context is usually a themed wrapper around the Activity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Skips showing while the Activity is finishing. If no Activity is found, the dialog is
        // shown anyway.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!isShowing()) {
            show();
        }
    }

    @Override
    public void dismiss() {
        // Calling this while hidden does nothing, so callbacks can dismiss without checking first.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
