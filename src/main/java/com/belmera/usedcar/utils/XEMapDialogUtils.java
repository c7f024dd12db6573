/*
 * Shows an XEMapDialog for a destination given as latitude and longitude strings plus an address,
 * then attaches the caller's listener; a null activity shows nothing.
 */
package com.belmera.usedcar.utils;

import android.app.Activity;

import com.belmera.usedcar.common.widget.XEMapOnDialogClickListener;
import com.belmera.usedcar.ui.common.XEMapDialog;

public class XEMapDialogUtils {

	public static void showDialog(Activity activity, String destlat, String destlon, String addrs, final XEMapOnDialogClickListener listener) {

		if (activity != null) {
			final XEMapDialog dialog = new XEMapDialog(activity, destlat, destlon, addrs);
			dialog.show();
			dialog.setOnClickListener(listener);
		}
	}
}
