// Stand-in for AndroidPicker (cn.qqtheme.framework): the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

/** Two wheels (year-month or hour-minute) within a range; the second follows the first's ends. */
public abstract class DateTimePicker extends WheelPicker {
    private final int secondMin;
    private final int secondMax;
    private int firstStart, secondStart, firstEnd, secondEnd, first, second, secondLow;
    String firstLabel = "";
    String secondLabel = "";
    private NumberPicker firstWheel;
    private NumberPicker secondWheel;

    DateTimePicker(Activity activity, int firstStart, int firstEnd, int secondMin, int secondMax) {
        super(activity);
        this.secondMin = secondMin;
        this.secondMax = secondMax;
        setRangeStart(firstStart, secondMin);
        setRangeEnd(firstEnd, secondMax);
        setSelectedItem(firstStart, secondMin);
    }

    public void setRangeStart(int first, int second) {
        firstStart = first;
        secondStart = second;
    }

    public void setRangeEnd(int first, int second) {
        firstEnd = first;
        secondEnd = second;
    }

    public void setSelectedItem(int first, int second) {
        this.first = first;
        this.second = second;
    }

    private static String[] values(int from, int to) {
        String[] values = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < values.length; i++) values[i] = String.format(Locale.US, "%02d", from + i);
        return values;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = row();
        firstWheel = wheel(row, firstLabel);
        secondWheel = wheel(row, secondLabel);
        fill(firstWheel, values(firstStart, firstEnd), first - firstStart);
        fillSecond();
        firstWheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            second = secondLow + secondWheel.getValue();
            fillSecond();
        });
        return row;
    }

    private void fillSecond() {
        int current = firstStart + firstWheel.getValue();
        secondLow = current == firstStart ? secondStart : secondMin;
        int high = current == firstEnd ? secondEnd : secondMax;
        fill(secondWheel, values(secondLow, high), second - secondLow);
    }

    /** Keeps the pick for the next show and hands it on, two-digit padded. */
    @Override
    protected void onSubmit() {
        first = firstStart + firstWheel.getValue();
        second = secondLow + secondWheel.getValue();
        onPicked(values(first, first)[0], values(second, second)[0]);
    }

    abstract void onPicked(String first, String second);
}
