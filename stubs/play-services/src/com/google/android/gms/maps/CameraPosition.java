// Stands in for Google Play services' maps API (part of the stand-in in stubs/play-services).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
