/*
 * Draws the letters A to Z in equal-height rows and highlights the one being touched. A touch maps
 * its Y position to a row index, clamped to the ends. The listener is called only when that index
 * changes. Lifting the finger or a cancel clears the highlight and background without a callback.
 */
package com.velvimex.android.base.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 类介绍：竖向字母索引条，按下或滑动时回调手指下的字母及其序号
 */
public class SlideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListenner mListener;
    /**
     * -1 means no letter is chosen, so nothing is highlighted.
     */
    private int mChoose = -1;

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(MotionEvent event, String s, int position);
    }

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a height of 520 px gives 20 px per row.
        float itemHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#51a3ff") : Color.parseColor("#666666"));
            // The baseline is the row's bottom minus half the spare space; with 40 px rows and 24
            // px text, row 0 gets its baseline at 40 - 8 = 32.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 1) - (itemHeight - mPaint.getTextSize()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The selection is cleared here, so touching the same letter again reports it once more.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            setBackgroundColor(Color.TRANSPARENT);
            invalidate();
            return true;
        }
        // For example, with a height of 520 px, a touch at y 130 gives 130 / 520 * 26 = 6.5, which
        // truncates to 6, the letter G.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamped so that drags above or below the view report A or Z.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        setBackgroundColor(0x22000000);
        if (index != mChoose) {
            mChoose = index;
            if (mListener != null) {
                mListener.onTouchLetterChange(event, LETTERS[index], index);
            }
            invalidate();
        }
        // Returning true consumes the gesture, so the view keeps receiving move events.
        return true;
    }
}
