/*
 * Builds an update prompt from its arguments, showing the version name, the notes, an optional
 * cancel button and a download button, and hands the clicks to an OnUpdateListener. The caller
 * then feeds the download percent through setProgress. Only the arguments survive a recreation of
 * the fragment; the listener does not, and the null checks allow for that.
 */
package cn.weldarex.busmanager.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.weldarex.busmanager.R;

/**
 * Offers a new app version: its name and notes, 取消 (only when the update is optional) and
 * 立即更新, which then shows the download progress.
 */
public class VersionUpdateDialog extends DialogFragment {
    private static final String KEY_NAME = "versionName";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_CANCELABLE = "cancelable";

    private OnUpdateListener listener;
    private ProgressBar progressBar;

    public interface OnUpdateListener {
        void onCancelClicked();

        void onDownloadClicked();
    }

    public static VersionUpdateDialog newInstance(String versionName, String description, boolean cancelable) {
        VersionUpdateDialog dialog = new VersionUpdateDialog();
        Bundle args = new Bundle();
        args.putString(KEY_NAME, versionName);
        args.putString(KEY_DESCRIPTION, description);
        args.putBoolean(KEY_CANCELABLE, cancelable);
        // The values go in the arguments Bundle so the fragment manager restores them when it
        // recreates the dialog.
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        boolean cancelable = args.getBoolean(KEY_CANCELABLE);
        // With false, the back key and taps outside do not close the dialog, so a forced update
        // leaves only the download button.
        setCancelable(cancelable);
        View view = inflater.inflate(R.layout.dialog_version_update, container, false);
        ((TextView) view.findViewById(R.id.tv_version_name)).setText("发现新版本 " + args.getString(KEY_NAME));
        ((TextView) view.findViewById(R.id.tv_version_description)).setText(args.getString(KEY_DESCRIPTION));
        progressBar = view.findViewById(R.id.pb_version_download);
        View cancel = view.findViewById(R.id.btn_version_cancel);
        cancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancelClicked();
            }
        });
        view.findViewById(R.id.btn_version_download).setOnClickListener(v -> {
            // Disables both buttons so a second tap cannot start another download and the dialog
            // cannot be cancelled midway; the dialog stays open to show progress.
            v.setEnabled(false);
            cancel.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onDownloadClicked();
            }
        });
        return view;
    }

    public void setProgress(int progress) {
        // progressBar is null until onCreateView has run, so earlier calls are ignored.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
