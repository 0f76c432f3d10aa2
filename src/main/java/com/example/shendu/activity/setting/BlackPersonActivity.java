/*
 * Lists blacklisted counterparties for one of two roles and lets the user add or remove them. The
 * boolean "type" extra picks the role, which sets the screen texts and is passed to the list
 * request. It reuses the area-setting layout. mPresenter loads the list, and a
 * NormalSuccessPresenter deletes entries; a successful delete refreshes the list.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.BlackPersonAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.BlackPersonBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityAreaSettingBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.widget.dialog.BlackPersonView;
import com.example.shendu.widget.dialog.TargetView;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

public class BlackPersonActivity extends BaseListActivity<BlackPersonAdapter,
        ListContract.View<BlackPersonBean>, ListPresenter<BlackPersonBean>,
        ActivityAreaSettingBinding> implements ListContract.View<BlackPersonBean>, OnItemChildClickListener {

    /**
     * Used only for deleting entries; the list itself comes from mPresenter.
     */
    private NormalSuccessPresenter normalPresenter;
    /**
     * Read from the "type" extra, and false when the extra is absent, which selects the holder
     * wording.
     */
    private boolean isSeller;
    private DialogUtils dialogUtils;

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected BlackPersonAdapter initAdapter() {
        return new BlackPersonAdapter();
    }

    @Override
    protected ActivityAreaSettingBinding getLayoutView() {
        return ActivityAreaSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<BlackPersonBean> createPresenter() {
        normalPresenter = new NormalSuccessPresenter(this);
        return new ListPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        isSeller = bundle.getBoolean("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the texts differ between the roles, and the same layout serves both.
        if (isSeller) {
            mBinding.titleBar.setTitle("接单方黑名单设置");
            mBinding.tvTip.setText("设置后该接单方看不到你发布的票据");
            mBinding.tvAdd.setText("新增接单方黑名单");
        } else {
            mBinding.titleBar.setTitle("持票方黑名单设置");
            mBinding.tvTip.setText("设置后您无法对该持票方的票据接单");
            mBinding.tvAdd.setText("新增持票方黑名单");
        }
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected void initData() {
        // The role flag decides which blacklist the presenter requests.
        mPresenter.personBlackList(isSeller);
    }

    @Override
    public void onList(String url, List<BlackPersonBean> list) {
        // Appends the whole result and ends load-more, so the list is one page.
        mAdapter.addData(list);
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnAdd) {
            // The add dialog reports through OnTargetClick, and only a non-null result triggers a
            // refresh.
            new BlackPersonView(this, isSeller, new TargetView.OnTargetClick() {
                @Override
                public void onClick(String data) {
                    if (data != null) {
                        onRefresh();
                    }
                }
            }).show();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter,
                                 View view, int position) {
        if (view.getId() == R.id.ivDelete) {
            if (dialogUtils == null) dialogUtils = new DialogUtils();
            dialogUtils.confirmDialog(mContext, "提示",
                    "是否将该交易对手从黑名单中移出？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgress();
                            dialogUtils.closeDialog();
                            // The item is looked up by position when the user confirms, not when
                            // the icon is tapped.
                            BlackPersonBean personBean = mAdapter.getItem(position);
                            normalPresenter.deleteBlackPerson(personBean.getId());
                        }
                    });
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // A prefix match, so any URL starting with PERSON_BLACK_DELETE counts as a delete; other
        // successes are left to the base class.
        if (url.startsWith(UrlConstant.PERSON_BLACK_DELETE)) {
            dismissProgress();
            onRefresh();
        }
    }
}
