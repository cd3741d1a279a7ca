/*
 * Shows short or long toasts with the context from BusManagerApp, so callers need no activity.
 */
package cn.weldarex.busmanager.util;

import android.widget.Toast;

import cn.weldarex.busmanager.app.BusManagerApp;

public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(BusManagerApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(BusManagerApp.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
