/*
 * Follows a shared bill list from the hall to the share page. When the hall's ON_OPEN_HALL event
 * arrives with a pending share id, the hall asks the no-auth share endpoint, offers the share in a
 * dialog and clears the id. Confirming opens ShareHallActivity, which pages the same endpoint as
 * the list scrolls and opens an order's detail on a row tap. shareCalls counts requests to that
 * endpoint across both screens, so the awaited counts include the hall's own request.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.databinding.ActivityRefreshRecyclerBinding;
import com.example.shendu.fragment.main.HallActivity;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A friend's shared hall list, offered by the hall when the share link's event arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareHallActivityTest {

    private static final String SHARE = "/order/noauth/api/v1/noauthAccess/shareOrderList";

    @Rule
    public Api api = new Api("hall");

    /**
     * Counts every stub call to SHARE so far, from either screen.
     */
    private long shareCalls() {
        return api.stub.getCalls().stream().filter(c -> c.path.equals(SHARE)).count();
    }

    @Test
    public void openSharedListAndTakeFromIt() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        MMKVUtil.putData("MOBILE", "13800000000");
        HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
        // Stored only after setup, so the share request awaited next comes from the event and not
        // from the hall's start.
        MMKVUtil.putData("TEMP_SHARE_ID", "S1");
        EventBus.getDefault().post(new EventCenter<>("ON_OPEN_HALL"));
        Api.await(() -> shareCalls() == 1);
        Api.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("立即查看好友分享的票据", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The hall clears the share id once it has used it, so the share is offered only once.
        assertNull(MMKVUtil.getString("TEMP_SHARE_ID"));
        Ui.click(dialog.findViewById(R.id.btn_confirm));
        Intent intent = shadowOf(hall).getNextStartedActivity();
        assertEquals("S1", intent.getStringExtra("id"));

        ShareHallActivity share = Robolectric.buildActivity(ShareHallActivity.class, intent).setup().get();
        ActivityRefreshRecyclerBinding b = ActivityRefreshRecyclerBinding.bind(Ui.root(share));
        Api.await(() -> b.include.recyclerView.getChildCount() > 1);
        // The share id travels in the request's timestamp field.
        assertEquals("S1", api.body(SHARE).getString("timestamp"));
        b.include.recyclerView.scrollToPosition(2);
        // Three calls: the hall's, the share page's first page, and the page that scrolling to
        // position 2 asks for.
        Api.await(() -> shareCalls() == 3);
        assertEquals("3 rows at 2 a page make 2 pages", 2, api.body(SHARE).getInt("currPage"));
        assertEquals("农业银行", ((TextView) b.include.recyclerView.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // a tap before the market state has arrived only asks for it
        Api.await(() -> {
            // The click is repeated on every poll, so the loop ends with the first tap that starts
            // an activity.
            Ui.click(b.include.recyclerView.getChildAt(0));
            return shadowOf(share).peekNextStartedActivity() != null;
        });
        Intent detail = shadowOf(share).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("D3", detail.getStringExtra("id"));
        // The row's id goes in the id extra and an amount of 300.0 in the data extra.
        assertEquals(300.0, detail.getDoubleExtra("data", 0), 0);
    }
}
