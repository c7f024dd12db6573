/*
 * Draws a line chart that is revealed by animation. It has a y axis with labelled gridlines,
 * evenly spaced x columns, a path through the data points, and a marker and value text at each
 * point. Data comes in through setParams; the int[] overload also sets the numeric y scale, whose
 * first entry is the bottom and last entry the top. show() runs HistogramAnimation, which widens
 * mPreX and invalidates, so each onDraw repaints the whole chart and slides a white mask to the
 * right until everything shows.
 */
package com.velvimex.android.base.components.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.belmera.usedcar.R;

public class LineDiagramView extends View {
    private Paint mBrokenLinePaint;
    private Paint mDividerPaint;
    private Paint mValueTextPaint;
    private Paint mYUniteTextPaint;
    private Paint mXUniteTextPaint;
    private Paint mBitmapPaint;
    private Paint mAxisPaint;

    private Paint mMaskPaint;

    private Bitmap mPointBitmap;

    /**
     * Its length, not mYParamsStr's, sets how many gridlines and labels are drawn. mYParamsStr
     * must therefore have at least this many entries, and the default five labels draw only their
     * first four.
     */
    private int[] mYParams = { 5, 7, 9, 12 };
    private String[] mYParamsStr;

    private float[] mValues;
    private String[] mValuesStr;
    private String[] mXParams;

    private String mUnite = "万";
    private HistogramAnimation mAni;

    /**
     * Pixels already revealed right of the y axis; it stays 0 until the animation runs.
     */
    private int mPreX;

    private boolean isNotDrawed = true;

    public LineDiagramView(Context context) {
        super(context);
        init();
    }

    public LineDiagramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mYParamsStr = new String[] { "180万", "160", "140", "120", "10" };
        mXParams = new String[] { "", "", "", "" };

        this.mAni = new HistogramAnimation();
        this.mAni.setDuration(4000);

        initPaint();

        mPointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.linechart_point);
    }

    private void initPaint() {
        mBrokenLinePaint = new Paint();
        mBrokenLinePaint.setAntiAlias(true);
        mBrokenLinePaint.setColor(Color.parseColor("#94d8ff"));
        mBrokenLinePaint.setStyle(Style.STROKE);
        mBrokenLinePaint.setStrokeWidth(dp2px(1.5F));

        mAxisPaint = new Paint();
        mAxisPaint.setAntiAlias(true);
        mAxisPaint.setTextAlign(Align.CENTER);
        mAxisPaint.setColor(Color.parseColor("#9CCAE4"));
        mAxisPaint.setStyle(Style.STROKE);
        mAxisPaint.setStrokeWidth(dp2px(0.3F));

        mDividerPaint = new Paint();
        mDividerPaint.setAntiAlias(true);
        mDividerPaint.setTextAlign(Align.CENTER);
        mDividerPaint.setStyle(Style.STROKE);
        mDividerPaint.setStrokeWidth(dp2px(0.3F));

        mYUniteTextPaint = new Paint();
        mYUniteTextPaint.setColor(Color.parseColor("#999999"));
        mYUniteTextPaint.setTextAlign(Align.RIGHT);
        mYUniteTextPaint.setTextSize(sp2px(12));
        mYUniteTextPaint.setAntiAlias(true);
        mYUniteTextPaint.setStyle(Style.FILL);

        mXUniteTextPaint = new Paint();
        mXUniteTextPaint.setColor(Color.parseColor("#999999"));
        mXUniteTextPaint.setTextAlign(Align.CENTER);
        mXUniteTextPaint.setTextSize(sp2px(12));
        mXUniteTextPaint.setAntiAlias(true);
        mXUniteTextPaint.setStyle(Style.FILL);

        mValueTextPaint = new Paint();
        mValueTextPaint.setAntiAlias(true);
        mValueTextPaint.setStyle(Style.FILL);
        mValueTextPaint.setTextSize(sp2px(13));
        mValueTextPaint.setColor(Color.parseColor("#FF8A34"));

        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);

        mMaskPaint = new Paint();
        mMaskPaint.setAntiAlias(true);
        mMaskPaint.setStyle(Style.FILL);
        mMaskPaint.setColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Both show overloads start the 4000 ms reveal; before that the mask hides all plotted data.
     */
    public void show(int flag) {
        this.startAnimation(mAni);
    }

    public void show() {
        this.startAnimation(mAni);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float mValueOff = dp2px(3f);
        float mPointOff = dp2px(6f);

        float width = getWidth();
        float height = getHeight();

        int yParamsCount = mYParams.length;

        // The label column is as wide as the top label's character count times 8sp. For "12万" at
        // scaledDensity 2 that is 3 × 16.5 = 49.5 px, and the axis sits a further 8dp to its
        // right.
        float yParamsOff = mYParamsStr[yParamsCount - 1].length() * sp2px(8);
        float mXCoordinateAxisOff = yParamsOff + dp2px(8f);

        float mYTempOff = dp2px(20f);
        float mYCoordinateAxisOff = height - mYTempOff;

        // The 20dp margins above and below leave leftHeight, which is split into equal bands. At
        // height 400 px and density 2 this gives 400 − 81 = 319 px, and four levels give about
        // 106.3 px per band.
        float leftHeight = height - mYTempOff * 2;
        float yPerHeight = leftHeight / (yParamsCount - 1);

        float xAxisLength = width;
        // One more column than there are x labels, measured over the full width. For example, four
        // labels give steps of width/5, with dividers at axis + step through axis + 4·step.
        int columCount = (mXParams.length + 1);
        float step = xAxisLength / columCount;

        canvas.drawLine(mXCoordinateAxisOff, mYCoordinateAxisOff, xAxisLength, mYCoordinateAxisOff, mAxisPaint);
        canvas.drawLine(mXCoordinateAxisOff, mYCoordinateAxisOff, mXCoordinateAxisOff, 0, mAxisPaint);

        // Gridlines are drawn for every level except the bottom one, where the x axis is. Each
        // fades to white towards the right.
        for (int i = 0; i < yParamsCount - 1; i++) {
            mDividerPaint.setShader(new LinearGradient(mXCoordinateAxisOff, mYTempOff + i * yPerHeight, width, mYTempOff + i * yPerHeight, Color.parseColor("#9CCAE4"), Color.parseColor("#FFFFFF"), Shader.TileMode.CLAMP));
            canvas.drawLine(mXCoordinateAxisOff, mYTempOff + i * yPerHeight, width, mYTempOff + i * yPerHeight, mDividerPaint);
        }

        // Label i sits i bands above the axis, so mYParamsStr[0] is at the bottom; the extra 3dp
        // lowers the baseline towards its line.
        for (int i = 0; i < yParamsCount; i++) {
            canvas.drawText(mYParamsStr[i], yParamsOff, mYTempOff + mValueOff + (yParamsCount - i - 1) * yPerHeight, mYUniteTextPaint);
        }

        for (int i = 0; i < columCount - 1; i++) {
            mDividerPaint.setShader(new LinearGradient(mXCoordinateAxisOff + (i + 1) * step, mYCoordinateAxisOff, mXCoordinateAxisOff + (i + 1) * step, 0, Color.parseColor("#9CCAE4"), Color.parseColor("#FFFFFF"), Shader.TileMode.CLAMP));
            canvas.drawLine(mXCoordinateAxisOff + (i + 1) * step, mYCoordinateAxisOff, mXCoordinateAxisOff + (i + 1) * step, 0, mDividerPaint);
            // Each label is centred in its column, three quarters of the bottom margin below the
            // axis.
            canvas.drawText(mXParams[i], (i + 0.5F) * step + mXCoordinateAxisOff, (float) (mYTempOff * 3 / 4.0) + mYCoordinateAxisOff, mXUniteTextPaint);
        }

        if (mValues != null && mValues.length > 0) {
            Path mPath = new Path();

            for (int i = 0; i < mValues.length; i++) {
                if (i == 0) {
                    // The path starts at the top-left corner by the axis, not at the first point.
                    // After the last point it runs down to the axis at the right edge.
                    mPath.moveTo(mXCoordinateAxisOff + dp2px(0.5f), 0);
                }
                // Values map linearly between the first and last mYParams entries. With
                // {5,7,9,12}, v = 9 gives 1 − 4/7 = 3/7, so the point is 3/7 of leftHeight below
                // the top gridline.
                mPath.lineTo((i + 0.5F) * step + mXCoordinateAxisOff, (1 - (mValues[i] - mYParams[0]) / (mYParams[yParamsCount - 1] - mYParams[0])) * leftHeight + mYTempOff);
                if (i == mValues.length - 1) {
                    mPath.lineTo(xAxisLength, mYCoordinateAxisOff);
                }
            }

            canvas.drawPath(mPath, mBrokenLinePaint);

            for (int i = 0; i < mValues.length; i++) {
                // Value text is drawn only where mValuesStr has an entry, placed 6dp right of and
                // above the point.
                if (mValuesStr != null && i < mValuesStr.length) {
                    canvas.drawText(mValuesStr[i], (i + 0.5F) * step + mXCoordinateAxisOff + mPointOff, (1 - (mValues[i] - mYParams[0]) / (mYParams[yParamsCount - 1] - mYParams[0])) * leftHeight + mYTempOff - mPointOff, mValueTextPaint);
                }
                canvas.drawBitmap(mPointBitmap, (i + 0.5F) * step + mXCoordinateAxisOff - mPointOff, (1 - (mValues[i] - mYParams[0]) / (mYParams[yParamsCount - 1] - mYParams[0])) * leftHeight + mYTempOff - mPointOff, mBitmapPaint);
            }
        }
        // Drawn last, so it covers everything from axis + mPreX to the right edge, plus 15dp below
        // the view.
        canvas.drawRect(mXCoordinateAxisOff + mPreX, 0, getWidth(), height + dp2px(15.0F), mMaskPaint);
    }

    /**
     * Returns dp × density + 0.5 as a float, so 20dp at density 2 gives 40.5. sp2px does the same
     * with scaledDensity.
     */
    private float dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    private float sp2px(float sp) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return sp * scale + 0.5f;
    }

    public void setParams(String[] yParamsStr, float[] values, String[] xParams, String unite) {
        mYParamsStr = yParamsStr;
        mValues = values;
        mXParams = xParams;
        mUnite = unite;
    }

    /**
     * mYParams and mValuesStr are left as they are, so values keep the current scale. No overload
     * invalidates the view, so new data appears at the next redraw, such as during show().
     */
    public void setParams(String[] yParamsStr, float[] values, String[] xParams) {
        mYParamsStr = yParamsStr;
        mValues = values;
        mXParams = xParams;
    }

    /**
     * All fields are committed together only when both arrays are non-empty; otherwise nothing
     * changes. For example, {5, 12} with "万" gives labels "5万" and "12万", and the value 9.5f gives
     * "￥9.5万".
     */
    public void setParams(int[] yParams, float[] values, String[] xParams, String unite) {

        int yParamsLength = yParams.length;
        if (yParamsLength > 0) {

            String[] yParamsStr = new String[yParamsLength];
            for (int i = 0; i < yParamsLength; i++) {
                yParamsStr[i] = yParams[i] + unite;
            }

            int valuesLength = values.length;
            if (valuesLength > 0) {
                String[] valuesStr = new String[valuesLength];
                for (int i = 0; i < valuesLength; i++) {
                    valuesStr[i] = "￥" + values[i] + unite;
                }

                mYParams = yParams;
                mYParamsStr = yParamsStr;
                mValues = values;
                mValuesStr = valuesStr;
                mXParams = xParams;
                mUnite = unite;
            }
        }
    }

    private class HistogramAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            // Below the end of the animation the revealed width grows to width − 30dp. At the end
            // it becomes the full width, which moves the mask's left edge past the view.
            if (interpolatedTime < 1F) {
                mPreX = (int) ((getWidth() - dp2px(30.0F)) * interpolatedTime);
            } else {
                mPreX = getWidth();
            }
            invalidate();
        }

    }
}
