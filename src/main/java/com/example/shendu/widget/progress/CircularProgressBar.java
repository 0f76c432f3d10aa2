/*
 * Draws a 270-degree arc and rotates it by moving its start angle. A ValueAnimator made in
 * updateAnimation sweeps startAngle from 0 to 360 once per second, repeating forever, and redraws
 * on each frame. Attach, detach and visibility changes all lead to updateAnimation or
 * stopAnimation, so an animator exists only while the view is attached and shown.
 */
package com.example.shendu.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

/**
 * 转圈的加载条：一段圆弧匀速旋转，只在显示时转动。
 */
public class CircularProgressBar extends View {

    private Paint paint;
    private RectF rect = new RectF();
    /**
     * Degrees, changed only by the animator; Canvas measures 0 at the right-hand side, going
     * clockwise.
     */
    private float startAngle;
    private ValueAnimator animator;

    public CircularProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public CircularProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(CViewUtil.dp2px(context, 3));
        paint.setColor(ContextCompat.getColor(context, R.color.primary_red));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 36dp square; resolveSize lets an exact or tighter parent limit win.
        int size = CViewUtil.dp2px(getContext(), 36);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the round-capped stroke is not clipped. Example: with a 9px
        // stroke in a 108px view, the arc box runs from 4.5 to 103.5.
        float inset = paint.getStrokeWidth() / 2;
        // Uses the smaller side, so a non-square view draws in its top-left square.
        float size = Math.min(getWidth(), getHeight());
        rect.set(inset, inset, size - inset, size - inset);
        // The 270-degree sweep leaves a 90-degree gap, which makes the rotation visible.
        canvas.drawArc(rect, startAngle, 270, false, paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        // isShown also checks ancestors, so hiding a parent stops the animation too.
        if (isAttachedToWindow() && isShown()) {
            // The null check keeps a second animator from starting when the view was already
            // running and stays visible.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0, 360);
                animator.setDuration(1000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(animation -> {
                    startAngle = (float) animation.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Cleared so the next visible state builds a new animator.
            animator = null;
        }
    }
}
