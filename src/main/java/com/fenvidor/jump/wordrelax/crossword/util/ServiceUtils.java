/*
 * Reports whether a service of the given class is running under this app's package. It scans the
 * ActivityManager's running-service list for a component whose class name matches and whose
 * package equals the fixed package string.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class ServiceUtils {

    /**
     * 判断Service是否在运行状态
     */
    public static boolean isServiceRunning(Context context, Class<?> cls) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // No ActivityManager, or a null or empty service list, both count as not running.
        if (activityManager == null) {
            return false;
        }

        // Integer.MAX_VALUE asks for every entry instead of a capped number.
        List<ActivityManager.RunningServiceInfo> serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);

        if ((serviceInfos == null) || serviceInfos.isEmpty()) {
            return false;
        }

        Process.myPid();
        for (int i = 0; i < serviceInfos.size(); i++) {
            ActivityManager.RunningServiceInfo serviceInfo = serviceInfos.get(i);
            ComponentName serviceName = serviceInfo.service;
            if (serviceName.getClassName().equals(cls.getName())) {
                if ("com.fenvidor.jump.wordrelax.crossword".equals(serviceName.getPackageName())) {
                    return true;
                }
            }
        }

        return false;
    }
}
