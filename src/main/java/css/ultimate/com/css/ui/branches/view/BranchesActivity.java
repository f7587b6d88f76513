/*
 * Map screen that shows branches as markers and tracks the device's position. The overridden hooks
 * inflate the layout, read the IsNearestBranch extra, set the title and request the map. When
 * onMapReady fires, it tries to centre the camera on the last known location, starts periodic
 * updates that feed setCurrentLocation, and starts the user lookup. A user with data triggers
 * getBranches, after which either the full branch list or a single nearest branch is drawn, each
 * draw clearing the map first. Branch and location data live in the view model; the activity reads
 * and renders them and stops updates in onPause.
 */
package css.ultimate.com.css.ui.branches.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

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
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ActivityBranchesBinding;
import css.ultimate.com.css.repository.server.responsebody.branches.Branch;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.branches.viewModel.BranchesViewModel;

public class BranchesActivity extends BaseActivity implements OnMapReadyCallback {

    //location
    private GoogleMap map;
    /**
     * Both values are in milliseconds, so updates are requested about once a second and accepted
     * no faster.
     */
    public static final int UPDATE_INTERVAL = 1000;
    public static final int FASTEST_INTERVAL = 1000;
    /**
     * Created in getDeviceLocation and null until then, which is why onPause checks it.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;

    /**
     * @VM
     */
    private BranchesViewModel viewModel;

    /**
     * @Binding
     */
    private ActivityBranchesBinding binding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * init toolbar
     */
    private void initToolbar()
    {
        // Only the value 1 selects the nearest-branch title; 0, the default when the extra is
        // absent, or any other value shows the all-locations title. This relies on getIntentData
        // having run first.
        if(viewModel.getIsNearestBranch() == 1){
            binding.txtToolbarTitle.setText(context.getString(R.string.nearest_branch));
        }else{
            binding.txtToolbarTitle.setText(context.getString(R.string.our_locations));
        }
    }

    /**
     * @desc            get data sent from previous screen
     */
    private void getIntentData(){
        viewModel.setIsNearestBranch(
                getIntent().getIntExtra("IsNearestBranch",0)
        );

    }

    /**
     * init listeners
     */
    private void initListeners() {
        binding.cvMapType.setOnClickListener(t -> {
            // MAP_TYPE_NONE: A map with no data tiles shown.
            // MAP_TYPE_NORMAL: A basic road map.1
            // MAP_TYPE_SATELLITE: An image map.2
            // MAP_TYPE_TERRAIN: A terrain map.3
            // MAP_TYPE_HYBRID: An image map with some features superimposed on it.4
            if (map != null) {
                // Toggles between satellite and normal; any other current type, such as terrain,
                // switches to satellite. The null check covers taps before onMapReady has assigned
                // map.
                if (map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                } else {
                    map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                }
            }
        });

        binding.cvLocateMe.setOnClickListener(t ->
            getDeviceLocation()
        );

        binding.cvBack.setOnClickListener(t ->{
            onBackPressed();
        });
    }


