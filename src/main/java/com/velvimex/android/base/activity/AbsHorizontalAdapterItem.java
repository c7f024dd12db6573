/*
 * Row contract like the list item, except that bindData also receives the row's position.
 */
package com.velvimex.android.base.activity;

import android.view.View;

public abstract class AbsHorizontalAdapterItem<T> {

    public abstract int getItemLayout();

    public abstract void init(View view);

    public abstract void bindData(T t, int position);
}
