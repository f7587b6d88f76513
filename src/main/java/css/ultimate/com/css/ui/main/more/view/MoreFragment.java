/*
 * Menu of cards that lead to other screens. Profile, map location and nearest branch go through
 * checkLocationPermission, which starts the prepared intent only when both fine and coarse
 * location are granted, and otherwise asks the host activity for both permissions with a request
 * code tied to that card. Language and sign-out open sheets through OpenSheet with the parent
 * fragment manager. Change password, balance matching and the website open directly.
 */
package css.ultimate.com.css.ui.main.more.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.databinding.FragmentMoreBinding;
import css.ultimate.com.css.ui.balancesMatching.view.BalancesMatchingActivity;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.branches.view.BranchesActivity;
import css.ultimate.com.css.ui.changepassword.view.ChangePasswordActivity;
import css.ultimate.com.css.ui.main.more.signOut.view.SignOutFragment;
import css.ultimate.com.css.ui.main.more.viewModel.MoreViewModel;
import css.ultimate.com.css.ui.profile.view.ProfileActivity;

public class MoreFragment extends BaseFragment {
    /**
     * Request codes passed to requestPermissions so the permission result can tell which card
     * asked: 1 for profile, 2 for map, 3 for nearest branch.
     */
    public static final int OPEN_PROFILE_LOCATION_PERMISSION =1;
    public static final int OPEN_MAP_LOCATION_PERMISSION =2;
    public static final int OPEN_NEARBY_LOCATION_PERMISSION =3;
    private FragmentMoreBinding binding;


    private MoreViewModel viewModel;

    @Override
    public void initLoading() {

    }

    @Override
    public void initOnErrorObserver() {

    }

    @Override
    public void initViewModel() {
        // factory.create makes a fresh instance directly rather than going through a
        // ViewModelProvider, so a new MoreViewModel is built each time initViewModel runs.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());
        viewModel = factory.create(MoreViewModel.class);
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void fragmentReadyToUse() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentMoreBinding.inflate(inflater, container, false);

        initListeners();


        return binding.getRoot();
    }

    private void initListeners() {
        binding.cvProfile.setOnClickListener(view -> {
            // Profile is gated on location permission in the same way as the branch screens.
            checkLocationPermission(new Intent(context, ProfileActivity.class),OPEN_PROFILE_LOCATION_PERMISSION);

        });
        binding.cvChangePassword.setOnClickListener(view -> {

            startActivity(new Intent(context, ChangePasswordActivity.class));
        });
        // Map and nearest branch both open BranchesActivity and differ only in the IsNearestBranch
        // extra: 0 for the map, 1 for the nearest branch.
        binding.cvMapLocation.setOnClickListener(view -> {
            Intent intent = new Intent(context, BranchesActivity.class);
            intent.putExtra("IsNearestBranch", 0);
            checkLocationPermission(intent,OPEN_MAP_LOCATION_PERMISSION);
        });
        binding.cvNearestBranch.setOnClickListener(view -> {
            Intent intent = new Intent(context, BranchesActivity.class);
            intent.putExtra("IsNearestBranch", 1);
            checkLocationPermission(intent,OPEN_NEARBY_LOCATION_PERMISSION);
        });
        binding.cvLanguageSettings.setOnClickListener(view -> {
            // OpenSheet receives the parent fragment manager; ChangeLangFragment asks to be closed
            // by posting DismissSheetEvent.
            new OpenSheet(new ChangeLangFragment(), getParentFragmentManager());
        });
        binding.cvOurWebsite.setOnClickListener(view -> {

            // ACTION_VIEW on a web Uri lets the system pick a handler such as a browser.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/"));
            startActivity(i);

        });
        binding.cvLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sign-out is only confirmed inside SignOutFragment; this card just opens that
                // sheet.
                new OpenSheet(new SignOutFragment(), getParentFragmentManager());
            }
        });
        binding.cvMatchBalance.setOnClickListener(view -> {
            startActivity(new Intent(context, BalancesMatchingActivity.class));
        });

    }

    /**
     * Both permissions must already be granted to skip the request; if either one is missing, both
     * are requested together. requestPermissions is called on the activity, so the result is
     * delivered to the activity's onRequestPermissionsResult and not to this fragment's.
     */
    private void checkLocationPermission( Intent intent,int requestCode) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
      else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
        }
    }
}
