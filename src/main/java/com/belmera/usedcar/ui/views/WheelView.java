/*
 * Scrolling picker: one fixed-height text row per item, padded by mOffset blank rows above and
 * below, in a view sized to show 2*mOffset+1 rows, so a scroll offset of index*mItemHeight centres
 * item index. After a finger lift it waits for scrolling to stop, snaps to the nearest row and
 * reports a changed choice to the listener. setOffset must come before setItems, which builds the
 * padding rows.
 */
package com.belmera.usedcar.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类介绍：滚轮选择控件，上下各显示 offset 项，松手后停在最近的一项并回调选中项
 */
public class WheelView extends ScrollView {

    /**
     * Fires only when a snap lands on a new index; setSeletion never fires it.
     */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int ITEM_HEIGHT_DP = 40;
    private final LinearLayout mItemsLayout;
    private final Paint mLinePaint = new Paint();
    private final List<String> mItems = new ArrayList<String>();
    /**
     * 40 dp in pixels, e.g. 120 px at density 3.
     */
    private final int mItemHeight;
    private int mOffset = 1;
    private int mSelectedIndex;
    /**
     * Set to -1 on touch-up so the first check cannot match and has to wait one more round.
     */
    private int mLastScrollY;
    private OnWheelViewListener mListener;

    // 滚动停下后对齐到最近的一项
    private final Runnable mScrollCheck = new Runnable() {
        @Override
        public void run() {
            // Polls every 50 ms until two readings match. Then, e.g., y=190 with 120 px rows gives
            // 1.58, which rounds to index 2 and snaps to y=240.
            int y = getScrollY();
            if (y != mLastScrollY) {
                mLastScrollY = y;
                postDelayed(this, 50);
                return;
            }
            int index = Math.round(y / (float) mItemHeight);
            smoothScrollTo(0, index * mItemHeight);
            select(index);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) (ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        mItemsLayout = new LinearLayout(context);
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mItemsLayout);
        mLinePaint.setColor(Color.parseColor("#fc8825"));
        mLinePaint.setStrokeWidth(2);
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        mItemsLayout.removeAllViews();
        for (int i = 0; i < mOffset; i++) {
            mItemsLayout.addView(createItem(""));
        }
        for (String item : items) {
            mItemsLayout.addView(createItem(item));
        }
        for (int i = 0; i < mOffset; i++) {
            mItemsLayout.addView(createItem(""));
        }
        requestLayout();
        // Clamps the old selection into the new list, e.g. 30 becomes 27 for 28 items; an empty
        // list gives 0.
        setSeletion(Math.min(mSelectedIndex, Math.max(mItems.size() - 1, 0)));
    }

    public void setSeletion(final int position) {
        mSelectedIndex = position;
        refreshItems(position);
        // Posted so the scroll runs after the new rows are laid out.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * mItemHeight);
            }
        });
    }

    public int getSeletedIndex() {
        return mSelectedIndex;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    private TextView createItem(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(17);
        tv.setText(text);
        return tv;
    }

    private void select(int index) {
        // With an empty list the clamp gives 0, which fails index < size, so nothing is stored or
        // reported.
        index = Math.max(0, Math.min(index, mItems.size() - 1));
        if (index != mSelectedIndex && index < mItems.size()) {
            mSelectedIndex = index;
            if (mListener != null) {
                mListener.onSelected(index, mItems.get(index));
            }
        }
    }

    /**
     * mOffset skips the padding rows, so the dark colour lands on the item row only.
     */
    private void refreshItems(int selected) {
        for (int i = 0; i < mItemsLayout.getChildCount(); i++) {
            ((TextView) mItemsLayout.getChildAt(i)).setTextColor(
                    i == selected + mOffset ? Color.parseColor("#333333") : Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always 2*mOffset+1 rows whatever the parent offers, e.g. 3 rows at the default
        // offset 1.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItems(Math.round(t / (float) mItemHeight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            mLastScrollY = -1;
            postDelayed(mScrollCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Passes a third of the velocity, so a flick crosses fewer rows.
        super.fling(velocityY / 3);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // 选中项上下两条线
        float top = getScrollY() + mOffset * mItemHeight;
        // Lines sit at top and top+mItemHeight in content coordinates; adding getScrollY keeps
        // them on the visible middle row while the content moves.
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
    }
}
