/*
 * Stand-in for the location SDK's listener (com.baidu.location), which no registry serves.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
