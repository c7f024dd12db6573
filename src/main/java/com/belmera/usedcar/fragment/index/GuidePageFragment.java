/*
 * Shows a full-screen, three-page swipe guide and then leaves it for IndexActivity. init inflates
 * one page per layout in pics, hands the pages to a ViewPager adapter and registers the fragment
 * as page listener. Each selected page goes through setCurDot, which records the index and, on the
 * last page, hides the dot row and shows the center button. The skip image and the center button
 * both start IndexActivity and finish the host activity.
 */
package com.belmera.usedcar.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.IndexActivity;
import com.belmera.usedcar.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuidePageFragment extends AbsBaseFragment implements
        View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Index of the page last handled by setCurDot or setCurView; because it starts at 0, a first
     * selection of page 0 is ignored and the initial dot and button state comes from the layout.
     */
    private int currentIndex;// 当前图片的索引号

    private int currentPostion = 0;
    // 指示点
    private ImageView[] mPoints;
    private ViewPager mViewPager;
    private LinearLayout pointLlyt;

    private GuideViewPagerAdapter vpAdapter;
    private List<View> views;

    /**
     * Page layouts in display order; pics.length is the page count used by every bounds check
     * below.
     */
    private static final int[] pics = {
            R.layout.guide_image_one,
            R.layout.guide_image_two,
            R.layout.guide_image_three,};

    View view;
    @InjectView(R.id.guide_page_jump_iv)
    ImageView jumpBtn;//跳过
    @InjectView(R.id.guide_page_jump_center_btn)
    Button centerJumpBtn;//立即体验


    @Override
    protected int getContentLayout() {
        return R.layout.guide_page_fg;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.inject(getActivity());
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFragmentStatus(3);
        // Must run before the adapter is built, because the adapter receives the views list this
        // call fills.
        initPicData();
        mViewPager = (ViewPager) getActivity().findViewById(R.id.guide_page_vp);
        pointLlyt = (LinearLayout) getActivity().findViewById(R.id.guide_pager_llyt);
        vpAdapter = new GuideViewPagerAdapter(views);
        mViewPager.setAdapter(vpAdapter);
        mViewPager.setOnPageChangeListener(this);
        // The buttons are looked up in the activity's view tree, and jumpBtnonClick needs jumpBtn
        // found there, since it sets a listener on it directly.
        jumpBtn = (ImageView) getActivity().findViewById(R.id.guide_page_jump_iv);
        centerJumpBtn = (Button) getActivity().findViewById(R.id.guide_page_jump_center_btn);
        jumpBtnonClick();
    }

    private void jumpBtnonClick() {
        jumpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that arrives after the fragment is detached finds no activity and does
                // nothing.
                if (getActivity() != null) {
                    IntentUtils.startIntent(getContext(), IndexActivity.class);
                    getActivity().finish();
                }
            }
        });
    }

    public static GuidePageFragment newInstance() {
        GuidePageFragment guidePageFragment = new GuidePageFragment();
        return guidePageFragment;
    }

    private void initPicData() {
        views = new ArrayList<View>();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < pics.length; i++) {
            // Inflating with a null parent leaves each page unattached so the adapter can add it
            // later; the root element's layout attributes are not applied.
            view = LayoutInflater.from(getActivity()).inflate(pics[i], null);
            views.add(view);
        }
    }

    /**
     * 设置当前的引导页
     */
    private void setCurView(int position) {
        if (position < 0 || position >= pics.length) {
            return;
        }
        mViewPager.setCurrentItem(position);
        currentIndex = position;
    }


    /**
     * 这只当前引导小点的选中
     */
    private void setCurDot(int positon) {
        // Rejects indexes outside 0..pics.length-1 and a repeat of the current index. With three
        // pages, position 2 hides the dots and shows the center button, while 0 or 1 shows the
        // dots and hides the button.
        if (positon < 0 || positon > pics.length - 1 || currentIndex == positon) {
            return;
        }
        // currentIndex must be set before setLastBtnListener, which reads it to choose the button
        // state.
        currentIndex = positon;
        setLastBtnListener();
        if (currentIndex == pics.length - 1) {// 体验按钮
            pointLlyt.setVisibility(View.GONE);
        } else {
            pointLlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置体验按钮事件
     */
    private void setLastBtnListener() {
        if (currentIndex == pics.length - 1) {
            centerJumpBtn.setVisibility(View.VISIBLE);
            // A new listener is set each time the last page is reached, replacing the previous
            // one.
            centerJumpBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.startIntent(getContext(), IndexActivity.class);
                    getActivity().finish();
                }
            });
        } else {
            centerJumpBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurDot(position);
    }

    @Override
    public void onClick(View v) {

        // Expects the clicked view to carry an Integer page index as its tag.
        int position = (Integer) v.getTag();
        setCurView(position);
        setCurDot(position);
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

}
