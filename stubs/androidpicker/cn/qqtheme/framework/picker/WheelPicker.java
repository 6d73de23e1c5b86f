// Stand-in for AndroidPicker (cn.qqtheme.framework): the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/** A dialog with cancel, title and submit above the picker's wheels; submit reports the pick. */
public abstract class WheelPicker {
    protected final Activity activity;
    private Dialog dialog;
    private int gravity = Gravity.BOTTOM;
    private int animationStyle;
    private CharSequence titleText = "";
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int titleTextColor = Color.BLACK;
    private int cancelTextSize = 15;
    private int submitTextSize = 15;
    private int titleTextSize = 15;
    private boolean topLineVisible = true;
    private int topLineColor = 0xFFDDDDDD;
    private int textColor = 0xFF0288CE;
    private int labelTextColor = 0xFF0288CE;
    private int textSize = 16;
    private int textPadding;
    private boolean cycleDisable = true;
    private boolean useWeight = true;
    private boolean dividerVisible = true;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.addView(button("取消", cancelTextColor, cancelTextSize, v -> dialog.dismiss()));
        header.addView(button(titleText, titleTextColor, titleTextSize, null), new LinearLayout.LayoutParams(0, -1, 1));
        header.addView(button("确定", submitTextColor, submitTextSize, v -> {
            dialog.dismiss();
            onSubmit();
        }));
        root.addView(header);
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(topLineColor);
            root.addView(line, new LinearLayout.LayoutParams(-1, 1));
        }
        root.addView(makeCenterView(), new LinearLayout.LayoutParams(-1, -2));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (animationStyle != 0) window.setWindowAnimations(animationStyle);
        dialog.show();
    }

    private TextView button(CharSequence text, int color, int sizeSp, View.OnClickListener listener) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (listener != null) view.setOnClickListener(listener);
        return view;
    }

    /** Adds a wheel (and its label, if any) to row. */
    protected NumberPicker wheel(LinearLayout row, String label) {
        // Each wheel is a platform NumberPicker, not AndroidPicker's own WheelView, so its look
        // and scrolling follow the system widget.
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setPadding(textPadding, 0, textPadding, 0);
        // NumberPicker gained setTextColor, setTextSize and setSelectionDividerHeight only in API
        // 29, so below that the text color, text size and divider settings have no effect here,
        // unlike AndroidPicker, which applies them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, activity.getResources().getDisplayMetrics()));
            if (!dividerVisible) wheel.setSelectionDividerHeight(0);
        }
        row.addView(wheel, useWeight ? new LinearLayout.LayoutParams(0, -2, 1) : new LinearLayout.LayoutParams(-2, -2));
        if (label != null && !label.isEmpty()) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            labelView.setTextColor(labelTextColor);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.addView(labelView);
        }
        return wheel;
    }

    /** Puts values (shown as given) on wheel and selects index. */
    protected void fill(NumberPicker wheel, String[] values, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.length - 1));
        wheel.setDisplayedValues(values.length == 0 ? null : values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    protected LinearLayout row() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        return row;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setCancelTextSize(int sizeSp) {
        cancelTextSize = sizeSp;
    }

    public void setSubmitTextSize(int sizeSp) {
        submitTextSize = sizeSp;
    }

    public void setTitleTextSize(int sizeSp) {
        titleTextSize = sizeSp;
    }

    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    /**
     * The normal color is dropped here, so on API 29 and up every item takes the focus color.
     * AndroidPicker paints the items that are not selected in the normal color.
     */
    public void setTextColor(int textColorFocus, int textColorNormal) {
        textColor = textColorFocus;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
    }

    public void setTextSize(int sizeSp) {
        textSize = sizeSp;
    }

    public void setTextPadding(int padding) {
        textPadding = padding;
    }

    /** The platform wheel draws its divider in the theme's color. */
    public void setDividerColor(int color) {
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    /** true: the wheel stops at its ends instead of wrapping around. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }
}
