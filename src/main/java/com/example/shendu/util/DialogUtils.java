/*
 * Builds and shows dialogs from inflated layouts: a message box with an optional title and cancel
 * button, and a protocol box that shows a web page with agree and disagree buttons. Each builder
 * inflates its layout into view and wires the buttons, then calls show, which creates the Dialog
 * and sizes its window. closeDialog, getView, setConfirmText and setIsCheckOtherCancel act on
 * whichever dialog and view were built last.
 */
package com.example.shendu.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.shendu.R;

/**
 * 弹框工具类，一个实例同一时间持有一个弹框
 * 确定按钮：传入了监听时只回调监听，由调用方决定是否关闭；没有监听时直接关闭。
 */
public class DialogUtils {

    /**
     * Every showCommon or protocolDialog call replaces both fields, so an instance refers only to
     * its most recent dialog.
     */
    private Dialog dialog;
    private View view;
    // 点击弹框外部是否关闭
    private boolean isCheckOtherCancel = true;

    /**
     * 带取消按钮的确认框
     */
    public void confirmDialog(Context context, String content, View.OnClickListener listener) {
        confirmDialog(context, null, content, listener);
    }

    public void confirmDialog(Context context, String title, String content, View.OnClickListener listener) {
        showCommon(context, title, content, true, listener);
    }

    /**
     * 只有确定按钮的提示框
     */
    public void noCancelDialog(Context context, String content, View.OnClickListener listener) {
        noCancelDialog(context, null, content, listener);
    }

    public void noCancelDialog(Context context, String title, String content, View.OnClickListener listener) {
        showCommon(context, title, content, false, listener);
    }

    private void showCommon(Context context, String title, String content, boolean showCancel, View.OnClickListener listener) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_util_common, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // The title view keeps its layout visibility unless a non-empty title is given.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        View btnCancel = view.findViewById(R.id.btn_cancel);
        if (showCancel) {
            btnCancel.setOnClickListener(v -> closeDialog());
        } else {
            // Without a cancel button, the btn_divider view is hidden along with it.
            btnCancel.setVisibility(View.GONE);
            view.findViewById(R.id.btn_divider).setVisibility(View.GONE);
        }
        // When a listener is given, the dialog stays open after the click, and the listener must
        // call closeDialog itself, as the callers in OrderHelper do.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            } else {
                closeDialog();
            }
        });
        show(context, 280);
    }

    /**
     * 协议框：网页展示协议内容，同意回调监听；不同意关闭弹框并关闭当前页面，不记录同意
     */
    void protocolDialog(Context context, String title, String url, View.OnClickListener onAgree) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_util_protocol, null);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        }
        WebView webView = view.findViewById(R.id.web_protocol);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        view.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            if (onAgree != null) {
                onAgree.onClick(v);
            } else {
                closeDialog();
            }
        });
        view.findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            // Closes the dialog before finishing the page; with a context that is not an Activity,
            // only the dialog closes.
            closeDialog();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        show(context, 300);
    }

    /**
     * @param widthDp 弹框宽度，与布局根节点一致
     */
    private void show(Context context, int widthDp) {
        dialog = new Dialog(context);
        // This must run before setContentView, because Android only accepts window features before
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Uses the flag's value at build time; setIsCheckOtherCancel also updates a dialog that is
        // already built.
        dialog.setCanceledOnTouchOutside(isCheckOtherCancel);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // widthDp is converted with CViewUtil.dp2px, and the height wraps the content.
            window.setLayout(CViewUtil.dp2px(context, widthDp), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void closeDialog() {
        // Does nothing if no dialog has been built yet or if it is already dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 弹框的内容布局
     */
    public View getView() {
        return view;
    }

    public void setConfirmText(String text) {
        // Only affects the view of the last built dialog; if that layout has no btn_confirm,
        // nothing changes.
        if (view != null) {
            TextView btnConfirm = view.findViewById(R.id.btn_confirm);
            if (btnConfirm != null) {
                btnConfirm.setText(text);
            }
        }
    }

    public void setIsCheckOtherCancel(boolean isCheckOtherCancel) {
        this.isCheckOtherCancel = isCheckOtherCancel;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCheckOtherCancel);
        }
    }
}
