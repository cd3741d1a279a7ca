package cn.weldarex.busmanager.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time; hideProgress may be called more than once per request.
 */
public class DialogUtils {
    private static ProgressDialog progress;

    public static void showProgress(Context context, String message) {
        hideProgress();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        progress = new ProgressDialog(context);
        progress.setMessage(message);
        progress.setCancelable(false);
        progress.show();
    }

    public static void hideProgress() {
        if (progress != null) {
            if (progress.isShowing()) {
                try {
                    progress.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // the window of a closed activity is already gone
                }
            }
            progress = null;
        }
    }
}
