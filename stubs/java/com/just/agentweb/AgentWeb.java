// Stand-in for the AgentWeb library's AgentWeb: only the members this app calls; written from its callers.
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * 在父布局里放一个 AgentWebView，装上 WebViewClient、WebChromeClient 与设置。
 * 用法：AgentWeb.with(activity).setAgentWebParent(parent, lp).useDefaultIndicator()
 * .setWebViewClient(..).setWebChromeClient(..).setAgentWebWebSettings(..).createAgentWeb().ready().go(url)。
 * 建好之后再调 CommonBuilder 的 set 方法也会立即生效。
 */
public class AgentWeb {

    private final WebView webView;
    private IAgentWebSettings agentWebSettings;

    private AgentWeb(CommonBuilder builder) {
        // The AgentWeb library wraps the WebView in a frame layout of its own before adding it to
        // the parent, but this stub adds the bare AgentWebView straight to the parent.
        webView = new AgentWebView(builder.activity);
        if (builder.layoutParams != null) {
            builder.parent.addView(webView, builder.layoutParams);
        } else {
            builder.parent.addView(webView);
        }
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        webView.setWebChromeClient(builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient());
        setSettings(builder.agentWebSettings);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private void setSettings(IAgentWebSettings settings) {
        if (settings == null) {
            settings = new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            };
        }
        agentWebSettings = settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
    }

    void go(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    /**
     * 能后退时后退并返回 true。
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        webView.stopLoading();
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.destroy();
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder commonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            this.commonBuilder = commonBuilder;
        }

        /**
         * In AgentWeb this adds a progress bar that tracks page loading, but in this stub it adds
         * nothing and only hands the builder on.
         */
        public CommonBuilder useDefaultIndicator() {
            return commonBuilder;
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private IAgentWebSettings agentWebSettings;
        private AgentWeb agentWeb;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            if (agentWeb != null) {
                agentWeb.webView.setWebViewClient(webViewClient);
            }
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            if (agentWeb != null) {
                agentWeb.webView.setWebChromeClient(webChromeClient);
            }
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings agentWebSettings) {
            this.agentWebSettings = agentWebSettings;
            if (agentWeb != null) {
                agentWeb.setSettings(agentWebSettings);
            }
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (agentWeb == null) {
                agentWeb = new AgentWeb(this);
            }
            return new PreAgentWeb(agentWeb);
        }
    }
}
