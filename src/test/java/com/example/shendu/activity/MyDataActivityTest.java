/*
 * Checks the credit data screen against the mydata scenario. The stored mobile is shown in groups,
 * statistics from getCorpStatData are formatted into text views, and the invite code row copies
 * INVITE_CODE to the clipboard. The credit score title opens a screen titled 信用分规则. A second test
 * checks that the monthly view relabels the data and fetches the same endpoint again, leaving the
 * newest dialog closed.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.example.shendu.databinding.ActivityMyDataBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * My credit data (MyDataActivity): statistics, copying the invite code, rule PDFs.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDataActivityTest {

    private static final String DATA = "/api/platform/statistic/getCorpStatData";

    @Rule
    public Api api = new Api("mydata");

    @Test
    public void showsCreditDataAndCopiesTheInviteCode() {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("MOBILE", "13812345678");
        MMKVUtil.putData("INVITE_CODE", "AB12CD");
        MyDataActivity activity = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        ActivityMyDataBinding b = ActivityMyDataBinding.bind(Ui.root(activity));
        // The mobile comes from MMKV and is shown at once, with 13812345678 split as 138, 1234 and
        // 5678.
        assertEquals("138 1234 5678", b.tvPhone.getText().toString());
        // The statistics arrive asynchronously, so the rate is waited for first and the remaining
        // fields are read after it.
        Api.await(() -> "98.50".equals(b.tvConfirmRate.getText().toString()));
        assertEquals("2分5秒", b.tvConfirmAvg.getText().toString());
        assertEquals("轻度违约：1次", b.tvMildBreach.getText().toString());
        assertEquals("12", b.tvTotalDealCount.getText().toString());
        assertEquals("150万", b.tvTotalDealAmt.getText().toString());
        assertEquals("邀请新用户：3", b.tvInviteCount.getText().toString());

        Ui.click(b.tvCode);
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB12CD", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Ui.lastToast());
        Ui.click(b.titleMyCreditScore);
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals("信用分规则", pdf.getStringExtra("title"));
    }

    @Test
    public void monthlyTabReloadsTheData() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MyDataActivity activity = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        ActivityMyDataBinding b = ActivityMyDataBinding.bind(Ui.root(activity));
        // The first statistics reply is let through before the click, so the later count of two
        // DATA calls is one from loading and one from the monthly tab.
        api.awaitReplies();

        Ui.click(b.monthly);
        assertEquals("本月数据", b.tvDataType.getText().toString());
        api.awaitReplies();
        assertEquals(2, api.stub.getCalls().stream().filter(c -> c.path.equals(DATA)).count());
        // Once the monthly reply has been handled, the newest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
