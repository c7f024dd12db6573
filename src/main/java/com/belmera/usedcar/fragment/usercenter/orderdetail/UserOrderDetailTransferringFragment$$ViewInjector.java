/*
 * Binds the two text views of UserOrderDetailTransferringFragment, the transfer material list and
 * the deal price, after the base fields. reset clears them after the base reset. No click is bound
 * here, so target need not be final. A missing id, or a view that is not a TextView, makes inject
 * throw an exception naming the field.
 */
package com.belmera.usedcar.fragment.usercenter.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belmera.usedcar.R;

public class UserOrderDetailTransferringFragment$$ViewInjector<T extends com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderDetailTransferringFragment> extends com.belmera.usedcar.fragment.usercenter.orderdetail.UserOrderDetailBaseFragment$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_transferring_material, "field 'mTransferringMaterial'");
        target.mTransferringMaterial = (TextView) finder.castView(view, R.id.tv_user_order_detail_transferring_material, "field 'mTransferringMaterial'");
        view = finder.findRequiredView(source, R.id.tv_user_order_detail_transferring_price, "field 'mTransferringDealPrice'");
        target.mTransferringDealPrice = (TextView) finder.castView(view, R.id.tv_user_order_detail_transferring_price, "field 'mTransferringDealPrice'");
    }

    @Override
    public void reset(T target) {
        super.reset(target);
        target.mTransferringMaterial = null;
        target.mTransferringDealPrice = null;
    }
}
