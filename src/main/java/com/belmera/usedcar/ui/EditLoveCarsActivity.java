/*
 * Reuses the add-car screen for editing. The start helper puts the car under "LOVE_CAR_EDIT", and
 * only the title and the page-view id differ from the parent.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;

import com.belmera.usedcar.bean.CarSaveObj;

/**
 * 类介绍：编辑爱车，与添加共用 AddLoveCarFragment，带 "LOVE_CAR_EDIT" 时片段进入编辑模式
 */
public class EditLoveCarsActivity extends AddLoveCarsActivity {

    public static void startEditLoveCarsActivity(Activity activity, CarSaveObj carSaveObj) {
        Intent intent = new Intent(activity, EditLoveCarsActivity.class);
        // The fragment receives this extra through the intent the parent's init passes to its
        // newInstance.
        intent.putExtra("LOVE_CAR_EDIT", carSaveObj);
        activity.startActivity(intent);
    }

    @Override
    protected String getActionBarTitle() {
        return "编辑爱车";
    }

    @Override
    protected String getPageViewId() {
        return "PAGEVIEW_EDITLOVECARS";
    }
}
