/*
 * Uses the webview layout and sets the fragment status from the network state: init sets status 1,
 * or 5 when no connection is found, and setFragmentSuccess sets 3. Tapping the no-network view
 * checks the connection again and, when connected, asks the CarMapActivity given at construction
 * to reload.
 */
package com.belmera.usedcar.fragment.index;

import android.os.Bundle;
import android.view.View;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.activity.AbsBaseFragment;
import com.belmera.usedcar.R;
import com.belmera.usedcar.ui.CarMapActivity;
import com.belmera.usedcar.utils.NetUtil;

public class LoadingFragment extends AbsBaseFragment {

    AbsBaseActivity mCarMapActivity;

    public LoadingFragment(AbsBaseActivity carMapActivity) {
        mCarMapActivity = carMapActivity;
    }

    /**
     * The system recreates fragments through this constructor, which leaves mCarMapActivity null,
     * so a retry after recreation only changes the status.
     */
    public LoadingFragment() {

    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.webview;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        setFragmentStatus(1);
        if (!NetUtil.isConnnected(getActivity())) {
            setFragmentStatus(5);
        }
    }

    public void setFragmentSuccess() {
        setFragmentStatus(3);
    }

    @Override
    protected void onNoNetworkClick(View view) {
        super.onNoNetworkClick(view);
        if (!NetUtil.isConnnected(getActivity())) {
            setFragmentStatus(5);
        } else {
            setFragmentStatus(1);
            if (mCarMapActivity != null && mCarMapActivity instanceof CarMapActivity) {
                ((CarMapActivity) mCarMapActivity).reload();
            }
        }
    }
}
