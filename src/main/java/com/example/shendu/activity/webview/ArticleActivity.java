/*
 * Loads one article by the id passed in the Intent and renders it. getBundle stores the title and
 * id during super.onCreate. onCreate then shows the title and asks DetailPresenter for the
 * article, and onDetail fills the header fields and loads the HTML body into a WebView.
 */
package com.example.shendu.activity.webview;

import android.os.Bundle;

import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.databinding.ActivityArticleBinding;
import com.example.shendu.presenter.DetailPresenter;

/**
 * 文章详情：按id获取资讯、公告或课堂内容，显示标题、时间和正文。
 */
public class ArticleActivity extends BaseActivity<DetailContract.View<NoticeBean>, DetailPresenter<NoticeBean>, ActivityArticleBinding>
        implements DetailContract.View<NoticeBean> {

    private String title, id;

    @Override
    protected ActivityArticleBinding getLayoutView() {
        return ActivityArticleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DetailPresenter<NoticeBean> createPresenter() {
        return new DetailPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Runs inside BaseActivity.onCreate, so title and id are set before this class's onCreate
        // body continues. Without extras, both stay null.
        title = bundle.getString("title");
        id = bundle.getString("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle(title);
        showProgress();
        mPresenter.noticeDetail(id);
    }

    @Override
    public void onDetail(String url, NoticeBean result) {
        dismissProgress();
        // The progress dialog is closed first, so a null result still clears it.
        if (result == null) return;
        mBinding.tvTitle.setText(result.getTitle());
        mBinding.tvTime.setText(result.getUpdateDate());
        // 图片按屏幕宽度缩放，长链接自动换行
        String content = result.getContent().replace("<img", "<img style=\"height:auto; max-width:100%\"")
                .replace("<a", "<a style=\"word-wrap:break-word\"");
        // With a null base URL, relative links in the body have no site to resolve against. The
        // body is passed as UTF-8 HTML.
        mBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the Activity finishes tearing down, releasing what the view
        // holds.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
