/*
 * Dialog offering up to three map choices and a cancel button. It is built like XEDialog: onCreate
 * inflates xiaoyi_dialog_map without a title bar, shows each option only when its name is
 * non-empty, and sets the width to 80% of the screen. setOnClickListener routes all four views
 * through one handler, which calls onSelectMapOne, onSelectMapTwo, onSelectMapThree or
 * onConfirmCancel with this dialog. It must be called after onCreate, since the views are looked
 * up there.
 */
package com.belmera.usedcar.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belmera.usedcar.R;
import com.belmera.usedcar.common.widget.XEMapOnDialogClickListener;

/**
 * 
 * @explain 地图选择Dialog
 *
 */
public class XEMapDialog extends Dialog {
	
	// 上下文
	private Context context;
	
	// 地图选项及取消按钮
	private TextView tvMap1, tvMap2, tvMap3, tvCancel;
	
	// 地图名称
	private String mMapOne, mMapTwo, mMapThree;
	
	// 点击事件
	private XEMapOnDialogClickListener listener;
	/**
	 * Created by setOnClickListener and shared by all four views.
	 */
	private DialogClickListener clickListener;
	
	public XEMapDialog(Context context, String mapOne, String mapTwo, String mapThree){
		super(context, R.style.XEDialog);
		this.context = context;
		this.mMapOne = mapOne;
		this.mMapTwo = mapTwo;
		this.mMapThree = mapThree;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createView();
	}

	private void createView(){
		View contentView = LayoutInflater.from(context).inflate(R.layout.xiaoyi_dialog_map, null);
	    // Requested before setContentView, since Android rejects window features once content is
	    // set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(contentView);
	    initView(contentView);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕分辨率
		// Example: a 720 px wide screen gives a 576 px dialog.
		lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕0.8
		dialogWindow.setAttributes(lp);
	}
	
    /**
     * 初始化布局
     */
    private void initView(View parent){
    	
    	tvMap1 = (TextView) parent.findViewById(R.id.xiaoyi_map_select1);
    	tvMap2 = (TextView) parent.findViewById(R.id.xiaoyi_map_select2);
    	tvMap3 = (TextView) parent.findViewById(R.id.xiaoyi_map_select3);
    	tvCancel = (TextView) parent.findViewById(R.id.xiaoyi_cance_map);
    	
    	// Null and empty names alike leave an option as the layout declares it; the cancel view's
    	// visibility is never changed here.
    	if (mMapOne != null && !mMapOne.equals("")) {
    		tvMap1.setVisibility(View.VISIBLE);
    		tvMap1.setText(mMapOne);
    	}
    	if (mMapTwo != null && !mMapTwo.equals("")) {
    		tvMap2.setVisibility(View.VISIBLE);
    		tvMap2.setText(mMapTwo);
    	}
    	if (mMapThree != null && !mMapThree.equals("")) {
    		tvMap3.setVisibility(View.VISIBLE);
    		tvMap3.setText(mMapThree);
    	}
    }
    
    
    
    
    /**
     * Reads the views found in initView, so it fails before onCreate. A second call replaces both
     * the listener and the handler.
     */
    public void setOnClickListener(XEMapOnDialogClickListener listener){
    	this.listener = listener;
    	clickListener = new DialogClickListener();
    	
    	tvMap1.setOnClickListener(clickListener);
    	tvMap2.setOnClickListener(clickListener);
    	tvMap3.setOnClickListener(clickListener);
    	tvCancel.setOnClickListener(clickListener);
    }
    
    
    private class DialogClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Maps each view id to its own callback and passes this dialog.
			switch(v.getId()){
			case R.id.xiaoyi_map_select1:
				listener.onSelectMapOne(XEMapDialog.this);
				break;
			case R.id.xiaoyi_map_select2:
				listener.onSelectMapTwo(XEMapDialog.this);
				break;
			case R.id.xiaoyi_map_select3:
				listener.onSelectMapThree(XEMapDialog.this);
				break;
			case R.id.xiaoyi_cance_map:
				listener.onConfirmCancel(XEMapDialog.this);
				break;
			}
		}
    }
}
