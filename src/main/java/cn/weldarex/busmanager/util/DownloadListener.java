package cn.weldarex.busmanager.util;

import java.io.File;

/**
 * Download progress; called off the main thread.
 */
public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onFinish(File file);

    void onFailure(String error);
}
