package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

/**
 * 取消或删除收藏数据接口
 */
public class CarStoreDeleteData extends ResponseData {
}
