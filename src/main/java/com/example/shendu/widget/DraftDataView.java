/*
 * Constraint layout row inflated from view_draft_data whose title comes from the title attribute
 * and whose bottom divider can be hidden with hideBottom.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shendu.R;
import com.example.shendu.databinding.ViewDraftDataBinding;

public class DraftDataView extends ConstraintLayout {
    public ViewDraftDataBinding mBinding;

    public DraftDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_draft_data, this);
        mBinding = ViewDraftDataBinding.bind(view);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DraftDataView);
        // getString yields null when the title attribute is absent, which leaves the title empty.
        mBinding.tvTitle.setText(array.getString(R.styleable.DraftDataView_title));
        // The divider is shown unless hideBottom is true.
        boolean hideBottom = array.getBoolean(R.styleable.DraftDataView_hideBottom, false);
        if (hideBottom) {
            mBinding.divider.setVisibility(GONE);
        }
        // Recycled last, after both attributes have been read.
        array.recycle();
    }
}
