// Stand-in for the ViewAnimator library's AnimationBuilder: only the members this app calls; written from its callers.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 同一组 View 上同时播放的属性动画。
 */
public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = -1;
    private Interpolator interpolator;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    private AnimationBuilder property(Property<View, Float> property, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, property, values));
        }
        return this;
    }

    public AnimationBuilder scale(float... scale) {
        property(View.SCALE_X, scale);
        return property(View.SCALE_Y, scale);
    }

    public AnimationBuilder scaleX(float... scaleX) {
        return property(View.SCALE_X, scaleX);
    }

    public AnimationBuilder pivotY(float pivotY) {
        for (View view : views) {
            view.setPivotY(pivotY);
        }
        return this;
    }

    public AnimationBuilder rotation(float... rotation) {
        return property(View.ROTATION, rotation);
    }

    public AnimationBuilder alpha(float... alpha) {
        return property(View.ALPHA, alpha);
    }

    public AnimationBuilder translationY(float... y) {
        return property(View.TRANSLATION_Y, y);
    }

    /**
     * 逐帧改 LayoutParams.height。
     */
    public AnimationBuilder height(float... height) {
        for (View view : views) {
            ValueAnimator animator = ValueAnimator.ofFloat(height);
            animator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp != null) {
                    lp.height = (int) (float) animation.getAnimatedValue();
                    view.setLayoutParams(lp);
                }
            });
            animators.add(animator);
        }
        return this;
    }

    /**
     * Kept on this builder only; createAnimators uses it, or the default it is given while this is
     * still negative. In ViewAnimator, duration() sets the owning ViewAnimator's duration instead,
     * which times every builder in that ViewAnimator.
     */
    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Also kept per builder here, whereas ViewAnimator's interpolator() and decelerate() set the
     * interpolator of the owning ViewAnimator.
     */
    public AnimationBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationBuilder decelerate() {
        return interpolator(new DecelerateInterpolator());
    }

    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        return viewAnimator.onStop(stopListener);
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }

    List<Animator> createAnimators(long defaultDuration) {
        for (Animator animator : animators) {
            animator.setDuration(duration >= 0 ? duration : defaultDuration);
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
        }
        return animators;
    }
}
