/*
 * Exercises MainActivity's bottom bar with a tab config and privacy flag put into MMKV before each
 * test. Logged out, the mine and class items start LoginActivity without leaving HomeFragment, and
 * back needs two presses within a short interval to finish. Logged in, resume writes user and corp
 * fields from the API into MMKV, and a login_success event shows the class item and opens a
 * pending order. A third test checks that a restore from saved state leaves exactly one visible
 * HomeFragment.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.databinding.ActivityMainBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MMKVUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;



/**
 * The five bottom tabs of Main, its back key, and its refresh of the corp on resume.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    @Rule
    public Api api = new Api("links");

    @Before
    public void config() {
        MMKVUtil.putData("PRIVACY_POLICY", true);
        // The config enables three tab codes with audit 1. The class item is still expected to be
        // GONE before login, and to become visible as AI助理 only after login_success.
        MMKVUtil.putData("APP_CONFIG_HOME", "{\"tabConfig\":[{\"enabled\":1,\"audit\":1,\"code\":\"TAB_HOME\",\"title\":\"首页\"},"
                + "{\"enabled\":1,\"audit\":1,\"code\":\"TAB_CALCULATOR\",\"title\":\"计算器\"},{\"enabled\":1,\"audit\":1,\"code\":\"HOME_MINE\",\"title\":\"我的\"}]}");
        // Home's flag animation restarts itself for ever; frames run only when the clock advances
        ShadowChoreographer.setPaused(true);
    }

    /** The tab page the user sees. */
    private static String shown(MainActivity main) {
        // Returns the simple name of the first fragment that is added and not hidden, or null if
        // there is none; hidden fragments can remain in the manager's list, so they are skipped.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }

    @Test
    public void loggedOutTabsAskForLoginAndBackNeedsTwoPresses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding b = ActivityMainBinding.bind(Ui.root(main));
        assertEquals(View.GONE, b.barItemClass.getVisibility());

        Ui.click(b.barItemMine);
        // Logged out, tapping mine starts LoginActivity instead of switching pages; the shown page
        // stays HomeFragment, as checked below.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Ui.click(b.barItemClass);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("HomeFragment", shown(main));

        main.onBackPressed();
        assertEquals("再按一次退出", Ui.lastToast());
        // 两次按键间隔按系统时间计
        Thread.sleep(1100);
        // More than a second after the toast, a press counts as a first press again: it leaves the
        // activity running, and only the immediate next press finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void resumeRefreshesTheCorpAndLoginRebuildsTabs() {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("MOBILE", "13000000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding b = ActivityMainBinding.bind(Ui.root(main));
        assertEquals(View.GONE, b.barItemClass.getVisibility());
        // The refresh on resume answers asynchronously, so the test waits for INVITE_CODE before
        // reading the other fields. MOBILE is expected to change from the seeded 13000000000 to
        // 13800000000.
        Api.await(() -> "INV8".equals(MMKVUtil.getString("INVITE_CODE")));
        assertEquals("13800000000", MMKVUtil.getUserMobile());
        assertEquals(2, MMKVUtil.getInt("CORP_STATUS", 0));
        assertEquals("c-2", MMKVUtil.getCorpId());
        assertEquals("深度票据测试公司", MMKVUtil.getString("CORP_NAME"));
        assertEquals("13900000000", MMKVUtil.getString("jd_mobile"));
        assertEquals("91330000X", MMKVUtil.getString("CORP_CERT_NO"));

        // A pending order id and lakh fee left in MMKV turn, on login_success, into an
        // OrderDetailActivity start. It carries id "o-7" and the double 12.5 parsed from "12.5",
        // and TEMP_ORDER_ID is then cleared.
        MMKVUtil.putData("TEMP_ORDER_ID", "o-7");
        MMKVUtil.putData("TEMP_ORDER_LAKHFEE", "12.5");
        EventBusUtil.postString("login_success");
        Ui.idle();
        assertEquals(View.VISIBLE, b.barItemClass.getVisibility());
        assertEquals("AI助理", b.barItemClass.getTextView().getText().toString());
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o-7", detail.getStringExtra("id"));
        assertEquals(12.5, detail.getDoubleExtra("data", 0), 0);
        assertNull(MMKVUtil.getString("TEMP_ORDER_ID"));
    }

    @Test
    public void mainRestoredFromSavedStateShowsOneHome() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle saved = new Bundle();
        // The first activity is paused, stopped, saved and destroyed in that order, so the Bundle
        // holds its fragment state. Setting up a new Main from it checks that a restored home page
        // and a freshly created one are not both shown.
        first.pause().stop().saveInstanceState(saved).destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        List<String> pages = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                pages.add(f.getClass().getSimpleName());
            }
        }
        assertEquals(List.of("HomeFragment"), pages);
    }
}
