/*
 * Draws one dot per page, spaced evenly and centred, and listens to pager scrolls through the
 * IPagerNavigator callbacks. Each dot's fraction (0 to 1) sets both its colour, blended from the
 * normal to the selected colour, and its radius, from 3 dp to 4 dp. onPageScrolled splits the
 * selection between the two pages the pager lies between, and onPageSelected snaps it to one dot.
 * The fraction array is resized only in notifyDataSetChanged, which attaching also calls, so
 * setCircleCount needs that call afterwards. A tap picks the dot nearest in x.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.magic_indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of page dots: the selected dot grows and takes the selected color, both blending while
 * the pager scrolls. A tap on a dot reports its index to the CircleClickListener.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    /**
     * Blends the two colours by a dot's fraction.
     */
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes are dp converted to pixels once at construction: at density 2 the radii are 6 and 8 px
     * and the gap is 16 px.
     */
    private final float minRadius;
    private final float maxRadius;
    private final float spacing;
    private int circleCount;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    /** How far each dot is selected, 0 to 1. */
    private float[] fractions = new float[0];
    /**
     * Kept so notifyDataSetChanged can select the same page again, clamped to the new count.
     */
    private int currentIndex;
    private CircleClickListener circleClickListener;

    public interface CircleClickListener {
        void onCircleClick(int index);
    }

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * density;
        maxRadius = 4 * density;
        spacing = 8 * density;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public int getNormalCircleColor() {
        return normalCircleColor;
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public int getSelectedCircleColor() {
        return selectedCircleColor;
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public void setCircleClickListener(CircleClickListener circleClickListener) {
        this.circleClickListener = circleClickListener;
    }

    private float centerX(int index) {
        // Each dot takes a slot 2 * maxRadius wide with spacing between slots, and the row is
        // centred in the view width, padding not counted. With 3 dots at density 1 the row is 3 *
        // 8 + 2 * 8 = 40 px; in a 100 px view the centres are at 34, 50 and 66.
        float rowWidth = circleCount * 2 * maxRadius + Math.max(0, circleCount - 1) * spacing;
        return (getWidth() - rowWidth) / 2 + maxRadius + index * (2 * maxRadius + spacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requests the same row width as centerX uses, plus padding; resolveSize then fits it to
        // the parent's spec.
        int width = (int) (circleCount * 2 * maxRadius + Math.max(0, circleCount - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * maxRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        // Bounded by both sizes, so after the count changes and before notifyDataSetChanged only
        // the smaller number of dots is drawn.
        for (int i = 0; i < circleCount && i < fractions.length; i++) {
            paint.setColor((Integer) evaluator.evaluate(fractions[i], normalCircleColor, selectedCircleColor));
            // A fraction of 0.5 gives a radius halfway between the two, 3.5 dp.
            canvas.drawCircle(centerX(i), y, minRadius + (maxRadius - minRadius) * fractions[i], paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener or dots, the default View handling applies.
        if (circleClickListener == null || circleCount == 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            // A tap anywhere in the view picks a dot. On a tie the lower index wins because the
            // comparison is strict.
            for (int i = 1; i < circleCount; i++) {
                if (Math.abs(centerX(i) - event.getX()) < Math.abs(centerX(nearest) - event.getX())) nearest = i;
            }
            circleClickListener.onCircleClick(nearest);
        }
        // Consuming every event keeps the gesture coming until ACTION_UP.
        return true;
    }

    private void select(int index) {
        // An index outside the array, such as -1, leaves every dot unselected.
        for (int i = 0; i < fractions.length; i++) fractions[i] = i == index ? 1 : 0;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Ignored until notifyDataSetChanged has sized the array.
        if (fractions.length == 0) return;
        for (int i = 0; i < fractions.length; i++) {
            // position is the left page and the offset runs from 0 to 1. With position 1 and
            // offset 0.3, dot 1 gets 0.7 and dot 2 gets 0.3. On the last page there is no next
            // dot, so only one dot carries a fraction.
            fractions[i] = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void notifyDataSetChanged() {
        // A fresh array drops the old fractions. With no dots, the select below receives -1 and
        // changes nothing.
        fractions = new float[circleCount];
        select(Math.min(currentIndex, circleCount - 1));
        // The measured width depends on the dot count.
        requestLayout();
    }

    @Override
    public void onAttachToMagicIndicator() {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
