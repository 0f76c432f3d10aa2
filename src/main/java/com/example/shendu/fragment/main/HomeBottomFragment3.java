/*
 * Fills a market summary panel from one HomeMarketBean. onViewCreate goes straight to initData,
 * which calls HomeBottomPresenter3.getData. The answer arrives in onData, which writes the
 * statistics date and two member counts into text views. It then hands six count-and-amount pairs
 * to the hmiv item views, each amount first converted by wanUnit.
 */
package com.example.shendu.fragment.main;

import android.text.TextUtils;

import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.HomeMarketBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.databinding.HomeBottomFragment3Binding;
import com.example.shendu.presenter.HomeBottomPresenter3;
import com.example.shendu.util.MoneyUtil;

/**
 * 首页底部的市场概况：当日与今年累计的承兑、贴现、交易笔数和金额，以及会员数。
 */
public class HomeBottomFragment3 extends BaseFragment<HomeBottomContract.View3, HomeBottomPresenter3, HomeBottomFragment3Binding>
        implements HomeBottomContract.View3 {

    @Override
    protected HomeBottomFragment3Binding getLayoutView() {
        return HomeBottomFragment3Binding.inflate(getLayoutInflater());
    }

    @Override
    protected HomeBottomPresenter3 createPresenter() {
        return new HomeBottomPresenter3();
    }

    @Override
    protected void onViewCreate() {
        // Loads as soon as the view exists; there is no separate trigger.
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData();
    }

    @Override
    public void onData(HomeMarketBean bean) {
        mBinding.tv1.setText(bean.getStsDate());
        mBinding.tvEcds.setText(String.valueOf(bean.getEcdsMemNum()));
        mBinding.tvMember.setText(String.valueOf(bean.getTrxMemNum()));
        // 上排为当日累计，下排为今年累计，依次是承兑、贴现、交易
        mBinding.hmiv1.setData(bean.getDayAcceptNum(), wanUnit(bean.getDayAcceptAmount()));
        mBinding.hmiv2.setData(bean.getDayDiscountNum(), wanUnit(bean.getDayDiscountAmount()));
        mBinding.hmiv3.setData(bean.getDayTradeNum(), wanUnit(bean.getDayTradeAmount()));
        mBinding.hmiv4.setData(bean.getYearAcceptNum(), wanUnit(bean.getYearAcceptAmount()));
        mBinding.hmiv5.setData(bean.getYearDiscountNum(), wanUnit(bean.getYearDiscountAmount()));
        mBinding.hmiv6.setData(bean.getYearTradeNum(), wanUnit(bean.getYearTradeAmount()));
    }

    /**
     * 元转为保留两位小数的万元，没有金额时返回null，由控件显示 "--"
     */
    private String wanUnit(String amount) {
        // Returns before any arithmetic, so divWan never receives an empty amount; the null
        // reaches setData unchanged.
        if (TextUtils.isEmpty(amount)) return null;
        return MoneyUtil.moneyFormat(MoneyUtil.divWan(amount)) + "万";
    }
}
