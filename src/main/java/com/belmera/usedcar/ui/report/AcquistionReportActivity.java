/*
 * Shows a report screen with the base activity's action bar turned on, and listens on the default
 * EventBus for a ReportFinishEvent. When that event carries true, the screen closes and the index
 * screen switches to its "user_intent" tab.
 */
package com.belmera.usedcar.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.ReportFinishEvent;
import com.belmera.usedcar.ui.IndexActivity;
import com.ypy.eventbus.EventBus;

public class AcquistionReportActivity extends AbsBaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_acquistion;
    }

    @Override
    protected void init() {
        // Registering here lets the bus deliver ReportFinishEvent posts to onEvent for as long as
        // this instance stays registered.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onActionBarRight(View view) {
        ToastHelper.getInstance().showToast("右侧搜索按钮");
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return "评估车价";
    }

    public static void startReportActivity(Activity activity)
    {
        Intent intent = new Intent(activity,AcquistionReportActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Acts only when the event holds Boolean true. A null event, null data or false leaves the
     * screen open. finish is called before changeTab, so this activity is already finishing when
     * it asks for the tab switch.
     */
    public void onEvent(ReportFinishEvent event){

        L.d("onEvent:ReportFinishEvent ct=="+System.currentTimeMillis());
        if (event!=null&&event.getData()!=null && event.getData()){
            finish();
            IndexActivity.changeTab("user_intent",this);
        }


    }


}
