/*
 * A FrameLayout that hosts an AgentWeb page filling the whole view. The constructor unwraps the
 * context to find an Activity, builds AgentWeb attached to this view, and keeps both the builder
 * and the created AgentWeb. The load methods forward to the WebView that AgentWeb created. When no
 * Activity is found, both fields stay null, and only getUserAgent handles that case.
 */
package com.example.shendu.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.AgentWeb;

/**
 * 铺满自身的 AgentWeb 网页容器。页面通过 getBuilder 设置 WebViewClient、WebChromeClient 和网页设置，
 * 建好后设置即时生效；通过 getAgentWeb 后退和销毁。
 */
public class MyWebView extends FrameLayout {

    private AgentWeb.CommonBuilder builder;
    private AgentWeb agentWeb;

    public MyWebView(@NonNull Context context) {
        this(context, null);
    }

    public MyWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Activity activity = getActivity(context);
        // AgentWeb 需要 Activity；其他 Context（如只取 UA 时）不创建
        if (activity != null) {
            builder = AgentWeb.with(activity)
                    .setAgentWebParent(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator();
            // The page is created without a start URL; content is supplied later through loadUrl
            // or loadDataWithBaseURL.
            agentWeb = builder.createAgentWeb().ready().go(null);
        }
    }

    /**
     * Peels off ContextWrapper layers, such as a theme wrapper around the Activity, until an
     * Activity is reached. Returns null for application or other non-Activity contexts.
     */
    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public AgentWeb.CommonBuilder getBuilder() {
        return builder;
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    private WebView getWebView() {
        return agentWeb.getWebCreator().getWebView();
    }

    public void loadUrl(String url) {
        getWebView().loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        getWebView().loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public String getUserAgent() {
        // Without AgentWeb, a separate WebView is built only to read the default user agent
        // string.
        WebView webView = agentWeb != null ? getWebView() : new WebView(getContext());
        return webView.getSettings().getUserAgentString();
    }
}