    /**
     * init locationCallBack
     * */
    private void initLocationCallBack(){

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A batch can hold several fixes, and each one overwrites the current location, so
                // the last one in the list wins.
                for (Location location : locationResult.getLocations()) {
                    LatLng latLng=new LatLng(location.getLatitude(),location.getLongitude());
                    viewModel.setCurrentLocation(latLng);
                }
            }
        };

        // Built once here and reused by every requestLocationUpdates call.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL);
    }

    private void initMap(){
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Without the fragment no callback is registered, so map stays null and nothing is drawn.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(BranchesViewModel.class);
    }


    @Override
    public void initObservers() {

        /** init userMLD*/
        viewModel.userMLD.observe(this, UserResponse -> {
            // Branches are fetched only when the stored user has data; otherwise nothing loads.
            if (UserResponse.getData() != null) {
                viewModel.getBranches();
            }
        });

        /** init AllBranchesLoadedMLD*/
        viewModel.getAllBranchesLoadedMLD().observe(this, aBoolean -> {
            // The Boolean value is ignored, and every emission redraws the whole list.
            initBranchesOnMap();
        });

        /** init isLoadingMLD*/
        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        /** init nearestBranchMLD*/
        viewModel.getNearestBranchMLD().observe(this, branch -> {
            initNearestBranch(branch);
        });
    }

    @Override
    public void initErrorObservers() {

        /** init branchesErrorMLD*/
        viewModel.getBranchesErrorMLD().observe(this, errMsg -> {
            // Each emitted message is shown as a short toast.
            Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void activityReadytoUse() {
        /** init binding*/
        binding=ActivityBranchesBinding.inflate(getLayoutInflater());
        /** set Binding Root */
        View rootView= binding.getRoot();
        /** initContentView rootView*/
        setContentView(rootView);
        // binding must exist before these calls, and getIntentData must precede initToolbar
        // because the title depends on the extra it stores.
        getIntentData();
        initToolbar();
        initMap();
        initLocationCallBack();
        initListeners();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Enabling the location layer requires location permission to have been granted by this
        // point. The built-in locate button is turned off in favour of cvLocateMe.
        map.setMyLocationEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        getDeviceLocation();
        // The branches are drawn on the map, so they are asked for once it is ready.
        viewModel.getUserFromDataBase();
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        // Results are delivered on the looper of the calling thread, so they run on whichever
        // thread invoked this.
        mFusedLocationClient.requestLocationUpdates(
                locationRequest, locationCallback, Looper.myLooper());
    }

    private void initBranchesOnMap(){
        // Clearing first removes every earlier marker, including a nearest-branch marker, so
        // whichever observer fires last decides what is shown.
        map.clear();
        /** set Markers*/
        for (int i = 0; i < viewModel.getBranchList().size(); i++) {
            // Coordinates are stored as strings; Double.parseDouble throws NumberFormatException
            // for non-numeric text and NullPointerException for null.
            LatLng latLng=new LatLng(
                    Double.parseDouble(viewModel.getBranchList().get(i).getLATITUDE())
                    ,Double.parseDouble(viewModel.getBranchList().get(i).getLONGITUDE())
            );
            MarkerOptions marker =
                    new MarkerOptions()
                            .position(latLng)
                            .icon(viewModel.bitmapDescriptorFromVector(context,R.drawable.ic_branch_marker));
            Marker mMarker=map.addMarker(marker);
            // The tag keeps the whole Branch so a marker can be mapped back to its data, and the
            // title shows the branch name.
            mMarker.setTag(viewModel.getBranchList().get(i));
            mMarker.setTitle(viewModel.getBranchList().get(i).getBRN_NAME());
        }
    }

    private void initNearestBranch(Branch nearestBranch){
        // Replaces all markers with this single branch.
        map.clear();
        LatLng latLng=new LatLng(
                Double.parseDouble(nearestBranch.getLATITUDE())
                ,Double.parseDouble(nearestBranch.getLONGITUDE())
        );
        MarkerOptions marker = new MarkerOptions()
                .position(latLng)
                .icon(viewModel.bitmapDescriptorFromVector(context,R.drawable.ic_branch_marker));
        Marker mMarker=map.addMarker(marker);
        mMarker.setTag(nearestBranch);
        mMarker.setTitle(nearestBranch.getBRN_NAME());
    }

    @SuppressLint("MissingPermission")
    private void getDeviceLocation() {
        // A fresh client replaces the field on each call, and onPause removes updates from
        // whichever client was created last.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        @SuppressLint("MissingPermission")
        Task<Location> locationResult = mFusedLocationClient.getLastLocation();
        locationResult.addOnCompleteListener(task -> {
            // getLastLocation can succeed with a null result when no fix is cached; both that case
            // and a failure fall through to the settings check.
            if (task.isSuccessful() && task.getResult()!=null) {
                Location mLastLocation = task.getResult();
                LatLng latLng=new LatLng(mLastLocation.getLatitude(),mLastLocation.getLongitude());
                viewModel.setCurrentLocation(latLng);
                // Only this fix moves the camera; later fixes from the callback update the view
                // model without animating.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }else{
                displayLocationSettingsRequest(context);
            }
        });
        // Runs immediately without waiting for the last-location task, so periodic updates start
        // even if that task fails.
        requestLocationUpdates();
    }

    private void displayLocationSettingsRequest(Context context) {
        // A separate client is connected only for this settings check and is disconnected in the
        // result callback.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        // A local request with the same priority and intervals as the field, used only to describe
        // what the settings must support.
        com.google.android.gms.location.LocationRequest locationRequest = com.google.android.gms.location.LocationRequest.create();
        locationRequest.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(result1 -> {
            final Status status = result1.getStatus();
            googleApiClient.disconnect();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // The settings are already sufficient, so location updates supply the position.
                    requestLocationUpdates();
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Shows the system prompt to turn location on; its outcome comes back
                        // through onActivityResult with request code 1. If the prompt cannot be
                        // launched, nothing further happens.
                        status.startResolutionForResult(BranchesActivity.this, 1);
                    } catch (IntentSender.SendIntentException ignored) {
                    }
                    break;
                // No resolution exists for this case, so nothing further is done.
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    break;
            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates restart only when getDeviceLocation runs again or a settings check succeeds;
        // nothing here re-requests them on resume.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

}
