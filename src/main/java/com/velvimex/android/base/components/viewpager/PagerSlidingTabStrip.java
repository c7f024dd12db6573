/*
 * Draws a scrollable row of tab labels for a ViewPager, plus a gray baseline and a colored
 * indicator under the current tab. setViewPager must be called after the pager has its adapter. It
 * registers a page listener and builds one TextView per page through notifyDataSetChanged. Page
 * scrolls update mCurrentPosition and mCurrentOffset, which onDraw uses to slide the indicator
 * between tabs. Page selection recolors the labels and scrolls the chosen tab to the center.
 */
package com.velvimex.android.base.components.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 类介绍：ViewPager 的标签栏，选中页下方画指示条，标签可带数量
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout mTabsContainer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mPager;
    private int mCurrentPosition;
    private float mCurrentOffset;
    private boolean mShouldExpand;
    /**
     * Heights are raw pixels: the baseline is 2 px and the indicator is 8 px.
     */
    private int mUnderlineHeight = 2;
    private int mIndicatorHeight = 8;
    /**
     * Stored in pixels and applied with COMPLEX_UNIT_PX, so the 14sp default is scaled once.
     */
    private int mTextSize;
    private int mIndicatorColor = Color.parseColor("#51a3ff");
    private int mSelectedTextColor = Color.parseColor("#51a3ff");
    private int mTextColor = Color.parseColor("#666666");
    private int mTabBackground;

    public interface TitleCountTabProvider {
        String getPageCount(int position);
    }

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport lets the tab container stretch to the full width, so expanded tabs share
        // the visible space.
        setFillViewport(true);
        // Makes sure onDraw runs so the baseline and indicator are painted.
        setWillNotDraw(false);
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrentPosition = position;
                mCurrentOffset = positionOffset;
                // position is the page on the left and positionOffset is the fraction toward the
                // next page. Redrawing on each callback makes the indicator follow the swipe.
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                mCurrentOffset = 0;
                updateTabStyles();
                View tab = mTabsContainer.getChildAt(position);
                if (tab != null) {
                    // Centers the tab. For example, a tab at left 400 with width 100 in a 600 px
                    // strip scrolls to 400 - (600 - 100) / 2 = 150.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }
        });
        notifyDataSetChanged();
    }

    /**
     * 按适配器的标题与数量重建标签
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        // Requires mPager and its adapter. Calling this before setViewPager fails on the null
        // pager.
        int count = mPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            CharSequence title = mPager.getAdapter().getPageTitle(i);
            String number = mPager.getAdapter() instanceof TitleCountTabProvider
                    ? ((TitleCountTabProvider) mPager.getAdapter()).getPageCount(i) : null;
            // If the adapter provides counts and the count is not null, the count is appended, so
            // a title "All" with count "12" reads "All(12)".
            tab.setText(number == null ? title : title + "(" + number + ")");
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPager.setCurrentItem(position);
                }
            });
            // When expanded, tabs get equal weight and split the width; otherwise each tab is as
            // wide as its text.
            mTabsContainer.addView(tab, mShouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mCurrentPosition = mPager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            // Only the text color depends on the selected index. Size and background are applied
            // to every tab alike.
            tab.setTextColor(i == mCurrentPosition ? mSelectedTextColor : mTextColor);
            // A value of 0 means no background was set, so the tab keeps its default background.
            if (mTabBackground != 0) {
                tab.setBackgroundResource(mTabBackground);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        mPaint.setColor(Color.parseColor("#e0e0e0"));
        // The gray baseline spans the whole container width, not just the visible part.
        canvas.drawRect(0, height - mUnderlineHeight, mTabsContainer.getWidth(), height, mPaint);
        View tab = mTabsContainer.getChildAt(mCurrentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        if (next != null && mCurrentOffset > 0) {
            // Interpolates toward the next tab. With the current tab at 0–100, the next tab at
            // 100–250 and offset 0.5, the indicator spans 50–175.
            left += (next.getLeft() - left) * mCurrentOffset;
            right += (next.getRight() - right) * mCurrentOffset;
        }
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mPaint);
    }

    public void setShouldExpand(boolean shouldExpand) {
        mShouldExpand = shouldExpand;
        // Rebuilds the tabs only once a pager is attached. Before that, the value is simply used
        // by the first build.
        if (mPager != null) {
            notifyDataSetChanged();
        }
    }

    public void setUnderlineHeight(int height) {
        mUnderlineHeight = height;
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        mIndicatorHeight = height;
        invalidate();
    }

    public void setTextSize(int size) {
        mTextSize = size;
        // Before setViewPager there are no tabs, so this only stores the value for later.
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
        updateTabStyles();
    }

    public void setTabBackground(int resId) {
        mTabBackground = resId;
        updateTabStyles();
    }
}
