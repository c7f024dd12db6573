/*
 * Places a refreshable child view between a header and a footer loading view in a vertical
 * LinearLayout, and turns vertical drags at either edge into pull-to-refresh gestures.
 * onInterceptTouchEvent and onTouchEvent share mInitialY and mIsBeingDragged. Once a move passes
 * the touch slop in a direction the subclass reports as ready, this view takes the gesture and the
 * matching loading view grows with half the finger travel. On release the loading view either
 * locks at the refresh height and calls the listener, or it collapses. No new pull can start until
 * the owner calls onRefreshComplete.
 */
package com.velvimex.android.base.components.newpullview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belmera.usedcar.R;

/**
 * 类介绍：下拉刷新/上拉加载的容器：顶部与底部各有一个加载视图，中间是可刷新的视图。
 * 布局中写在它里面的子视图会放进可刷新的视图中。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * Divides finger travel to get the loading view height. For example, a 240 px drag gives a 120
     * px header.
     */
    private static final float FRICTION = 2f;

    public static enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY
    }

    public static interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private T mRefreshableView;
    private LoadingLayout mHeader;
    private LoadingLayout mFooter;
    /**
     * mMode is the set of allowed directions. mCurrentMode is the direction of the last gesture
     * that started a drag, and it decides whether the header or the footer is used.
     */
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mListener;
    private final int mTouchSlop;
    /**
     * Holds 60dp in pixels, for example 120 px at density 2. Pulling this far switches to the
     * release state, and during a refresh the loading view is held at this height.
     */
    private final int mRefreshHeight;
    private float mInitialY;
    private boolean mIsBeingDragged;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        mHeader = new LoadingLayout(context, R.string.base_pull_label, R.string.base_release_label, R.string.base_refreshing_label);
        mFooter = new LoadingLayout(context, R.string.base_pull_up_label, R.string.base_release_up_label, R.string.base_loading_more_label);
        mRefreshableView = createRefreshableView(context, attrs);
        // super.addView bypasses the overridden addView, which would otherwise forward these three
        // views into the refreshable view. The loading views start at height 0 and GONE, and
        // weight 1 gives the refreshable view the remaining height.
        super.addView(mHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(mFooter, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mHeader.setVisibility(GONE);
        mFooter.setVisibility(GONE);
    }

    /**
     * Called from the base constructor before subclass field initializers run, so an
     * implementation should rely only on its arguments.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Should return true when the content is scrolled to its top edge (or, for isReadyForPullEnd,
     * its bottom edge). It is checked on each move until a drag starts.
     */
    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /**
     * 布局中的子视图交给可刷新的视图
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /**
     * 正在刷新的方向：PULL_FROM_START 为下拉，PULL_FROM_END 为上拉
     */
    public Mode getCurrentMode() {
        return mCurrentMode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mListener = listener;
    }

    /**
     * The owner must call this after handling onRefresh, because mRefreshing blocks every new pull
     * until then. It also collapses a pull that was released short of the refresh height.
     */
    public void onRefreshComplete() {
        mRefreshing = false;
        mIsBeingDragged = false;
        mHeader.setVisibility(GONE);
        mFooter.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true after checkDrag starts a drag takes the rest of the gesture from the
        // children, so later moves arrive in onTouchEvent. UP and CANCEL clear the drag flag.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialY = event.getY();
            mIsBeingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            checkDrag(event);
        } else {
            mIsBeingDragged = false;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                // Claims the gesture only when some direction can be pulled, so that moves keep
                // arriving when no child consumed the down event.
                return isPullable(true) || isPullable(false);
            case MotionEvent.ACTION_MOVE:
                checkDrag(event);
                if (mIsBeingDragged) {
                    // The distance follows the locked direction and is clamped at 0, so moving
                    // back past the start point gives zero height rather than a negative one. For
                    // example, a down at y=100 and a move to y=400 while pulling from the start
                    // gives (400-100)/2 = 150.
                    pull(Math.max(0f, mCurrentMode == Mode.PULL_FROM_END ? mInitialY - event.getY() : event.getY() - mInitialY) / FRICTION);
                }
                // Move events are consumed even before a drag starts, so checkDrag can keep
                // watching them.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    release();
                    return true;
                }
        }
        return false;
    }

    private boolean isPullable(boolean start) {
        // No pull is allowed while a refresh runs or when no listener is set. DISABLED and
        // MANUAL_REFRESH_ONLY match neither branch, so they never pull.
        if (mRefreshing || mListener == null) {
            return false;
        }
        return start ? (mMode == Mode.PULL_FROM_START || mMode == Mode.BOTH) && isReadyForPullStart()
                : (mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH) && isReadyForPullEnd();
    }

    private void checkDrag(MotionEvent event) {
        float dy = event.getY() - mInitialY;
        // The direction is decided once per gesture: after a drag starts, later moves cannot
        // switch between header and footer. Moves within the touch slop are ignored.
        if (mIsBeingDragged || Math.abs(dy) <= mTouchSlop) {
            return;
        }
        // A positive dy means the finger moved down, which pulls from the start and shows the
        // header. A negative dy pulls from the end and shows the footer.
        if (isPullable(dy > 0)) {
            mCurrentMode = dy > 0 ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
            mIsBeingDragged = true;
        }
    }

    private LoadingLayout current() {
        return mCurrentMode == Mode.PULL_FROM_END ? mFooter : mHeader;
    }

    private void pull(float distance) {
        LoadingLayout layout = current();
        layout.setVisibility(VISIBLE);
        layout.setHeight((int) distance);
        // With a 120 px refresh height, a 90 px pull shows the pull label, and 120 px or more
        // shows the release label.
        layout.showState(distance >= mRefreshHeight ? LoadingLayout.RELEASE : LoadingLayout.PULL);
    }

    private void release() {
        LoadingLayout layout = current();
        // Reads the height last set by pull, so the decision rests on the final dragged distance.
        if (layout.getLayoutParams().height >= mRefreshHeight) {
            mRefreshing = true;
            layout.setHeight(mRefreshHeight);
            layout.showState(LoadingLayout.REFRESHING);
            mListener.onRefresh(this);
        } else {
            onRefreshComplete();
        }
    }

    /**
     * 加载视图：进度圈、提示文字与上次更新时间
     */
    static class LoadingLayout extends LinearLayout implements ILoadingLayout {
        /**
         * State codes passed to showState. Any value other than PULL or RELEASE shows the
         * refreshing label.
         */
        static final int PULL = 0;
        static final int RELEASE = 1;
        static final int REFRESHING = 2;
        private final ProgressBar mProgress;
        private final TextView mLabel;
        private final TextView mSubLabel;
        private CharSequence mPullLabel;
        private CharSequence mReleaseLabel;
        private CharSequence mRefreshingLabel;

        LoadingLayout(Context context, int pull, int release, int refreshing) {
            super(context);
            setGravity(Gravity.CENTER);
            mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            addView(mProgress);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setPadding(20, 0, 0, 0);
            mLabel = new TextView(context);
            mLabel.setTextColor(0xff666666);
            mSubLabel = new TextView(context);
            mSubLabel.setTextColor(0xff999999);
            mSubLabel.setVisibility(GONE);
            texts.addView(mLabel);
            texts.addView(mSubLabel);
            addView(texts);
            setPullLabel(context.getString(pull));
            setReleaseLabel(context.getString(release));
            setRefreshingLabel(context.getString(refreshing));
        }

        void setHeight(int height) {
            // Needs existing layout params, which are present once the view has been added to its
            // parent, as the PullToRefreshBase constructor does.
            getLayoutParams().height = height;
            requestLayout();
        }

        void showState(int state) {
            // The progress circle appears only while refreshing.
            mProgress.setVisibility(state == REFRESHING ? VISIBLE : GONE);
            mLabel.setText(state == PULL ? mPullLabel : state == RELEASE ? mReleaseLabel : mRefreshingLabel);
        }

        @Override
        public void setPullLabel(CharSequence pullLabel) {
            mPullLabel = pullLabel;
        }

        @Override
        public void setRefreshingLabel(CharSequence refreshingLabel) {
            mRefreshingLabel = refreshingLabel;
        }

        @Override
        public void setReleaseLabel(CharSequence releaseLabel) {
            mReleaseLabel = releaseLabel;
        }

        @Override
        public void setLastUpdatedLabel(CharSequence label) {
            mSubLabel.setText(label);
            // Empty or null text hides the second line instead of leaving a blank row.
            mSubLabel.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
        }

        @Override
        public void setLoadingDrawable(Drawable drawable) {
            mProgress.setIndeterminateDrawable(drawable);
        }

        @Override
        public void setTextTypeface(Typeface tf) {
            mLabel.setTypeface(tf);
            mSubLabel.setTypeface(tf);
        }
    }
}
