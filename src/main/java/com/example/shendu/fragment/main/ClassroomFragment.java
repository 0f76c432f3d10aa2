/*
 * Shows a paged article list under four tabs, each standing for a notice type: 4 classroom, 1
 * announcement, 2 news and 7 newspaper. mType is the shared state. It comes from the "type" bundle
 * entry, is changed by switchToTab or by a tab selection, and is read by initData for each request
 * and by onItemClick for routing. Selecting a tab sets mType and calls onRefresh. Replies are
 * appended to the adapter. A tapped item opens the newspaper viewer for type 7 and otherwise an
 * article page. News items that carry a link open in a web view instead.
 */
package com.example.shendu.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.R;
import com.example.shendu.activity.NewsPaperActivity;
import com.example.shendu.activity.webview.ArticleActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.HomeArticleAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.NoticeContract;
import com.example.shendu.databinding.FragmentClassroomBinding;
import com.example.shendu.presenter.NoticePresenter;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ClassroomFragment extends BaseListActivity<HomeArticleAdapter, NoticeContract.View, NoticePresenter, FragmentClassroomBinding> implements NoticeContract.View {
    /**
     * Default type 4 selects the classroom tab. It is the same default getBundle uses when the
     * bundle has no "type".
     */
    private int mType = 4;
    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }
    @Override
    protected HomeArticleAdapter initAdapter() {
        return new HomeArticleAdapter(R.layout.item_article);
    }
    @Override
    protected FragmentClassroomBinding getLayoutView() {
        return FragmentClassroomBinding.inflate(getLayoutInflater());
    }
    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter();
    }
    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        mType = bundle.getInt("type",4);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLabels();
        // The listener is set after super.onCreate, once mAdapter exists.
        mAdapter.setOnItemClickListener(this);
    }
    private void initLabels() {
        String[] labels = {"深度益课堂","平台公告","平台资讯","云网报"};
        mBinding.tabLayout.setTitles(labels);
        // The tabs are used without a pager. Switching lists is driven only by tabListener.
        mBinding.tabLayout.setViewPager(null);
        mBinding.tabLayout.addOnTabSelectedListener(tabListener);
        // With the default of 4 this always runs. Only a zero or negative type from the bundle
        // skips the initial selection.
        if (mType > 0) {
            switchToTab(mType);
        }
    }
    public void switchToTab(int to) {
        mType = to;
        // With no binding yet, only mType is stored.
        if (mBinding == null) return;
        // Posted so the tab is selected after the TabLayout has processed its titles. Types 1 and
        // 2 map to their own positions, 7 maps to 3, and anything else, including 4, maps to tab
        // 0.
        mBinding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                int pos = 0;
                switch (mType) {
                    case 1:
                        pos = 1;
                        break;
                    case 2:
                        pos = 2;
                        break;
                    case 7:
                        pos = 3;
                        break;
                }
                // Selecting the tab fires tabListener, which sets mType from the position and
                // calls onRefresh, so the list is requested for that type.
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(pos));
            }
        });
    }
    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Inverse of the mapping in switchToTab. Position 0 is type 4, positions 1 and 2 are
            // types 1 and 2, and position 3 is type 7.
            switch (tab.getPosition()) {
                case 0:
                    mType = 4;//公告类型 1公告 2资讯 4课堂 7云网报
                    break;
                case 1:
                    mType = 1;//公告类型 1公告 2资讯 4课堂 7云网报
                    break;
                case 2:
                    mType = 2;//公告类型 1公告 2资讯 4课堂 7云网报
                    break;
                case 3:
                    mType = 7;//公告类型 1公告 2资讯 4课堂 7云网报
                    break;
            }
            onRefresh();
            UmengUtil.clickEvent(87, tab.getText().toString());
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {}
        @Override
        public void onTabReselected(TabLayout.Tab tab) {}
    };
    @Override
    protected void initData() {
        // The adapter is told the type before the request, so the rows for this page render for
        // the current tab.
        mAdapter.setType(mType);
        mPresenter.getNoticeList(mType, page);
    }
    @Override
    public void onNotice(String tag, List<NoticeBean> list) {
        // Items are appended, never replaced, and the tag is ignored.
        mAdapter.addData(list);
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        final NoticeBean item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id",item.getId());
        // Newspaper items pass their list position, and no title or type, to the newspaper viewer.
        if (mType == 7) {
            UmengUtil.clickEvent(2, "列表");
            bundle.putInt("position", position);
            goActivity(NewsPaperActivity.class,bundle);
        } else {
            bundle.putInt("type",mType);
            switch (mType) {
                case 1:
                    // For announcements, only a tap on the first row is logged.
                    if (position == 0) {
                        UmengUtil.clickEvent(9, "公告列表");
                    }
                    bundle.putString("title","公告详情");
                    break;
                case 2:
                    UmengUtil.clickEvent(67, "平台咨讯列表");
                    // News items with a link open it in a web view and return before
                    // ArticleActivity. Those without a link fall through to the article page
                    // titled "资讯详情".
                    if (!TextUtils.isEmpty(item.getLinkUrl())) {
                        WebViewActivity.loadUrl(item.getLinkUrl(),"资讯详情", this);
                        return;
                    }
                    bundle.putString("title","资讯详情");
                    break;
                case 4:
                    bundle.putString("title","深度益课堂");
                    UmengUtil.clickEvent(39);
                    break;
            }
            goActivity(ArticleActivity.class, bundle);
        }
    }
    @Override
    protected boolean collectPage() {
        return true;
    }
}
