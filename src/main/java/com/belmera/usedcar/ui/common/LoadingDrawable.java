/*
 * Spinner drawable: a 270-degree orange arc drawn inside its bounds, turning once per second, with
 * a 40 dp intrinsic size. Each draw works out the start angle from the uptime clock and then
 * invalidates itself, so it keeps redrawing while a view shows it.
 */
package com.belmera.usedcar.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * 类介绍：加载中的旋转圆弧
 */
public class LoadingDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final int mSize;

    public LoadingDrawable(Context context) {
        // 40 dp in pixels, for example 120 at density 3.0.
        mSize = (int) (40 * context.getResources().getDisplayMetrics().density);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.parseColor("#fc8825"));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Example: 100x80 bounds give an 8 px stroke, and the oval is inset 8 px on each side, to
        // 84x64.
        float stroke = Math.min(b.width(), b.height()) / 10f;
        mPaint.setStrokeWidth(stroke);
        mOval.set(b.left + stroke, b.top + stroke, b.right - stroke, b.bottom - stroke);
        // 每秒转一圈，绘制后继续刷新
        float angle = (SystemClock.uptimeMillis() % 1000) * 360f / 1000;
        // Example: 250 ms past a whole second gives a start angle of 90, so the arc runs from 90
        // to 360 degrees.
        canvas.drawArc(mOval, angle, 270, false, mPaint);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because only the arc is painted and the rest of the bounds stays clear.
        return PixelFormat.TRANSLUCENT;
    }
}
