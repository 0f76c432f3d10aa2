/*
 * Draws a rounded track, a green fill behind the thumb, and a square thumb whose side equals the
 * view height, and moves the thumb with touch events. offset holds the thumb's left edge, and
 * onTouchEvent changes it while dragging. When the drag ends, onSlideEnd either locks offset at
 * maxOffset and sets complete, or animates it back to 0. onDraw reads offset and complete on every
 * frame. Once complete is set, touches are refused until reset clears it.
 */
package com.example.shendu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

/**
 * 滑动验证条：按住左侧滑块拖到最右边即验证通过，未到头松手则滑块退回。
 * 只有拖到最右边后 isComplete 才为 true；reset 恢复为未验证。
 */
public class SlideBar extends View {

    private static final String TEXT_NORMAL = "请按住滑块，拖动到最右边";
    private static final String TEXT_COMPLETE = "验证通过";

    private Paint trackPaint;
    private Paint progressPaint;
    private Paint thumbPaint;
    private Paint borderPaint;
    private Paint textPaint;
    private Paint arrowPaint;
    private RectF rect = new RectF();
    private float radius;

    // 滑块当前向右移动的距离
    private float offset;
    /**
     * Distance from the thumb's left edge to the finger at press time, so the thumb keeps the same
     * grip while it moves.
     */
    private float downX;
    /**
     * True only between a press on the thumb and the end of the drag; moves and releases outside a
     * drag are ignored.
     */
    private boolean dragging;
    private boolean complete;
    private ValueAnimator backAnimator;
    private OnCompleteListener onCompleteListener;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        radius = CViewUtil.dp2px(context, 4);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.parseColor("#F2F2F2"));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.primary_green));

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(Color.WHITE);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(CViewUtil.dp2px(context, 14));

        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setTextAlign(Paint.Align.CENTER);
        arrowPaint.setTextSize(CViewUtil.dp2px(context, 16));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度未指定时为 40dp
        int height = resolveSize(CViewUtil.dp2px(getContext(), 40), heightMeasureSpec);
        // resolveSize gives 40dp when the height is unspecified, and caps it to the parent's limit
        // under AT_MOST. The result is then forced as an exact height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private float thumbWidth() {
        return getHeight();
    }

    /**
     * Clamped at 0, so a view no wider than its height never yields a negative range.
     */
    private float maxOffset() {
        return Math.max(0, getWidth() - thumbWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float thumbWidth = thumbWidth();

        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        // 已滑过的部分
        if (offset > 0 || complete) {
            // The fill reaches the thumb's right edge while dragging, and the full width once
            // complete.
            rect.set(0, 0, complete ? width : offset + thumbWidth, height);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }

        // Shifting by half of descent plus ascent puts the text's vertical middle at the view's
        // middle.
        float textY = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        if (complete) {
            textPaint.setColor(Color.WHITE);
            canvas.drawText(TEXT_COMPLETE, width / 2f, textY, textPaint);
        } else {
            textPaint.setColor(Color.parseColor("#99000000"));
            // The hint is centred in the part of the track to the right of the resting thumb; with
            // width 300 and height 40, its centre is at x 170.
            canvas.drawText(TEXT_NORMAL, (width + thumbWidth) / 2f, textY, textPaint);
        }

        // 滑块
        float left = complete ? maxOffset() : offset;
        rect.set(left, 0, left + thumbWidth, height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
        float arrowY = height / 2f - (arrowPaint.descent() + arrowPaint.ascent()) / 2;
        arrowPaint.setColor(complete ? progressPaint.getColor() : Color.parseColor("#99000000"));
        canvas.drawText(complete ? "✓" : "»", left + thumbWidth / 2, arrowY, arrowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass on once the bar is verified or while it is disabled.
        if (complete || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 只有按在滑块上才开始拖动
                if (event.getX() < offset || event.getX() > offset + thumbWidth()) {
                    return false;
                }
                if (backAnimator != null) {
                    // Stops a running return animation so it does not keep writing offset under
                    // the finger.
                    backAnimator.cancel();
                }
                dragging = true;
                // For example, with the thumb at offset 20 pressed at x 35, this stores 15; a move
                // to x 135 then gives offset 120.
                downX = event.getX() - offset;
                if (getParent() != null) {
                    // Keeps scrolling parents from intercepting the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                // Clamped between 0 and maxOffset, so the thumb never leaves the track.
                offset = Math.max(0, Math.min(maxOffset(), event.getX() - downX));
                invalidate();
                // Reaching the end completes at once, without waiting for the finger to lift;
                // dragging is cleared so the later release is ignored.
                if (offset >= maxOffset()) {
                    dragging = false;
                    onSlideEnd();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                onSlideEnd();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void onSlideEnd() {
        // maxOffset must be positive, so a track no wider than the thumb can never complete.
        if (maxOffset() > 0 && offset >= maxOffset()) {
            complete = true;
            offset = maxOffset();
            invalidate();
            if (onCompleteListener != null) {
                onCompleteListener.onComplete();
            }
        } else {
            // 未滑到头，滑块退回起点
            backAnimator = ValueAnimator.ofFloat(offset, 0);
            backAnimator.setDuration(200);
            backAnimator.addUpdateListener(animation -> {
                offset = (float) animation.getAnimatedValue();
                invalidate();
            });
            backAnimator.start();
        }
    }

    /**
     * 是否已滑到最右边完成验证
     */
    public boolean isComplete() {
        return complete;
    }

    /**
     * 恢复为未验证，滑块回到起点
     */
    public void reset() {
        // Cancelling first keeps a return animation from moving the thumb after it has been set
        // back to 0.
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        dragging = false;
        complete = false;
        offset = 0;
        invalidate();
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
