/*
 * Serializable holder for a list of image strings, a list of integer resource ids and the current
 * page index, which is stored zero-based.
 */
package com.velvimex.android.base.activity;

import java.io.Serializable;
import java.util.List;

/***
 * 类介绍：数据中心 定义变量及操作方法
 */
public class
        ImageData implements Serializable {
    /**
     * 定义变量 当前位置 及图片列表
     */
    private int mCurrentIndex;
    private List<String> mImages;
    private List<Integer> mImagesRes;

    public List<Integer> getmImagesRes() {
        return mImagesRes;
    }

    public void setmImagesRes(List<Integer> mImagesRes) {
        this.mImagesRes = mImagesRes;
    }

    public ImageData() {

    }

    public ImageData(int currentIndex, List<String> images) {
        mCurrentIndex = currentIndex;
        mImages = images;
    }

    public List<String> getImages() {
        return mImages;
    }

    public void setImages(List<String> images) {
        mImages = images;
    }

    /**
     * Reports the page one-based: a stored index of 0 returns 1, and 4 returns 5.
     */
    public int getCurrentIndex() {
        return mCurrentIndex + 1;
    }

    /**
     * Expects the zero-based value, as ViewPager's onPageSelected supplies it.
     */
    public void setCurrentIndex(int currentIndex) {
        mCurrentIndex = currentIndex;
    }

    @Override
    public String toString() {
        return "ImageData{" +
                "mCurrentIndex=" + mCurrentIndex +
                ", mImages=" + mImages +
                ", mImagesRes=" + mImagesRes +
                '}';
    }
}
