/*
 * Market summary tile, stacked vertically and centred: a title from android:text, then a bold
 * count, then an amount. Both figures show "--" until setData is called. Only the count and amount
 * views are kept as fields, because the title does not change after construction.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

/**
 * 市场概况的一项：标题、笔数、金额。布局属性 android:text 为标题。
 */
public class HomeMarketItemView extends LinearLayout {

    private static final int[] ATTRS = {android.R.attr.text};

    private TextView tvNum;
    private TextView tvAmount;

    public HomeMarketItemView(@NonNull Context context) {
        this(context, null);
    }

    public HomeMarketItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        TextView tvTitle = new TextView(context);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(tvTitle);

        tvNum = new TextView(context);
        tvNum.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvNum.setTypeface(Typeface.DEFAULT_BOLD);
        // Placeholder until setData runs; the amount below uses the same text.
        tvNum.setText("--");
        LayoutParams numParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        numParams.topMargin = CViewUtil.dp2px(context, 6);
        addView(tvNum, numParams);

        tvAmount = new TextView(context);
        tvAmount.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color));
        tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvAmount.setText("--");
        LayoutParams amountParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        amountParams.topMargin = CViewUtil.dp2px(context, 4);
        addView(tvAmount, amountParams);

        // Index 0 maps to android:text, the only entry in ATTRS. A missing attribute leaves the
        // title empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
        CharSequence title = ta.getText(0);
        ta.recycle();
        if (title != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * @param num    笔数
     * @param amount 金额，空时显示 "--"
     */
    public void setData(int num, String amount) {
        // The count always carries its unit suffix, so 3 shows as "3笔". Zero shows as "0笔", not as
        // the placeholder.
        tvNum.setText(num + "笔");
        // A null or empty amount falls back to the same "--" shown at construction. Any other
        // string is shown exactly as given, without money formatting.
        tvAmount.setText(amount == null || amount.isEmpty() ? "--" : amount);
    }
}
