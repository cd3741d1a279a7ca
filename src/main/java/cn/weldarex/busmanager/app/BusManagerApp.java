package cn.weldarex.busmanager.app;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.receiverandservice.ForegroundUtil;

import com.lzy.okgo.OkGo;

/**
 * The application: keeps the app context and the push registration id, and sets up the HTTP
 * client and the push service.
 */
public class BusManagerApp extends Application {
    private static Context context;
    private static String registerId;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        OkGo.getInstance().init(this).setTimeout(HttpApi.TIME_OUT_SECONDS);
        JPushInterface.init(this);
        registerActivityLifecycleCallbacks(ForegroundUtil.getInstance());
    }

    public static Context getContext() {
        return context;
    }

    public static String getRegisterId() {
        return registerId;
    }

    public static void setRegisterId(String id) {
        registerId = id;
    }
}
