/*
 * Stand-in for AMap's com.amap.api.maps.MapView (the AMap map SDK needs a native renderer and map
 * tiles): a plain view that draws each polyline as a line and each marker as a small solid dot, placed by a Web Mercator
 * projection around the camera target; a tap calls the map's OnMapClickListener with the point
 * under the finger (performClick: the camera target).
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setClickable(true);
        dotPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty here, so the map draws without it; AMap's MapView needs this call before its map can
     * show.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Only empties the marker and polyline lists, whereas AMap's MapView releases its map here.
     */
    public void onDestroy() {
        map.markers.clear();
        map.polylines.clear();
    }

    /** Pixels per degree of longitude at the camera zoom (256 px tiles, in dp). */
    private double scale() {
        return 256 * Math.pow(2, map.camera.zoom) / 360.0 * getResources().getDisplayMetrics().density;
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(latitude);
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + rad / 2)));
    }

    /**
     * Ignores tilt, bearing, marker icons and rotation, all of which AMap renders.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LatLng target = map.camera.target;
        double scale = scale();
        float radius = 6 * getResources().getDisplayMetrics().density;
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Polyline line : map.polylines) {
            linePaint.setColor(line.getColor());
            linePaint.setStrokeWidth(line.getWidth());
            float[] last = null;
            for (LatLng p : line.getPoints()) {
                float[] xy = {(float) (getWidth() / 2.0 + (p.longitude - target.longitude) * scale),
                        (float) (getHeight() / 2.0 - (mercatorY(p.latitude) - mercatorY(target.latitude)) * scale)};
                if (last != null) {
                    canvas.drawLine(last[0], last[1], xy[0], xy[1], linePaint);
                }
                last = xy;
            }
        }
        for (Marker marker : map.markers) {
            LatLng p = marker.getPosition();
            if (p == null) {
                continue;
            }
            float x = (float) (getWidth() / 2.0 + (p.longitude - target.longitude) * scale);
            float y = (float) (getHeight() / 2.0 - (mercatorY(p.latitude) - mercatorY(target.latitude)) * scale);
            canvas.drawCircle(x, y, radius, dotPaint);
        }
    }

    /** The point shown at (x, y) of this view. */
    private LatLng fromScreen(float x, float y) {
        LatLng target = map.camera.target;
        double scale = scale();
        double longitude = target.longitude + (x - getWidth() / 2.0) / scale;
        double merc = mercatorY(target.latitude) - (y - getHeight() / 2.0) / scale;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(Math.toRadians(merc))) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }

    /**
     * Every event is consumed, and only a tap that stays within touch slop becomes a map click;
     * AMap's MapView also pans and zooms on drag and pinch, which this stub does not.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                mapClick(fromScreen(event.getX(), event.getY()));
            }
            return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        mapClick(map.camera.target);
        return handled;
    }

    private void mapClick(LatLng latLng) {
        if (map.onMapClickListener != null) {
            map.onMapClickListener.onMapClick(latLng);
        }
    }
}
