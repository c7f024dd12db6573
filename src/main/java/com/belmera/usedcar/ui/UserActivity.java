/*
 * Shows the user account page. Its header row is moved into the tomove container on scroll and
 * gets a background once the page passes a threshold. init binds the views, loads the background
 * drawable and subscribes to MyScrollView scroll callbacks. onScroll records the offset and then
 * reparents and restyles the header. onWindowFocusChanged measures the height the threshold
 * depends on and repaints the background, and onResume restores the saved offset. Back must be
 * pressed twice within two seconds to finish.
 */
package com.belmera.usedcar.ui;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.common.widget.MyScrollView;
import com.belmera.usedcar.utils.XEDialogUtils;

public class UserActivity extends AbsBaseActivity implements MyScrollView.OnScrollListener {

    @InjectView(R.id.user_account_scroll)
    MyScrollView userAccountScroll;
    @InjectView(R.id.user_account_header_tomove_llyt)
    LinearLayout userAccountHeaderTomoveLlyt;
    @InjectView(R.id.user_account_header_frommove_llyt)
    RelativeLayout userAccountHeaderFrommoveRlyt;
    @InjectView(R.id.user_account_top_toscroll)
    RelativeLayout userAccountTopToscroll;

    /**
     * Static, so every instance shares it; init reloads it from the phone string resource each
     * time.
     */
    private static String SERVICE_PHONE = "";

    /**
     * The scroll offset beyond which the header gets its background: headerLayoutHeight minus the
     * bottom of the moving header, recomputed on every scroll.
     */
    private int heightScrollAllow;
    /**
     * The last reported scroll offset. onResume scrolls back to it, and onWindowFocusChanged
     * compares it with heightScrollAllow.
     */
    private int ScrollY = 0;

    // 外层布局高度
    private int headerLayoutHeight;

    /**
     * 退出时间
     */
    private long mExitTime;

    /**
     * Loaded in init, reloaded in onScroll if it is null, and reused as the header background.
     */
    Drawable userAccountSettingBg;

    @Override
    protected int getLayoutID() {
        return R.layout.user_index;
    }

    @Override
    protected void init() {
        ButterKnife.inject(this);
        loadReource();
        SERVICE_PHONE = getResources().getString(R.string.phone);
        userAccountScroll.setOnScrollListener(this);
    }

    private void loadReource() {
        userAccountSettingBg = getResources()
                .getDrawable(R.drawable.user_account_setting_bg);
    }

    /**
     * Only call_service_phone_layout is wired to this handler; the switch does nothing for any
     * other id.
     */
    @OnClick(R.id.call_service_phone_layout)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_service_phone_layout: {
                XEDialogUtils.showDialogCallServiceNumber(this);
                break;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onResume() {
        StatisticsUtil.pageView(this, "PAGEVIEW_MINE");
        super.onResume();

        // Restoring ScrollY after super.onResume reopens the page at its last offset. scrollTo
        // jumps there, and smoothScrollTo is then asked for the same position.
        L.i("ScrollYScrollY----" + ScrollY);
        userAccountScroll.scrollTo(0, ScrollY);
        userAccountScroll.smoothScrollTo(0, ScrollY);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onScroll(int ScrollY) {
        this.ScrollY = ScrollY;
        heightScrollAllow = headerLayoutHeight - userAccountHeaderFrommoveRlyt.getBottom();

        if (ScrollY >= 0) {
            ViewGroup parent = (ViewGroup) userAccountHeaderFrommoveRlyt.getParent();
            parent.removeView(userAccountHeaderFrommoveRlyt);
            userAccountHeaderTomoveLlyt.removeAllViews();
            userAccountHeaderTomoveLlyt.addView(userAccountHeaderFrommoveRlyt);
            if (heightScrollAllow > 0 && ScrollY > heightScrollAllow) {
                if (userAccountSettingBg == null) {
                    userAccountSettingBg = getResources().getDrawable(R.drawable.user_account_setting_bg);
                }
                // setBackground exists only from API 16; older devices use setBackgroundDrawable
                // instead.
                if (Build.VERSION.SDK_INT >= 16) {
                    userAccountHeaderTomoveLlyt.setBackground(userAccountSettingBg);
                } else {
                    userAccountHeaderTomoveLlyt.setBackgroundDrawable(userAccountSettingBg);
                }
            } else {
                if (Build.VERSION.SDK_INT >= 16) {
                    userAccountHeaderTomoveLlyt.setBackground(null);
                } else {
                    userAccountHeaderTomoveLlyt.setBackgroundDrawable(null);
                }
            }

        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            headerLayoutHeight = userAccountTopToscroll.getLayoutParams().height;
            int top = getHeihtToZero(userAccountTopToscroll);

            int statubarHeight = getStatusBarHeight();

            if (top != statubarHeight && ScrollY > heightScrollAllow) {
                if (Build.VERSION.SDK_INT >= 16) {
                    userAccountHeaderTomoveLlyt.setBackground(getResources().getDrawable(R.drawable.user_account_setting_bg));
                } else {
                    userAccountHeaderTomoveLlyt.setBackgroundDrawable(getResources().getDrawable(R.drawable.user_account_setting_bg));
                }
            } else {
                if (Build.VERSION.SDK_INT >= 16) {
                    userAccountHeaderTomoveLlyt.setBackground(null);
                } else {
                    userAccountHeaderTomoveLlyt.setBackgroundDrawable(null);
                }

            }
        }
    }

    /**
     * Returns the view's y coordinate on screen, which is the second entry that
     * getLocationOnScreen fills.
     */
    public int getHeihtToZero(View view) {
        int[] p = new int[2];
        view.getLocationOnScreen(p);
        return p[1];
    }

    /**
     * Takes the top of the decor view's visible display frame as the status bar height.
     */
    private int getStatusBarHeight() {
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        return statusBarHeight;

    }

    /**
     * Back needs a double press. A Back more than 2000 ms after the stamped time only shows a
     * toast and restamps; one within 2000 ms finishes. Back is always consumed, and other keys go
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = true;
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(UserActivity.this, "再按一次返回桌面", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

}
