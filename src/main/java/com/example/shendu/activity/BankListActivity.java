/*
 * Shows the company's bound bank accounts in a refreshable list and lets the user copy one
 * account's details to the clipboard. The base list activity calls the factory overrides below to
 * get the binding, presenter, adapter and list view, and calls initData to start loading. The
 * presenter answers through onList. A tap on a row's copy button reaches onItemChildClick, which
 * builds the text from that row's bean.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.BankAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityRefreshRecyclerBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

/**
 * 银行账户：企业绑定的银行卡及其验证状态，可复制账户信息。
 */
public class BankListActivity extends BaseListActivity<BankAdapter, ListContract.View<BankListBean>, ListPresenter<BankListBean>, ActivityRefreshRecyclerBinding>
        implements ListContract.View<BankListBean>, OnItemChildClickListener {

    @Override
    protected ActivityRefreshRecyclerBinding getLayoutView() {
        return ActivityRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<BankListBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected BankAdapter initAdapter() {
        return new BankAdapter();
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Besides returning the list view, this assigns the inherited refreshLayout, taken from
        // the same included layout as the list.
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("银行账户");
        // Taps on child views inside list rows, such as the copy button, are delivered to
        // onItemChildClick below.
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.bankList();
    }

    @Override
    public void onList(String url, List<BankListBean> list) {
        mAdapter.addData(list);
        // 账户列表一次返回全部，没有下一页
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tv_copy) {
            BankListBean bean = mAdapter.getItem(position);
            // Each value goes through emptyToLine rather than being appended as-is. The labels are
            // fixed, so the text is always four labelled lines joined by newlines, with no
            // trailing newline.
            String info = "户名：" + CViewUtil.emptyToLine(bean.getBankAccountName()) + "\n"
                    + "银行账号：" + CViewUtil.emptyToLine(bean.getBankAccount()) + "\n"
                    + "开户行：" + CViewUtil.emptyToLine(bean.getBankBranch()) + "\n"
                    + "联行号：" + CViewUtil.emptyToLine(bean.getBankBranchCode());
            CViewUtil.copyStr(mContext, info);
        }
    }
}
