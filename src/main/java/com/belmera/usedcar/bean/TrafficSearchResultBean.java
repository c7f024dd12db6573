/*
 * Wraps a TrafficResultDataBean as the data payload of a ResponseData; the payload is set through
 * the only constructor or replaced later through setData.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

public class TrafficSearchResultBean extends ResponseData {
    TrafficResultDataBean data;

    public TrafficSearchResultBean(TrafficResultDataBean dataBean) {
        this.data = dataBean;
    }

    public TrafficResultDataBean getData() {
        return data;
    }

    public void setData(TrafficResultDataBean data) {
        this.data = data;
    }

    /**
     * Prints the payload through its own toString, or the text null when data is unset.
     */
    @Override
    public String toString() {
        return "TrafficSearchResultBean{" +
                "data=" + data +
                '}';
    }
}
