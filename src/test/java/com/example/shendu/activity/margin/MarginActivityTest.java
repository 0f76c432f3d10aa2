/*
 * Drives MarginActivity under Robolectric against replies chosen through the Api rule. The first
 * test checks the totals, the first page of records, the switch of record type, and the two
 * buttons that start other screens. Each test stores a user token before the activity is built,
 * then binds the view binding to the activity root to reach its views. The second test switches to
 * a reply set without totals and expects the withdraw button to start nothing.
 */
package com.example.shendu.activity.margin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.databinding.ActivityMarginBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 深度米 totals and records (MarginActivity), switching the record type, opening recharge and withdraw.
 */
@RunWith(RobolectricTestRunner.class)
public class MarginActivityTest {

    private static final String RECORDS = "/api/platform/margin/queryDetailedForList";

    @Rule
    public Api api = new Api("margin");

    @Test
    public void showsTotalsAndRecordsOnceThenSwitchesType() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MarginActivity activity = Robolectric.buildActivity(MarginActivity.class).setup().get();
        ActivityMarginBinding b = ActivityMarginBinding.bind(Ui.root(activity));
        // Waiting on both the available amount and a non-empty list means the totals and records
        // requests have both answered before anything is asserted.
        Api.await(() -> "1200.5".equals(b.tvAvailable.getText().toString())
                && rows(b) > 0);
        // The sleep and idle give a second load from onResume time to land, so a page listed twice
        // would show up in the single-row check below.
        Thread.sleep(300);
        Ui.idle();
        assertEquals("300", b.tvFreeze.getText().toString());
        // onResume reloads while the first page is still loading: page 1 must show once
        assertEquals(1, rows(b));
        // The first records request asks for searchType 1; tapping the second label must send a
        // request with searchType 2.
        assertEquals(1, api.body(RECORDS).getInt("searchType"));

        TextView label = (TextView) b.labelsView.getChildAt(1);
        // The label is marked pressed before the click, as it is under a finger touch.
        label.setPressed(true);
        Ui.click(label);
        Api.await(() -> api.stub.getCalls().stream().anyMatch(c -> c.body.contains("\"searchType\":2")));

        Ui.click(b.btnRecharge);
        // getNextStartedActivity removes the intent it returns, so the withdraw check below sees
        // only the intent started by its own tap.
        assertEquals(MarginRechargeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Ui.click(b.btnReceive);
        assertEquals(MarginWithdrawActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawWaitsForTheTotals() throws Throwable {
        api.use("margin-nototals");
        MMKVUtil.putData("user_token", "tk-1");
        MarginActivity activity = Robolectric.buildActivity(MarginActivity.class).setup().get();
        ActivityMarginBinding b = ActivityMarginBinding.bind(Ui.root(activity));
        // A toast naming queryByCorpId marks that the totals failed to load; only then is withdraw
        // tapped, and no activity may start.
        Api.await(() -> Ui.lastToast() != null && Ui.lastToast().contains("queryByCorpId"));
        Ui.click(b.btnReceive);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static int rows(ActivityMarginBinding b) {
        // Rows are counted from the adapter's data list rather than from laid-out children, so
        // every item counts whether or not it is on screen.
        return ((BaseQuickAdapter<?, ?>) b.recyclerView.getAdapter()).getData().size();
    }
}
