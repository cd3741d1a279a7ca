/*
 * Defines the two sides of the startup screen: the presenter checks the version and downloads the
 * update, and the view receives the version result and the download's progress and outcome.
 */
package cn.weldarex.busmanager.ui.splash;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.VersionBean;
import cn.weldarex.busmanager.util.DownloadUtil;

import java.io.File;

public interface SplashContract {

    interface View extends IView {
        void hasUpVersion(VersionBean bean);

        void hasNoVersion();

        void downloadError();

        /**
         * Receives the value passed to DownloadListener.onProgress, unchanged.
         */
        void downloadProcess(int currentProcess);

        void downloadSuccess(DownloadUtil downloadUtil, File file);
    }

    interface Presenter extends IPresenter {
        void checkVersion(Context context);

        void beginDownload(Context context, String apkUrl);
    }
}
