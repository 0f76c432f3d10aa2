package com.example.shendu.activity.setting;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ActivityInviteBinding;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * H11: invite friends (Settings › st_invite -> InviteActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Test
    public void inviteShowsAndCopiesTheCodeLink() {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("INVITE_CODE", "AB12CD34");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ActivityInviteBinding b = ActivityInviteBinding.bind(Ui.root(activity));
        assertEquals("AB12CD34", b.tvCode.getText().toString());
        assertEquals(UrlConstant.INVITE_LINK + "AB12CD34", b.tvLink.getText().toString());
        Ui.click(b.copyLink);
        assertEquals("邀请链接已复制", Ui.lastToast());
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(UrlConstant.INVITE_LINK + "AB12CD34", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // 没有邀请码时不显示链接
        MMKVUtil.remove("INVITE_CODE");
        InviteActivity noCode = Robolectric.buildActivity(InviteActivity.class).setup().get();
        assertEquals(View.GONE, ActivityInviteBinding.bind(Ui.root(noCode)).linkContainer.getVisibility());
    }
}
