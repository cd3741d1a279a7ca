/*
 * Small helpers built on SPUtils preferences and the application context from BusManagerApp, plus
 * asset reading, dialing and the choice of a download directory. Login state is written as a flag
 * and a token. Typed getters read values back by casting what SPUtils returns, so each key must be
 * read with the type it was stored with. clearLoginData removes more keys than saveLoginData
 * writes, including the user id, user type keys and location time.
 */
package cn.weldarex.busmanager.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import cn.weldarex.busmanager.app.BusManagerApp;
import cn.weldarex.busmanager.bean.LoginBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CommonUtils {

    public static String getAssetsFile(Context context, String fileName) {
        // Stays an empty string when opening or reading the asset throws an IOException.
        String result = "";
        try {
            //获得assets资源管理器
            AssetManager assetManager = context.getAssets();
            //使用IO流读取文件内容
            try (InputStream in = assetManager.open(fileName)) {
                // The buffer is sized from available() and filled by a single read, then decoded
                // as UTF-8.
                int length = in.available();
                byte[] buffer = new byte[length];
                in.read(buffer);
                result = new String(buffer, "utf8");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void saveLoginData(LoginBean bean) {
        //保存数据
        SPUtils.put(BusManagerApp.getContext(), "system_user_login_is_login", true);
        SPUtils.put(BusManagerApp.getContext(), "system_user_login_token", bean.getToken());
    }

    public static Integer getInt(String key) {
        // Defaults to 0 when the key is absent. A value stored under another type makes the cast
        // throw ClassCastException.
        return (Integer) SPUtils.get(BusManagerApp.getContext(), key, 0);
    }

    public static Boolean getBoolean(String key, Boolean defaultValue) {
        return (Boolean) SPUtils.get(BusManagerApp.getContext(), key, defaultValue);
    }

    public static String getSpUtilValue(String name) {
        // Passes an empty string as the default, which is why callers such as the password screen
        // get an empty string rather than null for a missing id.
        return (String) SPUtils.get(BusManagerApp.getContext(), name, "");
    }

    public static Long getLocationTime() {
        // setLocationTime stores a long, so the cast to Long matches; the default is 0L.
        return (Long) SPUtils.get(BusManagerApp.getContext(), "system_up_location_time", 0L);
    }

    public static void setLocationTime(long time) {
        SPUtils.put(BusManagerApp.getContext(), "system_up_location_time", time);
    }

    /**
     * 清除登陆信息
     */
    public static void clearLoginData() {
        // After this, getLocationTime falls back to 0 and getSpUtilValue returns its empty default
        // for the user id.
        SPUtils.remove(BusManagerApp.getContext(), "system_user_login_is_login");
        SPUtils.remove(BusManagerApp.getContext(), "system_user_login_token");
        SPUtils.remove(BusManagerApp.getContext(), "system_user_login_id");
        SPUtils.remove(BusManagerApp.getContext(), "system_up_location_time");
        SPUtils.remove(BusManagerApp.getContext(), "system_user_login_type");
        SPUtils.remove(BusManagerApp.getContext(), "system_user_login_type_name");
    }

    /**
     * 点击 拨打电话
     *
     * @param mContext    上下文
     * @param phoneNumber 电话号码
     */
    public static void callPhone(Context mContext, String phoneNumber) {
        // A null or empty number returns without starting anything.
        if (TextUtils.isEmpty(phoneNumber))
            return;
        // ACTION_DIAL only opens the dialer with the number filled in; the user must still press
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    /**
     * 获取下载地址
     */
    public static File getDownloadPath() {
        // From API level R on, the app's private files directory is used; before that, the root of
        // external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return BusManagerApp.getContext().getFilesDir();
        } else {
            return Environment.getExternalStorageDirectory();
        }
    }
}
