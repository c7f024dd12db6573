/*
 * A fragment with no behaviour of its own: setFragmentType and init do nothing and it names no
 * content layout, so only the base class defaults apply.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.os.Bundle;
import android.view.View;

import com.velvimex.android.base.activity.AbsBaseFragment;

public class UserCarStoreFragment extends AbsBaseFragment {

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {

    }
}
