/*
 * A TextView that paints a small filled bar in the primary red colour at its left edge, centred
 * vertically, with its text pushed right of the bar.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

public class LabelTextView extends AppCompatTextView {

    private Paint paint;
    private int lineWidth, lineHeight;

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.primary_red));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        lineWidth = CViewUtil.dp2px(context, 2);
        lineHeight = CViewUtil.dp2px(context, 14);
        // Left padding is the bar width plus a 4dp gap; the other sides are set to 0, replacing
        // any XML padding.
        setPadding(lineWidth + CViewUtil.dp2px(context, 4), 0, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: height 100 and a 42-pixel bar give a rectangle from y 29 to 71.
        int centreY = getHeight() / 2;
        canvas.drawRect(0, centreY - lineHeight / 2, lineWidth, centreY + lineHeight / 2, paint);
    }
}
