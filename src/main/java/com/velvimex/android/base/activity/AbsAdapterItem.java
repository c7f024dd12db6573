/*
 * Row contract: layout id, one-time view setup in init, then per-item bindData.
 */
package com.velvimex.android.base.activity;

import android.view.View;

public abstract class AbsAdapterItem<T> {

    public abstract int getItemLayout();

    public abstract void init(View view);

    public abstract void bindData(T t);

}
