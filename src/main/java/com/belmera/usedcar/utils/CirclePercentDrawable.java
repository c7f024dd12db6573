/*
 * Ring progress drawable: a full circle in the background colour with a foreground arc on top
 * whose sweep grows from 0 to the clamped percent over duration milliseconds. The animator starts
 * in the constructor, and each frame stores the value in mCurrent and invalidates, so draw always
 * reads the latest fraction.
 */
package com.belmera.usedcar.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 类介绍：圆环百分比背景，底色圆环上用前景色画出 percent（0~1）的圆弧，duration 毫秒内由 0 画到 percent
 */
public class CirclePercentDrawable extends Drawable {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mStrokeWidth;
    private float mCurrent;

    public CirclePercentDrawable(Context context, float percent, String bgColor, String fgColor, int duration) {
        // Stroke is 6 dp; the same width feeds the oval inset in draw.
        mStrokeWidth = 6 * context.getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(mStrokeWidth);
        mBgPaint.setColor(Color.parseColor(bgColor));
        mFgPaint.setStyle(Paint.Style.STROKE);
        mFgPaint.setStrokeWidth(mStrokeWidth);
        mFgPaint.setStrokeCap(Paint.Cap.ROUND);
        mFgPaint.setColor(Color.parseColor(fgColor));
        // Percent is clamped to 0..1, so 1.7 animates to a full ring and a negative value stays
        // empty.
        ValueAnimator animator = ValueAnimator.ofFloat(0, Math.max(0, Math.min(percent, 1)));
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCurrent = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Shrinks the square by one stroke width, since a stroke straddles its path and half of it
        // would fall outside the bounds.
        float size = Math.min(b.width(), b.height()) - mStrokeWidth;
        mOval.set(b.centerX() - size / 2, b.centerY() - size / 2, b.centerX() + size / 2, b.centerY() + size / 2);
        canvas.drawArc(mOval, 0, 360, false, mBgPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; e.g. 0.25 sweeps 90 degrees.
        canvas.drawArc(mOval, -90, 360 * mCurrent, false, mFgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mFgPaint.setAlpha(alpha);
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mFgPaint.setColorFilter(colorFilter);
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
