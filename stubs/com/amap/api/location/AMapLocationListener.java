/*
 * Stand-in for AMap's com.amap.api.location.AMapLocationListener (AMap location needs a device;
 * see AMapLocationClient).
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
