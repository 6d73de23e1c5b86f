// Stand-in for CalendarView (com.haibin.calendarview): the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Shows one month (week bar and month view named by the layout's week_bar_view and month_view
 * attributes), reports the day picked; a swipe turns the month; a year layout picks a month.
 */
public class CalendarView extends FrameLayout {
    final int mItemHeight;
    Calendar mSelected;
    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mMin = key(1900, 1, 1);
    private int mMax = key(2099, 12, 31);
    private int mYear;
    private int mMonth;
    private int mYearShown;
    private final MonthView mMonthView;
    private final LinearLayout mMonthLayout;
    private final LinearLayout mYearLayout;
    private final TextView mYearTitle;
    private final GridLayout mMonthGrid;
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearListener;
    private OnMonthChangeListener mMonthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mCurYear = today.get(java.util.Calendar.YEAR);
        mCurMonth = today.get(java.util.Calendar.MONTH) + 1;
        mCurDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        mItemHeight = (int) dp(60);
        mMonthLayout = new LinearLayout(context);
        mMonthLayout.setOrientation(LinearLayout.VERTICAL);
        WeekBar weekBar = create(attrs, "week_bar_view", WeekBar.class);
        if (weekBar != null) {
            mMonthLayout.addView(weekBar, new LinearLayout.LayoutParams(-1, -2));
            weekBar.onWeekStartChange(1);
        }
        MonthView monthView = create(attrs, "month_view", MonthView.class);
        mMonthView = monthView != null ? monthView : new DefaultMonthView(context);
        mMonthView.mCalendarView = this;
        mMonthView.mCurMonthTextPaint.setColor(color(attrs, "current_month_text_color", 0xFF333333));
        mMonthView.mOtherMonthTextPaint.setColor(color(attrs, "other_month_text_color", 0xFFCCCCCC));
        mMonthView.mSelectTextPaint.setColor(color(attrs, "selected_text_color", 0xFF333333));
        mMonthView.mSelectedPaint.setColor(color(attrs, "selected_theme_color", 0xFFE0E0E0));
        for (android.graphics.Paint p : new android.graphics.Paint[]{mMonthView.mCurMonthTextPaint,
                mMonthView.mOtherMonthTextPaint, mMonthView.mSelectTextPaint}) {
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        }
        mMonthLayout.addView(mMonthView, new LinearLayout.LayoutParams(-1, -2));
        addView(mMonthLayout, new LayoutParams(-1, -2));

        mYearLayout = new LinearLayout(context);
        mYearLayout.setOrientation(LinearLayout.VERTICAL);
        mYearLayout.setBackgroundColor(Color.WHITE);
        mYearLayout.setVisibility(GONE);
        LinearLayout header = new LinearLayout(context);
        header.addView(text("‹", v -> showYearSelectLayout(mYearShown - 1)), new LinearLayout.LayoutParams(0, -2, 1));
        mYearTitle = text("", null);
        header.addView(mYearTitle, new LinearLayout.LayoutParams(0, -2, 2));
        header.addView(text("›", v -> showYearSelectLayout(mYearShown + 1)), new LinearLayout.LayoutParams(0, -2, 1));
        mYearLayout.addView(header);
        mMonthGrid = new GridLayout(context);
        mMonthGrid.setColumnCount(4);
        for (int m = 1; m <= 12; m++) {
            final int month = m;
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            mMonthGrid.addView(text(m + "月", v -> {
                closeYearSelectLayout();
                showMonth(mYearShown, month);
            }), lp);
        }
        mYearLayout.addView(mMonthGrid);
        addView(mYearLayout, new LayoutParams(-1, -1));

        mSelected = day(mCurYear, mCurMonth, mCurDay);
        showMonth(mCurYear, mCurMonth);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private TextView text(String text, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setMinHeight((int) dp(48));
        view.setOnClickListener(listener);
        return view;
    }

