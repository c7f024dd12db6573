/*
 * Push helpers: reads the stored push client id from GlobalConfigHelper, and queries
 * ActivityManager to tell whether this app's process is in the foreground and whether a given
 * Activity class is in a running task.
 */
package com.belmera.usedcar.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.velvimex.android.base.modules.config.GlobalConfigHelper;

import java.util.List;

/**
 * 类介绍：推送相关：推送的clientid、应用是否在后台、主页面是否已打开
 */
public class PushUtils {

    /**
     * CYPMsgReceiver收到推送服务的clientid时保存，尚未收到时为null
     */
    public static String getPushClientID(Context context) {
        return GlobalConfigHelper.getInstance().getPushcid();
    }

    /**
     * 本应用的进程不在前台时为true
     */
    public static boolean isApplicationBroughtToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Matches the process named after the package; with a null list or no match the
                // method returns true and treats the app as being in the background.
                if (context.getPackageName().equals(process.processName)) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return true;
    }

    /**
     * 本应用的任务里是否有该页面（在栈底或栈顶）
     */
    public static boolean isExsitMianActivity(Context context, Class<?> cls) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at up to 10 tasks and matches by full class name, at either the bottom or the top
        // of a task.
        for (ActivityManager.RunningTaskInfo task : am.getRunningTasks(10)) {
            if ((task.baseActivity != null && cls.getName().equals(task.baseActivity.getClassName()))
                    || (task.topActivity != null && cls.getName().equals(task.topActivity.getClassName()))) {
                return true;
            }
        }
        return false;
    }
}
