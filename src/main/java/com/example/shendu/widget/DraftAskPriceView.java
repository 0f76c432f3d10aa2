/*
 * Linear layout inflated from view_draft_ask_price and configured from XML attributes: an optional
 * itemTextSize resizes and blanks every direct child, and an optional itemTitle sets the title
 * text.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.databinding.ViewDraftAskPriceBinding;

public class DraftAskPriceView extends LinearLayout {
    public DraftAskPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_draft_ask_price, this);
        ViewDraftAskPriceBinding binding = ViewDraftAskPriceBinding.bind(view);
        setGravity(Gravity.CENTER_VERTICAL);

        // getDimension returns pixels, hence COMPLEX_UNIT_PX when applying it; each direct child
        // must be a TextView or the cast fails.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DraftAskPriceView);
        if (array.hasValue(R.styleable.DraftAskPriceView_itemTextSize)) {
            for (int i = 0; i < getChildCount(); i++) {
                TextView childAt = (TextView) getChildAt(i);
                float dimension = array.getDimension(R.styleable.DraftAskPriceView_itemTextSize, 12);
                childAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                // Children are cleared only when itemTextSize is given; without it they keep the
                // layout's text.
                childAt.setText("");
            }
        }
        if (array.hasValue(R.styleable.DraftAskPriceView_itemTitle)) {
            binding.title.setText(array.getString(R.styleable.DraftAskPriceView_itemTitle));
        }
        // Returns the TypedArray for reuse, so it must come after the last attribute read.
        array.recycle();
    }
}
