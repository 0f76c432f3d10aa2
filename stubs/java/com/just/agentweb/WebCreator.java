// Stand-in for the AgentWeb library's WebCreator: only the members this app calls; written from its callers.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
