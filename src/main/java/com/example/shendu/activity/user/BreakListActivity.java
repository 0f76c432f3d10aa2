/*
 * Shows the paged break records through the shared list base class. initData asks
 * ListPresenter.breakList for the current page, passing the tab side and the optional search view,
 * and onList appends each returned page to the adapter. Switching tabs or submitting a search
 * calls onRefresh from BaseListActivity, which reloads the list under the new conditions.
 */
package com.example.shendu.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.shendu.R;
import com.example.shendu.adapter.BaseQcAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.BreakBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityBargainingBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.widget.BreakSearchView;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 违约记录：分"我的违约"和"对方违约"两栏，可按承兑人、票号后六位和金额区间搜索。
 * 与议价记录共用布局，不用状态标签。
 */
public class BreakListActivity extends BaseListActivity<BaseQcAdapter<BreakBean>, ListContract.View<BreakBean>, ListPresenter<BreakBean>, ActivityBargainingBinding>
        implements ListContract.View<BreakBean>, View.OnClickListener {

    /**
     * false为我的违约，true为对方违约
     */
    private boolean isOther;
    /**
     * 第一次点搜索图标时创建，此前的请求不带搜索条件
     */
    private BreakSearchView searchView;

    private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Sets the side before onRefresh, so the initData call made during the reload passes
            // the new value.
            isOther = tab.getPosition() == 1;
            onRefresh();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    protected ActivityBargainingBinding getLayoutView() {
        return ActivityBargainingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<BreakBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected BaseQcAdapter<BreakBean> initAdapter() {
        return new BaseQcAdapter<BreakBean>(R.layout.screen_item_record) {
            @Override
            protected void convert(@NonNull MyViewHolder holder, BreakBean item) {
                super.convert(holder, item);
                // The description holds two lines: first the last six draft digits, then the level
                // and reason. The divider is hidden only at position 0, so dividers appear between
                // rows and never above the first row.
                holder.setText(R.id.tv_title, item.getAcceptance())
                        .setText(R.id.tv_amount, MoneyUtil.divWanUnit(item.getDraftAmount()))
                        .setText(R.id.tv_time, DateUtil.getNormalDateTime(item.getBrokeTime()))
                        .setText(R.id.tv_status, item.getStatusStr())
                        .setText(R.id.tv_desc, "票号后六位：" + item.getLastSixDraftNo() + "\n"
                                + item.getLevel() + "：" + item.getReason())
                        .setGone(R.id.tv_desc, false)
                        .setGone(R.id.divider, holder.getLayoutPosition() == 0);
            }
        };
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Points the base class at the refresh layout inside the shared include, as a side step of
        // supplying the RecyclerView.
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("违约记录");
        mBinding.titleBar.setRightImg(R.mipmap.ic_search);
        mBinding.titleBar.setRightImgClick(this);
        // Hides the container section of the shared layout.
        mBinding.container.setVisibility(View.GONE);
        // 第一栏默认选中，监听在建好标签后再加，避免多刷新一次
        mBinding.tabLayout.setTitles(new String[]{"我的违约", "对方违约"});
        // Titles are set without a ViewPager. Tab switches reach this page only through
        // tabListener.
        mBinding.tabLayout.setViewPager(null);
        mBinding.tabLayout.addOnTabSelectedListener(tabListener);
    }

    /**
     * Reads isOther, page and searchView at call time. Changing any of them before onRefresh or
     * the next page load changes the request.
     */
    @Override
    protected void initData() {
        // 状态传null，不按申诉状态筛选
        mPresenter.breakList(searchView, isOther, null, page);
    }

    @Override
    public void onList(String url, List<BreakBean> list) {
        // Each page is appended. BaseQcAdapter.addData shows the empty text when no rows exist
        // after appending.
        mAdapter.addData(list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_bar_menu) {
            // The first tap only builds the view over the window content and hooks its search
            // button to this handler. Later taps call show.
            if (searchView == null) {
                FrameLayout contentView = findViewById(android.R.id.content);
                searchView = new BreakSearchView(mContext, contentView);
                searchView.getBinding().btnSearch.setOnClickListener(this);
            } else {
                searchView.show();
            }
        } else if (v.getId() == R.id.btnSearch) {
            // Hides the panel, then reloads so that initData sends the new search conditions.
            searchView.hide();
            onRefresh();
        }
    }
}
