// Stands in for Google Play services' maps API (part of the stand-in in stubs/play-services).
package com.google.android.gms.maps;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Keeps its markers (shown on its view), type and camera. A tap on the view reaches the click
 * listener at the point tapped; a drag moves the camera.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final ViewGroup view;
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnCameraIdleListener cameraIdleListener;
    private OnMapClickListener mapClickListener;
    private float downX, downY;

    GoogleMap(ViewGroup view) {
        this.view = view;
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (Math.hypot(event.getX() - downX, event.getY() - downY) < 10) {
                    performClick(pointAt(event.getX() - v.getWidth() / 2f, event.getY() - v.getHeight() / 2f));
                } else {
                    moveCamera(CameraUpdateFactory.newLatLng(pointAt(downX - event.getX(), downY - event.getY())));
                }
            }
            return true;
        });
    }

    /**
     * The point at this many pixels from the camera target, at 256 dp for 360 degrees at zoom 0.
     */
    private LatLng pointAt(float dx, float dy) {
        double degrees = 360 / (256 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density);
        return new LatLng(camera.target.latitude - dy * degrees, camera.target.longitude + dx * degrees);
    }

    public void performClick(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * Only stored: nothing drawn changes, unlike a real map.
     */
    public void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Jumps at once and calls the idle listener synchronously, also for animateCamera, whereas the
     * real map animates and fires it once movement stops.
     */
    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /**
     * Adds a plain TextView to the layout, not drawn at the marker's position as on a real map.
     */
    public Marker addMarker(MarkerOptions options) {
        TextView markerView = new TextView(view.getContext());
        view.addView(markerView);
        return new Marker(options, markerView);
    }

    public void clear() {
        view.removeAllViews();
    }
}
