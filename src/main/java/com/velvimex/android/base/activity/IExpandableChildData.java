package com.velvimex.android.base.activity;

import java.util.List;

/***
 * expandableListView 使用 自定义数据格式结构
 */
public interface IExpandableChildData {

    // 是否打开
    public boolean isOpen();

    // Child 内容
    public List getChild();
}
