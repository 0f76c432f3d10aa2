/*
 * Shows web content in one screen, taken from a URL, an HTML string, or HTML the presenter fetches
 * by id, depending on the "type" extra. onCreate sets up the AgentWeb view's client, title, zoom,
 * download and cache handling, then loadContent picks the source; presenter results come back
 * through onDetail into loadHtml. Each navigation request passes through judgeUrl, which turns
 * certain URLs into native screens, calls or login. For a payment page, onLoadResource watches
 * loaded resources and posts "pay_success" and closes once the flow returns to that page. The url
 * field gets query parameters before loading, and isSdUrl reads it again on back presses.
 */
package com.example.shendu.activity.webview;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.PdfActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.activity.setting.InviteActivity;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.databinding.ActivityWebViewBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.permissionx.guolindev.PermissionX;

public class WebViewActivity extends BaseActivity<DetailContract.View<NoticeBean>, DetailPresenter<NoticeBean>, ActivityWebViewBinding> implements DetailContract.View<NoticeBean> {
    /**
     * Values of the "type" extra; a bundle without "type" reads as 0, so it falls into the URL
     * case.
     */
    public static final int TYPE_URL = 0;
    public static final int TYPE_XML = 1;
    public static final int TYPE_ID = 2;
    public static final int TYPE_ABOUT = 3;
    /**
     * The url field is rewritten by loadContent, so later reads see the URL with its added query
     * parameters.
     */
    private String title, content, url, id;
    private double lakhFee;
    private int type;

    // Whether a resource outside the payment page has already been loaded
    private boolean firstZF;

