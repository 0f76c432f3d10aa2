/*
 * Builds the invite page from the invite code stored in MMKV. The code is shown as is, the
 * registration link is UrlConstant.INVITE_LINK followed by the code, and that same link is encoded
 * into a QR bitmap. Both copy buttons share one click handler, which copies whatever text the
 * matching TextView currently shows.
 */
package com.example.shendu.activity.setting;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ActivityInviteBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 邀请好友：展示本企业的邀请码和注册链接，可分别复制，链接另画成二维码供扫码注册。
 */
public class InviteActivity extends BaseNoPresenterActivity<ActivityInviteBinding> implements View.OnClickListener {

    @Override
    protected ActivityInviteBinding getLayoutView() {
        return ActivityInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 邀请码在登录和刷新企业信息时存入
        String inviteCode = MMKVUtil.getString("INVITE_CODE");
        mBinding.tvCode.setText(inviteCode);
        // 没有邀请码时拼不出注册链接，链接一栏和扫码注册隐藏
        if (TextUtils.isEmpty(inviteCode)) {
            mBinding.linkContainer.setVisibility(View.GONE);
            mBinding.tvQr.setVisibility(View.GONE);
            mBinding.ivQr.setVisibility(View.GONE);
        } else {
            mBinding.tvLink.setText(UrlConstant.INVITE_LINK + inviteCode);
            // The QR side is 180dp converted to pixels, so the bitmap follows screen density. If
            // encoding fails, createQr returns null and the image view shows no bitmap.
            mBinding.ivQr.setImageBitmap(createQr(UrlConstant.INVITE_LINK + inviteCode, CViewUtil.dp2px(mContext, 180)));
        }
        mBinding.copyCode.setOnClickListener(this);
        mBinding.copyLink.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Copies the displayed text rather than reading MMKV again. When there is no code, an
        // empty string is copied.
        if (v == mBinding.copyCode) {
            CViewUtil.copyStr(mContext, mBinding.tvCode.getText().toString(), "邀请码已复制");
        } else if (v == mBinding.copyLink) {
            CViewUtil.copyStr(mContext, mBinding.tvLink.getText().toString(), "邀请链接已复制");
        }
    }

    /**
     * 把内容画成黑白二维码，边长size像素
     */
    private static Bitmap createQr(String content, int size) {
        try {
            // Requesting size by size makes ZXing scale the code to that area, so the loops below
            // read one matrix cell per output pixel.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // The array is row-major with index y * size + x. For example, with size 540 the pixel
            // at x 3, y 2 is element 1083.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // An encoding failure yields null, which the caller passes straight to setImageBitmap.
            return null;
        }
    }
}
