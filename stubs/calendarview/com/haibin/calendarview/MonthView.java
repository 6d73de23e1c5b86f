// Stand-in for CalendarView (com.haibin.calendarview): the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/** The grid of one month in whole weeks; the subclass draws each day, a tap picks it. */
public abstract class MonthView extends BaseView {
    final List<Calendar> mItems = new ArrayList<>();
    CalendarView mCalendarView;
    private float mDownX;

    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItems.size() / 7 * mCalendarView.mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        measureItems(w, mCalendarView.mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i % 7 * mItemWidth;
            int y = i / 7 * mItemHeight;
            boolean selected = calendar.equals(mCalendarView.mSelected);
            // hasScheme is always false and onDrawScheme is never called, so day marks never show
            // here. The library calls it for days that carry a scheme.
            if (selected) onDrawSelected(canvas, calendar, x, y, false);
            onDrawText(canvas, calendar, x, y, false, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            float dx = event.getX() - mDownX;
            if (Math.abs(dx) > mItemWidth) {
                mCalendarView.shiftMonth(dx < 0 ? 1 : -1);
            } else {
                int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
                if (index >= 0 && index < mItems.size()) mCalendarView.onDayClick(mItems.get(index));
                performClick();
            }
        }
        return true;
    }
}
