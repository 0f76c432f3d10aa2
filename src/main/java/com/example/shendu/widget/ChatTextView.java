/*
 * Selectable 14sp text view for chat content where a long press selects the whole text.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ChatTextView extends AppCompatTextView {
    public ChatTextView(Context context) {
        super(context);
        init();
    }

    public ChatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTextSize(14);
        setTextIsSelectable(true);
        // Returning true consumes the long press, so the select-all here replaces the view's own
        // long-click handling.
        setOnLongClickListener(v -> {
            onTextContextMenuItem(android.R.id.selectAll);
            return true;
        });
    }
}
