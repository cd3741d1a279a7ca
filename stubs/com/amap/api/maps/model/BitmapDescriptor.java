/*
 * Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (AMap maps stand-in): a marker
 * icon. The stand-in map draws markers as dots, so the bitmap is only kept.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
