/*
 * Draws a row of vertical bars with round caps whose lengths follow a moving sine wave, and runs
 * as an Animatable. init reads sizes, colour, bar count and frame interval from styled attributes,
 * then fills barHeights. start posts frameRunnable; each advanceFrame recomputes the heights,
 * requests a redraw and posts itself again while the view is running and visible. stop removes the
 * pending frame, and running is the flag that both paths read and write.
 */
package cn.com.zenvoto.xingfushequ.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.utils.ViewUtils;

public class MusicPlayingIconView extends View implements Animatable {

    private int frameInterval;
    private int mIndicatorWidth;
    private int mIndicatorColor;
    // 条形之间的间隔
    private int barSpacing;
    private int maxBarHeight;
    private int[] barHeights;
    private int barCount;
    /**
     * Each bar i uses phase + i, so neighbouring bars are one radian apart in the wave.
     */
    private double phase;
    private Paint mPaint;
    private boolean running;
    /**
     * It is held in one field so that removeCallbacks in stop cancels the same instance that
     * postDelayed queued.
     */
    private final Runnable frameRunnable = this::advanceFrame;

    public MusicPlayingIconView(Context context) {
        super(context);
        init(context, null);
    }

    public MusicPlayingIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MusicPlayingIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MusicPlayingIconView);
        mIndicatorWidth = typedArray.getDimensionPixelSize(5, ViewUtils.INSTANCE.dpToPx(4));
        barSpacing = typedArray.getDimensionPixelSize(3, ViewUtils.INSTANCE.dpToPx(3));
        maxBarHeight = typedArray.getDimensionPixelSize(1, ViewUtils.INSTANCE.dpToPx(18));
        frameInterval = typedArray.getInt(4, 10);
        barCount = typedArray.getInt(2, 4);
        mIndicatorColor = typedArray.getColor(0, -65536);
        typedArray.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mIndicatorColor);
        mPaint.setStrokeWidth(mIndicatorWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The array length fixes the bar count for the life of the view; draw and updateBarHeights
        // both loop over it.
        barHeights = new int[barCount];
        updateBarHeights();
    }

    private void updateBarHeights() {
        for (int i = 0; i < barHeights.length; i++) {
            // The value is |sin(phase + i)| scaled by maxBarHeight, so it stays within
            // 0..maxBarHeight; e.g. phase 0, i = 1 and maxBarHeight 54 give 0.841 * 54 → 45.
            float fraction = (float) Math.abs(Math.sin(phase + i));
            barHeights[i] = (int) (fraction * maxBarHeight);
        }
        phase += 0.1; // Adjust this value to change the speed of the animation
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measured size is overwritten below, so the measure specs do not limit the
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bars sit one stroke width plus one spacing apart with no gap after the last; the
        // defaults of 4 dp, 3 dp and 4 bars give (3 + 4) * 4 - 3 = 25 dp.
        int desiredWidth = (barSpacing + mIndicatorWidth) * barCount - barSpacing;
        // One extra stroke width above and below leaves room for the round caps, which reach half
        // a width past each end of a line.
        int desiredHeight = maxBarHeight + mIndicatorWidth + mIndicatorWidth;
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        canvas.save();
        // A stroke is centred on its x, so shifting by half a width puts the first bar's left edge
        // at 0 and the last bar's right edge at the measured width.
        canvas.translate(mIndicatorWidth / 2, 0);

        for (int i = 0; i < barHeights.length; i++) {
            int startX = i * (mIndicatorWidth + barSpacing);
            int startY = maxBarHeight + mIndicatorWidth;
            // Lines run from the fixed bottom to barHeights[i] + width, so the drawn length is
            // maxBarHeight - barHeights[i]; a height value of 0 draws a full bar.
            int endY = barHeights[i] + mIndicatorWidth;
            canvas.drawLine(startX, startY, startX, endY, mPaint);
        }

        canvas.translate(-mIndicatorWidth / 2, 0);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            scheduleFrame();
        }
    }

    private void scheduleFrame() {
        // The delay is frameInterval plus 16 ms, e.g. 26 ms with the default of 10.
        postDelayed(frameRunnable, frameInterval + 16);
    }

    private void advanceFrame() {
        updateBarHeights();
        // postInvalidate asks for a redraw, so draw shows the new heights.
        postInvalidate();
        // The chain of posted frames continues only while running and visible; a hidden view
        // stops it, so a later start() begins it again.
        if (isRunning()) {
            if (getVisibility() == VISIBLE) {
                //递归
                scheduleFrame();
            } else {
                running = false;
            }
        }
    }

    @Override
    public void stop() {
        if (running) {
            // Removing the queued runnable stops the pending advanceFrame from running after stop.
            removeCallbacks(frameRunnable);
            running = false;
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

}
