// Stands in for Google Play services' maps API (part of the stand-in in stubs/play-services).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
