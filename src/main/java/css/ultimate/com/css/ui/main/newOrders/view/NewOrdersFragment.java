/*
 * Shows the main ordering screen as four independent sections: top-level item groups, offers,
 * recently arrived items and requested items. Once the view model emits on userMLD, getAllData
 * starts one request per section. Each section's LiveData observer then hides its own progress
 * views and either builds that section's list or shows its empty text. A MainRefreshClickEvent
 * from the default EventBus clears the sections already built and runs the same four requests
 * again. The fragment stays registered on the bus from view creation until onDestroy.
 */
package css.ultimate.com.css.ui.main.newOrders.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.databinding.FragmentNewOrdersBinding;
import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemGroup;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.event.MainRefreshClickEvent;
import css.ultimate.com.css.ui.main.newOrders.viewModel.NewOrdersViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewOrdersFragment extends BaseFragment {
    private FragmentNewOrdersBinding binding;
    private NewOrdersViewModel viewModel;
    /**
     * Each adapter stays null until its section first succeeds with a non-empty list; clearScreen
     * uses that null check to skip sections never shown.
     */
    private AdapterMainSections adapterMainSections;
    private AdapterItems adapterOffersItems;
    private AdapterItems adapterRequiredItems;
    private AdapterItems adapterRecentArrivedItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for this instance when its view is recreated, so the registration is guarded; it is
        // undone only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentNewOrdersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViewModel() {
        // Built directly from the application factory rather than through a ViewModelProvider
        // store, so this fragment holds its own instance; every observer and request below goes
        // through this one field.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(NewOrdersViewModel.class);
        setViewModel(viewModel);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user on every resume; if that load emits on userMLD, the observer in
        // initObservers refetches all four sections.
        viewModel.getUserFromDataBase();
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void initOnErrorObserver() {

    }

    @Override
    public void fragmentReadyToUse() {
        viewModel.getUserFromDataBase();
    }

    @Override
    public void initObservers() {
        // The user value itself is ignored; any emission starts the four section requests, which
        // read the user's C_CODE inside the view model.
        viewModel.userMLD.observe(this, object -> getAllData());
        // Each of the four observers first hides the shared main progress bar, so it disappears on
        // whichever response arrives first, then hides its own progress view and empty text; a
        // status other than SUCCESS or ERROR leaves the section with both hidden.
        viewModel.itemGroupsMLD.observe(this, object -> {
            binding.mainProgressBar.setVisibility(View.GONE);
            binding.progressMainSections.setVisibility(View.GONE);
            binding.txtNoGroups.setVisibility(View.GONE);
            switch (object.status) {
                case SUCCESS:
                    // On SUCCESS the data holds only the top-level groups the view model picked
                    // out of the full response.
                    defineMainSectionsRecycler(object.getData());
                    break;
                case ERROR:
                    binding.txtNoGroups.setVisibility(View.VISIBLE);
                    break;
            }
        });
        viewModel.offersListMLD.observe(this, object -> {
            binding.mainProgressBar.setVisibility(View.GONE);
            binding.progressOffers.setVisibility(View.GONE);
            binding.txtNoOffers.setVisibility(View.GONE);
            switch (object.status) {
                case SUCCESS:
                    defineOffersRecycler(object.getData());
                    break;
                case ERROR:
                    binding.txtNoOffers.setVisibility(View.VISIBLE);
                    break;
            }
        });
        viewModel.recentArrivedListMLD.observe(this, object -> {
            binding.mainProgressBar.setVisibility(View.GONE);
            binding.progressRecentItems.setVisibility(View.GONE);
            binding.txtNoRecentItems.setVisibility(View.GONE);
            switch (object.status) {
                case SUCCESS:
                    defineRecentArrivedRecycler(object.getData());
                    break;
                case ERROR:
                    binding.txtNoRecentItems.setVisibility(View.VISIBLE);
                    break;
            }
        });
        viewModel.requiredItemsListMLD.observe(this, object -> {
            binding.mainProgressBar.setVisibility(View.GONE);
            binding.progressItemsRequired.setVisibility(View.GONE);
            binding.txtNoItemsRequired.setVisibility(View.GONE);
            switch (object.status) {
                case SUCCESS:
                    defineRequiredItemRecycler(object.getData());
                    break;
                case ERROR:
                    binding.txtNoItemsRequired.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    private void getAllData() {
        // Only the shared bar is shown here; the per-section progress views are not made visible
        // again, so after a refresh they stay as the last observer left them.
        binding.mainProgressBar.setVisibility(View.VISIBLE);
        viewModel.getMainGroups();
        viewModel.getOffers();
        viewModel.getRecentArrivedItems();
        viewModel.getRequestedItems();
    }

    /**
     * An empty list hides the whole section rather than showing txtNoGroups, which appears only on
     * ERROR. A new layout manager and adapter are built on every success.
     */
    private void defineMainSectionsRecycler(ArrayList<ItemGroup> data) {
        if (data.size() > 0) {
            binding.llMainSections.setVisibility(View.VISIBLE);
            // Four columns: for example, 9 root groups fill two full rows and a third row holding
            // 1.
            binding.rvMainSections.setLayoutManager(new GridLayoutManager(context, 4));
            // The adapter receives the view model's full group list object as well as the root
            // groups; clearScreen later empties that same object in place.
            adapterMainSections = new AdapterMainSections(context, viewModel.getItemAllGroupList(), data, false);
            binding.rvMainSections.setAdapter(adapterMainSections);
            binding.rvMainSections.scheduleLayoutAnimation();
        } else {
            binding.llMainSections.setVisibility(View.GONE);
        }
    }

    private void defineOffersRecycler(List<Items> data) {
        if (data.size() > 0) {
            binding.llOffers.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvOffers.setLayoutManager(linearLayoutManager);
            adapterOffersItems = new AdapterItems(context, data, viewModel, false);
            binding.rvOffers.setAdapter(adapterOffersItems);
            binding.rvOffers.scheduleLayoutAnimation();
        } else {
            binding.llOffers.setVisibility(View.GONE);
        }
    }

    private void defineRecentArrivedRecycler(List<Items> data) {
        if (data.size() > 0) {
            binding.llRecentlyArrived.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvRecentlyArrived.setLayoutManager(linearLayoutManager);
            adapterRecentArrivedItems = new AdapterItems(context, data, viewModel, false);
            binding.rvRecentlyArrived.setAdapter(adapterRecentArrivedItems);
            binding.rvRecentlyArrived.scheduleLayoutAnimation();
        } else {
            binding.llRecentlyArrived.setVisibility(View.GONE);
        }
    }

    private void defineRequiredItemRecycler(List<Items> data) {
        if (data.size() > 0) {
            binding.llRequiredItems.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvRequiredItems.setLayoutManager(linearLayoutManager);
            // Built like the offers and recent lists except that the last argument is true here
            // and false there.
            adapterRequiredItems = new AdapterItems(context, data, viewModel, true);
            binding.rvRequiredItems.setAdapter(adapterRequiredItems);
            binding.rvRequiredItems.scheduleLayoutAnimation();
        } else {
            binding.llRequiredItems.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onRefreshClicked(MainRefreshClickEvent event) {
        // Clearing first hides every built section, so old data is not left on screen while the
        // new requests run.
        clearScreen();
        getAllData();
    }

    private void clearScreen() {
        if (adapterMainSections != null) {
            // getItemAllGroupList returns the view model's own field, not a copy, so this empties
            // the list the adapter was given; the next successful getMainGroups response refills
            // it.
            viewModel.getItemAllGroupList().clear();
            adapterMainSections.notifyDataSetChanged();
            binding.llMainSections.setVisibility(View.GONE);
        }

        if (adapterOffersItems != null) {
            adapterOffersItems.clearList();
            binding.llOffers.setVisibility(View.GONE);
        }
        if (adapterRecentArrivedItems != null) {
            adapterRecentArrivedItems.clearList();
            binding.llRecentlyArrived.setVisibility(View.GONE);
        }
        if (adapterRequiredItems != null) {
            adapterRequiredItems.clearList();
            binding.llRequiredItems.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView; the fragment stays subscribed while its view is
        // destroyed and recreated.
        EventBus.getDefault().unregister(this);
    }
}
