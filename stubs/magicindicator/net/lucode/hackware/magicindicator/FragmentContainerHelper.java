// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the members this app calls.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

/** Drives indicators without a ViewPager (fragments switched by hand): replays the page events. */
public class FragmentContainerHelper {
    private final java.util.List<MagicIndicator> mIndicators = new java.util.ArrayList<>();
    private int mLastSelectedIndex;
    private ValueAnimator mAnimator;

    public FragmentContainerHelper() {
    }

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mIndicators.add(magicIndicator);
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(final int selectedIndex, boolean smooth) {
        if (mLastSelectedIndex == selectedIndex) return;
        if (mAnimator != null) mAnimator.cancel();
        final int from = mLastSelectedIndex;
        mLastSelectedIndex = selectedIndex;
        dispatchState(ViewPager.SCROLL_STATE_SETTLING);
        for (MagicIndicator i : mIndicators) i.onPageSelected(selectedIndex);
        if (!smooth) {
            dispatchScrolled(selectedIndex);
            dispatchState(ViewPager.SCROLL_STATE_IDLE);
            return;
        }
        // Each new animation starts from the previous target index, even when it cuts off one
        // still running; the library instead starts from the running animator's current value, so
        // the indicator here can jump before sliding.
        mAnimator = ValueAnimator.ofFloat(from, selectedIndex);
        mAnimator.setDuration(150);
        mAnimator.addUpdateListener(a -> dispatchScrolled((Float) a.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchScrolled(selectedIndex);
                dispatchState(ViewPager.SCROLL_STATE_IDLE);
                mAnimator = null;
            }
        });
        mAnimator.start();
    }

    private void dispatchScrolled(float position) {
        int index = (int) Math.floor(position);
        for (MagicIndicator i : mIndicators) i.onPageScrolled(index, position - index, 0);
    }

    private void dispatchState(int state) {
        for (MagicIndicator i : mIndicators) i.onPageScrollStateChanged(state);
    }
}
