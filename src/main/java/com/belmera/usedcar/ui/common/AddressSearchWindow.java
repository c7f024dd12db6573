/*
 * Full-screen popup that shows a ServiceAddressListFragment embedded in its inflated layout, feeds
 * it a list of stores and forwards the chosen StoreInfo to MapSearchActivity. The content view,
 * the host activity and the fragment are static, so every instance shares them. A new window for
 * the same activity reuses the inflated view. For a different activity, the constructor first
 * removes the old fragment from that activity's manager and then inflates a new view. Construct it
 * with the host activity, then call showPopupWindow with the data; close dismisses it.
 */
package com.belmera.usedcar.ui.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.StoreInfo;
import com.belmera.usedcar.fragment.index.ServiceAddressListFragment;
import com.belmera.usedcar.ui.MapSearchActivity;
import com.belmera.usedcar.utils.DeviceUtils;

import java.util.List;

public class AddressSearchWindow extends PopupWindow {

	ImageView close;

	private TextView currentCity;

	private static View conentView;

	private static FragmentActivity context;

	private int h;
	private int w;
	private static ServiceAddressListFragment serviceAddressListFragment;

	public AddressSearchWindow(FragmentActivity context) {
		// this.context is the static field, so this test is about the activity left by any earlier
		// instance, not this one.
		if (this.context != null) {
			if (this.context == context) {
				if (conentView == null) {
					LayoutInflater inflater = (LayoutInflater) this.context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					conentView = inflater.inflate(
							R.layout.address_search_window, null);
					this.context = context;
				}
			} else {
				this.context = context;
				// The fragment is removed and the removal run at once so the layout's fragment tag
				// can be inflated again without clashing with a fragment that already has the same
				// id.
				FragmentManager fm = context.getSupportFragmentManager();
				Fragment old = fm.findFragmentById(R.id.search_address_fragment);
				if (old != null) {
					fm.beginTransaction().remove(old).commitAllowingStateLoss();
					fm.executePendingTransactions();
				}
				LayoutInflater inflater = (LayoutInflater) this.context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				conentView = inflater.inflate(R.layout.address_search_window,
						null);

			}
		} else {
			this.context = context;

			// With a null activity the constructor stops here, leaving the popup with no content,
			// no listener and no size.
			if (this.context == null) {
				return;
			}
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			conentView = inflater.inflate(R.layout.address_search_window, null);

		}
		setContentView(conentView);

		// The fragment exists only after a layout holding its tag has been inflated above, so this
		// lookup depends on that order.
		serviceAddressListFragment = (ServiceAddressListFragment) context
				.getSupportFragmentManager().findFragmentById(
						R.id.search_address_fragment);

		serviceAddressListFragment
				.setOnSelected(new ServiceAddressListFragment.OnSelectedListener() {

					@Override
					public void OnSelected(StoreInfo storeInfo) {
						// A selection is passed on only when the host is a MapSearchActivity; for
						// any other host it is ignored.
						if (context != null
								&& context instanceof MapSearchActivity) {
							((MapSearchActivity) context)
									.postAddressEvent(storeInfo);
						}
					}
				});
		setConfig(context);

		

	}

	public void close() {
		this.dismiss();
	}

	private void setConfig(Activity context) {
		// The popup takes the full screen width and height as reported by DeviceUtils.
		h = DeviceUtils.getScreenHeight(context);
		w = DeviceUtils.getScreenWidth(context);
		this.setWidth(w);
		this.setHeight(h);
		this.update();

		ColorDrawable dw = new ColorDrawable(0);
		this.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.store_area_text));
		this.setAnimationStyle(R.style.AnimationPreview);

	}

	public void showPopupWindow(View parent, List<StoreInfo> data) {
		
		// The data is handed to the fragment on every call, so an open popup also refreshes its
		// list.
		serviceAddressListFragment.setStoreData(data);

		if (!this.isShowing()) {
			// A finishing activity can no longer host a new window, so the popup is not shown
			// then.
			if (!context.isFinishing()) {
				// The y offset is the anchor's own top within its parent, so the popup drops that
				// many pixels below the anchor's bottom edge.
				this.showAsDropDown(parent, 0,
						parent.getTop());

			}
		}
	}

}
