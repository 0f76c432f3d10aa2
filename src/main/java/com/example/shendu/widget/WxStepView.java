/*
 * Colours six point views from the inflated layout grey or red according to a step number.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.databinding.ViewWxStepBinding;

/**
 * 关注服务号步骤之间的连接点：0 全灰，1 前半变红，2 全红。
 */
public class WxStepView extends LinearLayout {

    private static final int GREY_COLOR = Color.parseColor("#4D000000");
    private View[] points;

    public WxStepView(@NonNull Context context) {
        this(context, null);
    }

    public WxStepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflates the layout into this view, which becomes its parent.
        ViewWxStepBinding binding = ViewWxStepBinding.inflate(LayoutInflater.from(context), this);
        points = new View[]{binding.point1, binding.point2, binding.point3,
                binding.point4, binding.point5, binding.point6};
        setStep(0);
    }

    public void setStep(int step) {
        int redColor = ContextCompat.getColor(getContext(), R.color.primary_red);
        // 每一步点亮一半的点
        int lightCount = points.length * step / 2;
        for (int i = 0; i < points.length; i++) {
            points[i].setBackgroundColor(i < lightCount ? redColor : GREY_COLOR);
        }
    }
}
