/*
 * Stand-in for AMap's com.amap.api.maps.model.animation.Animation (AMap maps stand-in).
 */
package com.amap.api.maps.model.animation;

public abstract class Animation {
    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
