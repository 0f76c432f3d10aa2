/*
 * Collects discount-calculator inputs, sends them to DetailPresenter on demand, and shows the
 * returned CalculateBean figures. A second presenter, OrderPresenter, answers a separate request
 * whenever the expiry date text changes, and its Integer result fills the change-date field. The
 * expiry date can be typed or derived from the payment date by picking a label. Editing either
 * date clears the label choice, so a label never stays selected for dates it no longer matches.
 * Reset puts "--" in every output and blanks the inputs.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.CalculateBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.FragmentCalculatorBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.widget.InfoView;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Calendar;

public class CalculatorActivity extends BaseActivity<DetailContract.View<CalculateBean>,
        DetailPresenter<CalculateBean>, FragmentCalculatorBinding> implements DetailContract.View<CalculateBean>, OrderContract.DisDayView, View.OnClickListener {

    /**
     * Second presenter, attached to this activity in createPresenter and detached in onDestroy;
     * its only callback here is onDisDay.
     */
    private OrderPresenter<OrderContract.DisDayView> disPresenter;
    /**
     * Clears the label selection when the expiry date is changed by other means. It is attached
     * only from the first label pick onward, since calculateDate is the only place that adds it.
     */
    private MyTextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            mBinding.dateLv.clearAllSelect();
        }
    };

    @Override
    protected FragmentCalculatorBinding getLayoutView() {
        return FragmentCalculatorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DetailPresenter<CalculateBean> createPresenter() {
        disPresenter = new OrderPresenter<>();
        disPresenter.attachView(this);
        return new DetailPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBarX.with(this).transparent().light(false).applyStatusBar();
        ConstraintLayout.LayoutParams layoutParams=(ConstraintLayout.LayoutParams) mBinding.ivHeader.getLayoutParams();
        // The status bar is made transparent above, so the header is stretched by the status bar
        // height plus 97 dp to keep its content below it.
        layoutParams.height= CViewUtil.getStatusBarHeight(mContext) + CViewUtil.dp2px(mContext,97);
        mBinding.btnReset.setOnClickListener(this);
        mBinding.btnCalculate.setOnClickListener(this);
        mBinding.etPamtDate.setText(DateUtil.getToday());
        mBinding.dateLv.setLabels(Arrays.asList("3月电票","6月电票"));
        mBinding.etPamtDate.setOnSelectListener(new InfoView.OnAlertSelectListener() {
            @Override
            public void onSelect(int which, String name, String value) {
                // A new payment date no longer matches an expiry derived from the old one, so any
                // chosen label is dropped.
                if (mBinding.dateLv.getSelectLabels().size()>0){
                    mBinding.dateLv.clearAllSelect();
                }
            }
        });
        mBinding.dateLv.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
              // Deselection events are ignored; only a newly picked label recomputes the expiry
              // date.
              if (isSelect){
                  calculateDate(position);
              }
            }
        });

        mBinding.etExpDate.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
               // This watcher stays attached while calculateDate sets the text, so a label-derived
               // expiry date also triggers the change-date request.
               calculateAdjust();
            }
        });
        mBinding.btnBack.setOnClickListener(view -> finishView());
    }

    private void calculateAdjust() {
        // Skips the request when the field is empty, for example after it has been cleared.
        if (mBinding.etExpDate.getTextStr().length()>0){
            disPresenter.getDisDay(mBinding.etExpDate.getTextStr());
        }
    }

    private void calculateDate(int position) {
        String local=mBinding.etPamtDate.getTextStr();
        Calendar calendar=Calendar.getInstance();
        // Calendar.add clamps the day to the target month's length, so the 31st plus 3 months,
        // landing in a 30-day month, yields the 30th.
        calendar.setTime(DateUtil.stringToDate(local,DateStyle.YYYY_MM_DD));
        // Position 0 is the first label and adds 3 months; any other position adds 6.
        if (position==0){
            calendar.add(Calendar.MONTH,3);
        }else {
            calendar.add(Calendar.MONTH,6);
        }
        // Detach the watcher so setting the date programmatically keeps the label selection
        mBinding.etExpDate.removeTextChangedListener(textWatcher);
        mBinding.etExpDate.setText(DateUtil.getNormalDate(calendar.getTimeInMillis()));
        mBinding.etExpDate.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetail(String url, CalculateBean result) {
        // When MoneyUtil.isBigger ranks "0" above the discount amount, a plain 0 is shown instead
        // of the formatted value.
        if (MoneyUtil.isBigger("0",result.getDiscountAmount())){
            mBinding.tvAmt.setText("0");
        }else {
            mBinding.tvAmt.setText(formatAmt(MoneyUtil.doubleFormat(result.getDiscountAmount(),2)));
        }
        mBinding.tvPateAmt.setText(MoneyUtil.moneyFormat(result.getDiscountAnnualInterest()));
        mBinding.tvInterest.setText(formatAmt(MoneyUtil.doubleFormat(result.getLakhFeeDiscount(),2)));
        mBinding.tvPasteInterest.setText(formatAmt(MoneyUtil.doubleFormat(result.getDiscountInterestAmount(),2)));
        mBinding.tvDays.setText(result.getInterestDays());
    }

    private String formatAmt(String amt){
        // The grouping size comes from the last group in the pattern, four digits, and at most two
        // decimals are kept with trailing zeros dropped, so "12345678.50" becomes "1234,5678.5".
        // new BigDecimal throws NumberFormatException on a non-numeric string.
        DecimalFormat decimalFormat=new DecimalFormat("###########,####,###0.##");
        return  decimalFormat.format(new BigDecimal(amt));
    }

    @Override
    protected boolean isImmers() {
        return false;
    }


    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.btn_reset){
            mBinding.tvInterest.setText("--");
            mBinding.tvPasteInterest.setText("--");
            mBinding.tvPateAmt.setText("--");
            mBinding.tvAmt.setText("--");
            mBinding.tvDays.setText("--");
            // Only direct EditText children of container are blanked; fields nested deeper keep
            // their text.
            for(int i = 0; i < mBinding.container.getChildCount(); i++) {
                View child = mBinding.container.getChildAt(i);
                if(child instanceof EditText){
                    ((EditText) child).setText("");
                }
            }
            // Restores today's payment date, the same default set in onCreate.
            mBinding.etPamtDate.setText(DateUtil.getToday());
        }else if (view.getId() ==R.id.btn_calculate){
            // The whole binding goes to the presenter, which reads the inputs itself; results come
            // back through onDetail.
            mPresenter.calculate(mBinding);
        }
    }

    @Override
    public void onDisDay(Integer disDay) {
        mBinding.etChangeDate.setText(String.valueOf(disDay));

    }

    @Override
    protected void onDestroy() {
        // Detaches the second presenter before the base teardown runs.
        disPresenter.detachView();
        super.onDestroy();
    }
}
