/*
 * Stand-in for AMap's com.amap.api.location.AMapLocationClient (the real one needs a device and
 * AMap's servers): startLocation answers once, on the main thread, from the setting read at that
 * moment, the JVM system property busmanager.location = "lat,lon[,address]" (for example
 * "30.2722,109.4880,人民路 1 号"). With no setting, or one that is not two numbers, the answer is
 * an error: error code NO_FIX, error text "定位失败", coordinates 0. stopLocation and onDestroy
 * drop an answer not yet delivered.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String SETTING = "busmanager.location";
    private static final int NO_FIX = 6;

    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean stopped;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        stopped = false;
        final AMapLocation location = locate(System.getProperty(SETTING));
        final AMapLocationListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!stopped) {
                    target.onLocationChanged(location);
                }
            });
        }
    }

    public void stopLocation() {
        stopped = true;
    }

    public void onDestroy() {
        stopped = true;
        listener = null;
    }

    private AMapLocation locate(String setting) {
        AMapLocation location = new AMapLocation("lbs");
        String[] parts = setting == null ? new String[0] : setting.split(",", 3);
        try {
            if (parts.length < 2) {
                throw new NumberFormatException("no " + SETTING);
            }
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            if (parts.length == 3 && option.isNeedAddress()) {
                location.setAddress(parts[2].trim());
            }
        } catch (NumberFormatException e) {
            location.setLatitude(0);
            location.setLongitude(0);
            location.setError(NO_FIX, "定位失败");
        }
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
