/*
 * Shows one LineDiagramView from record_layout_one: init finds it by the green id and calls show,
 * and onResume calls show again each time the fragment resumes, so init must have set green before
 * onResume runs.
 */
package com.belmera.usedcar.fragment.chart;

import android.os.Bundle;
import android.view.View;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.components.chart.LineDiagramView;
import com.belmera.usedcar.R;

public class RecordPager extends AbsBaseFragment {

    private View view;
    LineDiagramView green;

    @Override
    protected int getContentLayout() {
        return R.layout.record_layout_one;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        setFragmentStatus(3);
        green = (LineDiagramView) contentView.findViewById(R.id.green);
        green.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        green.show();
    }

    /**
     * Does nothing with the given value.
     */
    @Override
    public void setFragmentType(int i) {

    }
}
