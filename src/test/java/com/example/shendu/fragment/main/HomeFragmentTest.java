package com.example.shendu.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
 * B1: Home shows the notice and the configured entries; a tap opens the entry, behind login if it needs one.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public Api api = new Api("home");

    @Test
    public void homeOpensConfiguredEntries() throws Exception {
        MMKVUtil.putData("APP_CONFIG_HOME", "{\"iconConfig\":["
                + "{\"code\":\"HOME_PJXXQ\",\"title\":\"票据信息墙\",\"enabled\":1,\"audit\":1,\"needLogin\":1,\"url\":\"app:hall\"},"
                + "{\"code\":\"HOME_YHZT\",\"title\":\"银行转贴\",\"enabled\":1,\"audit\":1,\"url\":\"h5:/webview/pages/bank-transfer.html\"}],"
                + "\"productConfig\":[{\"code\":\"HOME_PRODUCT_QYZP\",\"title\":\"银企秒贴\",\"enabled\":1,\"audit\":1,\"url\":\"app:ask\"}]}");
        // Home's flag animation restarts itself for ever; frames run only when the clock is advanced
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        FragmentHomeBinding b = FragmentHomeBinding.bind(
                activity.getSupportFragmentManager().getFragments().get(0).requireView());
        Api.await(() -> "春节休市公告".equals(b.tvNotice.getText().toString()));
        assertTrue(api.stub.getCalls().stream().anyMatch(c -> c.body.contains("\"bannerType\":3")));

        Ui.click(b.btnTopHall);
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        Ui.click(b.centerContainer.getChildAt(b.centerContainer.getChildCount() - 1));
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://cdn.bills-app.example/static/webview/pages/bank-transfer.html?source=app&env=prod&token=",
                web.getStringExtra("url"));

        Ui.click(b.productContainer.getChildAt(0));
        assertEquals(AskActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        Ui.click(b.tvNotice);
        Intent notice = shadow.getNextStartedActivity();
        assertEquals(2, notice.getIntExtra("type", 0));
        assertEquals("n1", notice.getStringExtra("id"));
    }
}
