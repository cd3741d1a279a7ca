/*
 * Stand-in for AMap's com.amap.api.maps.model.animation.TranslateAnimation (AMap maps
 * stand-in): moves a marker to target.
 */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    public LatLng getTarget() {
        return target;
    }
}
