/*
 * Pages through a caller-supplied list of ImageViews, with each page's key being its ImageView.
 * instantiateItem adds the view to the container and destroyItem removes it again. Taps on any
 * page go to a single listener that can be set at any time.
 */
package com.velvimex.android.base.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * 类介绍：图片轮播的适配器，每页一个 ImageView，点击页面回调监听
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final ArrayList<ImageView> mImages;
    private OnViewPagerClickListener mListener;

    public interface OnViewPagerClickListener {
        void onViewPagerClickListener(View view);
    }

    public ViewPagerAdapter(ArrayList<ImageView> images) {
        // The list is held by reference; getCount follows its size, but ViewPager only notices a
        // change after notifyDataSetChanged.
        mImages = images;
    }

    public void setOnViewPagerClickListener(OnViewPagerClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mImages == null ? 0 : mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = mImages.get(position);
        // The listener field is read at click time, so a listener set after pages exist still
        // receives clicks.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onViewPagerClickListener(v);
                }
            }
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
