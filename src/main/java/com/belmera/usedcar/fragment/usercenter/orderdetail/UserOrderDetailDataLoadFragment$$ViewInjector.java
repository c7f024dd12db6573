/*
 * Binds the order detail fragment's bottom action views to its fields and click handlers.
 * ButterKnife's inject looks up each view by id in the source, casts it into the matching field on
 * the target, and gives each of the five buttons a DebouncingOnClickListener that calls the
 * fragment's handler method. The btnContainer view is only stored and gets no listener. inject
 * must run before the fragment touches these fields, and reset nulls the fields again when the
 * views are released.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserOrderDetailDataLoadFragment$$ViewInjector<T extends UserOrderDetailDataLoadFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error built from the description string when an id is absent,
   * so every one of these ids must exist in the layout being injected.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_btn_cancel, "field 'btnCancelOrder' and method 'cancelOrder'");
    target.btnCancelOrder = finder.castView(view, R.id.tv_user_order_detail_btn_cancel, "field 'btnCancelOrder'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not, for example, open two cancel dialogs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancelOrder();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_btn_navigation, "field 'btnOpenNavigation' and method 'openNavigation'");
    target.btnOpenNavigation = finder.castView(view, R.id.tv_user_order_detail_btn_navigation, "field 'btnOpenNavigation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.openNavigation();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_btn_report, "field 'btnOpenTestReport' and method 'openTestReport'");
    target.btnOpenTestReport = finder.castView(view, R.id.tv_user_order_detail_btn_report, "field 'btnOpenTestReport'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.openTestReport();
        }
      });
    view = finder.findRequiredView(source, R.id.call_service_phone_layout, "field 'btnCallService' and method 'callService'");
    target.btnCallService = finder.castView(view, R.id.call_service_phone_layout, "field 'btnCallService'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.callService();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_btn_re_order, "field 'btnReOrder' and method 'reOrder'");
    target.btnReOrder = finder.castView(view, R.id.tv_user_order_detail_btn_re_order, "field 'btnReOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.reOrder();
        }
      });
    // This is the only view here that gets no listener, because it is just the parent whose
    // visibility bottemBtnInit toggles.
    view = finder.findRequiredView(source, R.id.tv_user_order_detail_btn_container, "field 'btnContainer'");
    target.btnContainer = finder.castView(view, R.id.tv_user_order_detail_btn_container, "field 'btnContainer'");
  }

  /**
   * Clears every injected field so the fragment holds no references to a released view hierarchy.
   */
  @Override public void reset(T target) {
    target.btnCancelOrder = null;
    target.btnOpenNavigation = null;
    target.btnOpenTestReport = null;
    target.btnCallService = null;
    target.btnReOrder = null;
    target.btnContainer = null;
  }
}
