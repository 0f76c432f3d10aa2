// Stand-in for the ShadowLayout library's ShadowLayout: only the members this app calls; written from its callers.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.shendu.R;

/**
 * 圆角背景（hl_layoutBackground、hl_cornerRadius）加阴影的 FrameLayout；阴影用 elevation（hl_shadowLimit）画，
 * 颜色 hl_shadowColor / setmShadowColor。
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        int background = ta.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE);
        float radius = ta.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        float shadowLimit = ta.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0);
        int shadowColor = ta.getColor(R.styleable.ShadowLayout_hl_shadowColor, Color.BLACK);
        ta.recycle();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(background);
        drawable.setCornerRadius(radius);
        setBackground(drawable);
        // The ShadowLayout library draws the shadow itself and pads the content by hl_shadowLimit,
        // but this stub only sets elevation, so no padding is kept and before Android P the shadow
        // color has no effect.
        setElevation(shadowLimit);
        setmShadowColor(shadowColor);
    }

    public void setmShadowColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(color);
            setOutlineSpotShadowColor(color);
        }
    }
}
