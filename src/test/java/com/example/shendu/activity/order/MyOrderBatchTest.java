/*
 * Robolectric tests for the buyer's batch sign and batch pay on the order list, driven by the
 * "orders-many" fixture of 51 orders. A shared helper opens the list, ticks every row, and then
 * unticks rows one at a time. Each test reads the toast after every press, and reads the started
 * activity once a press gets through. Row 0 holds B1 and row 1 holds B2, so each untick moves the
 * selection toward an allowed set.
 */
package com.example.shendu.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.shendu.R;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.databinding.ActivityOrderBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules of the buyer's batch sign and batch pay: at most 50 orders, none in dispute.
 * B1 of the 51 listed orders is in dispute.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderBatchTest {

    /**
     * Every call in this class is answered from the "orders-many" fixture set.
     */
    @Rule
    public Api api = new Api("orders-many");

    /** Opens the buyer's list on a status, shows the batch bar (via the tabs) and ticks every order. */
    private MyOrderActivity activity;

    /**
     * Waits for rows after each tab switch. Moving to tab 1 and back to tab 0 leaves the list on
     * the wanted status with the batch bar showing before every row is ticked. The activity is
     * kept in the field so the tests can read the intents it starts.
     */
    private ActivityOrderBinding openAndTickAll(int type) {
        activity = MyOrderActivityTest.open(type, false);
        ActivityOrderBinding b = ActivityOrderBinding.bind(Ui.root(activity));
        b.tabLayout.getTabAt(1).select();
        MyOrderActivityTest.awaitRows(b);
        b.tabLayout.getTabAt(0).select();
        MyOrderActivityTest.awaitRows(b);
        MyOrderActivityTest.tickAll(b);
        return b;
    }

    /**
     * Taps the checkbox of the row at that child index, which flips it from ticked to unticked.
     */
    private static void untick(ActivityOrderBinding b, int row) {
        Ui.click(b.include.recyclerView.getChildAt(row).findViewById(R.id.checkBox));
    }

    /**
     * With 51 ticked, the count limit is reported. At 50, with B1 still in, the dispute rule is
     * reported. At 49, without B1, BatchSignActivity opens with B3 first, since B2 was unticked.
     */
    @Test
    public void batchSignLimitAndDispute() {
        ActivityOrderBinding b = openAndTickAll(MyOrderActivity.TYPE_DQS);
        Ui.click(Ui.withText(b.checkContainer, "批量签收"));
        assertEquals("最多选择50笔订单", Ui.lastToast());

        untick(b, 1);
        Ui.click(Ui.withText(b.checkContainer, "批量签收"));
        assertEquals("订单已进入争议处理中，不可操作，请联系客服", Ui.lastToast());

        untick(b, 0);
        Ui.click(Ui.withText(b.checkContainer, "批量签收"));
        // The passed orders are read back from the static BatchSignActivity.list.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatchSignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(49, BatchSignActivity.list.size());
        assertEquals("B3", BatchSignActivity.list.get(0).getId());
    }

    /**
     * With all 51 ticked, pay reports the dispute first and shows no count message. Unticking B1
     * leaves B2 to B51, which is 50 orders.
     */
    @Test
    public void batchPayRefusesDisputeThenOpensCashier() {
        ActivityOrderBinding b = openAndTickAll(MyOrderActivity.TYPE_DZF);
        Ui.click(Ui.withText(b.checkContainer, "批量支付"));
        assertEquals("订单已进入争议处理中，不可操作，请联系客服", Ui.lastToast());

        untick(b, 0);
        Ui.click(Ui.withText(b.checkContainer, "批量支付"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("付款", next.getStringExtra("title"));
        String url = next.getStringExtra("url");
        // The order numbers are joined by commas in list order, for example B2,B3,…,B51.
        assertTrue(url, url.contains("?name=zpm-cashier&platformOrderNo=B2,B3,") && url.endsWith(",B51"));
    }
}
