/*
 * Update prompt that shows release notes with close and update buttons. Update first asks for
 * storage permissions, then fades the notes out. It replaces them with a progress ring and a tip,
 * and downloads the package as "update.apk" through DownloadPresenter. Progress callbacks drive
 * the ring, and success hands the file to FileUtil.installApk with a FileProvider authority.
 * force() turns the prompt mandatory: no close button, no cancel, the dialog stays open after
 * success, and a failed download can be retried by tapping the ring.
 */
package com.example.shendu.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.example.shendu.R;
import com.example.shendu.contract.DownloadContract;
import com.example.shendu.presenter.DownloadPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.ToastUtil;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.permissionx.guolindev.PermissionX;

import java.io.File;

public class UpdateDialog extends AlertDialog implements View.OnClickListener, DownloadContract.NetView {
    private Context mContext;
    private String url;
    private View rootView;
    private UpdateProgressView upv;
    /**
     * Cleared by force(); it decides whether success and failure close the dialog or keep it open.
     */
    private boolean cancelable = true;
    private DownloadPresenter<DownloadContract.NetView> presenter;
    /**
     * Set only after a successful download, so checkInstall does nothing before then.
     */
    private String downloadPath;

    public UpdateDialog(Context context, String url, String content) {
        super(context, R.style.updateDialog);
        this.url = url;
        mContext = context;
        rootView = View.inflate(context, R.layout.dialog_update, null);
        ((TextView) rootView.findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(content) ? content : content.replace("\\n", "\n"));
        rootView.findViewById(R.id.btn_close).setOnClickListener(this);
        rootView.findViewById(R.id.btn_update).setOnClickListener(this);
        setView(rootView);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Hides the close button and blocks back and outside-touch cancel, so the user can only
     * update.
     */
    public void force() {
        cancelable = false;
        rootView.findViewById(R.id.btn_close).setVisibility(View.GONE);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_update:
                // mContext must be a FragmentActivity for PermissionX, or this cast throws.
                PermissionX.init(((FragmentActivity) mContext)).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                update();
                            } else {
                                ToastUtil.showToast("需要获取存储权限");
                            }
                        });

                break;
        }
    }

    private void update() {
        ((TextView) rootView.findViewById(R.id.update_title)).setText("正在更新中...");
        View content = rootView.findViewById(R.id.ll_update_content);
        LinearLayout container = rootView.findViewById(R.id.update_container);
        // A 1 ms height tween fixes the container at 260dp almost at once, before the fade-out
        // starts.
        ViewAnimator.animate(container).height(container.getHeight(), CViewUtil.dp2px(mContext, 260)).onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {

            }
        }).duration(1).start();
        // The notes are removed, the progress views built and the download started only when this
        // 200 ms fade ends, so upv exists before any progress arrives.
        ViewAnimator.animate(content).alpha(1, 0).interpolator(new LinearInterpolator()).onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                container.removeView(content);
                upv = new UpdateProgressView(mContext);
                // The ring is a 92dp square placed 94dp below the container's top.
                int width = CViewUtil.dp2px(mContext, 92);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
                lp.topMargin = CViewUtil.dp2px(mContext, 94);
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                container.addView(upv, lp);

                TextView tvTip = new TextView(mContext);
                tvTip.setText("正在努力为您更新，请耐心等待～～");
                tvTip.setTextColor(Color.parseColor("#000027"));
                tvTip.setTextSize(12);
                LinearLayout.LayoutParams lpTip = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lpTip.topMargin = CViewUtil.dp2px(mContext, 23);
                lpTip.gravity = Gravity.CENTER_HORIZONTAL;
                container.addView(tvTip, lpTip);

                // Created once and attached to this dialog; the retry path in onNetError reuses
                // the same presenter.
                if (presenter == null) {
                    presenter = new DownloadPresenter<>();
                    presenter.attachView(UpdateDialog.this);
                }
                presenter.downloadFile(mContext, url, "update.apk");
            }
        }).duration(200).start();
    }

    @Override
    public void onDownloadSuccess(String name, String path) {
        // The authority is the package name plus ".fileProvider" and must match a FileProvider
        // declared by the app.
        String authority = getContext().getPackageName() + ".fileProvider";
        downloadPath = path;
        FileUtil.installApk(mContext, new File(path), authority);
        // In forced mode the dialog stays open after launching the installer, and checkInstall can
        // start it again from downloadPath.
        if (cancelable) {
            dismiss();
        }
    }

    public void checkInstall() {
        if (downloadPath != null) {
            String authority = getContext().getPackageName() + ".fileProvider";
            FileUtil.installApk(mContext, new File(downloadPath), authority);
        }
    }

    @Override
    public void onProgress(int progress) {
        // Ignores progress when no ring has been built yet.
        if (upv == null) {
            return;
        }
        upv.updateProgress(progress);
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // Optional update: a failed download just closes the dialog.
        if (cancelable) {
            ToastUtil.showToast("下载失败");
            dismiss();
            return;
        }
        ToastUtil.showToast("下载失败，点击进度重试");
        // Forced update: a tap on the ring restarts the download. The listener is removed first so
        // repeated taps don't start parallel downloads; the next failure sets it again.
        upv.setOnClickListener(v -> {
            upv.setOnClickListener(null);
            presenter.downloadFile(mContext, this.url, "update.apk");
        });
    }
}
