// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the members this app calls.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/** Turns page events into per-title enter/leave/selected/deselected calls. */
public class NavigatorHelper {
    private int mTotalCount;
    private int mCurrentIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private float mLastPosition;
    private OnNavigatorScrollListener mListener;

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        mListener = listener;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
        if (mCurrentIndex >= totalCount) mCurrentIndex = Math.max(0, totalCount - 1);
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public int getScrollState() {
        return mScrollState;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener == null) return;
        float now = position + positionOffset;
        boolean leftToRight = now >= mLastPosition;
        mLastPosition = now;
        // Every title gets an enter or leave call on each scroll event, and every title gets a
        // selected or deselected call on each selection, even when nothing about it changed. The
        // library's NavigatorHelper keeps each title's last percent and selection and skips
        // repeated calls.
        for (int i = 0; i < mTotalCount; i++) {
            if (i == position) {
                mListener.onLeave(i, mTotalCount, positionOffset, leftToRight);
            } else if (i == position + 1) {
                mListener.onEnter(i, mTotalCount, positionOffset, leftToRight);
            } else {
                mListener.onLeave(i, mTotalCount, 1f, leftToRight);
            }
        }
    }

    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mListener == null) return;
        for (int i = 0; i < mTotalCount; i++) {
            if (i == position) {
                mListener.onSelected(i, mTotalCount);
            } else {
                mListener.onDeselected(i, mTotalCount);
            }
        }
        if (mScrollState != ViewPager.SCROLL_STATE_DRAGGING) refreshTransitions();
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    /** Applies the current selection again, e.g. to title views built anew. */
    public void refresh() {
        onPageSelected(mCurrentIndex);
    }

    private void refreshTransitions() {
        for (int i = 0; i < mTotalCount; i++) {
            if (i == mCurrentIndex) {
                mListener.onEnter(i, mTotalCount, 1f, false);
            } else {
                mListener.onLeave(i, mTotalCount, 1f, false);
            }
        }
        mLastPosition = mCurrentIndex;
    }

    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }
}
