/*
 * Shows one issue of the morning paper, with a list of issue titles the user can switch between.
 * getBundle reads the paper's id and list position, and the position is sent to the presenter.
 * onNotice rebuilds the title list from the reply and shows the issue whose id matches. showPaper
 * puts the chosen issue's HTML into the WebView and marks its title as selected. papers and items
 * are filled in the same loop and stay index-aligned, so one index serves both.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.NoticeContract;
import com.example.shendu.databinding.ActivityNewspaperBinding;
import com.example.shendu.databinding.ViewNewspaperBinding;
import com.example.shendu.presenter.NoticePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 深度早报：从列表中点击的位置起取几期早报，正文显示当前一期，下方列出各期标题可切换。
 */
public class NewsPaperActivity extends BaseActivity<NoticeContract.View, NoticePresenter, ActivityNewspaperBinding>
        implements NoticeContract.View {

    private String id;
    private int position;
    private final List<NoticeBean> papers = new ArrayList<>();
    private final List<ViewNewspaperBinding> items = new ArrayList<>();

    @Override
    protected ActivityNewspaperBinding getLayoutView() {
        return ActivityNewspaperBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        id = bundle.getString("id");
        position = bundle.getInt("position");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress();
        mPresenter.getNewsPaper(position);
    }

    @Override
    public void onNotice(String tag, List<NoticeBean> list) {
        dismissProgress();
        // A null or empty reply returns before anything is cleared, so whatever was shown before
        // stays.
        if (list == null || list.isEmpty()) return;
        // Both lists and the container are cleared together, so a repeated reply cannot leave
        // stale or misaligned titles.
        papers.clear();
        papers.addAll(list);
        items.clear();
        mBinding.container.removeAllViews();
        // Stays 0 when no issue matches the id, so the first issue is shown.
        int selected = 0;
        for (int i = 0; i < papers.size(); i++) {
            NoticeBean bean = papers.get(i);
            // 每期标题单独包一层，否则绑定时只能找到容器里的第一个标题
            LinearLayout itemView = new LinearLayout(mContext);
            itemView.setOrientation(LinearLayout.VERTICAL);
            ViewNewspaperBinding item = ViewNewspaperBinding.inflate(getLayoutInflater(), itemView);
            item.tvTitle.setText(bean.getTitle());
            // The divider is hidden only under the last title.
            item.divider.setVisibility(i == papers.size() - 1 ? View.GONE : View.VISIBLE);
            final int index = i;
            itemView.setOnClickListener(v -> showPaper(index));
            mBinding.container.addView(itemView);
            items.add(item);
            if (TextUtils.equals(bean.getId(), id)) {
                selected = i;
            }
        }
        showPaper(selected);
    }

    private void showPaper(int index) {
        NoticeBean bean = papers.get(index);
        mBinding.tvPaper.setText(bean.getTitle());
        for (int i = 0; i < items.size(); i++) {
            items.get(i).tvTitle.setSelected(i == index);
        }
        // 图片按屏幕宽度缩放
        String content = bean.getContent().replace("<img", "<img style=\"height:auto; max-width:100%\"");
        // The replace adds the inline style to every "<img" occurrence in the content, placed
        // before the tag's other attributes.
        mBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
