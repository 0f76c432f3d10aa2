/*
 * Checks that the invite screen builds everything from the invite code kept in MMKV. That includes
 * the code label and the link made by appending the code to UrlConstant.INVITE_LINK. The copy
 * button must put that link on the clipboard, and the QR image must decode back to the same link.
 * A second screen, built after the code is removed, hides the link row and the QR image.
 */
package com.example.shendu.activity.setting;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ActivityInviteBinding;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Invite friends (Settings › st_invite -> InviteActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Test
    public void inviteShowsAndCopiesTheCodeLinkAndQr() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("INVITE_CODE", "AB12CD34");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ActivityInviteBinding b = ActivityInviteBinding.bind(Ui.root(activity));
        assertEquals("AB12CD34", b.tvCode.getText().toString());
        // The link is the constant prefix followed directly by the code: INVITE_LINK + "AB12CD34".
        assertEquals(UrlConstant.INVITE_LINK + "AB12CD34", b.tvLink.getText().toString());
        Ui.click(b.copyLink);
        assertEquals("邀请链接已复制", Ui.lastToast());
        // The clipboard is read back from the system service to prove that the full link was
        // copied, not just the code.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(UrlConstant.INVITE_LINK + "AB12CD34", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The QR drawable is cast to BitmapDrawable, and its pixels are fed to ZXing so
        // QRCodeReader decodes it like a scanned image.
        Bitmap qr = ((BitmapDrawable) b.ivQr.getDrawable()).getBitmap();
        // One int per pixel, row by row with a stride equal to the width, which is the layout
        // RGBLuminanceSource takes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap scan = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // Comparing against the displayed link rather than a literal ties the QR content to what
        // the screen shows.
        assertEquals(b.tvLink.getText().toString(), new QRCodeReader().decode(scan).getText());

        // 没有邀请码时不显示链接和二维码
        MMKVUtil.remove("INVITE_CODE");
        // A new activity is built after the removal, so this screen sets itself up with no code
        // stored.
        InviteActivity noCode = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ActivityInviteBinding nb = ActivityInviteBinding.bind(Ui.root(noCode));
        assertEquals(View.GONE, nb.linkContainer.getVisibility());
        assertEquals(View.GONE, nb.ivQr.getVisibility());
    }
}
