// Stand-in for ViewAnimator (com.github.florent37.viewanimator): the members this app calls.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/** Collects the property animations of one chain step. */
public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View[] views;
    final List<Animator> animators = new ArrayList<>();

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) {
            if (view != null) animators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    public AnimationBuilder rotation(float... rotation) {
        return property("rotation", rotation);
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration = duration;
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        viewAnimator.interpolator = interpolator;
        return this;
    }

    public AnimationBuilder onStop(ViewAnimator.AnimationListener.Stop stopListener) {
        viewAnimator.stopListener = stopListener;
        return this;
    }

    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }
}
