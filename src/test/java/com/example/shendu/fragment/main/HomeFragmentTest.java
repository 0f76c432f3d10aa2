/*
 * Stores a home config JSON in MMKV before MainActivity starts, then checks that the home
 * fragment's entries follow it. Only entries with enabled 1 show. An audit-0 entry is hidden
 * before APP_CONFIG_VERSION is stored and visible once it is 250407. An app: url starts a native
 * screen; an h5: url starts WebViewActivity with a built page URL; a full link starts
 * WebViewActivity with that link and the entry's title. needLogin 1 sends a logged-out user to
 * LoginActivity, and an app: target with no known screen starts nothing.
 */
package com.example.shendu.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.ask.AskActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.databinding.FragmentHomeBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Home shows the notice and the configured entries; a tap opens the entry, behind login if it needs one.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public Api api = new Api("home");

    @Test
    public void homeOpensConfiguredEntries() throws Exception {
        // The config is stored before MainActivity is built so the home fragment finds it while
        // setting up.
        MMKVUtil.putData("APP_CONFIG_HOME", "{\"iconConfig\":["
                + "{\"code\":\"HOME_PJXXQ\",\"title\":\"票据信息墙\",\"enabled\":1,\"audit\":1,\"needLogin\":1,\"url\":\"app:hall\"},"
                + "{\"code\":\"HOME_YHZT\",\"title\":\"银行转贴\",\"enabled\":1,\"audit\":1,\"url\":\"h5:/webview/pages/bank-transfer.html\"}],"
                + "\"productConfig\":[{\"code\":\"HOME_PRODUCT_QYZP\",\"title\":\"银企秒贴\",\"enabled\":1,\"audit\":1,\"url\":\"app:ask\"}]}");
        // with a home config, Home's flag animation restarts itself for ever; frames run only when the clock advances
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        FragmentHomeBinding b = home(activity);
        Api.await(() -> "春节休市公告".equals(b.tvNotice.getText().toString()));
        // Banners are requested with bannerType 3.
        assertTrue(api.stub.getCalls().stream().anyMatch(c -> c.body.contains("\"bannerType\":3")));

        // The hall entry has needLogin 1 and no token is stored, so LoginActivity starts instead
        // of the hall.
        Ui.click(b.btnTopHall);
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The last center child is the 银行转贴 entry; its h5: path is turned into a full page URL
        // with an empty token.
        Ui.click(b.centerContainer.getChildAt(b.centerContainer.getChildCount() - 1));
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://cdn.bills-app.example/static/webview/pages/bank-transfer.html?source=app&env=prod&token=",
                web.getStringExtra("url"));

        // app:ask maps to AskActivity and opens without login, because this entry has no
        // needLogin.
        Ui.click(b.productContainer.getChildAt(0));
        assertEquals(AskActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        Ui.click(b.tvNotice);
        Intent notice = shadow.getNextStartedActivity();
        // The notice opens with type 2 and the notice id n1.
        assertEquals(2, notice.getIntExtra("type", 0));
        assertEquals("n1", notice.getStringExtra("id"));
    }

    @Test
    public void configDecidesWhatShows() {
        MMKVUtil.putData("APP_CONFIG_HOME", "{\"iconConfig\":["
                + "{\"code\":\"HOME_FBPJ\",\"title\":\"发布票据\",\"enabled\":0,\"audit\":1,\"url\":\"app:publish\"},"
                + "{\"code\":\"HOME_YHDK\",\"title\":\"银行贷款\",\"enabled\":1,\"audit\":0,\"url\":\"h5:/a.html\"},"
                + "{\"code\":\"HOME_HZSJM\",\"title\":\"合作商加盟\",\"enabled\":0,\"audit\":1,\"url\":\"h5:/b.html\"},"
                + "{\"code\":\"HOME_DYY\",\"title\":\"联合运营\",\"enabled\":1,\"audit\":1,\"url\":\"https://partner.example/dyy\"}],"
                + "\"productConfig\":[{\"title\":\"停用\",\"enabled\":0,\"audit\":1,\"url\":\"app:ask\"},"
                + "{\"title\":\"灵活用工\",\"enabled\":1,\"audit\":1,\"url\":\"app:nowhere\"}]}");
        // Paused before MainActivity is built, for the same reason as in the first test.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding b = home(activity);
        assertEquals(View.GONE, b.btnTopPublish.getVisibility());
        assertEquals(View.GONE, b.btnTopYhdk.getVisibility()); // audit-only entry, before the app version is known
        assertEquals(View.GONE, b.animHzsjm.getVisibility());
        // Of the two products, only the enabled one is added.
        assertEquals(1, b.productContainer.getChildCount());
        Ui.click(b.productContainer.getChildAt(0));
        ShadowActivity shadow = shadowOf(activity);
        // app:nowhere names no screen, so the tap starts nothing.
        assertNull(shadow.getNextStartedActivity());
        // The entry is found by its text because the center children shift with which entries are
        // enabled.
        for (int i = 0; i < b.centerContainer.getChildCount(); i++) {
            View child = b.centerContainer.getChildAt(i);
            if (child instanceof TextView && "联合运营".equals(((TextView) child).getText().toString())) {
                Ui.click(child);
            }
        }
        Intent web = shadow.getNextStartedActivity();
        // A full link is passed on unchanged, together with the entry title.
        assertEquals("https://partner.example/dyy", web.getStringExtra("url"));
        assertEquals("联合运营", web.getStringExtra("title"));

        // Storing the version and building a new MainActivity makes the audit-0 bank-loan entry
        // visible.
        MMKVUtil.putData("APP_CONFIG_VERSION", 250407);
        assertEquals(View.VISIBLE, home(Robolectric.buildActivity(MainActivity.class).setup().get()).btnTopYhdk.getVisibility());
    }

    /**
     * Assumes the home fragment is the first fragment MainActivity adds.
     */
    private static FragmentHomeBinding home(MainActivity activity) {
        return FragmentHomeBinding.bind(activity.getSupportFragmentManager().getFragments().get(0).requireView());
    }
}
