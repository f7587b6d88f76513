// Stands in for Google Play services' location API (part of the stand-in in stubs/play-services).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    public static final Object API = new Object();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static final class SettingsApi {
        /**
         * Success when the GPS or network provider is on; otherwise the resolution opens the
         * device's location settings.
         */
        public static PendingResult<LocationSettingsResult> checkLocationSettings(
                GoogleApiClient client, LocationSettingsRequest request) {
            Context context = client.getContext();
            LocationManager manager = (LocationManager) context.getApplicationContext()
                    .getSystemService(Context.LOCATION_SERVICE);
            // The request is never read: only whether GPS or network is on counts, where Play
            // services checks the request's needs against the device settings.
            Status status = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? Status.RESULT_SUCCESS
                    : new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, PendingIntent.getActivity(context, 0,
                            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
            return new PendingResult<>(new LocationSettingsResult(status));
        }
    }
}
