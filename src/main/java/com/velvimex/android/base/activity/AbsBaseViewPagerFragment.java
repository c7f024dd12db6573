/*
 * Displays a list of image names as swipeable pages with a position label such as "2/5". A
 * subclass calls setImageDatas from its init(), which runs from onActivityCreated after the base
 * init has bound the index TextView and created the ImageData holder. Each entry becomes an
 * ImageView whose image address is built from the subclass's prefix and width suffix. The pager
 * then gets its adapter, start page, swipe listener and click listener, and the label is written.
 * ImageData carries both the list and the current page, and it is shared by the label, the swipe
 * listener and the click callback.
 */
package com.velvimex.android.base.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类介绍： viewPager 的基类
 */
public abstract class AbsBaseViewPagerFragment extends
        AbsBaseFragment {
    /**
     * 数据中心
     */
    private ImageData mImageData;
    @InjectView(R.id.car_carousel_figure_index_tv)
    TextView index;
    /**
     * ViewPaper 的 View
     */
    private ViewPager mViewPager;
    private ArrayList<ImageView> mImages;
    private ViewPagerAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.base_image_viewpaper;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // This must run before any use of index, which stays null until the injection fills it.
        ButterKnife.inject(this, contentView);
        mImageData = new ImageData();
        setFragmentStatus(1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }


    /**
     * 初始化方法
     */
    protected abstract void init();


    /**
     * 设置图片数据
     *
     * @param imagesData 图片数据
     */
    protected void setImageDatas(List imagesData) {
        // A null list is ignored; the previous images and pager stay as they were.
        if (imagesData == null) {
            return;
        }
        mImageData.setImages(imagesData);
        initData(imagesData);
    }


    protected Object getImageUrl() {
        return null;
    }

    protected List<String> getImageListUrl() {
        return null;
    }

    protected Object getImagWidth() {
        return null;
    }

    protected int getBackGroundColor() {
        return 0;
    }

    /**
     * One-based start page; 0 means none was chosen, so the label falls back to ImageData's
     * current index.
     */
    protected int getImageIndex() {
        return 0;
    }

    /***
     * 加载初始化数据
     *
     * @param imagesData 数据信息
     */
    private void initData(List<String> imagesData) {
        //设置数据信息
        setImageUrl(imagesData);
        //设置ViewPaper的背景颜色
        setViewPagerBackground();
        //viewPaper 的适配器
        mAdapter = new ViewPagerAdapter(mImages);
        mViewPager = (ViewPager) getActivity().findViewById(
                R.id.car_carousel_figure_vp);
        //给viewPaper配置适配器
        mViewPager.setAdapter(mAdapter);
        //设置显示位置
        mViewPager.setCurrentItem(getImageIndex() - 1);
        //给viewPager 设置滚动事件
        setVpOnPageChangeListener();
        //给viewPager设置点击事件
        setVpOnPageClickListener();
        //显示当前位置
        setCurrentItem();
        //刷新viewPaper
        mViewPager.invalidate();
    }

    /**
     * 给viewPaper 设置点击事件
     */
    private void setVpOnPageClickListener() {
        mAdapter.setOnViewPagerClickListener(new ViewPagerAdapter.OnViewPagerClickListener() {
            @Override
            public void onViewPagerClickListener(View view) {
                L.i("onViewPagerClickListener==");
                getItemIntentActivity(mImageData);
            }
        });
    }

    /**
     * viewPaper 获取点击事件
     *
     * @param imageData 数据
     */
    protected abstract void getItemIntentActivity(ImageData imageData);

    /**
     * 设置显示位置
     */
    private void setCurrentItem() {

        // The label is written here because the page listener is installed only after
        // setCurrentItem has run, so that first selection never reaches onPageSelected. With
        // getImageIndex 0 and a fresh holder the label reads "1/N"; with getImageIndex 3 and five
        // images it reads "3/5".
        if (getImageIndex() == 0) {
            index.setText(mImageData.getCurrentIndex() + "/"
                    + mImageData.getImages().size());
        } else {
            index.setText(getImageIndex() + "/" + mImageData.getImages().size());
        }

    }

    /***
     * 给viewPaper 设置滑动事件
     */
    private void setVpOnPageChangeListener() {

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based and getCurrentIndex adds one, so swiping to position 2 of
                // five shows "3/5".
                mImageData.setCurrentIndex(position);
                index.setText(mImageData.getCurrentIndex() + "/"
                        + mImageData.getImages().size());

            }
        });
    }

    /**
     * 设置ViewPager的背景颜色
     */
    private void setViewPagerBackground() {
        if (getBackGroundColor() != 0 && mViewPager != null) {
            mViewPager.setBackgroundResource(getBackGroundColor());
        }
    }

    /***
     * 给view paper 赋值
     *
     * @param imagesData 图片数据
     */
    private void setImageUrl(List<String> imagesData) {

        if (imagesData == null || imagesData.size() == 0) {
            return;
        }
        mImages = new ArrayList<ImageView>();
        for (int i = 0; i < imagesData.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            if (getImageUrl() != null && getImagWidth() != null
                    && getImageUrl() instanceof String
                    && getImageListUrl() instanceof List) {
                // The address is the prefix, the entry and the width suffix joined as strings:
                // prefix "img/", entry "a.jpg" and suffix "_200" give "img/a.jpg_200". Loading
                // happens only when getImageUrl returns a String, getImagWidth is non-null and
                // getImageListUrl returns a List.
                ImageHelper.getInstance().load(getImageUrl() + imagesData.get(i) + getImagWidth(), imageView);
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mImages.add(imageView);
        }
    }
}
