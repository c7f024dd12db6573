/*
 * Binds an AboutUsActivity's views and click handlers. inject looks up each view by id in the
 * source and stores the two text views in the target's fields. It then attaches click listeners
 * that forward to the target's back, share, company and product handlers. reset clears only the
 * two text-view fields, so the listeners stay attached to their views.
 */
package com.belmera.usedcar.ui.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belmera.usedcar.R;

public class AboutUsActivity$$ViewInjector<T extends com.belmera.usedcar.ui.usercenter.AboutUsActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The one view variable is reused for every lookup. castView converts the found View to
        // the declared type of the field it is assigned to.
        view = finder.findRequiredView(source, R.id.tv_share_actionbar_title, "field 'tvShareActionbarTitle'");
        target.tvShareActionbarTitle = finder.castView(view, R.id.tv_share_actionbar_title, "field 'tvShareActionbarTitle'");

        view = finder.findRequiredView(source, R.id.tv_about_app_version, "field 'tvAboutAppVersion'");
        target.tvAboutAppVersion = finder.castView(view, R.id.tv_about_app_version, "field 'tvAboutAppVersion'");

        view = finder.findRequiredView(source, R.id.iv_share_actionbar_back, "method 'clickBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    // The View parameter is not used; each listener only calls the matching
                    // handler on the target.
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.clickBack();
                    }
                });

        view = finder.findRequiredView(source, R.id.iv_share_actionbar_share, "method 'clickShare'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.clickShare();
                    }
                });

        view = finder.findRequiredView(source, R.id.layout_company_introduction, "method 'clickToCompany'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(android.view.View p0) {
                        target.clickToCompany();
                    }
                });

        view = finder.findRequiredView(source, R.id.layout_product_introduction, "method 'clickToProduct'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.clickToProduct();
            }
        });

    }

    @Override
    public void reset(T target) {
        // Only the field references are dropped here; nothing undoes the click listeners that
        // inject set.
        target.tvShareActionbarTitle = null;
        target.tvAboutAppVersion = null;
    }
}
