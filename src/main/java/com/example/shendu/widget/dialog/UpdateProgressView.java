/*
 * Circular download indicator: a grey full ring, a green arc growing clockwise from the top in
 * proportion to progress (0 to 100), and the percentage drawn in the centre. updateProgress stores
 * the value and schedules a redraw.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.example.shendu.util.CViewUtil;

public class UpdateProgressView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintP = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private float start;
    private Paint paintT = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UpdateProgressView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#E6E6EB"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(CViewUtil.dp2px(context, 5));

        // setStrokeCap(Cap cap)设置笔刷形状     Cap.BUTT:无线帽（默认）  CapROUND:圆形线帽   CAP.SQUARE:方形线帽
        paintP.setColor(Color.parseColor("#00CD80"));
        paintP.setStyle(Paint.Style.STROKE);
        paintP.setStrokeWidth(CViewUtil.dp2px(context, 5));
        paintP.setStrokeCap(Paint.Cap.ROUND);
        // Half the stroke width, used as an inset so the 5dp strokes of both ring and arc stay
        // inside the view's bounds.
        start = paint.getStrokeWidth() / 2;
        paintT.setColor(Color.parseColor("#000027"));
        paintT.setTextSize(CViewUtil.dp2px(context, 16));
        paintT.setTextAlign(Paint.Align.CENTER);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f - start, paint);
        // 270 degrees is twelve o'clock; the sweep is 360 * progress / 100, so 25 gives a
        // 90-degree arc to three o'clock.
        canvas.drawArc(start, start, getWidth() - start, getHeight() - start, 270, 360 * progress / 100f, false, paintP);
        String p = progress + "%";
        Paint.FontMetricsInt fontMetrics = paintT.getFontMetricsInt();
        float baseline = fontMetrics.bottom - fontMetrics.top;
        // Offset from the centre to the text baseline that centres the glyph box vertically. For
        // example, with top = -40 and bottom = 10, (50 / 2) - 10 = 15, so the box spans 25 px
        // above and below the centre.
        float baselineY = (baseline) / 2 - fontMetrics.bottom;
        canvas.drawText(p, getWidth() / 2f + 5, getHeight() / 2f + baselineY + 5, paintT);

    }

    public void updateProgress(int pro) {
        this.progress = pro;
        // postInvalidate can be called off the UI thread, so download callbacks can drive the ring
        // directly.
        postInvalidate();
    }
}
