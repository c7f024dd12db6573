/*
 * Callback that receives a Baidu BDLocation result through OnRevice.
 */
package com.belmera.usedcar.bean;

import com.baidu.location.BDLocation;

/**
 * 接受定位信息的监听
 */
public interface ILocationListener {
    void OnRevice(BDLocation bdLocation);
}
