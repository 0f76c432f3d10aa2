/*
 * Frame layout that inflates view_draft_ask_bs_price into itself and exposes the binding publicly,
 * so callers fill its contents through mBinding.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.example.shendu.R;
import com.example.shendu.databinding.ViewDraftAskBsPriceBinding;

public class DraftAskBsPriceView extends FrameLayout {
    public ViewDraftAskBsPriceBinding mBinding;

    public DraftAskBsPriceView(Context context) {
        super(context);
        init(context);
    }

    public DraftAskBsPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // With this as root the layout's views are attached to the frame and inflate returns the
        // frame itself, which bind then searches for the child views.
        View view = inflate(context, R.layout.view_draft_ask_bs_price, this);
        mBinding = ViewDraftAskBsPriceBinding.bind(view);
    }
}
