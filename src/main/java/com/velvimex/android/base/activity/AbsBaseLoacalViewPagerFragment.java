/*
 * Shows a list of integer entries as swipeable pages in a ViewPager inside the
 * base_image_viewpaper layout. A subclass calls setImageDatas from its init(), which runs in
 * onActivityCreated after the base init has created the ImageData holder. The list is stored in
 * that holder and one ImageView is built per entry. The pager is then given a ViewPagerAdapter, a
 * start page, a swipe listener and a click listener. Swipes keep ImageData's current index in step
 * with the visible page, and the adapter's click callback passes that same ImageData to
 * getItemIntentActivity.
 */
package com.velvimex.android.base.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类介绍： viewPaper 的基类
 */
public abstract class AbsBaseLoacalViewPagerFragment extends
		AbsBaseFragment {
	/** ViewPaper 的 View */
	private ViewPager mViewPager;
	private ImageData mImageData;
	private ArrayList<ImageView> mImages;
	private ViewPagerAdapter mAdapter;

	@Override
	protected int getContentLayout() {
		return R.layout.base_image_viewpaper;
	}

	@Override
	protected void init(Bundle savedInstanceState, View contentView) {
		ButterKnife.inject(this, contentView);
		mImageData = new ImageData();
		setFragmentStatus(1);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Subclass init() runs here, after the view hierarchy exists, so its call to setImageDatas
		// can find car_carousel_figure_vp through getActivity().
		init();
	}

	protected abstract void init();

	/***
	 * 设置图片数据
	 *
	 * @param imagesData
	 */
	protected void setImageDatas(List imagesData) {
		// A null list changes nothing: the holder keeps its previous images and the pager is not
		// rebuilt.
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
	 * Treated as one-based: a return of 3 makes initData select page position 2.
	 */
	protected int getImageIndex() {
		return 0;
	}

	/***
	 * 加载初始化数据  本地资源库加载
	 *
	 * @param imagesData 传递的数据
	 */
	private void initData(List<Integer> imagesData) {
		setImageUrl(imagesData);
		setViewPagerBackground();
		mAdapter = new ViewPagerAdapter(mImages);
		// The search covers the whole activity window, not just this fragment's content view.
		mViewPager = (ViewPager) getActivity().findViewById(
				R.id.car_carousel_figure_vp);
		mViewPager.setAdapter(mAdapter);
		mViewPager.setCurrentItem(getImageIndex() - 1);
		setVpOnPageChangeListener();
		setVpOnPageClickListener();
		mViewPager.invalidate();
	}

	/**
	 * 给viewPager加点击事件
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
	 * 跳转方法
	 *
	 * @param imageData 传递的数据信息
	 */
	protected abstract void getItemIntentActivity(ImageData imageData);

	/***
	 * viewPaper 滑动显示位置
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
				mImageData.setCurrentIndex(position);
			}
		});
	}

	/***
	 * 设置ViewPaper 的背景
	 */
	private void setViewPagerBackground() {
		if (getBackGroundColor() != 0 && mViewPager != null) {
			mViewPager.setBackgroundResource(getBackGroundColor());
		}
	}

	/***
	 * 给viewPaper page 赋值
	 *
	 * @param imagesData 图片资源
	 */
	private void setImageUrl(List<Integer> imagesData) {

		if (imagesData == null || imagesData.size() == 0) {
			return;
		}
		mImages = new ArrayList<ImageView>();
		for (int i = 0; i < imagesData.size(); i++) {
			ImageView imageView = new ImageView(getActivity());
			// Images are loaded only when a subclass overrides getImageUrl to return a String,
			// getImagWidth to return non-null and getImageListUrl to return a List; with the
			// defaults each page is an empty ImageView.
			if (getImageUrl() != null && getImagWidth() != null
					&& getImageUrl() instanceof String
					&& getImageListUrl() instanceof List) {
				ImageHelper.getInstance().load(imagesData.get(i)+"", imageView, imagesData.get(i));
			}
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			mImages.add(imageView);
		}
	}
}
