/*
 * Shows a full-screen annual report page in a WebView, loaded from the app's web link with the
 * user's token. The page talks to the app through navigation requests: a share link's image is
 * loaded with Glide and sent to the WeChat timeline, and a QR code link, like any download the
 * page starts, is saved to the gallery after storage permissions are granted. The status bar is
 * drawn over the content instead of taking space, and the AgentWeb view is released when the
 * activity is destroyed.
 */
package com.example.shendu.activity.webview;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.shendu.R;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.databinding.ActivityYearReportBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.just.agentweb.WebViewClient;
import com.permissionx.guolindev.PermissionX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

public class YearReportActivity extends BaseNoPresenterActivity<ActivityYearReportBinding> {
    @Override
    protected ActivityYearReportBinding getLayoutView() {
        return ActivityYearReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With fitWindow(false) the page draws under the status bar, which matches isImmers
        // returning false.
        UltimateBarX.with(this)
                .fitWindow(false)
                .applyStatusBar();
        // The token is added to the report URL as a query parameter, so the page reads the login
        // from its address.
        String url = CViewUtil.getWebLink() + "/mobile.html/annual-report-2022?token=" + MMKVUtil.getToken();
        mBinding.webView.getBuilder().setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Share requests are bridge URLs whose text after the fixed prefix is the image
                // address to share.
                if (url.startsWith("https://www.jsbridge.com/shareImg?imgUrl=")) {
                    String replace = url.replace("https://www.jsbridge.com/shareImg?imgUrl=", "");
                    // Sharing runs only once Glide has the bitmap; if the load fails, nothing is
                    // sent.
                    Glide.with(mContext).asBitmap().load(replace).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            WXMediaMessage msg = new WXMediaMessage(new WXImageObject(resource));
                            String wxAppId = "YOUR_WECHAT_APP_ID";
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxAppId, true);
                            api.registerApp(wxAppId);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The current time in milliseconds serves as the transaction id, so
                            // each share request gets its own id.
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            // Sends to the timeline scene rather than to a single chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            api.sendReq(req);
                        }
                    });
                    return true;
                } else if (url.endsWith("app-qr-code.png")) {
                    saveImg(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // Like the QR code link, each download the page starts is saved as an image through
        // saveImg.
        mBinding.webView.getAgentWeb().getWebCreator().getWebView().setDownloadListener((url1, userAgent, contentDisposition, mimetype, contentLength) -> saveImg(url1));
        // The report is always fetched from the network instead of the cache.
        mBinding.webView.getAgentWeb().getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.webView.loadUrl(url);
    }

    /**
     * Asks for both storage permissions; only when all are granted is the image loaded and saved
     * with the call that matches the Android version, otherwise a toast is shown.
     */
    private void saveImg(String url) {
        PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Glide.with(mContext)
                                .asBitmap()
                                .load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        if (Build.VERSION.SDK_INT >= 29) FileUtil.saveBitmap(mContext, resource);
                                        else FileUtil.saveImageToGallery(mContext, resource);
                                        ToastUtil.showToast("已保存到您的相册");
                                    }
                                });
                    } else ToastUtil.showToast("需要获取存储权限");
                });
    }

    @Override
    protected boolean isImmers() {
        return false;
    }

    /**
     * Click handler that closes the screen when the view with id ivBack is clicked; other ids are
     * ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finishView();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the AgentWeb view before the activity's own teardown.
        mBinding.webView.getAgentWeb().destroy();
        super.onDestroy();
    }
}