    private static String attr(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    private <T> T create(AttributeSet attrs, String name, Class<T> type) {
        String className = attr(attrs, name);
        if (className == null || className.isEmpty()) return null;
        try {
            Class<?> c = Class.forName(className, true, getContext().getClassLoader());
            return type.cast(c.getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("CalendarView " + name + ": " + className, e);
        }
    }

    private int color(AttributeSet attrs, String name, int fallback) {
        if (attrs == null) return fallback;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) continue;
            int res = attrs.getAttributeResourceValue(i, 0);
            return res != 0 ? ContextCompat.getColor(getContext(), res) : attrs.getAttributeIntValue(i, fallback);
        }
        return fallback;
    }

    private static int key(int year, int month, int day) {
        return (year * 100 + month) * 100 + day;
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar(year, month, day);
        calendar.currentMonth = year == mYear && month == mMonth;
        calendar.currentDay = calendar.key() == key(mCurYear, mCurMonth, mCurDay);
        return calendar;
    }

    private void showMonth(int year, int month) {
        boolean yearChanged = year != mYear;
        boolean changed = yearChanged || month != mMonth;
        mYear = year;
        mMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Counts the days before the 1st in a week that always starts on Sunday. Any layout
        // setting for the first weekday is ignored, while the library can also start weeks on
        // Monday or Saturday.
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        // Rounds up to whole weeks, so the grid has four to six rows, whereas the library's
        // default month mode always shows six. Example: lead 3 and 31 days give (3 + 31 + 6) / 7 *
        // 7 = 35 cells, five rows.
        int cells = (lead + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        mMonthView.mItems.clear();
        for (int i = 0; i < cells; i++) {
            mMonthView.mItems.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.requestLayout();
        mMonthView.invalidate();
        if (yearChanged && mYearListener != null) mYearListener.onYearChange(year);
        if (changed && mMonthListener != null) mMonthListener.onMonthChange(year, month);
    }

    void shiftMonth(int delta) {
        int index = mYear * 12 + mMonth - 1 + delta;
        int year = index / 12;
        int month = index % 12 + 1;
        if (key(year, month, 31) < mMin || key(year, month, 1) > mMax) return;
        showMonth(year, month);
    }

    void onDayClick(Calendar calendar) {
        if (calendar.key() < mMin || calendar.key() > mMax) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(calendar);
            return;
        }
        mSelected = calendar;
        if (!calendar.isCurrentMonth()) showMonth(calendar.getYear(), calendar.getMonth());
        mMonthView.invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(calendar, true);
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    /** Days outside the range can't be picked, months outside it can't be shown. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMin = key(minYear, minYearMonth, minYearDay);
        mMax = key(maxYear, maxYearMonth, maxYearDay);
        mMonthView.invalidate();
    }

    /** Shows this month with today picked, and reports today as picked. */
    public void scrollToCurrent() {
        showMonth(mCurYear, mCurMonth);
        mSelected = day(mCurYear, mCurMonth, mCurDay);
        mMonthView.invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(mSelected, false);
    }

    public boolean isYearSelectLayoutVisible() {
        return mYearLayout.getVisibility() == VISIBLE;
    }

    public void closeYearSelectLayout() {
        mYearLayout.setVisibility(GONE);
        mMonthLayout.setVisibility(VISIBLE);
    }

    /** Shows the twelve months of year; the ones in range can be picked. */
    public void showYearSelectLayout(int year) {
        if (year < mMin / 10000 || year > mMax / 10000) return;
        mYearShown = year;
        mYearTitle.setText(String.valueOf(year));
        for (int m = 1; m <= 12; m++) {
            mMonthGrid.getChildAt(m - 1).setEnabled(key(year, m, 31) >= mMin && key(year, m, 1) <= mMax);
        }
        mYearLayout.setVisibility(VISIBLE);
        mMonthLayout.setVisibility(INVISIBLE);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
