/*
 * Frame container that inflates view_shadow_card into itself and exposes its ShadowLayout child as
 * a public field for callers to configure. Both constructors run initView, so creation from code
 * and from XML give the same view.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shendu.R;
import com.lihang.ShadowLayout;

public class ShadowCardView extends FrameLayout {

    public ShadowLayout shadowLayout;

    public ShadowCardView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ShadowCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_shadow_card, this);
        shadowLayout = findViewById(R.id.shadowLayout);
    }
}
