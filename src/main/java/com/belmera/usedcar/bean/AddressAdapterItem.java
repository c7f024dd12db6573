/*
 * List row for a StoreInfo: init binds the two TextViews through ButterKnife and bindData fills
 * them, showing the address after a fixed Chinese label.
 */
package com.belmera.usedcar.bean;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.utils.StringUtils;

public class AddressAdapterItem extends AbsAdapterItem<StoreInfo> {
    @InjectView(R.id.service_name_tv)
    TextView name;
    @InjectView(R.id.service_address_tv)
    TextView address;

    @Override
    public int getItemLayout() {
        return R.layout.service_address_list;
    }

    @Override
    public void init(View contentView) {
        // Must run before bindData, since name and address stay null until they are injected.
        ButterKnife.inject(this, contentView);
    }

    /**
     * When StringUtils.isNull rejects the name, both views are cleared, so a reused row does not keep
     * its earlier text.
     */
    @Override
    public void bindData(StoreInfo info) {
        if (!StringUtils.isNull(info.getName())) {
            name.setText(info.getName());
            // Only the name is tested, so a present name with a null address shows the label
            // followed by the text null.
            address.setText("地址：" + info.getAddress());
        } else {
            name.setText("");
            address.setText("");
        }
    }

}
