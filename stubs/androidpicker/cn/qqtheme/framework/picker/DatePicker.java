// Stand-in for AndroidPicker (cn.qqtheme.framework): the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.Calendar;

/** Year and month wheels (YEAR_MONTH, the mode this app uses). */
public class DatePicker extends DateTimePicker {
    private OnYearMonthPickListener listener;

    public DatePicker(Activity activity, int mode) {
        super(activity, Calendar.getInstance().get(Calendar.YEAR) - 10, Calendar.getInstance().get(Calendar.YEAR) + 10, 1, 12);
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        firstLabel = yearLabel;
        secondLabel = monthLabel;
    }

    @Override
    void onPicked(String year, String month) {
        if (listener != null) listener.onDatePicked(year, month);
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
