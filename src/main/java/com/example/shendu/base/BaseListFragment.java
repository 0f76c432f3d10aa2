/*
 * Fragment version of the paged list base: the same adapter, RecyclerView, load-more, refresh and
 * page handling, set up in onViewCreate instead of onCreate. Because onViewCreate runs on each
 * view creation, the adapter and RecyclerView are rebuilt and page is reset to 1 each time before
 * the first page is requested. Page info and network errors change page and the load-more state as
 * in the activity version, after BaseFragment has closed the dialog and shown the message.
 */
package com.example.shendu.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shendu.adapter.BaseQcAdapter;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.example.shendu.widget.recycler.MyRefreshLayout;

/**
 * 列表Fragment基类：下拉刷新、分页加载更多和条目点击，用法同BaseListActivity
 */
public abstract class BaseListFragment<A extends BaseQcAdapter<?>, V extends BaseNetView, P extends BasePresenter<V>, B extends ViewBinding>
        extends BaseFragment<V, P, B> implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    protected A mAdapter;
    protected int page = 1;
    /**
     * 在initRecyclerView中赋值，没有下拉刷新时为null
     */
    protected MyRefreshLayout refreshLayout;
    protected MyRecyclerView recyclerView;

    protected abstract A initAdapter();

    /**
     * 返回列表控件，需要下拉刷新时在此给refreshLayout赋值
     */
    protected abstract MyRecyclerView initRecyclerView();

    /**
     * 按page请求列表数据
     */
    @Override
    protected abstract void initData();

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // A new adapter for each view, so rows from an earlier view are not carried over.
        mAdapter = initAdapter();
        recyclerView = initRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        // 数据到达后结束下拉刷新
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                stopRefresh();
            }
        });
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        // Needed because the field keeps its old value when only the view is recreated, for
        // example page 4 from the previous view.
        page = 1;
        initData();
    }

    /**
     * 下拉刷新，重新请求第一页
     */
    @Override
    public void onRefresh() {
        page = 1;
        // Clears the rows before the first page is requested again.
        mAdapter.setNewInstance(null);
        initData();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onPageInfo(int totalPage) {
        stopRefresh();
        // Page 2 of totalPage 2 ends load-more; page 1 of 2 lets the next scroll load page 2.
        if (page >= totalPage) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        super.onNetError(url, code, msg, data);
        stopRefresh();
        // 加载更多失败时退回当前页，点击重试时重新请求该页
        if (mAdapter.getLoadMoreModule().isLoading()) {
            // Reverts the increment made by the load-more listener, so the retry asks for the same
            // page.
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    protected void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
