/*
 * Tests BatchSignActivity, which takes its orders from a static list field set before launch. It
 * shows their count and total amount, sends a text code and then a voice code for the listed order
 * numbers, and signs with the entered code. The second test stores a one-order list and checks
 * that a recreated activity still shows it.
 */
package com.example.shendu.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.example.shendu.bean.BatchOrderBean;
import com.example.shendu.databinding.ActivityBatchSignBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Batch sign the orders handed over by MyOrderActivity's 批量签收.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchSignActivityTest {

    /**
     * Text and voice codes both use this path; only the voice request carries verifyCodeType.
     */
    static final String CODE = "/api/platform/draft/order/batchSignOrder/sendPhoneVerifyCode";

    @Rule
    public Api api = new Api("orders");

    /**
     * Only id, draft amount and pay amount are set; the ids make up orderNoList.
     */
    private static BatchOrderBean order(String id, String amt, String pay) {
        BatchOrderBean bean = new BatchOrderBean();
        bean.setId(id);
        bean.setDraftAmt(amt);
        bean.setPayAmt(pay);
        return bean;
    }

    @Test
    public void codeThenSign() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("jd_mobile", "13900000000");
        List<BatchOrderBean> list = new ArrayList<>();
        list.add(order("A3", "100000", "99000"));
        list.add(order("A4", "200000", "198000"));
        // The orders are handed over through this static field, so it is assigned before the
        // activity is built.
        BatchSignActivity.list = list;
        BatchSignActivity activity = Robolectric.buildActivity(BatchSignActivity.class).setup().get();
        ActivityBatchSignBinding b = ActivityBatchSignBinding.bind(Ui.root(activity));
        assertEquals("已选2张", b.tvCount.getText().toString());
        // The draft amounts add up to 100000 + 200000 = 300000, shown as 30万元.
        assertEquals("30万元", b.tvAmt.getText().toString());
        assertEquals("13900000000", b.tvPhone.getText().toString());

        Ui.click(Ui.withText(b.bottomView, "确认签收"));
        // Signing before a code is entered is refused with 请输入验证码.
        assertEquals("请输入验证码", Ui.lastToast());

        Ui.click(Ui.withText(b.etCode, "获取验证码"));
        Api.await(() -> "验证码发送成功".equals(Ui.lastToast()));
        // The code request lists both order ids in their list order.
        assertEquals("[\"A3\",\"A4\"]", api.body(CODE).getJSONArray("orderNoList").toString());
        assertFalse(api.body(CODE).has("verifyCodeType"));
        // 倒计时结束后才可以用语音验证码
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, b.btnVoiceCode.getVisibility());
        Ui.click(b.btnVoiceCode);
        Api.await(() -> "语音验证码发送成功".equals(Ui.lastToast()));
        // The voice code request sends verifyCodeType 2.
        assertEquals(2, api.body(CODE).getInt("verifyCodeType"));

        // The code input sits inside the custom code view, reached through its binding.
        Ui.type(b.etCode.getBinding().etCodeInput, "123456");
        Ui.click(Ui.withText(b.bottomView, "确认签收"));
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        assertEquals("123456", api.body("/api/platform/draft/order/batchSign").getString("validateCode"));
        assertEquals("[\"A3\",\"A4\"]", api.body("/api/platform/draft/order/batchSign").getJSONArray("orderNoList").toString());
        // A successful batch sign finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationKeepsTheOrders() {
        List<BatchOrderBean> list = new ArrayList<>();
        list.add(order("A3", "100000", "99000"));
        BatchSignActivity.list = list;
        // recreate rebuilds the activity as a rotation does; the count still reads 已选1张 because
        // the static list is still set.
        BatchSignActivity activity = Robolectric.buildActivity(BatchSignActivity.class).setup().recreate().get();
        assertEquals("已选1张", ActivityBatchSignBinding.bind(Ui.root(activity)).tvCount.getText().toString());
    }
}
