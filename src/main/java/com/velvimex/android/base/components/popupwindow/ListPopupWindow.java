/*
 * Shows TypeItem entries in a focusable drop-down PopupWindow below an anchor and remembers the
 * last clicked row. The constructor inflates the layout and wires touch, back-key and click
 * handling once; callers fill mItems and toggle the window with foldPopupWindow. A click stores
 * its position in mLastSelectedId, scrolls the list there, dismisses the window and notifies the
 * listener with the view, row id and entry. Every fold, whether it opens or closes the window,
 * ends by scrolling the list to that stored row.
 */
package com.velvimex.android.base.components.popupwindow;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;

import java.util.ArrayList;

public class ListPopupWindow {
	private static final String TAG = ListPopupWindow.class.getSimpleName();
	/**
	 * Click positions index straight into this list, so the adapter must show these entries in
	 * this order for clicks to map correctly.
	 */
	private ArrayList<TypeItem> mItems;
	private View mMenul;
	private Context mContext;
	private ListView mListview;
	private PopupWindow mPopupWindow = null;
	private ISpinnerWindowClickListener mSpinnerWindowClickListener;
	private ListPopupAdapter mAdapter;
	/**
	 * This is the row position of the last click; it reaches the adapter only when the adapter is
	 * first created, while foldPopupWindow uses it on every call for scrolling.
	 */
	private int mLastSelectedId = 0;

	public ListPopupWindow(Context cx, int itemnums) {

		this.mContext = cx;
		initialControl(itemnums);
	}

	public interface ISpinnerWindowClickListener {
		public void onSpinnerItemClicked(View view, long id, TypeItem item);
	}

	public final void setOnPopupMenuClickListener(
			ISpinnerWindowClickListener clickListener) {
		this.mSpinnerWindowClickListener = clickListener;
	}

	private void initialControl(int itemnums) {
		// The constructor is the only caller and the field starts null, so this runs once per
		// instance.
		if (mPopupWindow == null) {
			mItems = new ArrayList<TypeItem>();
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mMenul = inflater.inflate(R.layout.menu_pop, null);
			// 创建PopupWindow对象，其中：
			// 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
			// 第三个参数是PopupWindow的高度，第四个参数指定PopupWindow能否获得焦点
			mPopupWindow = new PopupWindow(mMenul,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, true);

			// Outside touches may dismiss the window; the focusable flag from the constructor lets
			// it receive the back key.
			mPopupWindow.setOutsideTouchable(true);
			mMenul.setFocusableInTouchMode(true);
			// Every touch that reaches the content root closes the window and is consumed.
			mMenul.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					/**
					 * 点击PopupWindow以外使其消失
					 */
					closePopupWindow();
					return true;
				}
			});
			// Back closes the window only while it is showing; returning false leaves the event
			// unconsumed.
			mMenul.setOnKeyListener(new View.OnKeyListener() {

				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {

					/** 如果是返回键且菜单正在显示,关闭该菜单 */
					if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
						closePopupWindow();
					}
					return false;
				}
			});
			View view = mMenul.findViewById(R.id.type_listview);
			if (view != null) {
				mListview = (ListView) view;
				mListview
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
								L.i("onItemClick==" + "arg1.getId()=="
										+ arg1.getId() + "==arg2==" + arg2
										+ "==arg3==" + arg3);
								 // The position is saved before dismissing, so the next
								 // foldPopupWindow scrolls back to this row.
								 setLastSelectedId(arg2);
								 mListview.setSelection(arg2);
								closePopupWindow();

								if (mSpinnerWindowClickListener != null) {
									// arg3 is the adapter's row id; arg2 is the row position and
									// selects the entry from mItems.
									mSpinnerWindowClickListener
											.onSpinnerItemClicked(
													arg1,
													arg3,
													(TypeItem) mItems
															.get(arg2));
								}
							}

						});
			}

			mListview.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * @method 描述：添加菜单项
	 * @param typetext
	 * @param typeid
	 * @param key
	 *            void
	 */
	public void addType(String typetext, int typeid, int key) {
		// typeid is stored as resourceId and key as typeId.
		TypeItem typeItem = new TypeItem(typetext, typeid, key);
		mItems.add(typeItem);
	}

	public void addType(String typetext, int typeid, int key, String desc) {
		TypeItem typeItem = new TypeItem(typetext, typeid, key, desc);
		mItems.add(typeItem);
	}

	public void addType(String typetext, int key, String desc) {
		// key is stored as resourceId and typeId stays 0.
		TypeItem typeItem = new TypeItem(typetext, key, desc);
		mItems.add(typeItem);
	}

	public void addType(String typetext) {
		TypeItem typeItem = new TypeItem(typetext, 0, 0);
		mItems.add(typeItem);
	}

	public void addType(String typetext, int key) {
		// resourceId is 0 and key becomes typeId.
		TypeItem typeItem = new TypeItem(typetext, 0, key);
		mItems.add(typeItem);
	}

	/**
	 * @method 描述：更改指定的项
	 * @param typetext
	 * @param typeid
	 * @param key
	 *            void
	 */
	public void changeType(String typetext, int typeid, int key) {
		// key is both the item's typeId and the replaced index; changeType("B", 0, 1) replaces the
		// second entry. An out-of-range key makes ArrayList.set throw IndexOutOfBoundsException.
		TypeItem typeItem = new TypeItem(typetext, typeid, key);
		mItems.set(key, typeItem);
	}

	/**
	 * @method 描述：收放菜单项
	 * @param mAnchor
	 *            void
	 */
	public void foldPopupWindow(View mAnchor) {
		if (mAnchor != null) {
			if (mPopupWindow != null && !mPopupWindow.isShowing()) {
				/** 如果菜单还没有显示则显示该菜单 */
				if (mAdapter == null) {
				    
					// On first creation the adapter receives the stored selection; later opens
					// pass only the updated list.
					mAdapter = new ListPopupAdapter(mContext, mItems,
							 mLastSelectedId);
					mListview.setAdapter(mAdapter);
				} else {
				    
					mAdapter.updateItems(mItems);
					mListview.setAdapter(mAdapter);
				}
				// 需要先测量PopWindow的高度
				int w = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				int h = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				mPopupWindow.getContentView().measure(w, h);
				int popHeig = mPopupWindow.getContentView().getMeasuredHeight();
				int popWid = mPopupWindow.getContentView().getMeasuredWidth();

				int[] location = new int[2];
				mAnchor.getLocationOnScreen(location);

				// Places the window's top-left corner at the anchor's bottom-left.
				mPopupWindow.showAsDropDown(mAnchor);
			} else if (mPopupWindow.isShowing()) {
				/**
				 * 否则关闭该菜单
				 */
				closePopupWindow();
			}
			
			// This runs after both opening and closing; before any click the value is 0, so the
			// list scrolls to the first row.
			mListview.setSelection(getLastSelected());
		}
	}

	public void setFocusAble() {
		mPopupWindow.setFocusable(true);
	}

	public boolean isShowing() {
		return mPopupWindow == null ? false : mPopupWindow.isShowing();

	}

	public void closePopupWindow() {
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}

	public final int getLastSelected() {
		return mLastSelectedId;
	}

	/**
	 * Callers can preselect a row before the next fold; the value is not range-checked here.
	 */
	public
	void setLastSelectedId(int mLastSelectedId) {
		this.mLastSelectedId = mLastSelectedId;
	}

}
