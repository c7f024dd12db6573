/*
 * Binds UserOrderDetailTestingFragment's four text views: tester name, tester phone, test time and
 * test location. They are bound by id after the base fields, and clicks on the call-tester view
 * are routed to callTester. reset clears the same four fields after the base reset. Each lookup
 * throws an exception naming the quoted field if the id is missing or the view is not a TextView.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserOrderDetailTestingFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderDetailTestingFragment> extends com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderDetailBaseFragment$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_testing_testername, "field 'mTesterName'");
        target.mTesterName = (TextView) finder.castView(view, R.id.tv_user_order_detail_testing_testername, "field 'mTesterName'");
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_testing_testerphone, "field 'mTesterPhone'");
        target.mTesterPhone = (TextView) finder.castView(view, R.id.tv_user_order_detail_testing_testerphone, "field 'mTesterPhone'");
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_testing_testtime, "field 'mTestTime'");
        target.mTestTime = (TextView) finder.castView(view, R.id.tv_user_order_detail_testing_testtime, "field 'mTestTime'");
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_testing_testlocation, "field 'mTestLocation'");
        target.mTestLocation = (TextView) finder.castView(view, R.id.tv_user_order_detail_testing_testlocation, "field 'mTestLocation'");
        // The call-tester view is found only to attach the listener and is never stored. No cast
        // is made, so any view type works here.
        view = finder.findRequiredView(source, R.id.ll_user_order_detail_testing_call_tester, "method 'callTester'");
        // target is final so the anonymous listener can use it. doClick ignores p0 and calls
        // callTester.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.callTester();
                    }
                }
        );
    }

    @Override
    public void reset(T target) {
        super.reset(target);
        // Only the four fields set in inject are cleared here, after the base reset has run.
        target.mTesterName = null;
        target.mTesterPhone = null;
        target.mTestTime = null;
        target.mTestLocation = null;
    }
}
