/*
 * Walks MarginRechargeActivity through a recharge: two startup requests, amount checks with
 * toasts, fee and net amount for each pay type, and a recharge request that opens a web pay page.
 * The screen then queries the result when it comes back to the front. The ActivityController is
 * kept so the lifecycle can be cycled after the pay page starts.
 */
package com.example.shendu.activity.margin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.databinding.ActivityMarginRechargeBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Recharge 深度米 (MarginRechargeActivity): amount checks, fee by pay type, pay page, result on return.
 */
@RunWith(RobolectricTestRunner.class)
public class MarginRechargeActivityTest {

    @Rule
    public Api api = new Api("recharge");

    @Test
    public void rechargeChecksFeesPaysAndQueriesTheResult() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        ActivityController<MarginRechargeActivity> controller = Robolectric.buildActivity(MarginRechargeActivity.class).setup();
        MarginRechargeActivity activity = controller.get();
        ActivityMarginRechargeBinding b = ActivityMarginRechargeBinding.bind(Ui.root(activity));
        // Both startup calls must be recorded and their replies delivered before the form is used.
        Api.await(() -> api.stub.getCalls().size() == 2);
        api.awaitReplies();
        Ui.click(b.btnRecharge);
        assertEquals("请输入充值金额", Ui.lastToast());
        // An amount of 0 passes the empty check but is refused as not a proper amount.
        Ui.type(b.etAmt, "0");
        Ui.click(b.btnRecharge);
        assertEquals("请输入正确的充值金额", Ui.lastToast());

        // With 100 entered, the default pay type gives a fee of 0.60 and an actual amount of
        // 99.40, that is 100 − 0.60; choosing payWx changes the fee to 1.00.
        Ui.type(b.etAmt, "100");
        assertEquals("0.60", b.etFee.getText().toString());
        assertEquals("99.40", b.etActual.getText().toString());
        Ui.click(b.payWx);
        assertEquals("1.00", b.etFee.getText().toString());
        Ui.click(b.btnRecharge);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still read it.
        Api.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        JSONObject body = api.body("/api/platform/margin/recharge");
        assertEquals("100", body.getString("totalAmt"));
        // dictPayType 2 is sent after payWx is chosen.
        assertEquals(2, body.getInt("dictPayType"));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("https://pay.example/cashier", pay.getStringExtra("url"));

        // Pausing through resuming plays the return from the pay page; on resume the screen
        // queries the result with serial number S1 and toasts 充值成功.
        controller.pause().stop().restart().start().resume();
        Api.await(() -> "充值成功".equals(Ui.lastToast()));
        assertEquals("S1", api.body("/api/platform/margin/getResultBySerialNo").getString("channelSerialNo"));
    }
}
