/*
 * Recharges the balance. The user enters an amount and picks a payment method, the fee and net
 * amount are recomputed on each change, and a record list below shows past recharges.
 * listPresenter loads the records, while the main presenter handles fee rates, placing the order
 * and checking its result. After an order, the payment page opens in a WebView activity. When the
 * user comes back, onResume sees the stored order and asks for its result once, and the result
 * handler refreshes the record list.
 */
package com.example.shendu.activity.margin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.shendu.R;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.BaseQcAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.MarginRechargeBean;
import com.example.shendu.bean.MarginRechargeFeeBean;
import com.example.shendu.bean.MarginRechargeRecordBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.databinding.ActivityMarginRechargeBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

/**
 * 深度米充值：输入金额并选择支付宝或微信，按手续费率算出手续费和到账金额；
 * 下单后打开支付页，返回本页时查询支付结果。下方为充值记录。
 */
public class MarginRechargeActivity extends BaseListActivity<BaseQcAdapter<MarginRechargeRecordBean>, MarginContract.RechargeView,
        MarginPresenter<MarginContract.RechargeView>, ActivityMarginRechargeBinding>
        implements MarginContract.RechargeView, ListContract.View<MarginRechargeRecordBean>, View.OnClickListener {

    /**
     * 支付方式，与手续费的dictPayType对应
     */
    private static final int PAY_ALI = 1;
    private static final int PAY_WX = 2;

    /**
     * 加载充值记录，在createPresenter中绑定，早于initData
     */
    private final ListPresenter<MarginRechargeRecordBean> listPresenter = new ListPresenter<>();
    /**
     * Fee rates for each payment type. This stays null until onRechargeFee; until then calculate
     * uses a rate of zero.
     */
    private List<MarginRechargeFeeBean> feeList;
    /**
     * 已打开支付页的充值单，返回本页时据此查询结果
     */
    private MarginRechargeBean rechargeBean;

    @Override
    protected ActivityMarginRechargeBinding getLayoutView() {
        return ActivityMarginRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MarginPresenter<MarginContract.RechargeView> createPresenter() {
        listPresenter.attachView(this);
        return new MarginPresenter<>();
    }

    @Override
    protected BaseQcAdapter<MarginRechargeRecordBean> initAdapter() {
        return new BaseQcAdapter<MarginRechargeRecordBean>(R.layout.screen_item_record) {
            @Override
            protected void convert(@NonNull MyViewHolder holder, MarginRechargeRecordBean item) {
                super.convert(holder, item);
                // Each row shows the method, amount, time and status, plus a line with the net and
                // fee amounts. The divider is hidden on the first row only.
                holder.setText(R.id.tv_title, item.getDictPayTypeDesc())
                        .setText(R.id.tv_amount, MoneyUtil.moneyFormatUnit(item.getRechargeAmt()))
                        .setText(R.id.tv_time, DateUtil.getNormalDateTime(item.getCreateTime()))
                        .setText(R.id.tv_status, item.getStatusDesc())
                        .setText(R.id.tv_desc, "到账：" + MoneyUtil.moneyFormatUnit(item.getReallyAmt())
                                + "    手续费：" + MoneyUtil.moneyFormatUnit(item.getServiceAmt()))
                        .setGone(R.id.tv_desc, false)
                        .setGone(R.id.divider, holder.getLayoutPosition() == 0);
            }
        };
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("充值");
        // Checks payAli when no method is checked. This runs before the change listener is set, so
        // it does not trigger calculate.
        if (mBinding.radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
            mBinding.payAli.setChecked(true);
        }
        mBinding.etAmt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                calculate();
            }
        });
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> calculate());
        mBinding.btnRecharge.setOnClickListener(this);
        // The reply arrives in onRechargeFee, which runs calculate with the loaded rates.
        mPresenter.rechargeFee();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从支付页返回后查询一次结果
        if (rechargeBean != null && rechargeBean.getShown()) {
            // The shown flag is set only in onRecharge, just before the payment page opens. The
            // bean is cleared right after the query, so each order is checked only once.
            showProgress();
            mPresenter.rechargeResult(rechargeBean.getChannelSerialNo());
            rechargeBean = null;
        }
    }

    @Override
    protected void initData() {
        listPresenter.marginRechargeList(page);
    }

    @Override
    protected void onDestroy() {
        listPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onList(String url, List<MarginRechargeRecordBean> list) {
        mAdapter.addData(list);
    }

    /**
     * Any state where payWx is not checked counts as PAY_ALI.
     */
    private int getPayType() {
        return mBinding.payWx.isChecked() ? PAY_WX : PAY_ALI;
    }

    /**
     * 手续费 = 充值金额 × 费率%，到账金额 = 充值金额 - 手续费；没有对应费率时手续费为0
     */
    private void calculate() {
        String amt = mBinding.etAmt.getTextStr();
        String fee = null;
        try {
            if (!TextUtils.isEmpty(amt)) {
                String rate = "0";
                if (feeList != null) {
                    for (MarginRechargeFeeBean bean : feeList) {
                        // Takes the first entry whose payment type matches. If nothing matches,
                        // the rate stays at zero.
                        if (bean.getDictPayType() == getPayType()) {
                            rate = bean.getServiceFeeRate();
                            break;
                        }
                    }
                }
                // Example: an amount of 100 at rate 0.6 gives 100 × 0.6 = 60, and dividing by 100
                // gives a fee of 0.6. The net amount is 99.4, and each value is formatted before
                // display.
                fee = MoneyUtil.moneyFormatZero(MoneyUtil.divHundred(MoneyUtil.mul(amt, rate)));
            }
        } catch (NumberFormatException e) {
            // Input that is not a number clears both output fields instead of leaving stale
            // values.
            fee = null;
        }
        if (fee == null) {
            mBinding.etFee.setText("");
            mBinding.etActual.setText("");
        } else {
            mBinding.etFee.setText(fee);
            mBinding.etActual.setText(MoneyUtil.moneyFormatZero(MoneyUtil.sub(amt, fee)));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnRecharge) {
            String amt = mBinding.etAmt.getTextStr();
            if (TextUtils.isEmpty(amt)) {
                showToast("请输入充值金额");
                return;
            }
            // Zero or negative amounts are rejected here, before any request is sent.
            if (!MoneyUtil.isBigger(amt, 0)) {
                showToast("请输入正确的充值金额");
                return;
            }
            showProgress();
            mPresenter.recharge(amt, getPayType());
        }
    }

    @Override
    public void onRechargeFee(List<MarginRechargeFeeBean> list) {
        feeList = list;
        calculate();
    }

    @Override
    public void onRecharge(MarginRechargeBean bean) {
        dismissProgress();
        // A reply without a url stores nothing, so onResume has nothing to check.
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) return;
        rechargeBean = bean;
        // Marks the order so that onResume knows the payment page was opened for it.
        rechargeBean.setShown(true);
        WebViewActivity.loadUrl(bean.getUrl(), "充值", this);
    }

    @Override
    public void onRechargeResult(MarginRechargeRecordBean bean) {
        dismissProgress();
        if (bean != null && !TextUtils.isEmpty(bean.getStatusDesc())) {
            showToast(bean.getStatusDesc());
        }
        // The records are refreshed whether or not a status was returned.
        onRefresh();
    }
}
