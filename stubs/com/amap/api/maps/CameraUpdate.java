/*
 * Stand-in for AMap's com.amap.api.maps.CameraUpdate (AMap maps stand-in): a camera move.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
