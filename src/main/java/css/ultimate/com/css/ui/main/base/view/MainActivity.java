/*
 * Hosts the main screen: a bottom navigation bar swaps four tab fragments into one container, and
 * the app bar offers search, cart, messages and refresh actions with unread-message and cart-count
 * badges. Setup builds the view binding, reads whether to open on the My Orders tab, wires the
 * navigation and app-bar listeners, asks the view model to load the stored user and observes the
 * cart count. The message badge is refreshed on resume, on each tab tap, on refresh, and once the
 * user has loaded. Permission results for three location request codes defined by MoreFragment
 * become launches of the profile or branches screen, and back must be pressed twice within two
 * seconds to leave.
 */
package css.ultimate.com.css.ui.main.base.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ActivityMainBinding;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.branches.view.BranchesActivity;
import css.ultimate.com.css.ui.event.MainRefreshClickEvent;
import css.ultimate.com.css.ui.main.base.viewModel.MainViewModel;
import css.ultimate.com.css.ui.main.more.view.MoreFragment;
import css.ultimate.com.css.ui.main.newOrders.view.NewOrdersFragment;
import css.ultimate.com.css.ui.main.orders.myOrders.view.MyOrdersFragment;
import css.ultimate.com.css.ui.main.reports.mainFragment.view.ReportsFragment;
import css.ultimate.com.css.ui.profile.view.ProfileActivity;
import css.ultimate.com.css.ui.search.view.SearchActivity;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    private MainViewModel viewModel;

    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; a back press
     * finishes the screen only while this is true.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /**
     * Copies the boolean extra "ToMyOrder" (false when absent) into the view model; any exception
     * is swallowed, leaving the flag at its default false. This must run before initBottomView,
     * which reads the flag to choose the starting tab.
     */
    private void getIntentData() {

        try
        {
            Intent intent = getIntent();
            viewModel.setToMyOrders(intent.getBooleanExtra("ToMyOrder",false));

        }
        catch (Exception e)
        {

        }


    }

    private void initListeners() {


        // The app bar's search action stays hidden because search is reached through flSearch
        // instead; the messages action is forced visible.
        binding.appBarLayout.cvSearchAction.setVisibility(View.GONE);
        binding.appBarLayout.cvMessages.setVisibility(View.VISIBLE);

        binding.flSearch.setOnClickListener(v -> {

            startActivity(new Intent(context, SearchActivity.class));

        });


        binding.appBarLayout.cvCart.setOnClickListener(v -> {

            openCart();

        });


        binding.appBarLayout.cvMessages.setOnClickListener(v -> {

            openMessages();

        });

        binding.appBarLayout.cvRefresh.setOnClickListener(v -> {

            // Posts a MainRefreshClickEvent on the default EventBus so any registered subscribers
            // can reload, then re-fetches the unread message count for the badge.
            EventBus.getDefault().post(new MainRefreshClickEvent());
            getMessagesCount();

        });


        binding.appBarLayout.getRoot().addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });

    }

    private void initBottomView() {


        // Each case compares the tapped id with getSelectedItemId and starts its fragment only
        // when they differ, so a tap on the tab already shown does not rebuild it. Every known
        // item returns true to accept the selection, and unknown ids return false.
        binding.btmNavigation.setOnNavigationItemSelectedListener(item -> {

            // Every tab tap also refreshes the unread message badge, before the switch decides on
            // a fragment.
            getMessagesCount();

            switch (item.getItemId())
            {
                case R.id.new_order_navigation:

                    if(binding.btmNavigation.getSelectedItemId() != R.id.new_order_navigation)
                    {

                        startNewOrderFragment();

                    }

                    return true;

                case R.id.my_order_navigation:

                    if(binding.btmNavigation.getSelectedItemId() != R.id.my_order_navigation)
                    {
                        startMyOrdersFragment();
                    }

                    return true;

                case R.id.reports_navigation:

                    if(binding.btmNavigation.getSelectedItemId() != R.id.reports_navigation)
                    {
                        startReportsFragment();
                    }

                    return true;

                case R.id.more_navigation:

                    if(binding.btmNavigation.getSelectedItemId() != R.id.more_navigation)
                    {
                        startMoreFragment();
                    }

                    return true;


                default:
                    return false;
            }


        });


        // Opens on My Orders when the launching intent asked for it, otherwise on New Orders. The
        // fragment is started explicitly as well as selecting the item, because the listener skips
        // a start when the tapped item equals the selected one.
        if(viewModel.isToMyOrders())
        {
            binding.btmNavigation.setSelectedItemId(R.id.my_order_navigation);
            startMyOrdersFragment();
        }
        else
        {
            binding.btmNavigation.setSelectedItemId(R.id.new_order_navigation);
            startNewOrderFragment();
        }


    }

    private void startNewOrderFragment() {

        // commitNow runs the replacement synchronously, so the new fragment is in fl_container
        // before the title and action visibility change below. Each start method uses replace
        // rather than add, so the container holds one tab fragment at a time.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container,new NewOrdersFragment());
        transaction.commitNow();

        binding.appBarLayout.collapseToolbar.setTitle(context.getString(R.string.new_order));
        // New Orders is the only tab that shows the search card, and it keeps refresh visible.
        binding.cvSearch.setVisibility(View.VISIBLE);
        binding.appBarLayout.cvRefresh.setVisibility(View.VISIBLE);

    }


    private void startMyOrdersFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container,new MyOrdersFragment());
        transaction.commitNow();
        binding.appBarLayout.collapseToolbar.setTitle(context.getString(R.string.my_orders));
        // My Orders hides search but keeps refresh.
        binding.cvSearch.setVisibility(View.GONE);
        binding.appBarLayout.cvRefresh.setVisibility(View.VISIBLE);

    }


    private void startReportsFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container,new ReportsFragment());
        transaction.commitNow();
        binding.appBarLayout.collapseToolbar.setTitle(context.getString(R.string.reports));
        // Reports hides both search and refresh.
        binding.cvSearch.setVisibility(View.GONE);
        binding.appBarLayout.cvRefresh.setVisibility(View.GONE);



    }

    private void startMoreFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container,new MoreFragment());
        transaction.commitNow();

        binding.appBarLayout.collapseToolbar.setTitle(context.getString(R.string.more));
        // More hides both search and refresh, like Reports.
        binding.cvSearch.setVisibility(View.GONE);
        binding.appBarLayout.cvRefresh.setVisibility(View.GONE);

    }




    @Override
    public void initViewModel() {

        // The application factory's create constructs a new MainViewModel each time this runs,
        // rather than fetching one kept by this activity.
        ViewModelProvider.AndroidViewModelFactory viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        viewModel = viewModelFactory.create(MainViewModel.class);

    }

    @Override
    protected void onResume() {

        super.onResume();

        getMessagesCount();

    }


    /**
     * The unread count is fetched only once a user is available, since getAllMessages reads the
     * user's code. Before the user loads, the userMLD observer makes the first request instead.
     */
    private void getMessagesCount() {


        if(viewModel.getUser()!=null)
        {
            viewModel.getAllMessages();
        }

    }

    @Override
    public void initObservers() {


        // Fires when the user lookup started in activityReadytoUse completes. A response carrying
        // data triggers the first message count request, and a response without data leaves the
        // badge unchanged.
        viewModel.userMLD.observe(this, userObjectGenResponseObject -> {


            if (userObjectGenResponseObject.getData() != null)
            {

                viewModel.getAllMessages();

            }

        });



        // A positive count, for example 3, shows the badge with the text "3"; zero hides the badge
        // and resets its text to "0".
        viewModel.getMsgCountMLD().observe(this, count -> {

            if(count > 0)
            {
                binding.appBarLayout.txtMsgCount.setVisibility(View.VISIBLE);
                binding.appBarLayout.txtMsgCount.setText(String.valueOf(count));
            }
            else
            {
                binding.appBarLayout.txtMsgCount.setVisibility(View.GONE);
                binding.appBarLayout.txtMsgCount.setText("0");
            }

        });



    }



    @Override
    public void activityReadytoUse() {

        // Order matters: the binding must exist before any view is touched, getIntentData must set
        // the tab flag before initBottomView reads it, and viewModel must already be assigned by
        // initViewModel, since every step here uses it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getIntentData();
        initBottomView();
        initListeners();

        // Starts loading the stored user; the result arrives through the userMLD observer, which
        // then requests the messages.
        viewModel.getUserFromDataBase();

        initCartCount();

    }

    private void initCartCount() {

        // Observed for this activity's lifetime, and follows the same badge rule as messages: a
        // positive count is shown as text, and zero hides the badge.
        viewModel.getCartItemsCount().observe(this, count -> {

            if(count > 0)
            {
                binding.appBarLayout.txtCartCount.setVisibility(View.VISIBLE);
                binding.appBarLayout.txtCartCount.setText(String.valueOf(count));
            }
            else
            {
                binding.appBarLayout.txtCartCount.setVisibility(View.GONE);
                binding.appBarLayout.txtCartCount.setText("0");
            }


        });

    }


    @Override
    public void onBackPressed() {

        // A second press within 2000 ms of the first exits through the default back handling. For
        // example, presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s only show the
        // toast twice.
        if (doubleBackToExitPressedOnce) {

            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, context.getString(R.string.double_back_exit), Toast.LENGTH_SHORT).show();

        // The Handler is created on the main thread, where back presses arrive, and it clears the
        // flag after 2000 ms, which closes the window for an exiting second press.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce=false, 2000);

    }



    @Override
    public void initErrorObservers() {

    }

    private void openActivityForResult() {


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Each of the three request codes from MoreFragment maps to a screen that opens only when
        // every requested permission was granted; otherwise a location-permission toast is shown.
        // Any other request code does nothing beyond the super call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == MoreFragment.OPEN_PROFILE_LOCATION_PERMISSION) {  //location

            Intent intent = new Intent(context, ProfileActivity.class);

            if (hasAllPermissionsGranted(grantResults)) {  //location

                startActivity(intent);

            } else {

                Toast.makeText(context, context.getString(R.string.enable_location_permission), Toast.LENGTH_SHORT).show();  //location

            }

        }else if (requestCode == MoreFragment.OPEN_MAP_LOCATION_PERMISSION){ //location

            Intent intent = new Intent(context, BranchesActivity.class);
            // IsNearestBranch 0 opens the branches screen for the map request, and the nearby
            // request below passes 1.
            intent.putExtra("IsNearestBranch",0);

            if (hasAllPermissionsGranted(grantResults)) {  //location

                startActivity(intent);

            } else {

                Toast.makeText(context, context.getString(R.string.enable_location_permission), Toast.LENGTH_SHORT).show();  //location

            }

        }
        else if(requestCode == MoreFragment.OPEN_NEARBY_LOCATION_PERMISSION){   //location

            Intent intent = new Intent(context, BranchesActivity.class);
            intent.putExtra("IsNearestBranch",1);

            if (hasAllPermissionsGranted(grantResults)) {  //location

                startActivity(intent);

            } else {

                Toast.makeText(context, context.getString(R.string.enable_location_permission), Toast.LENGTH_SHORT).show();  //location

            }

        }

    }



    @Override
    public boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {  //location

        // Any single denial fails the whole request. An empty array yields false.
        if (grantResults.length == 0) {

            return false;
        }
        for (int grantResult : grantResults) {

            if (grantResult == PackageManager.PERMISSION_DENIED) {

                return false;
            }
        }
        return true;
    }





}
