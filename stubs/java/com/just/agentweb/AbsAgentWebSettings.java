// Stand-in for the AgentWeb library's AbsAgentWebSettings: only the members this app calls; written from its callers.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * toSetting 打开 JavaScript、DOM 存储等常用设置；AgentWeb 建好后调用 bindAgentWebSupport。
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings<WebSettings> {

    private WebSettings webSettings;

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
