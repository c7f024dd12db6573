/*
 * A fragment that overrides only the type and init hooks, both empty, so it adds no behaviour
 * beyond the base fragment.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.os.Bundle;
import android.view.View;

import com.velvimex.android.base.activity.AbsBaseFragment;

public class SellCarKeyFragment extends AbsBaseFragment {
    @Override
    public void setFragmentType(int type) {

    }

    @Override
    protected void init(Bundle savedInstanceState, View v) {

    }
}
