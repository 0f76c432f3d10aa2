package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.example.shendu.R;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.fragment.main.HallActivity;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * L: a shared link (com.example.shendu://...) opens the app on the hall or on an order.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityLinkTest {

    @Rule
    public Api api = new Api("links");

    /**
     * Filled by onEvent and compared as whole lists, so both order and duplicates count.
     */
    public final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventCenter event) {
        events.add(event.eventMsg);
    }

    @Before
    public void consented() {
        // With consent and the guide version already stored, the splash skips the privacy gate and
        // the guide and goes straight to routing.
        MMKVUtil.putData("PRIVACY_POLICY", true);
        MMKVUtil.putData("SHOW_GUIDE_VERSION", "2.3.93");
        EventBus.getDefault().register(this);
    }

    /** Opens the link, waits out the splash (2 s) and the login delay (1 s); the screens it started, in order. */
    private static List<Intent> open(String query) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.example.shendu://open?" + query));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // Four seconds covers the 2 s splash plus the 1 s login delay, with margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity hands back and removes the most recently started intent first.
        // Inserting each at index 0 restores start order, for example Main then Hall.
        for (Intent i = shadowOf(splash).getNextStartedActivity(); i != null; i = shadowOf(splash).getNextStartedActivity()) {
            started.add(0, i);
        }
        return started;
    }

    private static List<String> names(List<Intent> started) {
        List<String> names = new ArrayList<>();
        for (Intent i : started) {
            String name = i.getComponent().getClassName();
            // Keeps the text after the last dot, so com.example.shendu.activity.MainActivity
            // becomes MainActivity.
            names.add(name.substring(name.lastIndexOf('.') + 1));
        }
        return names;
    }

    @Test
    public void sharedHallLinkOpensTheHallWithTheShare() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        List<Intent> started = open("page=1&shareId=s-9");
        assertEquals("s-9", MMKVUtil.getString("TEMP_SHARE_ID"));
        // The splash posts ON_OPEN_HALL before TO_HALL.
        assertEquals(List.of("ON_OPEN_HALL", "TO_HALL"), events);
        assertEquals(List.of("MainActivity", "HallActivity"), names(started));

        api.use("hall");
        // The hall is built from the intent the splash started and runs on the hall scenario's
        // replies.
        HallActivity hall = Robolectric.buildActivity(HallActivity.class, started.get(1)).setup().get();
        Api.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("s-9", api.body("/order/noauth/api/v1/noauthAccess/shareOrderList").getString("timestamp"));
        Ui.click(Ui.dialogView(R.id.btn_confirm));
        Intent share = shadowOf(hall).getNextStartedActivity();
        assertEquals(ShareHallActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("s-9", share.getStringExtra("id"));
    }

    @Test
    public void linksNeedLoginAndKeepTheOrder() {
        // When not logged in, the share link ends at login and neither stores the share id nor
        // posts an event.
        assertEquals(List.of("MainActivity", "LoginActivity"), names(open("page=1&shareId=s-9")));
        assertNull(MMKVUtil.getString("TEMP_SHARE_ID"));
        assertTrue(events.isEmpty());

        assertEquals(List.of("MainActivity", "LoginActivity"), names(open("orderId=o-7&lakhFee=12.5")));
        // The order link keeps its id and fee as strings for use after login.
        assertEquals("o-7", MMKVUtil.getString("TEMP_ORDER_ID"));
        assertEquals("12.5", MMKVUtil.getString("TEMP_ORDER_LAKHFEE"));

        MMKVUtil.putData("user_token", "tk-1");
        // Opening the order detail also needs cord_id; without it the link opens only Main, as
        // checked below.
        MMKVUtil.putData("cord_id", "c-1");
        List<Intent> started = open("orderId=o-7&lakhFee=12.5");
        assertEquals(List.of("MainActivity", "OrderDetailActivity"), names(started));
        assertEquals("o-7", started.get(1).getStringExtra("id"));
        assertEquals(12.5, started.get(1).getDoubleExtra("data", 0), 0);
        // a fee that is not a number (e.g. a comma decimal) skips the detail and just closes
        assertEquals(List.of("MainActivity"), names(open("orderId=o-7&lakhFee=12,5")));

        MMKVUtil.remove("cord_id");
        // Without cord_id, or without lakhFee, only Main opens, and by the end no order id is left
        // stored.
        assertEquals(List.of("MainActivity"), names(open("orderId=o-7&lakhFee=12.5")));
        assertEquals(List.of("MainActivity"), names(open("orderId=o-7")));
        assertNull(MMKVUtil.getString("TEMP_ORDER_ID"));
    }
}
