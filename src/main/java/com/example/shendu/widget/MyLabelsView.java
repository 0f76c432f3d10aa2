/*
 * Thin LabelsView subclass. It adds only constructors and styleLabel, a static helper that gives a
 * label TextView a background and text colour driven by its state.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;

/**
 * 项目内统一使用的标签控件，选择方式等由布局属性决定。
 */
public class MyLabelsView extends LabelsView {

    public MyLabelsView(Context context) {
        super(context);
    }

    public MyLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 弹框内标签的统一样式：选中红框红字，不可选灰字，其余灰底黑字。在 LabelTextProvider 中调用。
     */
    public static void styleLabel(TextView label) {
        Context context = label.getContext();
        StateListDrawable background = new StateListDrawable();
        // A StateListDrawable uses the first entry that matches, so the selected state must come
        // before the empty catch-all set.
        background.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, R.drawable.bg_stroke_red_4));
        background.addState(new int[]{}, ContextCompat.getDrawable(context, R.drawable.bg_et_gray_4));
        label.setBackground(background);
        // Order matters here too: a selected label is red even when disabled, an unselected
        // disabled label is faint grey, and any other label uses the primary text colour. The
        // background has no disabled entry, so a disabled label keeps the grey box.
        int[][] states = {{android.R.attr.state_selected}, {-android.R.attr.state_enabled}, {}};
        int[] colors = {ContextCompat.getColor(context, R.color.primary_red), Color.parseColor("#33000000"),
                ContextCompat.getColor(context, R.color.primary_text_color)};
        label.setTextColor(new ColorStateList(states, colors));
    }
}
