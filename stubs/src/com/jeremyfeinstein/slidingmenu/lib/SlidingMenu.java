/*
 * Stand-in for the sliding menu library (com.jeremyfeinstein.slidingmenu.lib.SlidingMenu), which no
 * registry serves. Attached to an activity it takes the activity's content above a menu layout; toggle(),
 * or a sideways swipe in full-screen touch mode, slides the content aside to show the menu, leaving the
 * behind offset of the content in sight.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int SLIDING_CONTENT = 1;

    private final FrameLayout menu;
    private final FrameLayout above;
    private int mode = LEFT;
    private int touchModeAbove;
    private int behindOffset;
    private boolean showing;
    private float downX;

    public SlidingMenu(Context context) {
        super(context);
        menu = new FrameLayout(context);
        above = new FrameLayout(context);
        menu.setVisibility(INVISIBLE);
        addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchMode) {
        this.touchModeAbove = touchMode;
    }

    public void setBehindOffsetRes(int dimenRes) {
        behindOffset = getResources().getDimensionPixelSize(dimenRes);
        LayoutParams params = (LayoutParams) menu.getLayoutParams();
        params.leftMargin = mode == LEFT ? 0 : behindOffset;
        params.rightMargin = mode == LEFT ? behindOffset : 0;
        menu.setLayoutParams(params);
    }

    /**
     * SLIDING_CONTENT: the views of the activity's content move above the menu.
     */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            above.addView(child);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutRes) {
        menu.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, menu, true);
    }

    /**
     * The library's toggle animates the slide by default, but here the content jumps at once to
     * its open or closed place.
     */
    public void toggle() {
        show(!showing);
    }

    private void show(boolean open) {
        showing = open;
        menu.setVisibility(open ? VISIBLE : INVISIBLE);
        float shift = open ? Math.max(0, getWidth() - behindOffset) : 0;
        above.setTranslationX(mode == LEFT ? shift : -shift);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only full-screen mode reacts here, so the library's margin mode, a swipe from the
        // screen's edge, gets no touch handling at all.
        if (touchModeAbove != TOUCHMODE_FULLSCREEN) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchModeAbove != TOUCHMODE_FULLSCREEN) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Unlike the library, the content does not follow the finger; only the swipe's
            // direction at lift-off decides.
            float dx = event.getX() - downX;
            show(mode == LEFT ? dx > 0 : dx < 0);
        }
        return true;
    }
}
