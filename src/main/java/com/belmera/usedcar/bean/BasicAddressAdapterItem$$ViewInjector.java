/*
 * ButterKnife injector that binds the store name and address TextViews of BasicAddressAdapterItem
 * from the row view, and nulls them in reset.
 */
package com.belmera.usedcar.bean;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class BasicAddressAdapterItem$$ViewInjector<T extends BasicAddressAdapterItem> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing and names the field from the quoted text.
        // This row uses the store_* ids, not the service_* ids of AddressAdapterItem.
        view = finder.findRequiredView(source, R.id.store_name_tv, "field 'name'");
        target.name = finder.castView(view, R.id.store_name_tv, "field 'name'");
        view = finder.findRequiredView(source, R.id.store_address_tv, "field 'address'");
        target.address = finder.castView(view, R.id.store_address_tv, "field 'address'");
    }

    @Override public void reset(T target) {
        target.name = null;
        target.address = null;
    }
}
