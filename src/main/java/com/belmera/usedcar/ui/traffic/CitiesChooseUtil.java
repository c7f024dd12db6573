/*
 * A licence plate prefix picker: a dialog that shows the province abbreviations in a grid and
 * reports the tapped one to the listener given at construction, then closes itself. onCreate
 * builds the grid from CityAdapter, which reads the same cities array the click handler indexes,
 * so cell position and returned value always match. show pins the window to the bottom at full
 * display width before delegating to Dialog.show.
 */
package com.belmera.usedcar.ui.traffic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.belmera.usedcar.R;

/**
 * 自定义弹框选择车牌
 */
public class CitiesChooseUtil extends Dialog {

	/**
	 * Used to inflate grid cells and, in show, cast to Activity to read the display width, so the
	 * dialog must be built with an Activity context or show throws ClassCastException.
	 */
	Context mContetx;
	private OnCustomDialogListener customDialogListener;

	private GridView gView;

	/**
	 * Order defines the grid: cell n shows and returns cities[n]; the 31 entries make getCount
	 * return 31.
	 */
	String[] cities = { "京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀", "豫", "川", "渝",
			"辽", "吉", "黑", "皖", "鄂", "湘", "赣", "闽", "陕", "甘", "宁", "蒙", "津", "贵",
			"云", "桂", "琼", "青", "新", "藏" };

	public interface OnCustomDialogListener {
		public void back(String city);
	}

	public CitiesChooseUtil(Context context,
			OnCustomDialogListener customDialogListener) {
		super(context);
		this.mContetx = context;
		this.customDialogListener = customDialogListener;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.chooseplate);
		setCanceledOnTouchOutside(false);
		gView = (GridView) findViewById(R.id.G);
		gView.setAdapter(new CityAdapter());
		gView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position indexes cities directly, e.g. tapping the third cell (position 2)
				// passes "浙"; the listener must be non-null.
				customDialogListener.back(cities[position]);
				dismiss();
			}
		});
	}

	@Override
	public void show() {
		// 设置比例
		Window dialogWindow = this.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);

		WindowManager.LayoutParams windowparams = dialogWindow.getAttributes();

		Rect rect = new Rect();
		View view = dialogWindow.getDecorView();
		view.getWindowVisibleDisplayFrame(rect);
		// Full display width combined with bottom gravity makes the dialog span the screen along
		// its lower edge.
		windowparams.width = ((Activity) mContetx).getWindowManager()
				.getDefaultDisplay().getWidth();
		dialogWindow.setBackgroundDrawableResource(android.R.color.white);
		dialogWindow.setAttributes(windowparams);

		// Window attributes are applied before super.show so the first layout already uses them.
		super.show();

	}

	class CityAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return cities.length;
		}

		@Override
		public Object getItem(int position) {
			return cities[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new cell is inflated on each call, with the editshap background set in code.
			View view = LayoutInflater.from(mContetx).inflate(
					R.layout.platechoose_layout, null);
			TextView tv_City= (TextView) view.findViewById(R.id.city_tv);
			tv_City.setBackgroundResource(R.drawable.editshap);
			tv_City.setText(cities[position]);
			return view;
		}
	}

}
