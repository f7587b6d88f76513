/*
 * Lets the user pick a point on a Google map and returns it to the caller as latitude and
 * longitude extras. When the map fragment delivers the map, the camera moves to the device's last
 * known location and high-accuracy location updates are requested. If no last location is
 * available, the user is asked to turn on location settings instead. Every camera stop and every
 * map tap overwrites currentLatLng, which the confirm button sends back with RESULT_OK, or
 * RESULT_CANCELED if no point was ever set. Location updates are removed in onPause.
 */
package css.ultimate.com.css.ui.profile.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ActivityInitLocationBinding;
import css.ultimate.com.css.ui.base.BaseActivity;

public class SetLocationActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener {

    private ActivityInitLocationBinding binding;


    /**
     * Both intervals are in milliseconds, so updates are requested about once a second;
     * displayLocationSettingsRequest uses the same values for its own settings check.
     */
    public static final int FASTEST_INTERVAL = 1000;
    public static final int UPDATE_INTERVAL = 1000;
    /**
     * Assigned on each getDeviceLocation call and null until the first one, which is why onPause
     * checks it before removing updates.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;

    private GoogleMap map;

    /**
     * The point returned on confirm; it stays null until the camera first goes idle or the map is
     * tapped.
     */
    private LatLng currentLatLng;

    @Override
    public void initViewModel() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initErrorObservers() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void activityReadytoUse() {

        // The binding must exist before initListeners uses it, and initLocationCallBack must set
        // locationRequest and locationCallback before the locate-me button can reach
        // requestLocationUpdates.
        binding = ActivityInitLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initMap();
        initLocationCallBack();
        initListeners();
    }

    private void initListeners() {
        binding.cvMapType.setOnClickListener(v->{
            if(map!=null){

                // Toggles between only two types: satellite goes to normal, and any other type
                // goes to satellite.
                if(map.getMapType()==GoogleMap.MAP_TYPE_SATELLITE)
                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                else
                    map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

            }
        });


        binding.cvLocateMe.setOnClickListener(v->{
            getDeviceLocation();

        });


        binding.cvBack.setOnClickListener(v->{
            onBackPressed();
        });

        // The coordinates are put as doubles under the keys latitude and longitude, and only when
        // a point exists; otherwise the caller gets RESULT_CANCELED with no data.
        binding.btnConfirm.setOnClickListener(v->{
            Intent resultIntent = new Intent();
            if(currentLatLng != null) {
                resultIntent.putExtra("latitude",currentLatLng.latitude);
                resultIntent.putExtra("longitude",currentLatLng.longitude);

                setResult(RESULT_OK, resultIntent);
            }else{
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }

    private void initLocationCallBack() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                for (Location location : locationResult.getLocations()) {
                    LatLng myLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                }
            }
        };
        // Create the location request to start receiving updates
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
    }

    private void initMap() {
        // If the layout has no fragment with this id, getMapAsync is never called, so onMapReady
        // never runs and the camera never moves to the device location.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The my-location layer needs location permission already granted, or the Maps SDK throws
        // SecurityException. The built-in button is hidden because cvLocateMe does the same job.
        map.setMyLocationEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        // Both listeners are registered only after map is assigned, so onCameraIdle and onMapClick
        // can use map without a null check.
        map.setOnCameraIdleListener(this);
        map.setOnMapClickListener(this);
        getDeviceLocation();

    }

    private void requestLocationUpdates() {
        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    private void getDeviceLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // A failed task or a null last location leads to the settings check instead of a camera
        // move; a found location is shown at zoom 16.
        mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                Location mLastKnownLocation = task.getResult();
                LatLng myLatLng = new LatLng(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude());
                if (map != null)
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 16f));
            } else {
                displayLocationSettingsRequest(context);
            }
        });
        // Runs as soon as the last-location request is started, not when it completes, so updates
        // are requested whether or not a last location was found.
        requestLocationUpdates();
    }

    /**
     * Checks the device settings against a high-accuracy request. On SUCCESS it reads the last
     * location once more without repeating the check. On RESOLUTION_REQUIRED it shows the system dialog with request code
     * 1. Other status codes are ignored.
     */
    private void displayLocationSettingsRequest(Context context) {
        // This client is connected here and disconnected inside the result callback, so each call
        // builds and releases its own client.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
        googleApiClient.connect();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(result1 -> {
            googleApiClient.disconnect();
            Status status = result1.getStatus();
            switch (status.getStatusCode()) {

                case LocationSettingsStatusCodes.SUCCESS:
                    // mFusedLocationClient is already set here, because this method is only
                    // reached from getDeviceLocation after it assigns the client.
                    mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                        if (location != null && map != null)
                            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16f));
                    });
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        status.startResolutionForResult(
                                SetLocationActivity.this, 1);
                    } catch (IntentSender.SendIntentException e) {
                    }
                    break;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when getDeviceLocation has never run, for example when the map never became ready
        // and locate-me was never pressed.
        if (mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onCameraIdle() {
        // After a tap, onMapClick stores the tapped point, and the camera stop that follows stores
        // the camera target, which is that same point once the animation ends.
        currentLatLng = getPickUp();


    }

    @Override
    public void onMapClick(LatLng latLng) {
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        currentLatLng = latLng;

    }

    private LatLng getPickUp() {
        // Copies the camera target's coordinates into a new LatLng; map is non-null here because
        // only onCameraIdle calls this.
        return new LatLng(map.getCameraPosition().target.latitude,map.getCameraPosition().target.longitude);
    }
}
