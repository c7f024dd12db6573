/*
 * PagerAdapter over a fixed list of views that are already built. Each page adds its view to the
 * pager and uses that view itself as the page key.
 */
package com.belmera.usedcar.fragment.index;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 类介绍：引导页的 ViewPager 适配器，每页一个已生成的视图
 */
public class GuideViewPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public GuideViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This match works because instantiateItem returns the same view it added to the
        // container.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
