/*
 * Extends BaseQuickAdapter with a custom load-more footer and three state views. All three state
 * views go through setEmptyView, so only one of loading, empty or error is present at a time.
 * addData treats a null page as empty and switches to the empty text when nothing has been loaded.
 * Subclasses override convert and call super, which does nothing here.
 */
package com.example.shendu.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.databinding.RecycleLoadingBinding;
import com.example.shendu.databinding.RecycleLoadmoreBinding;
import com.example.shendu.util.CViewUtil;

import java.util.Collection;
import java.util.Collections;

/**
 * 项目列表适配器基类：加载更多（recycle_loadmore），以及列表为空时显示的加载中、暂无数据、加载失败。
 * 状态视图只在列表没有数据时显示，需在适配器设置到 RecyclerView 之后调用。
 */
public abstract class BaseQcAdapter<T> extends BaseQuickAdapter<T, MyViewHolder> implements LoadMoreModule {

    public BaseQcAdapter(int layoutResId) {
        super(layoutResId);
        // Because the class implements LoadMoreModule, the load-more module exists from
        // construction. That lets the footer view be set here for every subclass.
        getLoadMoreModule().setLoadMoreView(new QcLoadMoreView());
    }

    /**
     * An empty default, so subclasses that call super.convert are unaffected.
     */
    @Override
    protected void convert(@NonNull MyViewHolder holder, T item) {
    }

    /**
     * 追加一页数据，null 按空列表处理；追加后仍没有数据时显示"暂无数据"
     */
    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        // Despite the @NonNull annotation, a null page is swapped for an empty list before the
        // library sees it.
        if (newData == null) {
            newData = Collections.emptyList();
        }
        super.addData(newData);
        // Checks the whole data set, not the new page. For example, an empty second page after a
        // full first page shows nothing extra.
        if (getData().isEmpty()) {
            showEmpty();
        }
    }

    /**
     * 加载中：转圈
     */
    public void showLoading() {
        // Without an attached RecyclerView there is no context to build views with, so calls made
        // before the adapter is set do nothing.
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView == null) {
            return;
        }
        // Inflated without a parent. setStateView supplies the layout params that a parent would
        // otherwise have given.
        RecycleLoadingBinding binding = RecycleLoadingBinding.inflate(LayoutInflater.from(recyclerView.getContext()));
        setStateView(binding.getRoot());
    }

    public void showEmpty() {
        showText("暂无数据");
    }

    public void showError() {
        showText("加载失败，请稍后重试");
    }

    private void showText(String text) {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView == null) {
            return;
        }
        TextView textView = new TextView(recyclerView.getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#66000000"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        // 80dp of padding above and below makes the message band about 160dp taller than the text,
        // which is centred inside it.
        int padding = CViewUtil.dp2px(recyclerView.getContext(), 80);
        textView.setPadding(0, padding, 0, padding);
        setStateView(textView);
    }

    private void setStateView(View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each call replaces the earlier state view, so the last of showLoading, showEmpty and
        // showError wins.
        setEmptyView(view);
    }

    /**
     * 加载更多的底部视图：加载中（等待下一页时也显示）、没有更多、加载失败（点击重试）
     */
    private static class QcLoadMoreView extends BaseLoadMoreView {

        @NonNull
        @Override
        public View getRootView(@NonNull ViewGroup parent) {
            return RecycleLoadmoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
        }

        @NonNull
        @Override
        public View getLoadingView(@NonNull BaseViewHolder holder) {
            return holder.getView(R.id.cl_load_more_loading_view);
        }

        @NonNull
        @Override
        public View getLoadComplete(@NonNull BaseViewHolder holder) {
            return holder.getView(R.id.cl_load_more_loading_view);
        }

        @NonNull
        @Override
        public View getLoadEndView(@NonNull BaseViewHolder holder) {
            return holder.getView(R.id.cl_load_more_load_end_view);
        }

        @NonNull
        @Override
        public View getLoadFailView(@NonNull BaseViewHolder holder) {
            return holder.getView(R.id.cl_load_more_load_fail_view);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, int position, @NonNull LoadMoreStatus loadMoreStatus) {
            // Loading and Complete both show the spinner, while End and Fail each show only their
            // own view. For each of these four statuses, exactly one child is visible.
            boolean loading = loadMoreStatus == LoadMoreStatus.Loading || loadMoreStatus == LoadMoreStatus.Complete;
            getLoadingView(holder).setVisibility(loading ? View.VISIBLE : View.GONE);
            getLoadEndView(holder).setVisibility(loadMoreStatus == LoadMoreStatus.End ? View.VISIBLE : View.GONE);
            getLoadFailView(holder).setVisibility(loadMoreStatus == LoadMoreStatus.Fail ? View.VISIBLE : View.GONE);
        }
    }
}
