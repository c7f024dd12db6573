package com.belmera.usedcar.ui.common;

/**
 * Implemented by views that jump a list to an index-bar keyword.
 */
public interface IIndexBarFilter {
	/**
	 * 快速搜索
	 * @param startOffset Y方向上的Offset
	 * @param height	  Y方向上的高度
	 * @param keyword     要查找的关键字
	 */
	void filterList(float startOffset, int height, String keyword);
}
