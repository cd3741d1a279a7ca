/*
 * Runs the startup gate. On launch it clears saved login data if the app was upgraded, then walks
 * a fixed chain of checks: GPS enabled, then runtime storage, location and camera permissions,
 * then on Android 8 and later the install-unknown-apps permission, then a server version check
 * through SplashPresenter. Each settings detour comes back through onActivityResult, which
 * restarts the matching step. The presenter's answer lands in hasUpVersion or hasNoVersion, and a
 * download started from the update dialog reports back through the download callbacks.
 */
package cn.weldarex.busmanager.ui.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.VersionBean;
import cn.weldarex.busmanager.ui.login.LoginActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.AppManager;
import cn.weldarex.busmanager.util.AppVersionUtils;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.DownloadUtil;
import cn.weldarex.busmanager.util.SPUtils;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.VersionUpdateDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.List;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    /**
     * These request codes decide which step onActivityResult re-runs.
     */
    private static final int REQUEST_CODE_FROM_SETTING = 1001;
    private static final int REQUEST_REQUEST_INSTALL_PERMISSION = 1002;
    private static final int REQUEST_REQUEST_GPS_PERMISSION = 1003;

    /**
     * Set only in hasUpVersion, and used by the download callbacks, so those rely on the update
     * dialog having been shown first.
     */
    private VersionUpdateDialog mUpdateDialog;

    @Override
    public SplashPresenter getPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hintStatus(SplashActivity.this);
        int appVersion = AppVersionUtils.getAppVersionCode(this);
        // If the installed version code is higher than the stored one, for example 12 against a
        // stored 11, login data is cleared and 12 is stored. A later launch of the same build then
        // skips this.
        if (appVersion > CommonUtils.getInt("system_app_version")) {
            CommonUtils.clearLoginData();
            SPUtils.put(mContext, "system_app_version", appVersion);
        }
        checkPermission();
    }

    /**
     * @Title: checkPermission
     * @Description: 权限
     */
    private void checkPermission() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // The permission step is reached only while GPS is enabled. A result under
        // REQUEST_REQUEST_GPS_PERMISSION calls this method again.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // 启动前先判断
        if (!gps) {
            //未打开
            ActivityUtility.startGPS(this);
        } else {
            //已打开
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA};
            // A grant moves on to the install permission check; a denial ends in one of the two
            // dialogs chosen in requestPermission.
            requestPermission(permissions);
        }
    }

    /**
     * @param permissions 权限列表
     * @Title: requestPermission
     * @Description: 权限分配
     */
    private void requestPermission(String... permissions) {
        AndPermission.with(this).runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(grantedPermissions -> {
                    checkInstallApkPermission();
                })
                .onDenied(deniedPermissions -> {
                    // Permissions marked never-ask-again can only be changed in system settings,
                    // so that case gets a dialog leading there. Otherwise the user is told the app
                    // cannot continue and can only exit.
                    if (AndPermission.hasAlwaysDeniedPermission((Context) mContext, deniedPermissions)) {
                        showSettingDialog(mContext, deniedPermissions);
                    } else {
                        showFinishDialog();
                    }
                })
                .start();
    }

    /**
     * @Title: checkInstallApkPermission
     * @Description: 检查安装未知应用权限权限
     */
    private void checkInstallApkPermission() {
        // canRequestPackageInstalls exists from Android 8 (API 26), so older versions go straight
        // to the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!mContext.getPackageManager().canRequestPackageInstalls()) {
                new MaterialDialog.Builder(mContext)
                        .title("温馨提示")
                        .titleColor(mContext.getResources().getColor(R.color.colorTitle))
                        .content("您还没有安装软件的权限，这样您将不能自动更新")
                        .contentColor(mContext.getResources().getColor(R.color.colorContent))
                        .canceledOnTouchOutside(false)
                        .cancelable(false)
                        .positiveText("给权限")
                        .onPositive((dialog, action) -> {
                            // Opens the unknown-sources settings page for this package. Coming
                            // back with code 1002 runs this method again, so the dialog reappears
                            // until the permission is given or the user cancels, which finishes
                            // the screen.
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                            intent.setData(uri);
                            ((SplashActivity) mContext).startActivityForResult(intent, REQUEST_REQUEST_INSTALL_PERMISSION);
                        })
                        .negativeText("取消")
                        .onNegative((dialog, action) -> finish())
                        .build()
                        .show();
            } else {
                mPresenter.checkVersion(mContext);
            }
        } else {
            mPresenter.checkVersion(mContext);
        }
    }

    /**
     * @param permissions 权限列表
     * @Title: showSettingDialog
     * @Description: 权限设置的弹框
     */
    private void showSettingDialog(Context context, List<String> permissions) {
        String content = "请在设置中给我们以下权限:" + "\n" + TextUtils.join("\n", Permission.transformText(context, permissions));
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content(content)
                .positiveText("去设置")
                .onPositive((dialog, which) -> {
                    // Coming back from the app settings page with code 1001 restarts the whole
                    // chain from the GPS check.
                    AndPermission.with(context).runtime().setting().start(REQUEST_CODE_FROM_SETTING);
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> {
                    AppManager.getInstance().exitApp();
                })
                .build()
                .show();
    }

    private void showFinishDialog() {
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title("温馨提示")
                .content("您已经拒绝了App需要使用的权限,将不能继续使用")
                .positiveText("退出")
                .onPositive((dialog, action) -> AppManager.getInstance().exitApp())
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1001 and 1003 restart from the GPS check, while 1002 repeats only the install
        // permission step.
        if (requestCode == REQUEST_CODE_FROM_SETTING) {
            checkPermission();
        } else if (requestCode == REQUEST_REQUEST_INSTALL_PERMISSION) {
            checkInstallApkPermission();
        } else if (requestCode == REQUEST_REQUEST_GPS_PERMISSION) {
            checkPermission();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void showError(String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public void hasUpVersion(VersionBean bean) {
        // Any dialog already tagged "updateTag" is removed in the same transaction that adds the
        // new one, so a repeated call replaces the dialog rather than stacking a second one.
        FragmentTransaction fg = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("updateTag");
        if (prev != null) {
            fg.remove(prev);
        }
        // The third argument is true unless force equals 1.
        mUpdateDialog = VersionUpdateDialog.newInstance(bean.getAppVersionName(), bean.getUpdateDescription(), bean.getForce() != 1);
        mUpdateDialog.setOnUpdateListener(new VersionUpdateDialog.OnUpdateListener() {
            @Override
            public void onCancelClicked() {
                // Cancelling the update continues startup exactly as if no newer version existed.
                hasNoVersion();
            }

            @Override
            public void onDownloadClicked() {
                mPresenter.beginDownload(mContext, bean.getAppUrl());
            }
        });
        mUpdateDialog.show(fg, "updateTag");
    }

    @Override
    public void hasNoVersion() {
        // The stored login flag, read as false when absent, picks the next screen. finish then
        // removes the splash either way.
        boolean isLogin = CommonUtils.getBoolean("system_user_login_is_login", false);
        Intent intent = new Intent();
        if (isLogin) {
            intent.setClass(this, MainActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void downloadError() {
        // A failed download closes both the update dialog and the splash without moving on to
        // login or main.
        showError("下载失败");
        mUpdateDialog.dismiss();
        finish();
    }

    @Override
    public void downloadProcess(int current) {
        // Progress is posted to the main thread because the dialog's views can only be changed
        // there, whatever thread the listener reports from.
        runOnUiThread(() -> {
            mUpdateDialog.setProgress(current);
        });

    }

    @Override
    public void downloadSuccess(DownloadUtil downloadUtil, File file) {
        runOnUiThread(() -> {
            downloadUtil.install(file);
        });
    }
}
