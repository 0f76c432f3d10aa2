/*
 * A SwipeRefreshLayout whose spinner is tinted with the primary_red color resource. The
 * one-argument constructor delegates here, so views built from code and from XML get the same
 * color.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.shendu.R;

/**
 * 下拉刷新，转圈使用主色。
 */
public class MyRefreshLayout extends SwipeRefreshLayout {

    public MyRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public MyRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ContextCompat resolves the color through the given context, so themed values apply on
        // all API levels.
        setColorSchemeColors(ContextCompat.getColor(context, R.color.primary_red));
    }
}
