/*
 * Shows a paged bargaining list, split by role with two tabs and by bargaining status with a label
 * row. isSeller and mType are the shared state: they come from the launch extras or onNewIntent,
 * change through the tab and label listeners, are pushed into the adapter, and are sent with the
 * page to bargainingList in initData. initTab and initLabels detach their listeners while
 * rebuilding, so selecting a tab or label in code does not refresh. Their callers refresh
 * explicitly afterwards. Event bus messages can refresh or close the screen.
 */
package com.example.shendu.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.adapter.BargainingAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.LabelPair;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityBargainingBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.example.shendu.widget.recycler.TopLinearDecoration;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
* @description 议价界面
*/
public class BargainingActivity extends BaseListActivity<BargainingAdapter,ListContract.View<BargainingBean>,ListPresenter<BargainingBean>,ActivityBargainingBinding>
        implements ListContract.View<BargainingBean>,OnItemChildClickListener,View.OnClickListener {

    /**
     * Keys equal label positions 0, 1 and 2, so mType also serves as the index passed to
     * setSelects.
     */
    private List<LabelPair<Integer, String>> labelList = new ArrayList<>();
    /**
     * True for the first tab, 我是票方.
     */
    private boolean isSeller = true;
    /**
     * Bargaining status, matching the labels: 0 in progress, 1 succeeded, 2 failed.
     */
    private int mType;

    @Override
    protected ActivityBargainingBinding getLayoutView() {
        return ActivityBargainingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<BargainingBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected BargainingAdapter initAdapter() {
        return new BargainingAdapter();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Missing extras default to the first tab and status 0.
        isSeller = bundle.getBoolean("from", true);
        mType =  bundle.getInt("type", 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike getBundle, no defaults are given here, so a missing from extra reads as false and
        // selects the second tab. getExtras must not return null.
        Bundle bundle = intent.getExtras();
        mType = bundle.getInt("type");
        isSeller = bundle.getBoolean("from");
        // Rebuilds the tab and label selection to match the new extras, then pushes them to the
        // adapter and refreshes once.
        initTab();
        initLabels();
        mAdapter.setSeller(isSeller);
        mAdapter.setType(mType);
        onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTab();
        initLabels();
        recyclerView.addItemDecoration(new TopLinearDecoration(10,true));
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setSeller(isSeller);
        mAdapter.setType(mType);
        // Load-more is not triggered when the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Any other message is ignored.
        switch (eventCenter.eventMsg){
            case "BARGAINING_REFRESH":
                onRefresh();
                break;
            case "TAKE_ORDER_SUCCESS":
                finishView();
                break;
        }
    }

    private void initTab(){
        String[] titles = new String[]{"我是票方", "我是资方"};
        // Removing the listener first keeps removeAllTabs and selectTab from firing onTabSelected,
        // which would reset mType to 0 and refresh. Without this, onNewIntent with type 2 would
        // lose that status.
        mBinding.tabLayout.removeOnTabSelectedListener(tabListener);
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTitles(titles);
        mBinding.tabLayout.setViewPager(null);
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(isSeller ? 0 : 1));
        mBinding.tabLayout.addOnTabSelectedListener(tabListener);
    }

    private void initLabels(){
        // Detached for the same reason: rebuilding and reselecting labels must not trigger
        // labelListener and an extra refresh.
        mBinding.mlablesView.setOnLabelSelectChangeListener(null);
        labelList.clear();
        labelList.add(new LabelPair<>(0, "议价中"));
        labelList.add(new LabelPair<>(1, "议价成功"));
        labelList.add(new LabelPair<>(2, "议价失败"));
        mBinding.mlablesView.setLabels(labelList, (label, position, data) ->
                data.value);
        // Selects by position; with type 1 this selects 议价成功.
        mBinding.mlablesView.setSelects(mType);
        mBinding.mlablesView.setOnLabelSelectChangeListener(labelListener);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        BargainingBean item = mAdapter.getItem(i);
        if(view.getId() == R.id.ivDraft) {
            // Only the first of the comma-separated image urls is shown; for example, a,b shows a.
            // An empty value shows nothing.
            if(!TextUtils.isEmpty(item.getFrontImageUrl()))
                CViewUtil.showOneImage(mContext, item.getFrontImageUrl().split(",")[0]);
        }
    }

    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Position 0 is the 我是票方 side.
            isSeller = tab.getPosition() == 0;
            if(isSeller) UmengUtil.clickEvent(81);
            else UmengUtil.clickEvent(82);
            mAdapter.setSeller(isSeller);
            // A tab change resets the status to 0. The label row is reselected with its listener
            // detached, so only the refresh below runs.
            mType = 0;
            mAdapter.setType(mType);
            mBinding.mlablesView.setOnLabelSelectChangeListener(null);
            mBinding.mlablesView.setSelects(new int[]{mType});
            mBinding.mlablesView.setOnLabelSelectChangeListener(labelListener);
            onRefresh();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private LabelsView.OnLabelSelectChangeListener labelListener = new LabelsView.OnLabelSelectChangeListener() {
        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            // Deselection callbacks are ignored. The key read here equals the label's position.
            if(isSelect){
                mType = labelList.get(position).key;
                mAdapter.setType(mType);
                onRefresh();
            }
        }
    };

    @Override
    protected void initData() {
        // Sends the current role, status and page counter. All three must already be in sync with
        // the adapter, which the listeners ensure before refreshing.
        mPresenter.bargainingList(isSeller, mType, page);
    }

    @Override
    public void onList(String url, List<BargainingBean> list) {
        mAdapter.addData(list);
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timer once the screen is destroyed.
        mAdapter.finishTimer();
    }
}
