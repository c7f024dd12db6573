/*
 * Builds and shows the app's XEDialog variants from an Activity, and every public method does
 * nothing when the activity is null. Most methods differ only in which of title, content and the
 * two button labels they pass, with null given where a variant has no title, content or cancel
 * label. Each one shows the dialog before attaching the listener. The phone helpers share a
 * private method whose confirm handler records a click statistic and starts a call to the number
 * shown.
 */
package com.belmera.usedcar.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;
import com.belmera.usedcar.ui.common.XEDialog;
import com.belmera.usedcar.ui.common.XESellCarInfoDialog;

public class XEDialogUtils {

	/**
	 * 显示默认的对话框
	 * 
	 * @param activity
	 * @param title
	 * @param content
	 * @param listener
	 */
	public static void showDialogDefault(final Activity activity, String title, String content, final XEOnDialogClickListener listener) {
		if (activity != null) {
			// The Default variants pass fixed labels for the confirm and cancel buttons instead of
			// taking them from the caller.
			final XEDialog dialog = new XEDialog(activity, title, content, "确定", "取消");
			dialog.show();
			dialog.setOnClickListener(listener);
		}

	}

	/**
	 * 显示对话框
	 * 
	 * @param activity
	 * @param title
	 * @param content
	 * @param okName
	 * @param cancelName
	 * @param listener
	 */
	public static void showDialog(Activity activity, String title, String content, String okName, String cancelName, final XEOnDialogClickListener listener) {
		// Same as showDialogDefault, except that the caller names both buttons.
		if (activity != null) {
			final XEDialog dialog = new XEDialog(activity, title, content, okName, cancelName);
			dialog.show();
			dialog.setOnClickListener(listener);
		}

	}

	/**
	 * 显示仅含标题的对话框
	 * 
	 * @param activity
	 * @param title
	 * @param listener
	 */

	public static void showDialogOnlyTitleDefault(Activity activity, String title, final XEOnDialogClickListener listener) {
		if (activity != null) {
			final XEDialog dialog = new XEDialog(activity, title, null, "确定", "取消");
			dialog.show();
			dialog.setOnClickListener(listener);
		}

	}

	/**
	 * 显示仅含标题的对话框
	 * 
	 * @param activity
	 * @param title
	 * @param ok
	 * @param cancel
	 * @param listener
	 */
	public static void showDialogOnlyTitle(Activity activity, String title, String ok, String cancel, final XEOnDialogClickListener listener) {
		if (activity != null) {
			final XEDialog dialog = new XEDialog(activity, title, null, ok, cancel);
			dialog.show();
			dialog.setOnClickListener(listener);
		}

	}

	/**
	 * 显示仅含内容的对话框-默认
	 * 
	 * @param activity
	 * @param content
	 * @param listener
	 */

	public static void showDialogOnlyDesDefault(Activity activity, String content, final XEOnDialogClickListener listener) {
		if (activity != null) {
			final XEDialog dialog = new XEDialog(activity, null, content, "确定", "取消");
			dialog.show();
			dialog.setOnClickListener(listener);
		}

	}

	/**
	 * 显示仅含内容的对话框
	 * 
	 * @param activity
	 * @param content
	 * @param ok1
	 * @param cancel1
	 * @param listener
	 */
	public static void showDialogOnlyDes(Activity activity, String content, String ok1, String cancel1, final XEOnDialogClickListener listener) {
		if (activity != null) {
			final XEDialog dialog = new XEDialog(activity, null, content, ok1, cancel1);
			dialog.show();
			dialog.setOnClickListener(listener);
		}

	}

	/**
	 * 是否更新Dialog
	 * 
	 * @param activity
	 * @param isForceUpdate
	 * @param title
	 * @param withWhatsNew
	 * @param ok2
	 * @param cancel2
	 * @param listener
	 */
	public static void showDialogUpdate(Activity activity, boolean isForceUpdate, String title, String withWhatsNew, String ok2, String cancel2,
			final XEOnDialogClickListener listener) {
		if (activity != null) {
			// A forced update is marked not cancelable and gets no cancel label, which leaves the
			// confirm button as its only given choice; otherwise both given labels are used.
			if (isForceUpdate) {
				final XEDialog dialog = new XEDialog(activity, title, withWhatsNew, ok2, null);
				dialog.setCancelable(false);
				dialog.show();
				dialog.setOnClickListener(listener);
			} else {
				final XEDialog dialog = new XEDialog(activity, title, withWhatsNew, ok2, cancel2);
				dialog.show();
				dialog.setOnClickListener(listener);
			}
		}

	}

	/**
	 * 显示拨打客服中心的对话框
	 * 
	 * @param activity
	 */
	public static void showDialogCallServiceNumber(Activity activity) {

		if (activity != null) {
			// Fixed title and fixed service number, which goes through the same confirm-then-call
			// path.
			XEDialogUtils.showDialogForTel(activity, "您是否要拨打客服电话？", "400-0000-000");
		}
	}

	/**
	 * 显示检测专家号码的对话框
	 * 
	 * @param activity
	 */
	public static void showDialogCallTesterNumber(Activity activity, String telp) {

		if (activity != null) {
			XEDialogUtils.showDialogForTel(activity, "是否要拨打检测专家电话？", telp);
		}
	}

	/**
	 * 显示手机号码的对话框
	 * 
	 * @param activity
	 */
	public static void showDialogCallNumber(Activity activity, String tel) {

		if (activity != null) {
			XEDialogUtils.showDialogForTel(activity, "是否要拨打电话？", tel);
		}
	}

	/**
	 * 显示拨打电话的对话框，确定后直接拨号
	 * 
	 * @param activity
	 */
	private static void showDialogForTel(final Activity activity, String title, final String phone) {
		if (activity != null) {

			// The number is passed as the dialog content, so the user sees the exact number that
			// will be dialled.
			final XEDialog dialog = new XEDialog(activity, title, phone, "确定", "取消");
			dialog.show();
			dialog.setOnClickListener(new XEOnDialogClickListener() {

				// Confirm dismisses first, logs the click under ONCLICK_PHONE, then fires
				// ACTION_CALL on a tel: URI. That intent dials straight away rather than opening
				// the dialer, and it needs the CALL_PHONE permission; without it Android throws a
				// SecurityException.
				@Override
				public void onConfirmOk(XEDialog dialog) {
					dialog.dismiss();
					StatisticsUtil.onClick(activity, "ONCLICK_PHONE");
					String mUri = "tel:" + phone;
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(mUri));
					activity.startActivity(intent);
				}

				@Override
				public void onConfirmCancel(XEDialog dialog) {
					dialog.dismiss();
				}
			});

		}
	}

	/**
	 * Passes every booking field to XESellCarInfoDialog by position, so the argument order here
	 * must match that constructor.
	 */
	public static void showSellCarInfoDialog(Activity activity, String bookType, String title, String subType, String subSore, String subTime, String carName,
			String carCity, String carMile, String onTime, String serviceAddress, String confirm, XESellCarInfoDialog.XESellCarOnDialogClickListener listener) {
		if (activity != null) {

			XESellCarInfoDialog dialog = new XESellCarInfoDialog(activity, bookType, title, subType, subSore, subTime, carName, carCity, carMile, onTime, serviceAddress, confirm);
			dialog.show();
			dialog.setOnClickListener(listener);
		}
	}

}
