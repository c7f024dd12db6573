/*
 * A screen with an action bar titled for booking a car sale; it places a fresh BookingCarFragment
 * into its container and is opened through startReportActivity.
 */
package com.belmera.usedcar.ui.report;

import android.app.Activity;
import android.content.Intent;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.report.BookingCarFragment;

public class BookingCarActivity extends AbsBaseActivity {
    private BookingCarFragment mBookingCarFragment;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bookingcar;
    }

    @Override
    protected void init() {
        mBookingCarFragment = BookingCarFragment.newInstance();
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // at the cost of the transaction possibly not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.report_booking_llyt,mBookingCarFragment).commitAllowingStateLoss();
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return "预约卖车";
    }

    /**
     * Starts the screen with a plain intent and no extras.
     */
    public static void startReportActivity(Activity activity){
        Intent intent = new Intent(activity,BookingCarActivity.class);
        activity.startActivity(intent);
    }
}
