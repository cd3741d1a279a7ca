/*
 * Stand-in for AMap's com.amap.api.maps.AMap (the AMap map SDK needs a native renderer): the
 * map's state, a camera and lists of markers and polylines, which MapView draws as dots and lines; map clicks go to the
 * OnMapClickListener.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView mapView;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    /** Until the camera is moved the map looks at Beijing, zoom 10. */
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    OnMapClickListener onMapClickListener;
    private CancelableCallback pendingCallback;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        mapView.invalidate();
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        mapView.invalidate();
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mapView::invalidate);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    /**
     * Moves the camera at once; the callback hears onFinish after the duration, or onCancel if
     * another move comes first.
     */
    public void animateCamera(CameraUpdate update, long durationMs, final CancelableCallback callback) {
        if (pendingCallback != null) {
            CancelableCallback cancelled = pendingCallback;
            pendingCallback = null;
            cancelled.onCancel();
        }
        camera = update.position;
        mapView.invalidate();
        if (callback != null) {
            pendingCallback = callback;
            mapView.postDelayed(() -> {
                if (pendingCallback == callback) {
                    pendingCallback = null;
                    callback.onFinish();
                }
            }, Math.max(0, durationMs));
        }
    }
}
