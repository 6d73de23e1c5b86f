/*
 * A horizontal scroll view that reports each scroll change to a listener and signals when the
 * scroll offset reaches a precomputed end point. initScrollRange adds up the child widths once
 * into contentWidth and posts computeEndY, which derives endY from that width and the visible
 * area. onScrollChanged then compares each new horizontal offset with endY.
 */
package cn.com.zenvoto.xingfushequ.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ScrollViewCustom extends HorizontalScrollView {

    private int endY;// 终点
    private int contentWidth;// 宽
    private OnScrollStopListener sscrollStopListener;// 滑动监听接口
    private Runnable endYTask;

    public ScrollViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentWidth = 0;
        endY = 0;

        endYTask = this::computeEndY;

    }

    private void computeEndY() {
        // An endY of 0 or less means not yet computed. Once it is positive, it is never recomputed.
        if (endY <= 0) {// 终点值为0
            // Example: content 1000 px, no padding, and visible rect right 400 at scroll 0 give
            // (1000 - 400) * 0.99 = 594, just short of the 600 px scroll range.
            Rect rect = new Rect();
            getDrawingRect(rect);// 获取可见区域

            // 计算终点位置
            endY = (int) ((contentWidth + getPaddingLeft() + getPaddingRight() - rect.right) * 0.99);
        }
    }

    // 接口回调
    public void setOnScrollStopListner(OnScrollStopListener listener) {
        this.sscrollStopListener = listener;
    }

    public interface OnScrollStopListener {
        void onScrollEnd();// 滑到终点

        void onScrollChanged();// 滑动中
    }

    public void initScrollRange() {
        measureContentWidth();
        // Posting runs computeEndY later, from the message queue, after contentWidth has been
        // summed here.
        post(endYTask);
    }

    private void measureContentWidth() {
        // The total is summed only once; a positive value is never recomputed, even if the
        // children change.
        if (contentWidth > 0) {
            return;
        }

        for (int i = 0; i < getChildCount(); i++) {
            contentWidth += getChildAt(i).getWidth();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (sscrollStopListener != null) {
            // Until endY is computed it stays 0, so each change reports onScrollChanged; after
            // that, every event at an offset at or past endY reports onScrollEnd instead.
            if (endY > 0 && endY <= l) {
                sscrollStopListener.onScrollEnd();
            } else {
                sscrollStopListener.onScrollChanged();
            }
        }
    }
}
