/*
 * Counts how many of the app's activities are between onStart and onStop. Once registered as the
 * application's lifecycle callbacks, a count above zero means one of its screens is visible.
 */
package cn.weldarex.busmanager.receiverandservice;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells whether one of the app's screens is on show, by counting the started activities.
 */
public class ForegroundUtil implements Application.ActivityLifecycleCallbacks {
    /**
     * One shared instance, so the registered callbacks and every caller of isForeground see the
     * same counter.
     */
    private static final ForegroundUtil INSTANCE = new ForegroundUtil();
    /**
     * Activities started and not yet stopped. Only onActivityStarted and onActivityStopped change
     * it.
     */
    private int started;

    public static ForegroundUtil getInstance() {
        return INSTANCE;
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count at zero or above when a stop arrives without a counted start,
        // as when registration happens after an activity has already started.
        if (started > 0) {
            started--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
