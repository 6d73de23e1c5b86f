// Stand-in for AndroidPicker (cn.qqtheme.framework): the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/** One wheel of text options. */
public class OptionPicker extends WheelPicker {
    private final String[] items;
    private int selectedIndex;
    private NumberPicker wheel;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = row();
        wheel = wheel(row, null);
        fill(wheel, items, selectedIndex);
        return row;
    }

    @Override
    protected void onSubmit() {
        selectedIndex = wheel.getValue();
        if (listener != null) listener.onOptionPicked(selectedIndex, items[selectedIndex]);
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
