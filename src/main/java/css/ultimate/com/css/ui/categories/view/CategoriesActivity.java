/*
 * Screen for browsing items by group: main groups along the top, sub-groups below them, a
 * two-column item grid, a cart badge, search, and a filter sheet that appears only for some
 * groups. activityReadytoUse does the setup: views, the group code from the intent, click
 * handlers, loading the user, and the cart badge. Once the user loads, the main groups are
 * requested, and a successful groups result builds both section lists and requests items. EventBus
 * events and returns under CART_REQUECT_CODE either reset or set the filter codes on the view
 * model, then call getItems to reload the grid.
 */
package css.ultimate.com.css.ui.categories.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.CategoriesLayoutBinding;
import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemGroup;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.sheet.OnFilterEvent;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.cart.view.CartActivity;
import css.ultimate.com.css.ui.categories.view.filterItems.view.CategoriesFilterFragment;
import css.ultimate.com.css.ui.categories.viewmodel.CategoriesViewModel;
import css.ultimate.com.css.ui.event.GetItemsEvent;
import css.ultimate.com.css.ui.event.OnSubCatClickEvent;
import css.ultimate.com.css.ui.main.newOrders.view.AdapterMainSections;
import css.ultimate.com.css.ui.main.newOrders.viewModel.NewOrdersViewModel;
import css.ultimate.com.css.ui.search.view.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoriesActivity extends BaseActivity {
    private CategoriesViewModel viewModel;
    private CategoriesLayoutBinding binding;
    private AdapterMainSections adapterMainSections;
    private AdapterSubSections adapterSubSections;
    private AdapterItemsCategories adapterItemsCategories;


    /**
     * Registering here and unregistering in onDestroy means events arrive for the activity's whole
     * lifetime, including while it is in the background.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * binding is first assigned here; everything else that touches binding depends on this running
     * first, which activityReadytoUse ensures.
     */
    private void defineViews() {
        binding = CategoriesLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appBarLayout.cvMessages.setVisibility(View.GONE);
        binding.appBarLayout.cvSearchAction.setVisibility(View.VISIBLE);
        binding.appBarLayout.cvBack.setVisibility(View.VISIBLE);
        binding.appBarLayout.collapseToolbar.setTitle(context.getString(R.string.main_sections));
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);
    }

    @Override
    public void initErrorObservers() {

    }

    @Override
    public void initObservers() {
        // Main groups are requested only once the user data is non-null; an empty user result does
        // nothing.
        viewModel.userMLD.observe(this, userGenResponseObject -> {
            if (userGenResponseObject.getData() != null) {
                viewModel.getMainGroups();
            }
        });
        viewModel.itemsListMLD.observe(this, new Observer<GenResponseObject<List<Items>>>() {
            @Override
            public void onChanged(GenResponseObject<List<Items>> listGenResponseObject) {
                // The spinner is hidden for every status. Only SUCCESS and ERROR change anything
                // else: SUCCESS builds a new grid adapter on each result, and ERROR shows the
                // no-items text.
                binding.progressItems.setVisibility(View.GONE);
                switch (listGenResponseObject.status) {
                    case SUCCESS:
                        defineItemsRecycler(listGenResponseObject.getData());
                        break;
                    case ERROR:
                        binding.txtNoItems.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        viewModel.itemGroupsMLD.observe(this, new Observer<GenResponseObject<ArrayList<ItemGroup>>>() {
            @Override
            public void onChanged(GenResponseObject<ArrayList<ItemGroup>> arrayListGenResponseObject) {
                // Only SUCCESS is handled. The sub-section adapter is created here, before the
                // first getItems, and the GetItemsEvent handler calls clearList on it.
                switch (arrayListGenResponseObject.status) {
                    case SUCCESS:
                        defineMainSectionsRecycler();
                        defineSubMainSectionsRecycler();
                        getItems();
                        break;
                }
            }
        });

    }

    /**
     * Shows the filter button only if some group has the third group type and matches both the
     * selected group code and the selected MNG code. For example, a group of that type matching
     * only the group code is skipped. The first full match shows the button and returns; if
     * nothing matches, the button is hidden.
     */
    private void defineFilter() {
        for (int i = 0; i < viewModel.getAllGroupList().size(); i++) {
            if (viewModel.getAllGroupList().get(i).getGRP_TYP().equalsIgnoreCase(NewOrdersViewModel.THIRD_GROUP_TYP)
                    && viewModel.getAllGroupList().get(i).getG_CODE().equalsIgnoreCase(viewModel.getSelectedP_G_CODE())
                    && viewModel.getAllGroupList().get(i).getMNG_CODE().equalsIgnoreCase(viewModel.getSelectedP_MNG_CODE())) {
                binding.cvCatFilter.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.cvCatFilter.setVisibility(View.GONE);
    }

    private void initCartCount() {
        viewModel.getCartItemsCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A count of 5 shows the badge with "5"; a count of 0 hides it and resets its text
                // to "0".
                if (integer > 0) {
                    binding.appBarLayout.txtCartCount.setVisibility(View.VISIBLE);
                    binding.appBarLayout.txtCartCount.setText(String.valueOf(integer));
                } else {
                    binding.appBarLayout.txtCartCount.setVisibility(View.GONE);
                    binding.appBarLayout.txtCartCount.setText("0");
                }
            }
        });
    }

    private void getItems() {
        // The old adapter's list is cleared so the previous items disappear while the new request
        // runs. The adapter is null before the first item result arrives.
        if(adapterItemsCategories!=null){
            adapterItemsCategories.clearList();
        }
        binding.progressItems.setVisibility(View.VISIBLE);
        binding.txtNoItems.setVisibility(View.GONE);
        viewModel.getItems();
        // The filter button's visibility is recomputed on each reload because the selected codes
        // may have changed since the last one.
        defineFilter();
    }


    @Override
    public void activityReadytoUse() {
        defineViews();
        getGroupsIntent();
        setonClickListner();
        viewModel.getUserFromDataBase();
        initCartCount();

    }

    private void getGroupsIntent() {
        // The extra is passed on as it is, so it is null if the launching intent did not supply
        // it.
        String selectedGroupsCode = getIntent().getStringExtra("selected_group_code");
        viewModel.setSelectedGroupCode(selectedGroupsCode);
    }


    private void defineMainSectionsRecycler() {
        binding.rvMainSections.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapterMainSections = new AdapterMainSections(context, viewModel.getAllGroupList(), viewModel.getMainGroupList(), true);
        binding.rvMainSections.setAdapter(adapterMainSections);

    }

    /**
     * Called on each successful item result, so every result gets a new layout manager and
     * adapter. Passing viewModel where a CartViewModel is expected requires CategoriesViewModel to
     * be a subtype of CartViewModel.
     */
    private void defineItemsRecycler(List<Items> itemsList) {
        binding.rvItems.setLayoutManager(new GridLayoutManager(context, 2));
        adapterItemsCategories = new AdapterItemsCategories(context, itemsList, viewModel);
        binding.rvItems.setAdapter(adapterItemsCategories);
    }

    private void setonClickListner() {
        binding.appBarLayout.cvBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.appBarLayout.cvCart.setOnClickListener(view -> {
            // Opened for a result so that returning from the cart reloads the grid and its
            // quantities.
            startActivityForResult(new Intent(context, CartActivity.class), CART_REQUECT_CODE);
        });
        binding.appBarLayout.cvSearchAction.setOnClickListener(view -> {
            startActivity(new Intent(context, SearchActivity.class));
        });
        binding.cvCatFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet receives the two selected codes and the whole group list; its choice
                // comes back to this activity as an OnFilterEvent.
                CategoriesFilterFragment bottomSheetDialogFragment = new CategoriesFilterFragment();
                Bundle sentBundle = new Bundle();
                sentBundle.putString("selectedP_g_code", viewModel.getSelectedP_G_CODE());
                sentBundle.putString("selectedP_mng_code", viewModel.getSelectedP_MNG_CODE());
                sentBundle.putSerializable("all_group_list", viewModel.getAllGroupList());
                bottomSheetDialogFragment.setArguments(sentBundle);
                new OpenSheet(bottomSheetDialogFragment, getSupportFragmentManager());
            }
        });
        binding.appBarLayout.getRoot().addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });
    }

    /**
     * Resets all three filter codes and empties the current sub-group adapter. It then builds a
     * new adapter from whatever getsubGroups returns at this point and reloads the items.
     * adapterSubSections must already exist, which the groups result ensures.
     */
    @Subscribe()
    public void getItemsEvent(GetItemsEvent event) {
        viewModel.setP_SUBG_CODE(null);
        viewModel.setP_ASSISSTANT_NO(null);
        viewModel.setP_DETAIL_NO(null);
        adapterSubSections.clearList();
        defineSubMainSectionsRecycler();
        getItems();
    }

    /**
     * A sub-group tap clears the filter codes but keeps the sub-group list as it is, then reloads
     * the items.
     */
    @Subscribe
    public void onSubCategoryClickEvent(OnSubCatClickEvent event) {
        viewModel.setP_SUBG_CODE(null);
        viewModel.setP_ASSISSTANT_NO(null);
        viewModel.setP_DETAIL_NO(null);
        getItems();
    }

    @Subscribe
    public void onFilterResultEvent(OnFilterEvent filterEvent){
        // A null result means the filter was cleared, so all three codes go back to null.
        // Otherwise each code is copied from the chosen result.
        if (filterEvent.getFilterResult() == null) {
            viewModel.setP_SUBG_CODE(null);
            viewModel.setP_ASSISSTANT_NO(null);
            viewModel.setP_DETAIL_NO(null);
        } else {
            viewModel.setP_SUBG_CODE(filterEvent.getFilterResult().getSUBG_CODE());
            viewModel.setP_ASSISSTANT_NO(filterEvent.getFilterResult().getASSISTANT_NO());
            viewModel.setP_DETAIL_NO(filterEvent.getFilterResult().getDETAIL_NO());
        }
        getItems();
    }

    private void defineSubMainSectionsRecycler() {
        binding.rvSubMainSections.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Builds a new adapter on each call instead of updating the old one.
        adapterSubSections = new AdapterSubSections(context, viewModel.getsubGroups());
        binding.rvSubMainSections.setAdapter(adapterSubSections);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cart and the product details screen both use this request code. Any result code,
        // including a cancel, reloads the items so the quantities match the cart.
        if (requestCode == CART_REQUECT_CODE) {
            getItems();
        }
    }
}