    /**
     * Helper for opening a plain URL page; it leaves out "data", "id" and "lakhFee", so those read
     * as null or 0.0 in getBundle.
     */
    public static void loadUrl(String url, String title, BaseView baseView) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putInt("type", TYPE_URL);
        baseView.goActivity(WebViewActivity.class, bundle);
    }

    @Override
    protected ActivityWebViewBinding getLayoutView() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DetailPresenter<NoticeBean> createPresenter() {
        return new DetailPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        title = bundle.getString("title");
        content = bundle.getString("data");
        url = bundle.getString("url");
        type = bundle.getInt("type");
        id = bundle.getString("id");
        lakhFee = bundle.getDouble("lakhFee");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle(title);
        mBinding.webView.getBuilder().setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Payment tracking only runs when the screen was opened on a URL under the payment
                // page prefix.
                if (!TextUtils.isEmpty(WebViewActivity.this.url)) {
                    if (WebViewActivity.this.url.startsWith(CViewUtil.getZfHtml())) {
                        // Until a resource outside the prefix loads, only a load of exactly the
                        // bare prefix counts as success, so the page's own resources don't close
                        // the screen. Example: the page loads its prefixed assets (no effect),
                        // then a resource from another host sets firstZF, and the next prefixed
                        // resource posts success.
                        if (!firstZF) {
                            if (!url.startsWith(CViewUtil.getZfHtml()))
                                firstZF = true;
                            if (CViewUtil.getZfHtml().equals(url)) {
                                EventBusUtil.postString("pay_success");
                                finish();
                            }
                        } else if (url.startsWith(CViewUtil.getZfHtml())) {
                            EventBusUtil.postString("pay_success");
                            finish();
                        }
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // A true result means judgeUrl handled the link natively and the WebView must not
                // load it.
                if (judgeUrl(url)) return true;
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

        // The page title is used only when the caller gave none.
        if (TextUtils.isEmpty(title))
            mBinding.webView.getBuilder().setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (!TextUtils.isEmpty(title)) {
                        // Page titles longer than 15 characters are ignored so the title bar keeps
                        // its previous text.
                        if (title.length() <= 15)
                            mBinding.titleBar.setTitle(title);
                    }
                }
            });

        // For pages under the web link, the back arrow goes through onBackPressed so it steps back
        // in web history before closing.
        if (isSdUrl())
            mBinding.titleBar.findViewById(R.id.iv_mytitle_back).setOnClickListener(v -> onBackPressed());

        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        mBinding.webView.getBuilder().setAgentWebWebSettings(new AbsAgentWebSettings() {
            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                IAgentWebSettings mAgentWebSettings = super.toSetting(webView);
                mAgentWebSettings.getWebSettings().setDisplayZoomControls(false);
                mAgentWebSettings.getWebSettings().setBuiltInZoomControls(true);
                return mAgentWebSettings;
            }

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        });

        // Every download the page starts is treated as an image and saved to the gallery.
        mBinding.webView.getAgentWeb().getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> saveImg(url));
        // Pages are always fetched from the network so tokens and payment state are current.
        mBinding.webView.getAgentWeb().getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        loadContent();
    }

    /**
     * Asks for storage permissions, then Glide loads the bitmap and it is written with the save
     * call that matches the Android version; if any permission is refused, only a toast is shown.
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
                                        // API 29 and above use saveBitmap, older versions
                                        // saveImageToGallery.
                                        if (Build.VERSION.SDK_INT >= 29) FileUtil.saveBitmap(mContext, resource);
                                        else FileUtil.saveImageToGallery(mContext, resource);
                                        ToastUtil.showToast("已保存到您的相册");
                                    }
                                });
                    } else ToastUtil.showToast("需要获取存储权限");
                });
    }

    /**
     * Returns true only for links turned into native actions; the bank close and risk success
     * branches finish the screen yet return false, so the WebView still handles that load.
     */
    private boolean judgeUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("company.example") && url.contains("BankClosePage")) {
                EventBusUtil.postString("pay_success");
                finish();
            } else if (url.contains("baidu.com/bsriskSuccess")) {
                OrderDetailActivity.goOrderDetail(this, id, lakhFee, false, false);
                finishView();
            } else if (url.endsWith("baidu.com/lightProtocol")) {
                // These protocol links open the rules as PDFs in PdfActivity instead of loading
                // them in the page.
                PdfActivity.newInstance(this, "《光速交易订单规则》", "https://cdn.company.example/static/pdf/%E5%85%89%E9%80%9F%E4%BA%A4%E6%98%93%E8%AE%A2%E5%8D%95%E8%A7%84%E5%88%99-%E6%96%B0.pdf");
                return true;
            } else if (url.endsWith("baidu.com/radarProtocol")) {
                PdfActivity.newInstance(this, "《雷达扫票订单规则》", "https://files.app.example/hlbUploadFile/template/ldspguize.pdf");
                return true;
            } else if (url.endsWith("baidu.com/invitePerson")) {
                // The invite page needs a login; without one this screen is replaced by the login
                // screen.
                if (isLogin())
                    goActivity(InviteActivity.class);
                else goActivityFinish(LoginActivity.class);
                return true;
            } else if (url.contains("sdpjwCall=")) {
                // The number is the text after the marker. Example: "...?sdpjwCall=4001234567"
                // gives "4001234567"; a URL ending in "sdpjwCall=" splits into one part, because
                // trailing empty strings are dropped, and shows the toast.
                String[] split = url.split("sdpjwCall=");
                if (split.length > 1) {
                    String phone = split[1];
                    CViewUtil.call(mContext, phone);
                } else showToast("未获取到电话号码");
                return true;
            } else if (url.contains("sdpjwNeedLogin")) {
                goActivityFinish(LoginActivity.class);
                return true;
            }
        }
        return false;
    }

    private void loadContent() {
        if (type == TYPE_URL) {
            // Reward pages get the login state as query parameters. Without a token only
            // "?token=0" is added; with one, mobile, corp id, corp name, corp status and client
            // manager follow.
            if (url.endsWith("dealReward")) {
                StringBuilder builder = new StringBuilder(url);
                builder.append("?token=");
                String token = MMKVUtil.getToken();
                if (TextUtils.isEmpty(token)) {
                    builder.append("0");
                } else {
                    builder.append(token);
                    builder.append("&mobile=").append(MMKVUtil.getUserMobile());
                    builder.append("&corpId=").append(MMKVUtil.getString("cord_id", ""));
                    builder.append("&corpName=").append(MMKVUtil.getString("CORP_NAME", ""));
                    // A stored status of -1 means none was saved, so it is derived from the corp
                    // id: empty gives 0, anything else 1.
                    int status = MMKVUtil.getInstance().getInt("CORP_STATUS", -1);
                    if (status == -1) {
                        status = TextUtils.isEmpty(MMKVUtil.getCorpId()) ? 0 : 1;
                    }
                    builder.append("&corpStatus=").append(status);
                    builder.append("&clientManager=").append(MMKVUtil.getString("CLIENT_MANAGER", ""));
                }
                url = builder.toString();
            } else if (url.startsWith(CViewUtil.getZfHtml())) {
                StringBuilder builder = new StringBuilder(url);
                builder.append("&env=").append(CViewUtil.getWebEnv());
                builder.append("&token=").append(MMKVUtil.getToken());
                url = builder.toString();
            }
            loadUrl(url);
        } else if (type == TYPE_XML) loadHtml(content);
        else if (type == TYPE_ID) {
            // Notice detail and about-us content arrive later through onDetail, which hides the
            // progress again.
            showProgress();
            mPresenter.noticeDetail(id);
        } else if (type == TYPE_ABOUT) {
            showProgress();
            mPresenter.aboutUs(id);
        }
    }

    private void loadUrl(String url) {
        mBinding.webView.loadUrl(url);
        dismissProgress();
    }

    /**
     * Presenter callback for both noticeDetail and aboutUs; the url argument is not used, only the
     * bean's HTML content.
     */
    @Override
    public void onDetail(String url, NoticeBean result) {
        loadHtml(result.getContent());
        dismissProgress();
    }

    /**
     * A null body becomes an empty page. Unless the content is the contact page, every "<img" gets
     * auto height and at most full width and every "<a" gets word wrapping, so wide images and
     * long links don't overflow the screen.
     */
    private void loadHtml(String data) {
        if (data == null) {
            data = "";
        }
        // The contact page is shown as is; other content gets images and links fitted to the screen
        if (!((TYPE_ID == type || TYPE_ABOUT == type) && getString(R.string.h_contact).equals(id))) {
            data = data.replace("<img", "<img style=\"height:auto; max-width:100%\"").replace("<a", "<a style=\"word-wrap:break-word\"");
        }
        // A null base URL means relative links in the HTML have no base to resolve against.
        mBinding.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    /**
     * True only for URLs under the app's web link; it drives both the back arrow and
     * onBackPressed.
     */
    private boolean isSdUrl() {
        return url != null && url.startsWith(CViewUtil.getWebLink());
    }

    @Override
    public void onBackPressed() {
        // For web-link pages the back step first goes to web history; the activity closes only
        // when AgentWeb does not handle it.
        if (isSdUrl() && mBinding.webView.getAgentWeb().back()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the AgentWeb view before the activity finishes its own teardown.
        mBinding.webView.getAgentWeb().destroy();
        super.onDestroy();
    }
}
