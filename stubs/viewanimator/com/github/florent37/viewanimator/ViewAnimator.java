// Stand-in for ViewAnimator (com.github.florent37.viewanimator): the members this app calls.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

/** One step of a chain: its builder's animations run together, then the next step starts. */
public class ViewAnimator {
    final AnimationBuilder builder;
    /**
     * A duration left at -1 is never applied, so the AnimatorSet keeps Android's own default of
     * 300 ms, unlike the library, whose steps default to 3000 ms.
     */
    long duration = -1;
    Interpolator interpolator;
    AnimationListener.Stop stopListener;
    private ViewAnimator prev;
    private ViewAnimator next;

    private ViewAnimator(View... views) {
        builder = new AnimationBuilder(this, views);
    }

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator(views).builder;
    }

    AnimationBuilder thenAnimate(View... views) {
        ViewAnimator step = new ViewAnimator(views);
        step.prev = this;
        next = step;
        return step.builder;
    }

    /** Starts the chain from its first step. */
    public ViewAnimator start() {
        if (prev != null) {
            prev.start();
        } else {
            run();
        }
        return this;
    }

    private void run() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(builder.animators);
        if (duration >= 0) set.setDuration(duration);
        if (interpolator != null) set.setInterpolator(interpolator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) stopListener.onStop();
                if (next != null) next.run();
            }
        });
        set.start();
    }

    public interface AnimationListener {
        interface Stop {
            void onStop();
        }
    }
}
