/*
 * Starts SplashActivity the way a tapped offline push does, with id, title and a pushData JSON
 * string as extras, and checks which screen follows MainActivity. The push's msgType, together
 * with a role and a status, chooses the target: 2 opens MyOrderActivity, 3 opens
 * BargainingActivity and 1 opens nothing beyond Main. Without user_token, only Main opens. tap
 * lets the splash timer run and returns the splash's shadow, whose started intents come back
 * last-started first.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.shendu.activity.order.BargainingActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.testing.Api;
import com.example.shendu.util.MMKVUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Tapping an offline push notification starts the app with the push in the launch intent; it opens what the push is about.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityPushTest {

    @Rule
    public Api api = new Api("home");

    @Before
    public void consented() {
        // Consent and the guide version are stored, so the splash skips the privacy gate and the
        // guide.
        MMKVUtil.putData("PRIVACY_POLICY", true);
        MMKVUtil.putData("SHOW_GUIDE_VERSION", "2.3.93");
    }

    /** Starts the app from a push tap and waits out the splash; the splash's started screens follow. */
    private static ShadowActivity tap(String pushData) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("id", "p-1").putExtra("title", "订单提醒").putExtra("pushData", pushData);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Three seconds lets the splash's delayed start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
        return shadowOf(activity);
    }

    @Test
    public void orderPushOpensTheOrderList() {
        MMKVUtil.putData("user_token", "tk-1");
        ShadowActivity splash = tap("{\"msgType\":2,\"role\":2,\"orderStatus\":5}");
        Intent list = splash.getNextStartedActivity(); // the last started first
        assertEquals(MyOrderActivity.class.getName(), list.getComponent().getClassName());
        // msgType 2 with role 2 and orderStatus 5 maps to list type 9.
        assertEquals(9, list.getIntExtra("type", 0));
        // The default is false, so this passes only if from was set to true.
        assertTrue(list.getBooleanExtra("from", false));
        assertEquals(MainActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushRoutesByTypeAndLogin() {
        MMKVUtil.putData("user_token", "tk-1");
        Intent bargain = tap("{\"msgType\":3,\"role\":1,\"bargainStatus\":1}").getNextStartedActivity();
        assertEquals(BargainingActivity.class.getName(), bargain.getComponent().getClassName());
        assertEquals(1, bargain.getIntExtra("type", 0));
        // The default here is true, so passing proves from is present and set to false.
        assertFalse(bargain.getBooleanExtra("from", true));

        ShadowActivity other = tap("{\"msgType\":1}");
        assertEquals(MainActivity.class.getName(), other.getNextStartedActivity().getComponent().getClassName());
        // Null proves Main was the only screen started.
        assertNull(other.getNextStartedActivity());

        MMKVUtil.remove("user_token");
        ShadowActivity loggedOut = tap("{\"msgType\":2,\"role\":2,\"orderStatus\":5}");
        assertEquals(MainActivity.class.getName(), loggedOut.getNextStartedActivity().getComponent().getClassName());
        // When logged out, the order push starts only Main.
        assertNull(loggedOut.getNextStartedActivity());
    }
}
