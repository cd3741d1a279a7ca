/*
 * Stand-in for AMap's com.amap.api.maps.model.Marker (AMap maps stand-in): a marker on the map.
 * startAnimation moves it to a TranslateAnimation's target; onChange redraws the map.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {
    private final Runnable onChange;
    private LatLng position;
    private float rotateAngle;
    private Animation animation;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.getPosition();
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        onChange.run();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        if (animation instanceof TranslateAnimation) {
            position = ((TranslateAnimation) animation).getTarget();
            onChange.run();
            return true;
        }
        return false;
    }
}
