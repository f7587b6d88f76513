// Stands in for Google Play services' location API (part of the stand-in in stubs/play-services).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
