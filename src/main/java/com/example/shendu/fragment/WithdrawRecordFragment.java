/*
 * Lists a payment channel's withdrawals page by page. newInstance stores the channel in the
 * arguments and getBundle reads it into type. initRecyclerView hands the binding's refreshLayout
 * and recycler view to BaseListFragment, and initData requests withdrawRecord(type, page) using
 * the page counter held by that base. Each page arrives in onList and is appended to the adapter.
 * Rows show the account, amount, time and a colored status, plus the failure reason when there is
 * one.
 */
package com.example.shendu.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.adapter.BaseQcAdapter;
import com.example.shendu.base.BaseListFragment;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.WithdrawRecordBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ViewRefreshRecyclerBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

/**
 * 提现记录：按支付通道分页列出提现金额、时间和状态，失败时显示原因。
 */
public class WithdrawRecordFragment extends BaseListFragment<BaseQcAdapter<WithdrawRecordBean>, ListContract.View<WithdrawRecordBean>,
        ListPresenter<WithdrawRecordBean>, ViewRefreshRecyclerBinding> implements ListContract.View<WithdrawRecordBean> {

    private int type; //支付通道

    /**
     * Puts the channel under "type", the key getBundle reads, so the two must stay in step.
     */
    public static WithdrawRecordFragment newInstance(int type) {
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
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
    protected ViewRefreshRecyclerBinding getLayoutView() {
        return ViewRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<WithdrawRecordBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected BaseQcAdapter<WithdrawRecordBean> initAdapter() {
        return new BaseQcAdapter<WithdrawRecordBean>(R.layout.screen_item_record) {
            @Override
            protected void convert(@NonNull MyViewHolder holder, WithdrawRecordBean item) {
                super.convert(holder, item);
                String status;
                int color = R.color.normal_text_color;
                // 提现操作状态：0失败 1提现中 2成功
                switch (item.getWithdrawStatus()) {
                    case 0:
                        status = "提现失败";
                        color = R.color.primary_red;
                        break;
                    case 1:
                        status = "提现中";
                        break;
                    default:
                        status = "提现成功";
                        color = R.color.primary_green;
                        break;
                }
                // If either part is an empty string, trim drops the leftover space: "" and "6222"
                // give "6222" instead of " 6222".
                String account = item.getBankChildName() + " " + item.getAcctNo();
                // The reason line is hidden unless the status is 0 and the reason is non-empty.
                // Its text is still set on every bind, so a recycled row never keeps an older
                // reason.
                holder.setText(R.id.tv_title, account.trim())
                        .setText(R.id.tv_amount, MoneyUtil.moneyFormatUnit(item.getAmount()))
                        .setText(R.id.tv_time, item.getCreateTime())
                        .setText(R.id.tv_status, status)
                        .setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), color))
                        .setText(R.id.tv_desc, "失败原因：" + item.getReason())
                        .setGone(R.id.tv_desc, item.getWithdrawStatus() != 0 || TextUtils.isEmpty(item.getReason()))
                        .setGone(R.id.divider, holder.getLayoutPosition() == 0);
            }
        };
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.refreshLayout;
        return mBinding.recyclerView;
    }

    @Override
    protected void initData() {
        mPresenter.withdrawRecord(type, page);
    }

    @Override
    public void onList(String url, List<WithdrawRecordBean> list) {
        mAdapter.addData(list);
    }
}
