/*
 * Wires the login layout's views into a LoginFragment. For each id, it looks the view up, fails
 * with the quoted description if the view is absent, and casts it into the matching field. For
 * clickable ids it also attaches a debouncing listener that forwards to onClick or editClear. On
 * each view the field is assigned first and the listener second, both from one lookup. reset nulls
 * the field references but leaves the listeners on the views, so it only drops the fragment's
 * handles.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class LoginFragment$$ViewInjector<T extends LoginFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, so every view listed here must
    // exist in the inflated layout, and castView then checks its type against the field.
    view = finder.findRequiredView(source, R.id.phone_number_et, "field 'etPhoneNum'");
    target.etPhoneNum = finder.castView(view, R.id.phone_number_et, "field 'etPhoneNum'");
    view = finder.findRequiredView(source, R.id.code_et, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.code_et, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.code_orange_btn, "field 'btnOrangeCode' and method 'onClick'");
    target.btnOrangeCode = finder.castView(view, R.id.code_orange_btn, "field 'btnOrangeCode'");
    // The debouncing listener filters rapid repeat taps before they reach onClick, and onClick
    // tells the buttons apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The grey code and login buttons get fields but no listener, so showing grey instead of
    // orange is what makes these actions do nothing when tapped.
    view = finder.findRequiredView(source, R.id.code_grey_btn, "field 'btnGreyCode'");
    target.btnGreyCode = finder.castView(view, R.id.code_grey_btn, "field 'btnGreyCode'");
    view = finder.findRequiredView(source, R.id.login_orange_btn, "field 'btnOrangeLogin' and method 'onClick'");
    target.btnOrangeLogin = finder.castView(view, R.id.login_orange_btn, "field 'btnOrangeLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_grey_btn, "field 'btnGreyLogin'");
    target.btnGreyLogin = finder.castView(view, R.id.login_grey_btn, "field 'btnGreyLogin'");
    // The timer label and the code-entry row are display-only views, bound without listeners.
    view = finder.findRequiredView(source, R.id.time_count_tv, "field 'tvTimeCount'");
    target.tvTimeCount = finder.castView(view, R.id.time_count_tv, "field 'tvTimeCount'");
    view = finder.findRequiredView(source, R.id.code_edit_ll, "field 'llEditCode'");
    target.llEditCode = finder.castView(view, R.id.code_edit_ll, "field 'llEditCode'");
    view = finder.findRequiredView(source, R.id.resend_code_rl, "field 'resendCodeLayout' and method 'onClick'");
    target.resendCodeLayout = finder.castView(view, R.id.resend_code_rl, "field 'resendCodeLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The clear icon is the only view routed to editClear instead of onClick.
    view = finder.findRequiredView(source, R.id.iv_edit_clear, "field 'ivEditClear' and method 'editClear'");
    target.ivEditClear = finder.castView(view, R.id.iv_edit_clear, "field 'ivEditClear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.editClear();
        }
      });
    view = finder.findRequiredView(source, R.id.user_agree_iv, "field 'userAgreeIv' and method 'onClick'");
    target.userAgreeIv = finder.castView(view, R.id.user_agree_iv, "field 'userAgreeIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These three ids get listeners only and no fields, since the fragment refers to them only by
    // id inside onClick.
    view = finder.findRequiredView(source, R.id.delete_login_iv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_deal_tv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.question_tv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    // Only the views bound to fields are cleared; the three listener-only views have no handle to
    // reset.
    target.etPhoneNum = null;
    target.etCode = null;
    target.btnOrangeCode = null;
    target.btnGreyCode = null;
    target.btnOrangeLogin = null;
    target.btnGreyLogin = null;
    target.tvTimeCount = null;
    target.llEditCode = null;
    target.resendCodeLayout = null;
    target.ivEditClear = null;
    target.userAgreeIv = null;
  }
}
