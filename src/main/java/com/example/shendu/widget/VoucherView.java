/*
 * A voucher choice control. A switch (openPaper) turns the voucher on or off, and while it is on a
 * radio group chooses between VOUCHER_YJ and VOUCHER_TJ; getType folds both into one of three
 * constants. On each change the type goes to an attached QuoteView to recalculate. Without one,
 * the view rewrites the amount and fee TextViews itself from initAmt, which it reads once from
 * amtTv. The switch also shows or hides the radio group and the relation views, and the listener
 * gets the new type.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shendu.R;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.databinding.ViewVoucherBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MoneyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VoucherView extends ConstraintLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public static final int VOUCHER_NONE = 0;    // 不需要
    public static final int VOUCHER_YJ = 1;
    public static final int VOUCHER_TJ = 2;
    private Context mContext;
    private ViewVoucherBinding mBinding;
    /**
     * setRelationView appends, so repeated calls add up and keep duplicates.
     */
    private List<View> relationViews = new ArrayList<>();
    private TextView amtTv,feeTv;
    /**
     * When set, it handles all price updates and amtTv and feeTv are never written.
     */
    private QuoteView quoteView;

    /**
     * The amount text without its 万 unit, e.g. "100万" becomes "100". It stays null until the
     * switch first changes, then is never read again, so text this view writes back does not
     * change it.
     */
    private String initAmt;
    private OnTypeChangeListener onTypeChangeListener;

    public void setOnTypeChangeListener(OnTypeChangeListener l){
        this.onTypeChangeListener = l;
    }
    public interface OnTypeChangeListener{
        void onChange(int type);
    }

    public void setRelationView(View ...views){
        this.relationViews.addAll(Arrays.asList(views));
    }
    public void setAmtTv(TextView tv,TextView fee){
        this.amtTv = tv;
        this.feeTv = fee;
    }
    public void setQuoteView(QuoteView quoteView){
        this.quoteView = quoteView;
    }


    public VoucherView(Context context) {
        // Delegates so both constructors share inflation and listener wiring.
        this(context, null);
    }

    public VoucherView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = ViewVoucherBinding.bind(inflate(mContext,R.layout.view_voucher, this));
        mBinding.openPaper.setOnCheckedChangeListener(this);
        mBinding.paperTip.setOnClickListener(this);
        mBinding.paperExp.setOnClickListener(this);
        setPadding(0,0,0,CViewUtil.dp2px(mContext,10));
        mBinding.radioGroup.setOnCheckedChangeListener(this);

    }

    public boolean isChecked(){
        return mBinding.openPaper.isChecked();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int visibility;
        if(isChecked){
            mBinding.tvPaper.setText("需要交易凭证");
            visibility = VISIBLE;
        }else {
            mBinding.tvPaper.setText("不需要交易凭证");
            visibility = GONE;
        }
        if(quoteView != null){
            // When the switch turns off this passes VOUCHER_NONE.
            quoteView.setNeedPaper(getType());
            quoteView.reCalculate();
        }else{
            if(amtTv != null){
                if(initAmt==null){
                    String amt = amtTv.getText().toString();
                    amt = amt.replace("万","");
                    initAmt = amt;
                }
                // On means price by the chosen radio; off restores the baseline amount with the 万
                // unit.
                if(isChecked){
                    calculateType();
                }else{
                    amtTv.setText(MoneyUtil.moneyFormatUnitWAN(initAmt));
                }
            }
        }

        mBinding.radioGroup.setVisibility(visibility);
        for (View v:relationViews) {
            v.setVisibility(visibility);
        }

        if(onTypeChangeListener!=null){
            onTypeChangeListener.onChange(getType());
        }

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.paperTip){
            CViewUtil.showPaperPop(mContext,mBinding.paperTip);
        }else if(v.getId() == R.id.paperExp){
            // When the switch is off the type is NONE, so the yj_voucher image is shown.
            if(getType() == VOUCHER_TJ){
                CViewUtil.showOneImage(mContext,R.mipmap.exp_paper);
            }else {
                CViewUtil.showOneImage(mContext,R.mipmap.yj_voucher);
            }
        }
    }


    public void setOrderBean(OrderBean orderBean) {

    }

    /**
     * Off gives NONE whatever the radio shows. On gives YJ only when radioYj is checked, and TJ
     * otherwise, also when no button is checked.
     */
    public int getType(){
        if(!mBinding.openPaper.isChecked()){
            return VOUCHER_NONE;
        }
        return mBinding.radioGroup.getCheckedRadioButtonId()==R.id.radioYj?VOUCHER_YJ:VOUCHER_TJ;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        calculateType();
        if(onTypeChangeListener!=null){
            onTypeChangeListener.onChange(getType());
        }
    }

    /**
     * Without quoteView, YJ shows the baseline amount and fee "3米". Any other type adds "0.0005"
     * through MoneyUtil.add and shows fee "5元". For example, initAmt "100" is shown as 100.0005 in
     * 万 units.
     */
    private void calculateType() {
        if(quoteView!=null){
            quoteView.setNeedPaper(getType());
            quoteView.reCalculate();
            return;
        }
        if(getType() == VOUCHER_YJ){
           if(amtTv!=null){
               amtTv.setText(MoneyUtil.moneyFormatUnitWAN(initAmt));
           }
            if(feeTv!=null){
                feeTv.setText("3米");
            }
        }else {
           if(amtTv!=null){
               amtTv.setText(MoneyUtil.moneyFormatUnitWAN( MoneyUtil.add(initAmt,"0.0005")));
           }
            if(feeTv!=null){
                feeTv.setText("5元");
            }
        }
    }
}
