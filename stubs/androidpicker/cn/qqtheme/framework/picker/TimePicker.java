// Stand-in for AndroidPicker (cn.qqtheme.framework): the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;

/** Hour (0-23) and minute wheels (HOUR_24, the mode this app uses). */
public class TimePicker extends DateTimePicker {
    private OnTimePickListener listener;

    public TimePicker(Activity activity, int mode) {
        super(activity, 0, 23, 0, 59);
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    void onPicked(String hour, String minute) {
        if (listener != null) listener.onTimePicked(hour, minute);
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
