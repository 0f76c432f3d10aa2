// Stand-in for the ViewAnimator library's AnimationListener: only the members this app calls; written from its callers.
package com.github.florent37.viewanimator;

public class AnimationListener {

    /**
     * 这一段动画（含 thenAnimate 之前的各段）结束时回调。
     */
    public interface Stop {
        void onStop();
    }
}
