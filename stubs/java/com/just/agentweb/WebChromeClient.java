// Stand-in for the AgentWeb library's WebChromeClient: only the members this app calls; written from its callers.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
