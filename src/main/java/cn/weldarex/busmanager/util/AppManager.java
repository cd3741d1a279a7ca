/*
 * Keeps one list of open activities, which screens add themselves to and remove themselves from,
 * and closes them together through finishAllActivity. It also finds the name of the running
 * process.
 */
package cn.weldarex.busmanager.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so the app can close them all (logout, expired login, exit).
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy so that removeActivity may run during the loop without a
        // ConcurrentModificationException; activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Drops every reference, including ones whose finish was already under way.
        activities.clear();
    }

    public void exitApp() {
        finishAllActivity();
    }

    public String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Reached when the process list is null or has no entry for this pid; the app's default
        // process name is returned instead.
        return context.getApplicationInfo().processName;
    }
}
