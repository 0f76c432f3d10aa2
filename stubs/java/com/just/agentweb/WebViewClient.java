// Stand-in for the AgentWeb library's WebViewClient: only the members this app calls; written from its callers.
package com.just.agentweb;

/**
 * 页面在 WebView 内打开；app 覆写其中的回调。
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
