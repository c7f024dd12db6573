/*
 * List fragment that only supplies the base_dynamic_list layout.
 */
package com.velvimex.android.base.activity;

import com.belmera.usedcar.R;

/**
 * 类介绍：高度随内容变化的列表 Fragment 基类
 */
public abstract class AbsBaseDynamicListFragment extends AbsBaseListFragment {

    @Override
    protected int getContentLayout() {
        return R.layout.base_dynamic_list;
    }
}
