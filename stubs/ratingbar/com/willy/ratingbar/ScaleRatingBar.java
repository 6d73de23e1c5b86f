// Stand-in for ScaleRatingBar (com.willy.ratingbar): the members this app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A row of five stars holding a rating; a tap sets the rating to the star tapped. */
public class ScaleRatingBar extends View {
    /**
     * Fixed at five, and the attributes are not read, unlike the library's ScaleRatingBar, whose
     * number of stars is configurable.
     */
    private static final int NUM_STARS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRating;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        mRating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && isClickable() && event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating((float) Math.ceil(event.getX() * NUM_STARS / getWidth()));
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUM_STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) NUM_STARS;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < NUM_STARS; i++) {
            mPaint.setColor(i < Math.round(mRating) ? Color.rgb(255, 190, 0) : Color.LTGRAY);
            // Circles are drawn here; the library draws star images.
            canvas.drawCircle(cell * (i + 0.5f), getHeight() / 2f, radius, mPaint);
        }
    }
}
