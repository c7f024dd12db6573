/*
 * Binds UserSettingActivity's views: inject looks up each required view by id in source, stores
 * the exit button and the version label into the target's fields, and sends clicks on the exit
 * button, the about row and the update row to the target's single onClick. reset clears only those
 * two fields, since the click-only rows are never stored on the target.
 */
package com.belmera.usedcar.ui.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class UserSettingActivity$$ViewInjector<T extends UserSettingActivity>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target,
                                 Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // every view bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.user_setting_exit_btn,
                "field 'userSettingExitBtn' and method 'onClick'");
        target.userSettingExitBtn = finder.castView(view, R.id.user_setting_exit_btn,
                "field 'userSettingExitBtn'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_version_name, "field 'versionName'");
        target.versionName = finder.castView(view, R.id.tv_version_name, "field 'versionName'");
        view = finder.findRequiredView(source, R.id.user_setting_about_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_setting_update_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void reset(T target) {
        target.userSettingExitBtn = null;
        target.versionName = null;
    }
}
