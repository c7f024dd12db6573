/*
 * Plain mutable holder with public fields. No field is checked, and any of them may be null.
 */
package com.velvimex.android.base.components.viewpager;

import android.support.v4.app.Fragment;

/**
 * 类介绍：一页的标签、数量与 Fragment
 */
public class ViewPagerData {
    public String tab;
    public String count;
    public Fragment fragment;
}
