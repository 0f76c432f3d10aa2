/*
 * Income summary for a payment channel. A large total-reward figure sits on top, and below it a
 * row splits the width between estimated reward and withdrawn amount. setAmt fills the two reward
 * figures from an ElcBankBean, setWithdrawData fills the withdrawn figure, and setType decides
 * whether the withdrawn column shows. Every amount passes through MoneyUtil.moneyFormatZero. The
 * constructor calls both setters with null, so the views start with that formatter's output for
 * null.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MoneyUtil;

/**
 * 支付渠道收益概览：累计奖励、预估奖励，亿联渠道另有已提现金额。
 */
public class MineIncomeView extends LinearLayout {

    /**
     * 智付亿联，与 PayTypeEnum.zfyl 的编码一致
     */
    public static final int TYPE_ZFYL = 1;

    private TextView tvTotalReward;
    private TextView tvReward;
    private TextView tvWithdraw;
    private LinearLayout withdrawContainer;

    public MineIncomeView(@NonNull Context context) {
        this(context, null);
    }

    public MineIncomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The same 16dp padding is applied on all four sides.
        int padding = CViewUtil.dp2px(context, 16);
        setPadding(padding, padding, padding, padding);

        addView(createTitle(context, "累计奖励(元)"));
        tvTotalReward = createAmount(context, 24);
        addView(tvTotalReward);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = CViewUtil.dp2px(context, 16);
        addView(row, rowParams);

        LinearLayout rewardContainer = new LinearLayout(context);
        rewardContainer.setOrientation(VERTICAL);
        rewardContainer.addView(createTitle(context, "预估奖励(元)"));
        tvReward = createAmount(context, 16);
        rewardContainer.addView(tvReward);
        // Zero width with weight 1 on both columns gives each exactly half the row, whatever its
        // content.
        row.addView(rewardContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        withdrawContainer = new LinearLayout(context);
        withdrawContainer.setOrientation(VERTICAL);
        withdrawContainer.addView(createTitle(context, "已提现(元)"));
        tvWithdraw = createAmount(context, 16);
        withdrawContainer.addView(tvWithdraw);
        row.addView(withdrawContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // Seeds every amount view before any data arrives.
        setAmt(null);
        setWithdrawData(null);
    }

    /**
     * Grey caption helper shared by the three labels.
     */
    private TextView createTitle(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#99000000"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return textView;
    }

    /**
     * Bold amount view with a 4dp top gap. Its layout params are set here, so callers add it with
     * a plain addView.
     */
    private TextView createAmount(Context context, int textSizeSp) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = CViewUtil.dp2px(context, 4);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * 只有亿联渠道展示已提现金额
     */
    public void setType(int type) {
        // INVISIBLE rather than GONE keeps the column's weighted half. The estimated reward
        // therefore stays in the left half for every channel type.
        withdrawContainer.setVisibility(type == TYPE_ZFYL ? VISIBLE : INVISIBLE);
    }

    /**
     * @param bean 渠道账户，为 null 时金额显示 0.00
     */
    public void setAmt(ElcBankBean bean) {
        // A null bean passes null for both amounts, the same as a bean whose getters return null.
        String totalReward = bean == null ? null : bean.getTotalRewardAmount();
        String reward = bean == null ? null : bean.getRewardAmount();
        tvTotalReward.setText(MoneyUtil.moneyFormatZero(totalReward));
        tvReward.setText(MoneyUtil.moneyFormatZero(reward));
    }

    public void setWithdrawData(String totalWithdrawAmount) {
        // Separate from setAmt; the withdrawn figure only changes when this is called.
        tvWithdraw.setText(MoneyUtil.moneyFormatZero(totalWithdrawAmount));
    }
}
