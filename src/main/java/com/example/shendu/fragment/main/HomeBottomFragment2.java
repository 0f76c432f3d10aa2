/*
 * Shows per-acceptor average annual rates in a single list. onViewCreate attaches a linear layout
 * manager and the adapter to the bound recycler view, then calls initData, which asks
 * HomeBottomPresenter2 for data. The presenter replies through onData, where setNewInstance swaps
 * in the new list.
 */
package com.example.shendu.fragment.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shendu.R;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.BsTicketBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.databinding.LayoutRecyclerViewBinding;
import com.example.shendu.presenter.HomeBottomPresenter2;

import java.util.List;

/**
 * 首页底部的商票成交行情：各承兑人的平均年息。
 */
public class HomeBottomFragment2 extends BaseFragment<HomeBottomContract.View2, HomeBottomPresenter2, LayoutRecyclerViewBinding>
        implements HomeBottomContract.View2 {

    /**
     * Created together with the fragment instance rather than with the view, and attached to the
     * recycler view in onViewCreate.
     */
    private final BaseQuickAdapter<BsTicketBean, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<BsTicketBean, BaseViewHolder>(R.layout.screen_item_record) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, BsTicketBean item) {
                    String rate = item.getAverageAnnualInterest();
                    // A null or empty rate shows "--"; otherwise "%" is appended as is, so "2.85"
                    // becomes "2.85%". The time and status views stay hidden.
                    holder.setText(R.id.tv_title, item.getAcceptorName())
                            .setText(R.id.tv_amount, TextUtils.isEmpty(rate) ? "--" : rate + "%")
                            .setGone(R.id.tv_time, true)
                            .setGone(R.id.tv_status, true)
                            // 第一行上方不画分割线
                            .setGone(R.id.divider, holder.getLayoutPosition() == 0);
                }
            };

    @Override
    protected LayoutRecyclerViewBinding getLayoutView() {
        return LayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomeBottomPresenter2 createPresenter() {
        return new HomeBottomPresenter2();
    }

    @Override
    protected void onViewCreate() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData();
    }

    @Override
    public void onData(List<BsTicketBean> list) {
        // Replaces rather than appends, so each getData result fully supersedes the previous rows.
        mAdapter.setNewInstance(list);
    }
}
