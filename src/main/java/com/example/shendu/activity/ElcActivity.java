/*
 * Lists the seller's payment channels as account cards and fills in balances for the channels that
 * are open. initData asks the presenter for pay types. onPayType turns each one into an
 * ElcBankBean with a name, status and per-channel gradient background, adds them all, then sends
 * one balance query for each open channel. Each balance reply comes back to onBalance, keyed by
 * the channel string, and is copied into the matching card. Card taps either open the user's
 * account web page through getElcWeb and onElcAccount, or open the income screen for that channel.
 */
package com.example.shendu.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.ElcAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.ElcAccountBean;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.bean.PayBankBean;
import com.example.shendu.bean.PayTypeBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.contract.ElcContract;
import com.example.shendu.databinding.ActivityRefreshRecyclerBinding;
import com.example.shendu.presenter.ElcPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子账户：各支付通道的开户状态，已开通的通道再查询余额；"我的账户"打开用户中心。
 */
public class ElcActivity extends BaseListActivity<ElcAdapter, ElcContract.PayTypeView, ElcPresenter<ElcContract.PayTypeView>, ActivityRefreshRecyclerBinding>
        implements ElcContract.PayTypeView, ElcContract.BalanceView, ElcContract.ElcView, OnItemChildClickListener {

    /**
     * 账户卡片的左右渐变背景
     */
    public static Drawable getBankDrawable(Context context, String startColor, String endColor) {
        // Builds a two-stop gradient running left to right, with corners rounded to 8 dp. Both
        // colors go through Color.parseColor, so each argument must be a color string in the form
        // it accepts, such as "#AARRGGBB".
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        drawable.setCornerRadius(CViewUtil.dp2px(context, 8));
        return drawable;
    }

    @Override
    protected ActivityRefreshRecyclerBinding getLayoutView() {
        return ActivityRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ElcPresenter<ElcContract.PayTypeView> createPresenter() {
        return new ElcPresenter<>();
    }

    @Override
    protected ElcAdapter initAdapter() {
        return new ElcAdapter();
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("电子账户");
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.getSellerPayType();
    }

    @Override
    public void onPayType(List<PayTypeBean> list, PayBankBean payBank) {
        List<ElcBankBean> beans = new ArrayList<>();
        // A null list still reaches addData as an empty list, and load-more is still ended.
        if (list != null) {
            for (PayTypeBean payType : list) {
                // The channel is kept as a string because the enum name lookup, the color choice
                // and the later balance key all compare strings. For example, channel 3 becomes
                // "3".
                String channel = String.valueOf(payType.getPaymentChannel());
                ElcBankBean bean = new ElcBankBean();
                bean.setPaymentChannel(channel);
                bean.setName(PayTypeEnum.Companion.getValue(channel));
                bean.setStatus(payType.getAccountStatus());
                bean.setBanStatus(payType.getBanStatus());
                bean.setBgDrawable(getChannelDrawable(channel));
                beans.add(bean);
            }
        }
        mAdapter.addData(beans);
        // 通道列表一次返回全部，没有下一页
        mAdapter.getLoadMoreModule().loadMoreEnd();
        // 已开通的通道才有余额，结果按通道号回到onBalance
        for (ElcBankBean bean : beans) {
            if (bean.isStatusSuccess()) {
                // Parsing back a string made from an int gives the original channel number.
                // onBalance matches replies against the same string form.
                mPresenter.queryBalance(Integer.parseInt(bean.getPaymentChannel()));
            }
        }
    }

    @Override
    public void onBalance(String key, ElcBankBean data) {
        // A null reply leaves the card without amounts.
        if (data == null) return;
        List<ElcBankBean> items = mAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            ElcBankBean item = items.get(i);
            // Only the first card whose channel equals the key is updated and redrawn with
            // notifyItemChanged. A key that matches no card changes nothing.
            if (TextUtils.equals(key, item.getPaymentChannel())) {
                item.setAvailableAmount(data.getAvailableAmount());
                item.setReceivableAmount(data.getReceivableAmount());
                item.setPayableAmount(data.getPayableAmount());
                item.setRewardAmount(data.getRewardAmount());
                item.setTotalRewardAmount(data.getTotalRewardAmount());
                item.setTotalWithdrawAmount(data.getTotalWithdrawAmount());
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tv_account) {
            // The progress indicator stays until onElcAccount dismisses it.
            showProgress();
            mPresenter.getElcWeb(mContext);
        } else if (view.getId() == R.id.iv_reward) {
            ElcBankBean bean = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The channel goes in as an int under "type". The whole card, including any balances
            // already filled in, goes in under "data".
            bundle.putInt("type", Integer.parseInt(bean.getPaymentChannel()));
            bundle.putSerializable("data", bean);
            goActivity(InComeActivity.class, bundle);
        }
    }

    @Override
    public void onElcAccount(ElcAccountBean data) {
        dismissProgress();
        // With an empty url the user stays on this screen, and the progress indicator has already
        // been dismissed.
        if (TextUtils.isEmpty(data.getUrl())) return;
        WebViewActivity.loadUrl(data.getUrl(), "我的账户", this);
    }

    /**
     * 已开通账户按通道区分卡片颜色
     */
    private Drawable getChannelDrawable(String channel) {
        // Compares each known channel type with the channel string. Any channel not listed falls
        // through to the default gradient at the end.
        if (PayTypeEnum.zfbx.type.equals(channel)) {
            return getBankDrawable(mContext, "#FFFF8A65", "#FFF0533A");
        } else if (PayTypeEnum.zfll.type.equals(channel)) {
            return getBankDrawable(mContext, "#FF4FD1C5", "#FF1FA89B");
        } else if (PayTypeEnum.zfhlb.type.equals(channel)) {
            return getBankDrawable(mContext, "#FFFFB74D", "#FFF29100");
        } else if (PayTypeEnum.zfzb.type.equals(channel)) {
            return getBankDrawable(mContext, "#FF9575CD", "#FF6A4BC2");
        }
        return getBankDrawable(mContext, "#FF5C8DFF", "#FF3A66E8");
    }
}
