/*
 * Event carrying a Report as the vehicle assessment parameters. getData returns the Report last
 * passed to setData, or null before any call.
 */
package com.belmera.usedcar.fragment.report;

import com.velvimex.android.base.event.IBaseEvent;
import com.belmera.usedcar.bean.Report;

/*
* 车辆评估参数
 */
public class AssParamsEvent implements IBaseEvent<Report> {

    private Report report;

    @Override
    public Report getData() {
        return report;
    }

    @Override
    public void setData(Report data) {
        report = data;
    }
}
