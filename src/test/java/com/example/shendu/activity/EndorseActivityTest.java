/*
 * Opens order S1's detail through OrderDetailActivityTest.open with the "orders" stub data, taps
 * its right red button, and runs EndorseActivity from the intent that was started. The endorse
 * screen shows the buyer's account name, account number and draft number. Confirming posts one
 * trade step and closes both screens.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.activity.order.OrderDetailActivityTest;
import com.example.shendu.databinding.ActivityEndorseBinding;
import com.example.shendu.databinding.ActivityOrderDetailBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The seller finishes the endorsement (OrderDetail 完成背书 -> EndorseActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class EndorseActivityTest {

    @Rule
    public Api api = new Api("orders");

    @Test
    public void endorseFromDetail() throws Exception {
        OrderDetailActivity detail = OrderDetailActivityTest.open("S1", true);
        Ui.click(ActivityOrderDetailBinding.bind(Ui.root(detail)).btnRedRight);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        EndorseActivity activity = Robolectric.buildActivity(EndorseActivity.class, intent).setup().get();
        ActivityEndorseBinding b = ActivityEndorseBinding.bind(Ui.root(activity));
        assertEquals("买方公司", b.tvAccountName.getText().toString());
        assertEquals("6222", b.tvAccountNo.getText().toString());
        assertEquals("100000333333", b.tvDraftNo.getText().toString());

        Ui.click(b.btnEndorse);
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        JSONObject body = api.body("/api/platform/draft/order/singleExecuteOrderTradeStep");
        // The order list holds only S1, and the step code is sent as the string "14".
        assertEquals("[\"S1\"]", body.getJSONArray("orderNoList").toString());
        assertEquals("14", body.getString("orderStepsEnumCode"));
        assertTrue(activity.isFinishing());
        // The detail screen finishes as well once the endorsement succeeds, so the user does not
        // return to a stale order.
        assertTrue(detail.isFinishing());
    }
}
