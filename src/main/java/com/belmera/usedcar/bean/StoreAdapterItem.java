/*
 * Shows one StoreInfo as a list row: a logo image, a name, an address with a label in front, and
 * nav and phone icons each with a surrounding layout. init injects the views, so it must run on a
 * row before bindData fills them. bindData then sets click listeners that pass NAV or TEL,
 * together with the bound store, to the listener given at construction.
 */
package com.belmera.usedcar.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.index.StoreListFragment;

public class StoreAdapterItem extends AbsAdapterItem<StoreInfo> {

    @InjectView(R.id.store_logo_img)
    ImageView storeImage;

    @InjectView(R.id.store_name_tv)
    TextView name;

    @InjectView(R.id.store_address_tv)
    TextView address;

    @InjectView(R.id.map_nav)
    ImageView mapNav;

    @InjectView(R.id.map_nav_ll)
    LinearLayout mapNavLinerLayout;

    @InjectView(R.id.map_tel)
    ImageView mapTelephone;

    @InjectView(R.id.map_tel_ll)
    LinearLayout mapTelLinerLayout;

    StoreListFragment.OnStoreClickListener onStoreClickListener;

    public StoreAdapterItem(StoreListFragment.OnStoreClickListener onStoreClickListener) {
        this.onStoreClickListener = onStoreClickListener;
    }

    /**
     * Leaves onStoreClickListener null; the click handlers set in bindData call it without a
     * check, so they need the other constructor.
     */
    StoreAdapterItem() {

    }

    @Override
    public int getItemLayout() {
        return R.layout.map_car_store_list;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.inject(this, contentView);
    }


    @Override
    public void bindData(final StoreInfo storeInfo) {
        ImageHelper.getInstance().load(storeInfo.getImgUrl(), storeImage);
        name.setText(storeInfo.getName());
        address.setText("地址：" + storeInfo.getAddress());

        // A view holds one click listener, so these replace the ones set in init that call
        // startNav and startTelephone. Each captures the storeInfo bound last, so a reused row
        // reports the store it now shows.
        mapNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStoreClickListener.dispatch(StoreListFragment.NAV, storeInfo);
            }
        });


        mapNavLinerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStoreClickListener.dispatch(StoreListFragment.NAV, storeInfo);
            }
        });

        mapTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStoreClickListener.dispatch(StoreListFragment.TEL, storeInfo);
            }
        });

        mapTelLinerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStoreClickListener.dispatch(StoreListFragment.TEL, storeInfo);
            }
        });

    }

    @OnClick({R.id.map_nav_ll, R.id.map_nav})
    public void startNav() {

    }

    @OnClick({R.id.map_tel_ll, R.id.map_tel})
    public void startTelephone() {

    }

}
