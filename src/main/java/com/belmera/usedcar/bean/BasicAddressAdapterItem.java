/*
 * List row for a StoreInfo using the basic_address_list layout: init injects the views and
 * bindData writes the name and the labelled address.
 */
package com.belmera.usedcar.bean;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;

public class BasicAddressAdapterItem extends AbsAdapterItem<StoreInfo> {
    @InjectView(R.id.store_name_tv)
    TextView name;
    @InjectView(R.id.store_address_tv)
    TextView address;

    @Override
    public int getItemLayout() {
        return R.layout.basic_address_list;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void bindData(StoreInfo info) {
        // Writes whatever StoreInfo holds with no empty check, unlike AddressAdapterItem, so a
        // null address shows as the label followed by null.
        name.setText(info.getName());
        address.setText("地址：" + info.getAddress());
    }

}
