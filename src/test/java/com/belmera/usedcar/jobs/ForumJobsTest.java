/*
 * Checks the forum end to end against the test server. Topics and remarks are seeded over plain
 * HTTP with the logged-in user's uid and token; the app's lists are then driven by selection
 * changes, synthetic pull gestures and taps. Outcomes are checked on screen, in toasts, and by
 * asking the server again through details and mine. Lists with a header count it in getCount, so
 * topic positions start at 1 there, while the Mine list has none and starts at 0.
 */
package com.belmera.usedcar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belmera.usedcar.AppRun;
import com.belmera.usedcar.R;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.bean.CommentDetailRemarkBean;
import com.belmera.usedcar.bean.CommentItemListBean;
import com.belmera.usedcar.bean.UserLoginInfoBean;
import com.belmera.usedcar.ui.CommentDetailActivity;
import com.belmera.usedcar.ui.CommentIWSpeakActivity;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.ui.StrategyActivity;
import com.belmera.usedcar.ui.usercenter.UserAccountCommentActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

/**
 * Forum list and likes, topic detail and replies, post a topic, my topics.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumJobsTest {

    @Before
    public void setUp() {
        // first_run false makes each launch open the main screen directly.
        GlobalConfigHelper.getInstance().setSharedParam(null, "first_run", false);
    }

    @Test
    public void forumPagesRefreshesAndLikes() {
        UserLoginInfoBean user = AppRun.login("13900001701");
        // Sixteen topics fill one page of 15 and one more: the first load shows 15 rows plus the
        // header, so getCount is 16 with 第16条 at position 1, and the next page adds 第1条 at
        // position 16.
        for (int i = 1; i <= 16; i++) {
            post(user, "论坛翻页第" + i + "条");
        }
        // "more" in the Love-car tab's mini forum opens the Forum tab
        IndexActivity index = (IndexActivity) AppRun.launch();
        // tab returns the Love-car tab's activity; its more link switches the current tab to the
        // forum.
        AppRun.click(AppRun.tab(index, "like_car_intent").findViewById(R.id.cheyishuo_more_tv));
        StrategyActivity forum = (StrategyActivity) index.getCurrentActivity();
        ListView topics = forum.findViewById(R.id.base_list_view);
        assertTrue(AppRun.waitFor(() -> topics.getCount() == 16, 3000));
        assertEquals(1, topics.getHeaderViewsCount());
        assertTrue(forum.getSupportFragmentManager().findFragmentByTag("ONE").getView().isShown());
        assertEquals("论坛翻页第16条", topic(topics, 1).getContents());
        // the next page is added below, a pull from the top loads page 1 again
        topics.setSelection(topics.getCount() - 1);
        AppRun.settle();
        pull(forum, false);
        assertTrue(AppRun.waitFor(() -> topics.getCount() > 16, 3000));
        assertEquals("论坛翻页第1条", topic(topics, 16).getContents());
        topics.setSelection(0);
        AppRun.settle();
        // like the newest topic: the count goes up once, however often it is tapped, and the
        // server keeps it
        View row = topics.getChildAt(1);
        AppRun.click(row.findViewById(R.id.comment_zan));
        AppRun.click(row.findViewById(R.id.comment_zan));
        assertEquals("1", ((TextView) row.findViewById(R.id.zancount)).getText().toString());
        // The refresh loads page 1 again, so the like count and state now come from the server
        // rather than the row's own update.
        pull(forum, true);
        assertTrue(AppRun.waitFor(() -> topics.getCount() == 16, 3000));
        assertEquals("1", topic(topics, 1).getLikeCount());
        assertEquals("1", topic(topics, 1).getLikeState());
        // the bar: city label and the service phone
        assertEquals(VelvimexApplication.city, ((TextView) forum.findViewById(R.id.index_user_iv)).getText().toString());
        AppRun.click(forum.findViewById(R.id.ivSPhone));
        // The call goes through a confirm dialog, and its intent is read back rather than dialled.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xiaoyi_confirm));
        Intent call = AppRun.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-0000-000", call.getDataString());
    }

    /**
     * The reply box checks for empty input on Enter and checks the length while typing; 80
     * characters already trip the limit toast.
     */
    @Test
    public void topicDetailRepliesAndLikes() {
        UserLoginInfoBean user = AppRun.login("13900001702");
        post(user, "详情页的话题");
        // the newest topic in the Love-car tab's mini forum
        IndexActivity index = (IndexActivity) AppRun.launch();
        TextView first = AppRun.tab(index, "like_car_intent").findViewById(R.id.first_tv);
        assertTrue(AppRun.waitFor(() -> "详情页的话题".equals(first.getText().toString()), 3000));
        AppRun.click(first);
        Activity detail = AppRun.follow();
        assertTrue(detail instanceof CommentDetailActivity);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(detail).containsAll(Arrays.asList("详情页的话题", "0人赞过")), 3000));
        EditText reply = detail.findViewById(R.id.com_editText);
        reply.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("亲，您还没有输入内容哦", ShadowToast.getTextOfLatestToast());
        reply.setText(repeat("长", 80));
        assertEquals("亲，您想说的太多了，不要超过80字", ShadowToast.getTextOfLatestToast());
        reply.setText("车况怎么样？");
        reply.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(AppRun.waitFor(() -> "成功回复内容".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // A successful reply clears the box and shows the remark in the detail at once.
        assertEquals("", reply.getText().toString());
        assertTrue(AppRun.texts(detail).contains("车况怎么样？"));
        // The topic's id comes from the intent that opened the detail, and the server's details
        // must hold the same remark and like count.
        JsonObject topic = details(detail.getIntent().getStringExtra("topicId"));
        assertEquals("车况怎么样？", topic.get("remarkContents").getAsString());
        AppRun.click(detail.findViewById(R.id.buttomzan_icon));
        assertTrue(AppRun.texts(detail).contains("1人赞过"));
        assertEquals("1", details(detail.getIntent().getStringExtra("topicId")).get("likeCount").getAsString());
    }

    /**
     * Remarks page like topics: 16 remarks give 15 rows plus a header, with 第16楼 at position 1,
     * and the upward pull adds 第1楼 as entry 17.
     */
    @Test
    public void topicDetailPagesRemarks() {
        UserLoginInfoBean user = AppRun.login("13900001706");
        post(user, "回复很多的话题");
        // Reads the id from a first page of size 1, which holds the topic just posted.
        String id = new Gson().fromJson(AppRun.http("api/s/topic/list", "pageNum=1&pageSize=1"), JsonObject.class)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        for (int i = 1; i <= 16; i++) {
            AppRun.http("api/s/topic/remark", "userId=" + user.getUid() + "&topicId=" + id + "&contents=" + encode("第" + i + "楼")
                    + "&certificateToken=" + user.getLoginToken());
        }
        StrategyActivity forum = forum();
        ListView topics = forum.findViewById(R.id.base_list_view);
        assertTrue(AppRun.waitFor(() -> topics.getCount() > 1, 3000));
        // Position 1 is the first row after the header; no row view is passed.
        topics.performItemClick(null, 1, 0);
        Activity detail = AppRun.follow();
        ListView remarks = detail.findViewById(R.id.base_list_view);
        assertTrue(AppRun.waitFor(() -> remarks.getCount() == 16, 3000));
        assertTrue(AppRun.texts(detail).contains("回复很多的话题"));
        assertEquals("第16楼", ((CommentDetailRemarkBean) remarks.getItemAtPosition(1)).getContents());
        remarks.setSelection(remarks.getCount() - 1);
        AppRun.settle();
        pull(detail, false);
        assertTrue(AppRun.waitFor(() -> remarks.getCount() == 17, 3000));
        assertEquals("第1楼", ((CommentDetailRemarkBean) remarks.getItemAtPosition(16)).getContents());
    }

    @Test
    public void postTopicReloadsForum() {
        AppRun.login("13900001703");
        StrategyActivity forum = forum();
        ListView topics = forum.findViewById(R.id.base_list_view);
        assertTrue(AppRun.waitFor(() -> topics.getCount() > 1, 3000));
        AppRun.click(forum.findViewById(R.id.icanspeak_View));
        Activity speak = AppRun.follow();
        assertTrue(speak instanceof CommentIWSpeakActivity);
        EditText content = speak.findViewById(R.id.icanspeak_content);
        // At 240 characters the counter reads 240/240 and the limit toast already shows; 刚卖了车，流程很顺
        // counts 9 characters, comma included.
        content.setText(repeat("说", 240));
        assertEquals("240/240", ((TextView) speak.findViewById(R.id.icanspeak_count)).getText().toString());
        assertEquals("亲，您想说的太多了，不要超过240字", ShadowToast.getTextOfLatestToast());
        content.setText("刚卖了车，流程很顺");
        assertEquals("9/240", ((TextView) speak.findViewById(R.id.icanspeak_count)).getText().toString());
        AppRun.click(speak.findViewById(R.id.base_action_bar_right_tv));
        assertTrue(AppRun.waitFor(speak::isFinishing, 3000));
        assertEquals("成功发表内容", ShadowToast.getTextOfLatestToast());
        // The forum reloads after the post, which puts the new topic at position 1 under the
        // header.
        assertTrue(AppRun.waitFor(() -> "刚卖了车，流程很顺".equals(topic(topics, 1).getContents()), 3000));
    }

    @Test
    public void emptyPostIsRefused() {
        UserLoginInfoBean user = AppRun.login("13900001704");
        StrategyActivity forum = forum();
        AppRun.click(forum.findViewById(R.id.icanspeak_View));
        Activity speak = AppRun.follow();
        AppRun.click(speak.findViewById(R.id.base_action_bar_right_tv));
        assertEquals("亲，您还没有输入内容哦", ShadowToast.getTextOfLatestToast());
        assertFalse(speak.isFinishing());
        // The server holds no topic for this user after the refused post.
        assertEquals(0, mine(user).size());
    }

    @Test
    public void myTopicsFromMineHeaderOpenDetail() {
        UserLoginInfoBean user = AppRun.login("13900001705");
        post(user, "我的第一条");
        post(user, "我的第二条");
        IndexActivity index = (IndexActivity) AppRun.launch();
        AppRun.click(AppRun.tab(index, "user_intent").findViewById(R.id.user_order_head_topic_tv));
        Activity mine = AppRun.follow();
        assertTrue(mine instanceof UserAccountCommentActivity);
        ListView topics = mine.findViewById(R.id.base_list_view);
        assertTrue(AppRun.waitFor(() -> topics.getCount() == 2, 3000));
        // There is no header here, so the newest topic, 我的第二条, sits at position 0 and position 1
        // opens 我的第一条.
        assertEquals(0, topics.getHeaderViewsCount());
        assertEquals("我的第二条", topic(topics, 0).getContents());
        topics.performItemClick(null, 1, 0);
        Activity detail = AppRun.follow();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(detail).contains("我的第一条"), 3000));
    }

    @Test
    public void myTopicsEmptyShowsHint() {
        AppRun.login("13900001707");
        IndexActivity index = (IndexActivity) AppRun.launch();
        AppRun.click(AppRun.tab(index, "user_intent").findViewById(R.id.user_order_head_topic_tv));
        Activity mine = AppRun.follow();
        assertTrue(AppRun.waitFor(() -> AppRun.texts(mine).contains("还没有人说说，快来说两句吧"), 3000));
        // The list is hidden while the hint shows.
        assertFalse(mine.findViewById(R.id.base_list_view).isShown());
    }

    private static StrategyActivity forum() {
        IndexActivity index = (IndexActivity) AppRun.launch();
        // discuz_intent is the Forum tab's tag, and tab hands back that tab's activity.
        return (StrategyActivity) AppRun.tab(index, "discuz_intent");
    }

    private static CommentItemListBean topic(ListView topics, int position) {
        return (CommentItemListBean) topics.getItemAtPosition(position);
    }

    /**
     * A user's pull on the list: down from the top refreshes, up at the end loads the next page.
     */
    private static void pull(Activity activity, boolean down) {
        View view = activity.findViewById(R.id.base_pull_view);
        // Down starts at y 50 and moves to 200, 350 and 500; up starts at 450 and moves to 300,
        // 150 and 0. The events are 10 ms apart, the up comes at 50 ms, and all sit at x 100.
        float from = down ? 50 : 450, step = down ? 150 : -150;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 3; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 100, from + i * step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100, from + 3 * step, 0));
        // Settling lets the refresh or page load that the gesture started run.
        AppRun.settle();
    }

    /** A topic posted with the params the app's post sends. */
    private static void post(UserLoginInfoBean user, String text) {
        // Only the text is URL-encoded; the other values are sent as they are.
        AppRun.http("api/s/topic/add", "userId=" + user.getUid() + "&contents=" + encode(text)
                + "&user_phone=" + user.getUserName() + "&token=" + user.getLoginToken());
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<?> mine(UserLoginInfoBean user) {
        String reply = AppRun.http("api/s/topic/mine", "user_phone=" + user.getUserName() + "&token=" + user.getLoginToken());
        // Returns the elements of the data array, so an empty array gives size 0.
        return new Gson().fromJson(reply, JsonObject.class).getAsJsonArray("data").asList();
    }

    private static JsonObject details(String topicId) {
        String reply = AppRun.http("api/s/topic/details", "topicId=" + topicId);
        // Returns only the data.topic object of the details reply.
        return new Gson().fromJson(reply, JsonObject.class).getAsJsonObject("data").getAsJsonObject("topic");
    }

    private static String repeat(String s, int n) {
        // Builds n NUL characters and replaces each with s, so an n of 0 gives an empty string.
        return new String(new char[n]).replace("\0", s);
    }
}
