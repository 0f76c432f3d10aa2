/*
 * Checks the web screen. With TYPE_ID it fetches a notice by id with GET and loads its HTML,
 * adding a scaling style to images. With TYPE_URL it appends the stored token, mobile, corp id and
 * other corp fields as query parameters to the given URL. Its WebViewClient takes over protocol
 * links, call links and need-login links. start builds the activity from an intent and returns the
 * WebView inside AgentWeb. intent makes the launch intent with a type extra, and open feeds a URL
 * to the client and then runs pending work.
 */
package com.example.shendu.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.PdfActivity;
import com.example.shendu.databinding.ActivityWebViewBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

/**
 * K: the web screen shows a notice by id, adds the user to reward links and takes over the app's own links.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public Api api = new Api("home");

    private static WebView start(Intent intent) {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The WebView sits inside the binding's AgentWeb wrapper, and the shadow calls below need
        // that inner view.
        return ActivityWebViewBinding.bind(Ui.root(activity)).webView.getAgentWeb().getWebCreator().getWebView();
    }

    private static Intent intent(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("type", type);
    }

    @Test
    public void noticeIsShownAsHtml() {
        WebView web = start(intent(WebViewActivity.TYPE_ID).putExtra("title", "公告详情").putExtra("id", "n1"));
        // The notice arrives asynchronously, so the test waits until loadDataWithBaseURL has run.
        Api.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The img tag gets a style of auto height and max-width 100%, so wide images shrink to the
        // page width.
        assertEquals("<p>休市</p><img style=\"height:auto; max-width:100%\" src=\"a.png\">",
                shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("GET", api.call("/api/platform/content/detail/n1").method);
    }

    @Test
    public void ownLinksAreTakenOver() {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("MOBILE", "13800000000");
        MMKVUtil.putData("cord_id", "c1");
        WebView web = start(intent(WebViewActivity.TYPE_URL).putExtra("url", "https://h5.example/dealReward"));
        // Parameters appear in the order token, mobile, corpId (from "cord_id"), corpName,
        // corpStatus and clientManager; the last three were not seeded and come out as empty, 1
        // and empty.
        assertEquals("https://h5.example/dealReward?token=tk-1&mobile=13800000000&corpId=c1&corpName=&corpStatus=1&clientManager=",
                shadowOf(web).getLastLoadedUrl());
        WebViewActivity activity = (WebViewActivity) web.getContext();
        ShadowActivity shadow = shadowOf(activity);

        // A protocol link returns true and opens PdfActivity instead of loading; the title extra
        // says which rules file it is.
        assertTrue(open(web, "https://www.baidu.com/lightProtocol"));
        Intent pdf = shadow.getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("《光速交易订单规则》", pdf.getStringExtra("title"));
        assertTrue(open(web, "https://www.baidu.com/radarProtocol"));
        pdf = shadow.getNextStartedActivity();
        assertEquals("《雷达扫票订单规则》", pdf.getStringExtra("title"));
        assertEquals("https://files.app.example/hlbUploadFile/template/ldspguize.pdf", pdf.getStringExtra("url"));

        // An empty sdpjwCall value only shows a toast; a number becomes a tel: intent with that
        // number.
        assertTrue(open(web, "https://h5.example/contact?sdpjwCall="));
        assertEquals("未获取到电话号码", Ui.lastToast());
        assertTrue(open(web, "https://h5.example/contact?sdpjwCall=4008001234"));
        assertEquals("tel:4008001234", shadow.getNextStartedActivity().getDataString());

        // A link carrying sdpjwNeedLogin starts LoginActivity and finishes this screen.
        assertTrue(open(web, "https://h5.example/a?sdpjwNeedLogin=1"));
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Calls the client's shouldOverrideUrlLoading with a main-frame, user-gesture GET request for
     * url. True means the screen handled the link itself.
     */
    private static boolean open(WebView web, String url) {
        boolean taken = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        });
        // Runs work posted by the handler so that started activities and toasts are visible to the
        // caller's assertions.
        Ui.idle();
        return taken;
    }
}
