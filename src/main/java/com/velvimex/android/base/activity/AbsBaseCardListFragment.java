/*
 * List fragment that differs from AbsBaseListFragment only in supplying the base_card_list layout.
 */
package com.velvimex.android.base.activity;

import com.belmera.usedcar.R;

/**
 * 类介绍：卡片样式的列表 Fragment 基类（行之间留空，无分隔线）
 */
public abstract class AbsBaseCardListFragment extends AbsBaseListFragment {

    @Override
    protected int getContentLayout() {
        return R.layout.base_card_list;
    }
}
