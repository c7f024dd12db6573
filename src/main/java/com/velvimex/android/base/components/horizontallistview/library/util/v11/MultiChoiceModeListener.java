package com.velvimex.android.base.components.horizontallistview.library.util.v11;

import android.annotation.TargetApi;
import android.view.ActionMode;

/**
 * 多个选项
 */
@TargetApi(11)
public interface MultiChoiceModeListener extends ActionMode.Callback 
{  
	/**
	 * 选项改变之后
	 * @param mode
	 * @param position
	 * @param id
	 * @param checked
	 */
	public void onItemCheckedStateChanged(ActionMode mode,
			int position, long id, boolean checked);
	
}
