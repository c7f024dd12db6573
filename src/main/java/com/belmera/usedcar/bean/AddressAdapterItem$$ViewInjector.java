/*
 * ButterKnife injector that binds the address and name TextViews of AddressAdapterItem from the
 * row view, and nulls them again in reset.
 */
package com.belmera.usedcar.bean;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class AddressAdapterItem$$ViewInjector<T extends AddressAdapterItem> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing, and the quoted field text goes into that
        // error message.
        view = finder.findRequiredView(source, R.id.service_address_tv, "field 'address'");
        target.address = finder.castView(view, R.id.service_address_tv, "field 'address'");
        view = finder.findRequiredView(source, R.id.service_name_tv, "field 'name'");
        target.name = finder.castView(view, R.id.service_name_tv, "field 'name'");
    }

    @Override public void reset(T target) {
        target.address = null;
        target.name = null;
    }
}
