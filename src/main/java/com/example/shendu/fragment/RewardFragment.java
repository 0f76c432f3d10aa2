/*
 * Shows one payment channel's reward records as a single list. newInstance puts the channel into
 * the arguments, getBundle reads it back into type, and initData asks the ListPresenter for
 * reward(type). The presenter answers through onList, which appends the records to the adapter,
 * and through onPageInfo, which ends load-more whatever totalPage says. Each row shows the order
 * number, a formatted amount and the creation time, with the status view hidden.
 */
package com.example.shendu.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.example.shendu.R;
import com.example.shendu.adapter.BaseQcAdapter;
import com.example.shendu.base.BaseListFragment;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.RewardDataBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.FragmentRewardBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

/**
 * 奖励明细：按支付通道一次取回全部奖励记录，列出订单号、奖励金额和时间。
 */
public class RewardFragment extends BaseListFragment<BaseQcAdapter<RewardDataBean>, ListContract.View<RewardDataBean>,
        ListPresenter<RewardDataBean>, FragmentRewardBinding> implements ListContract.View<RewardDataBean> {

    private int type; //支付通道

    /**
     * Stores the channel under the key "type", the same key getBundle reads back, so the two
     * strings must change together.
     */
    public static RewardFragment newInstance(int type) {
        RewardFragment fragment = new RewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected FragmentRewardBinding getLayoutView() {
        return FragmentRewardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<RewardDataBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected BaseQcAdapter<RewardDataBean> initAdapter() {
        return new BaseQcAdapter<RewardDataBean>(R.layout.screen_item_record) {
            @Override
            protected void convert(@NonNull MyViewHolder holder, RewardDataBean item) {
                super.convert(holder, item);
                // The formatted amount gets a '+' prefix and createdAt is formatted through
                // DateUtil. The status view is hidden, and the divider is hidden only at layout
                // position 0, so no line sits above the first row.
                holder.setText(R.id.tv_title, "订单号：" + item.getOrderNo())
                        .setText(R.id.tv_amount, "+" + MoneyUtil.moneyFormatUnit(item.getAmount()))
                        .setText(R.id.tv_time, DateUtil.getNormalDateTime(item.getCreatedAt()))
                        .setGone(R.id.tv_status, true)
                        .setGone(R.id.divider, holder.getLayoutPosition() == 0);
            }
        };
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // 没有下拉刷新，refreshLayout保持为null
        return mBinding.recyclerView;
    }

    @Override
    protected void initData() {
        // Passes only the channel and no page number; the answer comes back through onList and
        // onPageInfo.
        mPresenter.reward(type);
    }

    @Override
    public void onList(String url, List<RewardDataBean> list) {
        mAdapter.addData(list);
    }

    @Override
    public void onPageInfo(int totalPage) {
        // 奖励记录一次取回全部，不再加载下一页
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }
}
