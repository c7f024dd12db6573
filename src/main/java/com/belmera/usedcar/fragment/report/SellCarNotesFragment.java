/*
 * Static fragment that shows the sell_car_notes layout. init only sets the fragment status to 3,
 * so there are no views to bind and no events to handle.
 */
package com.belmera.usedcar.fragment.report;

import android.os.Bundle;
import android.view.View;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.belmera.usedcar.R;

public class SellCarNotesFragment extends AbsBaseFragment {


    @Override
    public void setFragmentType(int mFragmentType) {

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        setFragmentStatus(3);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.sell_car_notes;
    }


}
