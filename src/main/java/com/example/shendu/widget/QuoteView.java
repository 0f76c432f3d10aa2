/*
 * Quote-entry panel that prices an order either by a per-lakh fee typed into unitEditText (quota
 * mode) or by an annual rate plus service fee typed into include.rateYear and rateFee (floating
 * mode). It writes the derived figures into TextViews owned by the host. Host code hands in an
 * OrderBean with setData and output views with setTextViews or setTvBuyerPrice; whether tvRate or
 * tvBuyerPrice is non-null decides where and how results are shown. Every input edit goes through
 * MyWatcher to calculateQuota or calculateRate, and both pass the RateUtils result through
 * handlePaper before display. Output views should be set before setData, since setData branches on
 * tvBuyerPrice.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shendu.R;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RateInfoBean;
import com.example.shendu.databinding.ViewQuoteBinding;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.RateUtils;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.dialog.BargainingDialog;

public class QuoteView extends ConstraintLayout {

    private ViewQuoteBinding mBinding;
    private TextView tvAccountAmount;
    private TextView tvRate;
    private TextView tvBuyerPrice;
    private TextView tvKoukuan;
    /**
     * Only compared with 2, in handlePaper, where it switches a fixed adjustment of 5 and the
     * voucher labels; reCalculate is needed after changing it.
     */
    private int needPaper;
    //服务费
    private String fee = "0";
    /**
     * Order being quoted; both calculators return at once while it is null.
     */
    private OrderBean data;
    /**
     * Values returned by getType: TYPE_SW when quota mode is checked, TYPE_RATE when rb_floating
     * is checked.
     */
    public static final String TYPE_SW = "0";
    public static final String TYPE_RATE = "1";

    public QuoteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_quote, this);
        mBinding = ViewQuoteBinding.bind(view);
        // Switching mode shows only that mode's inputs. Without tvRate (buyer layout) the old
        // inputs are cleared and the buyer price reverts to the order's own lakh fee and annual
        // interest, so figures from the other mode do not linger.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.rb_quota) {
                mBinding.unitEditText.setVisibility(VISIBLE);
                mBinding.include.viewRate.setVisibility(GONE);
            } else {
                mBinding.unitEditText.setVisibility(GONE);
                mBinding.include.viewRate.setVisibility(VISIBLE);
            }
            if (tvRate == null) {
                mBinding.include.rateYear.setText("");
                mBinding.include.rateFee.setText("");
                mBinding.unitEditText.setText("");
                if (data != null && tvBuyerPrice != null) {
                    tvBuyerPrice.setText(BargainingDialog.perAndRate(data.getLakhFee(), data.getAnnualInterest()));
                }
            }
        });
        // One watcher class serves all three inputs; each edit recalculates only if the field
        // belongs to the mode currently checked.
        mBinding.unitEditText.addTextChangedListener(new MyWatcher(mBinding.unitEditText));

        mBinding.include.rateYear.addTextChangedListener(new MyWatcher(mBinding.include.rateYear));
        mBinding.include.rateFee.addTextChangedListener(new MyWatcher(mBinding.include.rateFee));
    }

    public ViewQuoteBinding getBinding() {
        return mBinding;
    }

    public void setNeedPaper(int needPaper) {
        this.needPaper = needPaper;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * Seller layout: a non-null tvRate makes the calculators write fee, rate and discount amount
     * here. voucherFee and voucherUnit may be null, since handlePaper checks them.
     */
    public void setTextViews(TextView tvRate, TextView tvAccountAmount,
                             TextView tvKoukuan, TextView voucherFee, TextView voucherUnit) {
        this.tvRate = tvRate;
        this.tvAccountAmount = tvAccountAmount;
        this.tvKoukuan = tvKoukuan;
        this.voucherFee = voucherFee;
        this.voucherUnit = voucherUnit;
    }

    /**
     * Buyer layout: results become one combined string from BargainingDialog.perAndRate. This path
     * is used only while tvRate is null, because the calculators test tvRate first.
     */
    public void setTvBuyerPrice(TextView tvBuyerPrice) {
        this.tvBuyerPrice = tvBuyerPrice;
    }

    private TextView voucherFee;
    private TextView voucherUnit;

    /**
     * Clearing unitEditText first fires its watcher. In the buyer layout nothing else happens. An
     * order with no order number is only estimated. Otherwise the saved mode, lakh fee and annual
     * interest are restored, and each setText recalculates through MyWatcher.
     */
    public void setData(OrderBean data) {
        this.data = data;
        mBinding.unitEditText.setText("");
        if (tvBuyerPrice != null) return;
        if (data.getOrderNo() == null) {
            calculateQuota();
            return;
        }
        // Billing method 0 selects quota mode; any other value selects floating.
        if (data.getBillingMethod() == 0) {
            mBinding.rbQuota.setChecked(true);
        } else {
            mBinding.rbFloating.setChecked(true);
        }
        mBinding.unitEditText.setText(data.getLakhFee());
        if (!TextUtils.isEmpty(data.getAnnualInterest())) mBinding.include.rateYear.setText(data.getAnnualInterest());
    }

    /**
     * In the buyer layout the typed value is combined with the order's own lakh fee through
     * MoneyUtil.add before the lookup, so the input acts as an offset to the order's price.
     */
    public void calculateQuota() {//估价
        if (data == null) return;
        String editTextStr = mBinding.unitEditText.getText().toString().trim();
        if (tvBuyerPrice != null) {
            editTextStr = MoneyUtil.add(editTextStr, data.getLakhFee());
        }
        // Empty or lone "." input zeroes the seller outputs and clears the rate inputs;
        // handlePaper("0") still runs so the voucher labels are refreshed.
        if (TextUtils.isEmpty(editTextStr) || ".".equals(editTextStr)) {
            if (tvRate != null) {
                tvRate.setText("0");
                tvAccountAmount.setText("0");
                tvKoukuan.setText("0");
            }
            mBinding.include.rateYear.setText("");
            mBinding.include.rateFee.setText("");
            handlePaper("0");
            return;
        }


        // Year rate and discount amount come from draft amount, per-lakh fee and interest days.
        RateInfoBean rateInfoBean = RateUtils.discountByLakh(data.getDraftAmount(), editTextStr, data.getInterestDays());

        // Copying the rate into rateYear does not loop while quota mode is checked, because
        // rateYear's watcher only acts in floating mode.
        if (tvRate != null) {
            tvKoukuan.setText(editTextStr);
            tvRate.setText(rateInfoBean.getYearRate());
            tvAccountAmount.setText(handlePaper(rateInfoBean.getDiscountAmt()));
            mBinding.include.rateYear.setText(tvRate.getText());
        } else if (tvBuyerPrice != null) {
            tvBuyerPrice.setText(BargainingDialog.perAndRate(editTextStr, rateInfoBean.getYearRate()));
            tvBuyerPrice.setTag(rateInfoBean);
            if (tvAccountAmount != null) {
                String feeStrPaper = handlePaper(rateInfoBean.getDiscountAmt());
                String add = MoneyUtil.add(feeStrPaper, fee);
                tvAccountAmount.setText(MoneyUtil.divWanUnit(add));
            }
        }
    }

    /**
     * Re-runs the checked mode's calculator, e.g. after setNeedPaper or setFee, which the watchers
     * never see.
     */
    public void reCalculate() {//计算
        if (mBinding.rbQuota.isChecked()) {
            calculateQuota();
        } else {
            calculateRate();
        }
    }

    /**
     * When needPaper is 2 the fixed amount 5 is added in the buyer layout and subtracted
     * otherwise; other values return feeStr unchanged. Voucher labels are written as value and
     * unit separately when voucherUnit exists, else as one string.
     */
    @NonNull
    private String handlePaper(String feeStr) {
        if (needPaper == 2) {
            if (tvBuyerPrice != null) {
                feeStr = MoneyUtil.add(feeStr, "5");
            } else {
                feeStr = MoneyUtil.sub(feeStr, "5");
            }
        }
        if (voucherFee != null) {
            if (voucherUnit != null) {
                if (needPaper == 2) {//票券
                    voucherFee.setText("5");
                    voucherUnit.setText("元");
                } else {
                    voucherFee.setText("3");
                    voucherUnit.setText("米");
                }
            } else {
                if (needPaper == 2) {//票券
                    voucherFee.setText("5元");
                } else {
                    voucherFee.setText("3米");
                }
            }
        }
        return feeStr;
    }

    /**
     * Floating-mode counterpart of calculateQuota: the lakh fee and discount amount are derived
     * from the annual rate and the optional service fee.
     */
    private void calculateRate() {
        if (data == null) return;
        String feeStr = mBinding.include.rateFee.getTextStr();
        String rateStr = mBinding.include.rateYear.getTextStr();

        // A blank or lone "." rate zeroes the outputs, restores the buyer price to the order's
        // values and clears the lakh input.
        if (TextUtils.isEmpty(rateStr) || rateStr.equals(".")) {
            if (tvRate != null) {
                tvRate.setText("0");
                tvAccountAmount.setText("0");
                tvKoukuan.setText("0");
            }
            if (tvBuyerPrice != null)
                tvBuyerPrice.setText(BargainingDialog.perAndRate(data.getLakhFee(), data.getAnnualInterest()));
            mBinding.unitEditText.setText("");
            handlePaper("0");
            return;
        }

        double rate = Double.parseDouble(rateStr);
        // A rate of zero or below returns without touching any output, so the previous figures
        // stay shown.
        if (rate <= 0) return;
        RateInfoBean rateInfoBean = RateUtils.discountByRate(data.getDraftAmount(), rateStr, data.getInterestDays(),
                feeStr);
        // Mirroring the computed lakh fee into unitEditText does not trigger calculateQuota while
        // floating mode is checked.
        if (tvRate != null) {
            tvKoukuan.setText(rateInfoBean.getLakhFee());
            tvRate.setText(rateInfoBean.getYearRate());
            tvAccountAmount.setText(handlePaper(rateInfoBean.getDiscountAmt()));
            mBinding.unitEditText.setText(tvKoukuan.getText());
        } else if (tvBuyerPrice != null) {
            String feeStrPaper = rateInfoBean.getLakhFee();
            tvBuyerPrice.setText(BargainingDialog.perAndRate(feeStrPaper, rateInfoBean.getYearRate()));
            tvBuyerPrice.setTag(rateInfoBean);
            if (tvAccountAmount != null) {
                String paperStr = handlePaper(rateInfoBean.getDiscountAmt());
                String add = MoneyUtil.add(paperStr, fee);
                tvAccountAmount.setText(MoneyUtil.divWanUnit(add));
            }
        }
    }

    /**
     * Only 2 selects floating; every other value selects quota.
     */
    public void setType(int type) {//计费方式
        if (2 == type) mBinding.rbFloating.setChecked(true);
        else mBinding.rbQuota.setChecked(true);
    }

    /**
     * With neither button checked this returns TYPE_SW.
     */
    public String getType() {//计费方式
        return mBinding.radioGroup.getCheckedRadioButtonId() == R.id.rb_floating ? TYPE_RATE : TYPE_SW;
    }

    /**
     * Reads tvKoukuan rather than an input, so setTextViews must have been called; it holds the
     * last lakh fee computed in either mode. Empty gives a toast and null.
     */
    public String getLakhFee() {
        String unitEditText = tvKoukuan.getText().toString().trim();
        if (TextUtils.isEmpty(unitEditText)) {
            ToastUtil.showToast("请输入正确的价格");
            unitEditText = null;
        }
        return unitEditText;
    }

    /**
     * Empty rate gives a toast and null, so callers must handle null.
     */
    public String getAnnual() {
        String l = mBinding.include.rateYear.getTextStr().trim();
        if (TextUtils.isEmpty(l)) {
            ToastUtil.showToast("请输入正确的价格");
            l = null;
        }
        return l;
    }

    /**
     * The service fee is optional, so a blank field returns an empty string without a toast.
     */
    public String getServiceCharge() {
        String r = mBinding.include.rateFee.getTextStr().trim();
        if (TextUtils.isEmpty(r)) r = "";
        return r;
    }


    /**
     * Checking the mode here keeps values mirrored into the other mode's input from starting the
     * other calculator.
     */
    class MyWatcher extends MyTextWatcher {
        private UnitEditText editText;

        public MyWatcher(UnitEditText editText) {
            this.editText = editText;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editText == mBinding.unitEditText && mBinding.rbQuota.isChecked()) {
                calculateQuota();
            } else if ((editText == mBinding.include.rateYear || editText == mBinding.include.rateFee)
                    && !mBinding.rbQuota.isChecked()) {
                calculateRate();
            }
        }
    }

}
