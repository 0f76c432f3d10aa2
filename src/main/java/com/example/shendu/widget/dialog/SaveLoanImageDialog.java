/*
 * Dialog that shows a loan product's QR code and lets the user save it to the phone. The
 * constructor loads the image into the view and may swap the tip text based on the product's JSON
 * detail info. Tapping save requests storage permissions. Once they are granted, Glide fetches the
 * same QR URL as a bitmap, FileUtil writes it using a method chosen by Android version, and the
 * dialog dismisses with a toast.
 */
package com.example.shendu.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.shendu.R;
import com.example.shendu.bean.LoanProductBean;
import com.example.shendu.bean.LoanProductDetailBean;
import com.example.shendu.databinding.DialogSaveLoanImageBinding;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.permissionx.guolindev.PermissionX;

public class SaveLoanImageDialog extends AlertDialog implements View.OnClickListener {
    private FragmentActivity activity;
    private LoanProductBean dataBean;

    public SaveLoanImageDialog(Context context, LoanProductBean dataBean) {
        super(context);
        // The context must be a FragmentActivity, because PermissionX and Glide are initialised
        // from it; any other context makes this cast throw.
        activity = (FragmentActivity) context;
        this.dataBean = dataBean;
        View view = View.inflate(context, R.layout.dialog_save_loan_image, null);
        setView(view);
        DialogSaveLoanImageBinding binding = DialogSaveLoanImageBinding.bind(view);
        binding.btnSave.setOnClickListener(this);
        ImageLoaderUtil.loadUrl(activity, dataBean.getQrCode(), binding.imageView);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        // Detail info is optional; when it is empty, no parsing happens and the layout's default
        // tip stays.
        if(!TextUtils.isEmpty(dataBean.getDetailInfo())){
            LoanProductDetailBean detailBean = JsonUtil.fromString(dataBean.getDetailInfo(), LoanProductDetailBean.class);
            // The tip text changes only for products that support Alipay but not WeChat; every
            // other combination keeps the default tip.
            if(!detailBean.supportWeixin() && detailBean.supportAlipay()){
                //只支持支付宝扫码，微信扫码不行
                binding.tvTip.setText("请保存到手机，用支付宝扫码申请");
            }
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Clears the default dialog frame so only the layout's own background is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void saveImg() {
        PermissionX.init(activity).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    // When every permission is granted, the empty branch falls through to the
                    // download below; a denial shows a toast and stops.
                    if (allGranted) {

                    } else {
                        ToastUtil.showToast("需要获取存储权限");
                        return;
                    }
                    // Loads the QR code again from its URL as a Bitmap, because saving needs the
                    // pixel data and not the ImageView's drawable.
                    Glide.with(activity).asBitmap().load(dataBean.getQrCode()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                            // Android 10 (Q) and later go through saveBitmap; older versions use
                            // saveImageToGallery.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                FileUtil.saveBitmap(activity, resource);
                            } else {
                                FileUtil.saveImageToGallery(activity, resource);
                            }
                            dismiss();
                            ToastUtil.showToast("已保存到您的相册");
                        }
                    });
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave) {
            saveImg();
        }
    }
}
