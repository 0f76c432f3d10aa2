/*
 * Shows each banner string as a URL loaded into its own WebView, with JavaScript turned on once
 * when the holder is created. Links tapped inside a page load in that same WebView, because the
 * client loads them itself and returns true.
 */
package com.example.shendu.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ProtocolUpdateAdapter extends BannerAdapter<String, ProtocolUpdateAdapter.MyHolder> {

    public ProtocolUpdateAdapter(List<String> data) {
        super(data);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public MyHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_protocol_update, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindView(MyHolder holder, String data, int position, int size) {
        // A fresh client is set on every bind, replacing the one left from the holder's previous
        // page.
        holder.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                holder.webView.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        // 加载需要显示的网页
        holder.webView.loadUrl(data);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        public WebView webView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.webView);
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }
}
