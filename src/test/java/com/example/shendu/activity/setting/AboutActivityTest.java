/*
 * Robolectric test for the About screen, using the "about" fixture. The rules row starts
 * WebViewActivity with type 3, id "2" and a title. The test then launches that same intent, to
 * check that the fetched page's images are given a scaling style. The first protocol link opens a
 * dialog that loads SERVICE_PROTOCOL and offers only an agree button. Agreeing closes the dialog
 * but not the screen.
 */
package com.example.shendu.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ActivityAboutBinding;
import com.example.shendu.databinding.ActivityWebViewBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * About us (AboutActivity): a row opens its page in the WebView (type 3), the protocols open in a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Rule
    public Api api = new Api("about");

    @Test
    public void opensAboutPagesAndProtocols() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActivityAboutBinding b = ActivityAboutBinding.bind(Ui.root(activity));
        Ui.click(b.rule);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Type 3 tells the web view to fetch the page by the "id" extra, here "2".
        assertEquals(3, intent.getIntExtra("type", -1));
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("平台规则", intent.getStringExtra("title"));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = ActivityWebViewBinding.bind(Ui.root(web)).webView.getAgentWeb().getWebCreator().getWebView();
        // The page is loaded as data with a base URL once its content arrives, so the test waits
        // for that load.
        Api.await(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        // Each img in the content gets an inline height:auto and max-width:100% style.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data
                .contains("<img style=\"height:auto; max-width:100%\" src=\"r.png\">"));

        Ui.click(b.protocol1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户服务协议", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(UrlConstant.SERVICE_PROTOCOL, shadowOf((WebView) dialog.findViewById(R.id.web_protocol)).getLastLoadedUrl());
        // Opened from About, the protocol dialog hides its disagree button.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_disagree).getVisibility());
        Ui.click(dialog.findViewById(R.id.btn_agree));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
