/*
 * Tests of AbsBaseActivity, AbsBaseFragment and AbsBaseDragListFragment through small nested
 * subclasses that behave as app screens do. HostActivity adds the fragment held in the static next
 * during init, so host must set next before it builds the activity. A fragment's root view has one
 * child per status plus the content view, and onlyVisibleChild asserts that at most one of them is
 * visible. RetryFragment counts requests and uses its online flag to decide between content and
 * the no-network view. PagedFragment keeps rows and page number, so its reply either replaces or
 * appends, and drag feeds touch sequences to the pull view.
 */
package com.velvimex.android.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belmera.usedcar.R;
import com.velvimex.android.base.components.newpullview.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The base screens as app screens use them: fragment status switching and retry, the action bar's
 * right button, and the drag list's refresh and paging.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsBaseScreensTest {

    /** Hosts one fragment, as CarTypeChooseActivity does with replaceFragment. */
    public static class HostActivity extends AbsBaseActivity {
        /**
         * Static because Robolectric creates the activity itself; host sets it right before each
         * build.
         */
        static Fragment next;

        /**
         * 0 means no layout of its own; the fragment goes into android.R.id.content.
         */
        @Override protected int getLayoutID() { return 0; }

        @Override protected void init() {
            // commitNow adds the fragment synchronously, so its view exists as soon as setup
            // returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, next).commitNow();
        }
    }

    /** Like LoadingFragment: loads on init, falls back to status 5 offline, retries on tap. */
    public static class RetryFragment extends AbsBaseFragment {
        /**
         * online is flipped by the test before a retry; requests counts the first load and every
         * retry.
         */
        boolean online;
        int requests;
        View content;

        @Override public void setFragmentType(int type) { }
        @Override protected int getContentLayout() { return R.layout.menu_pop; }

        /**
         * Status 1 comes first, then the request, so an offline start ends on the no-network view
         * with requests at 1.
         */
        @Override protected void init(Bundle savedInstanceState, View contentView) {
            content = contentView;
            setFragmentStatus(1);
            request();
        }

        void request() {
            requests++;
            if (online) {
                setFragmentStatus(3);
            } else {
                // Both default handlers run with code -1 and a null argument; the test expects the
                // no-network view as the only visible child afterwards.
                defaultErrorHandle(-1, null);
                defaultNoNetworkHandle(-1, null);
            }
        }

        /**
         * The base handling runs first; the status then goes back to 1 and a new request is made,
         * which brings requests to 2 in the retry test.
         */
        @Override protected void onNoNetworkClick(View view) {
            super.onNoNetworkClick(view);
            setFragmentStatus(1);
            request();
        }
    }

    /** Loads nothing on init; its status is set from outside, as MapSearchActivity does. */
    public static class QuietFragment extends RetryFragment {
        /**
         * Skips the request in init, so a status set before hosting is not overwritten.
         */
        @Override protected void init(Bundle savedInstanceState, View contentView) { content = contentView; }
    }

    /**
     * Reuses the status layout's text view as a list row, so rows need no layout of their own.
     */
    public static class RowItem extends AbsAdapterItem<String> {
        TextView text;
        @Override public int getItemLayout() { return R.layout.base_fragment_state; }
        @Override public void init(View view) { text = (TextView) view.findViewById(R.id.base_state_tv); }
        @Override public void bindData(String s) { text.setText(s); }
    }

    /** Like MessageFragment: page 1 on init, refresh resets, next page appends; replies come later. */
    public static class PagedFragment extends AbsBaseDragListFragment {
        /**
         * The same list is passed to setData after every reply; page decides whether the next
         * reply replaces it or extends it.
         */
        final List<String> rows = new ArrayList<>();
        int page = 1;
        int fresh, nextPage;
        Object clicked;

        @Override public void setFragmentType(int type) { }
        @Override protected int getHeaderLayout() { return 0; }
        @Override protected int getFooterLayout() { return 0; }
        @Override protected AbsAdapterItem getAbsAdapterItem() { return new RowItem(); }
        @Override protected void init(Bundle savedInstanceState) { reply(Arrays.asList("a", "b", "c")); }
        /**
         * Resetting page to 1 makes the next reply replace the rows, while onNextPage raises page
         * so the next reply appends.
         */
        @Override protected void onFresh() { fresh++; page = 1; }
        @Override protected void onNextPage() { nextPage++; page++; }
        @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            clicked = rows.get(position);
        }

        /**
         * pullDone ends the pull first, which hides the header. Example: rows a,b,c; a pull down
         * sets page 1 and reply x,y leaves x,y; a pull up sets page 2 and reply z leaves x,y,z.
         */
        void reply(List<String> items) {
            pullDone();
            if (page == 1) {
                rows.clear();
            }
            rows.addAll(items);
            setData(rows);
            setFragmentStatus(3);
        }
    }

    /**
     * An Integer right value makes the action bar show the image button and hide the text one.
     */
    public static class ImageButtonActivity extends AbsBaseActivity {
        int rightClicks;
        @Override protected int getLayoutID() { return R.layout.webview; }
        @Override protected void init() { }
        @Override protected boolean isOpenActionBar() { return true; }
        @Override protected String getActionBarTitle() { return "违章详情"; }
        @Override protected Object getActionBarRightValue() { return R.drawable.base_dialog_ok; }
        @Override protected void onActionBarRight(View v) { super.onActionBarRight(v); rightClicks++; }
    }

    public static class TextButtonActivity extends ImageButtonActivity {
        /**
         * A String right value gives the text button instead.
         */
        @Override protected Object getActionBarRightValue() { return "保存"; }
    }

    /** No action bar: setting a title must do nothing, as CarTypeChooseActivity does. */
    public static class NoBarActivity extends AbsBaseActivity {
        @Override protected int getLayoutID() { return R.layout.webview; }
        @Override protected void init() { setActionBarTitle("车辆选择"); }
    }

    /**
     * setup takes the activity through create, start and resume, and idling the main looper then
     * runs work posted during those steps. It returns the same fragment it was given.
     */
    private static <T extends Fragment> T host(T fragment) {
        HostActivity.next = fragment;
        Robolectric.buildActivity(HostActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Walks the root's direct children and fails if two are visible; it returns null when none is.
     */
    private static View onlyVisibleChild(Fragment fragment) {
        ViewGroup root = (ViewGroup) fragment.getView();
        View visible = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertEquals("one status at a time", null, visible);
                visible = root.getChildAt(i);
            }
        }
        return visible;
    }

    @Test
    public void offlineFragmentShowsNoNetworkAndRetriesOnTap() {
        RetryFragment fragment = host(new RetryFragment());
        View noNetwork = onlyVisibleChild(fragment);
        // While the no-network view is showing, the content is GONE.
        assertEquals(View.GONE, fragment.content.getVisibility());
        assertEquals("网络不可用，点击重试", ((TextView) noNetwork.findViewById(R.id.base_state_tv)).getText().toString());

        fragment.online = true;
        noNetwork.performClick();
        // Two requests: the one from init and the one from the tap.
        assertEquals(2, fragment.requests);
        assertSame(fragment.content, onlyVisibleChild(fragment));
    }

    @Test
    public void emptyStatusSetBeforeTheViewExistsShowsItsImageAndText() {
        QuietFragment fragment = new QuietFragment();
        // The status is set before the fragment has a view, so it must be kept and applied once
        // the view exists.
        fragment.setFragmentStatus(2, R.drawable.base_dialog_fail, "附近没有门店");
        host(fragment);
        View empty = onlyVisibleChild(fragment);
        assertEquals("附近没有门店", ((TextView) empty.findViewById(R.id.base_state_tv)).getText().toString());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.base_state_iv).getVisibility());
    }

    @Test
    public void rightButtonIsAnImageForAResourceIdAndATextForAString() {
        ImageButtonActivity image = Robolectric.setupActivity(ImageButtonActivity.class);
        ImageView iv = (ImageView) image.findViewById(R.id.base_action_bar_right_iv);
        assertEquals(View.VISIBLE, iv.getVisibility());
        assertNotNull(iv.getDrawable());
        assertEquals(View.GONE, image.findViewById(R.id.base_action_bar_right_tv).getVisibility());
        assertEquals("违章详情", ((TextView) image.findViewById(R.id.base_action_bar_title)).getText().toString());
        assertNotNull(image.findViewById(R.id.common_webView));
        iv.performClick();
        assertEquals(1, image.rightClicks);

        TextButtonActivity text = Robolectric.setupActivity(TextButtonActivity.class);
        TextView tv = (TextView) text.findViewById(R.id.base_action_bar_right_tv);
        assertEquals(View.VISIBLE, tv.getVisibility());
        assertEquals("保存", tv.getText().toString());
        assertEquals(View.GONE, text.findViewById(R.id.base_action_bar_right_iv).getVisibility());

        NoBarActivity noBar = Robolectric.setupActivity(NoBarActivity.class);
        // Without an action bar there is no title view; setActionBarTitle in init must not have
        // thrown.
        assertEquals(null, noBar.findViewById(R.id.base_action_bar_title));
    }

    /**
     * Sends down, a first 20-pixel step toward the target, the move to the target, and up, all at
     * x 50 and 10 ms apart. Then it idles the main looper. Math.signum gives +1 for a downward
     * drag, so 20 to 320 passes 20, 40, 320, and -1 for 320 to 20, which passes 320, 300, 20.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, fromY + Math.signum(toY - fromY) * 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dragListRefreshesOnPullDownAndAppendsTheNextPageOnPullUp() {
        PagedFragment fragment = host(new PagedFragment());
        PullToRefreshListView pull = (PullToRefreshListView) fragment.getView().findViewById(R.id.base_pull_view);
        ListView list = fragment.getListView();
        assertSame(pull.getRefreshableView(), list);
        assertEquals(3, list.getAdapter().getCount());
        // The pull view's first child is its header, which stays visible while a refresh is
        // pending.
        View header = ((ViewGroup) pull).getChildAt(0);

        // Pulling down from the top starts a refresh, and the header stays visible until reply
        // calls pullDone.
        drag(pull, 20, 320);
        assertEquals(1, fragment.fresh);
        assertEquals(View.VISIBLE, header.getVisibility());
        fragment.reply(Arrays.asList("x", "y"));
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        // Idles again so callbacks left by the finished refresh run before the next drag.
        shadowOf(Looper.getMainLooper()).idle();

        // Pulling up asks for the next page, which raises page to 2 before reply appends.
        drag(pull, 320, 20);
        assertEquals(1, fragment.nextPage);
        fragment.reply(Arrays.asList("z"));
        assertEquals(Arrays.asList("x", "y", "z"), fragment.rows);
        assertEquals(3, list.getAdapter().getCount());
        // With no header row, position 0 maps straight to rows[0], which is "x" after the refresh.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("x", fragment.clicked);
    }
}
