/*
 * Does the network work for the splash screen. checkVersion asks the server for the latest release
 * without a token and turns a success or failure into hasUpVersion or hasNoVersion. beginDownload
 * fetches the update file and relays its progress and result to the view.
 */
package cn.weldarex.busmanager.ui.splash;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.VersionBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.util.AppVersionUtils;
import cn.weldarex.busmanager.util.DownloadListener;
import cn.weldarex.busmanager.util.DownloadUtil;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    public SplashPresenter(SplashContract.View view) {
        super(view);
    }

    @Override
    public void checkVersion(Context context) {
        HttpParams params = new HttpParams();
        params.put("platform", 1);

        HttpUtils.getInstance().getNoToken(context, HttpApi.CHECK_VERSION, params, "正在检查更新...", new HttpListener() {
            @Override
            public void onSuccess(String body) {
                VersionBean result = new Gson().fromJson(body, VersionBean.class);
                // Gson yields null for an empty body, which counts as no update.
                if (result == null) {
                    mView.hasNoVersion();
                } else {
                    int currentVersion = AppVersionUtils.getAppVersionCode(context);
                    // Only a strictly higher server version code offers an update: with a current
                    // code of 12, a server value of 13 shows the dialog, while 12 or 11 goes
                    // straight on.
                    if (currentVersion < result.getAppVersion()) {
                        mView.hasUpVersion(result);
                    } else {
                        mView.hasNoVersion();
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                // A failed check does not block startup; it continues as if the app were current.
                mView.hasNoVersion();
            }

            @Override
            public void onTokenFailed() {
                // A token failure goes to the base presenter's logout dialog instead of either
                // view call.
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void beginDownload(Context mContext, String apkUrl) {
        DownloadUtil downloadUtil = new DownloadUtil(mContext);
        // The file is saved under a fixed name and each callback is forwarded to the view. The
        // DownloadUtil instance goes along with the success call so the view can install through
        // it.
        downloadUtil.downloadFile(apkUrl, "BusManager.apk", new DownloadListener() {
            @Override
            public void onProgress(final int progress) {
                mView.downloadProcess(progress);
            }

            @Override
            public void onFinish(final File file) {
                mView.downloadSuccess(downloadUtil, file);
            }

            @Override
            public void onFailure(String error) {
                mView.downloadError();
            }

            @Override
            public void onStart() {

            }
        });
    }
}
