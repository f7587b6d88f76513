/*
 * Loads the branch list through a data provider and reports loading, errors and results to the
 * screen through LiveData. getBranches clears the list, sends one request and, on success, either
 * signals that all branches are loaded or, when isNearestBranch is non-zero, measures each
 * branch's distance from currentLocation, sorts by it and publishes the closest branch.
 * currentLocation must therefore be set before getBranches whenever isNearestBranch is non-zero. A
 * helper also turns a vector drawable into a bitmap descriptor for use as a map marker.
 */
package css.ultimate.com.css.ui.branches.viewModel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.branches.BranchesDataProvider;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.branches.Branch;
import css.ultimate.com.css.repository.server.responsebody.branches.BranchesResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BranchesViewModel extends BaseViewModel {


    /**
     * Set to true when a request starts and back to false on both success and failure, so a
     * spinner bound to it always stops.
     */
    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> allBranchesLoadedMLD = new MutableLiveData<>();
    private MutableLiveData<Branch> nearestBranchMLD = new MutableLiveData<>();
    private MutableLiveData<String> branchesErrorMLD = new MutableLiveData<>();
    private BranchesDataProvider branchesDataProvider;
    /**
     * Mode switch read in getBranches: 0 means only signal that all branches loaded; any other
     * value runs the nearest-branch calculation.
     */
    private int isNearestBranch;
    /**
     * Used as the origin for distance measurement; when it is null and nearest mode is on,
     * getNearestBranch fails on the latitude read.
     */
    private LatLng currentLocation;
    /**
     * Cleared at the start of each getBranches call and filled on success; getBranchList returns
     * this same instance, not a copy.
     */
    private List<Branch> branchList = new ArrayList<>();


    public BranchesViewModel(@NonNull Application application) {
        super(application);
        branchesDataProvider = new BranchesDataProvider(application);
        setBaseDataProvider(branchesDataProvider);
    }

    /**
     * Draws the drawable at its intrinsic width and height onto an ARGB_8888 bitmap. setBounds
     * must come first, otherwise the drawable has empty bounds and nothing is drawn.
     */
    public BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }


    public int getIsNearestBranch() {
        return isNearestBranch;
    }

    public void setIsNearestBranch(int isNearestBranch) {
        this.isNearestBranch = isNearestBranch;
    }

    public List<Branch> getBranchList() {
        return branchList;
    }

    public void getBranches() {
        isLoadingMLD.setValue(true);
        // Cleared before the request so a reload replaces the previous results instead of
        // appending to them.
        branchList.clear();

        branchesDataProvider.getBranches(getUser(), new YsRequestFinishedListener<GenResponseObject<BranchesResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<BranchesResponse> data) {
                isLoadingMLD.setValue(false);

                // Only ERROR and SUCCESS are handled; any other status leaves the list empty and
                // posts nothing beyond the loading flag.
                switch (data.status) {

                    case ERROR:
                        branchesErrorMLD.setValue(data.getResult().getErrorMessage());
                        break;

                    case SUCCESS:
                        branchList.addAll(data.getData().getBranches());

                        if (isNearestBranch == 0) {
                            allBranchesLoadedMLD.setValue(true);
                        } else {
                            // Branch coordinates arrive as strings, so a non-numeric latitude or
                            // longitude throws NumberFormatException inside this callback.
                            getNearestBranch(currentLocation, data.getData().getBranches());
                        }

                        break;
                }
            }

            @Override
            public void onRequestFailed(String s, int i) {
                isLoadingMLD.setValue(false);
                branchesErrorMLD.setValue(s);
            }
        });

    }


    /**
     * Builds a Location for the origin and one for each branch, stores the straight-line distance
     * in metres on each Branch, sorts the list in place and publishes its first element. The same
     * list object is returned, now reordered.
     */
    public List<Branch> getNearestBranch(LatLng latLng, List<Branch> branches) {

        Location salesManLocation = new Location("salesManLoc");
        salesManLocation.setLatitude(latLng.latitude);
        salesManLocation.setLongitude(latLng.longitude);

        for (int i = 0; i < branches.size(); i++) {
            Location customerLocation = new Location("customerLoc");
            customerLocation.setLatitude(Double.parseDouble(branches.get(i).getLATITUDE()));
            customerLocation.setLongitude(Double.parseDouble(branches.get(i).getLONGITUDE()));

            double distance = salesManLocation.distanceTo(customerLocation);

            // Rounds to two decimals, e.g. 1234.5678 becomes 123456.78, which rounds to 123457 and
            // is divided back to 1234.57.
            double roundedDistance = Math.round(distance * 100.0) / 100.0;
            branches.get(i).setDistance(roundedDistance);
        }
        sortList(branches);
        // An empty list posts no nearest branch, so observers of nearestBranchMLD receive nothing
        // in that case.
        if (!branches.isEmpty()) {
            nearestBranchMLD.setValue(branches.get(0));
        }
        return branches;

    }

    /**
     * Sorts ascending by stored distance. Collections.sort is stable, so branches at equal
     * distance keep their server order.
     */
    private void sortList(List<Branch> list) {
        Collections.sort(list, new Comparator<Branch>() {
            @Override
            public int compare(Branch branch, Branch branch2) {
                return Double.compare(branch.getDistance(), branch2.getDistance());
            }
        });
    }

    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(LatLng currentLocation) {
        this.currentLocation = currentLocation;
    }

    public MutableLiveData<Boolean> getIsLoadingMLD() {
        return isLoadingMLD;
    }

    public MutableLiveData<Boolean> getAllBranchesLoadedMLD() {
        return allBranchesLoadedMLD;
    }

    public MutableLiveData<Branch> getNearestBranchMLD() {
        return nearestBranchMLD;
    }

    public MutableLiveData<String> getBranchesErrorMLD() {
        return branchesErrorMLD;
    }
}
