/*
 * Frame container that inflates view_loan_card into itself and exposes its view binding as the
 * public mBinding. Clipping of children and padding is switched off so content such as shadows can
 * draw past the view's bounds.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shendu.R;
import com.example.shendu.databinding.ViewLoanCardBinding;

public class ShadowLoanView extends FrameLayout {

    public ViewLoanCardBinding mBinding;

    public ShadowLoanView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ShadowLoanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

        inflate(context, R.layout.view_loan_card, this);
        // Binding to this works because inflate attached the layout's views as children of this
        // view.
        mBinding = ViewLoanCardBinding.bind(this);
        this.setClipChildren(false);
        this.setClipToPadding(false);
    }

}
