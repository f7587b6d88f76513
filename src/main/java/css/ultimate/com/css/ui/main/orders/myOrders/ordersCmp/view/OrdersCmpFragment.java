/*
 * Hosts the status row and the orders list, both driven by one OrdersCmpViewModel. onCreateView
 * registers with EventBus, asks the view model to load the user from the database, builds the
 * status list and attaches both adapters. When the user arrives with non-null data, the userMLD
 * observer requests the orders; the view model then signals through rvNotify to refresh the list
 * and through noDataCheck to toggle the empty state. A refresh event clears the orders and reloads
 * the user, which starts the same chain again, as does an OK result from the details screen.
 * onCreateView uses the view model, so initViewModel must have run before it.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.ordersCmp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.databinding.FragmentOrdersCmpBinding;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.event.MainRefreshClickEvent;
import css.ultimate.com.css.ui.main.orders.myOrders.ordersCmp.viewModel.OrdersCmpViewModel;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.OrderDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrdersCmpFragment extends BaseFragment {

    private FragmentOrdersCmpBinding binding;
    private OrdersCmpViewModel viewModel;
    private AdapterOrdersCmp adapterOrdersCmp;
    /**
     * Registered as a field initializer because the launcher has to be registered before the
     * fragment is created, not later on demand.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // on success in order details, reload user from database
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // Reloading the user fires the userMLD observer, which then fetches the
                        // orders again.
                        viewModel.getUserFromDataBase();
                    }
                }
            });

    @Override
    public void fragmentReadyToUse() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //registering eventBus
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        //inflating view
        binding = FragmentOrdersCmpBinding.inflate(inflater, container, false);
        //get user from db
        viewModel.getUserFromDataBase();
        //init order statuses list  -> (used for status recyclerView)
        viewModel.initOrderStatusList(context);
        //init recyclerView of status
        initOrderStatusRecyclerView();
        //init recyclerView of orders
        initOrdersRecyclerView();
        return binding.getRoot();
    }

    private void initOrdersRecyclerView(){
        //orders recyclerView
        binding.rvOrders.setLayoutManager(new LinearLayoutManager(context));
        adapterOrdersCmp = new AdapterOrdersCmp(context, viewModel);
        binding.rvOrders.setAdapter(adapterOrdersCmp);
        binding.rvOrders.scheduleLayoutAnimation();
    }

    private void initOrderStatusRecyclerView(){
        //status recyclerView
        LinearLayoutManager llmHorizontal = new LinearLayoutManager(context);
        llmHorizontal.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvStatus.setLayoutManager(llmHorizontal);
        AdapterOrderStatusesCmp adapterOrderStatusesCmp = new AdapterOrderStatusesCmp(context, viewModel);
        binding.rvStatus.setAdapter(adapterOrderStatusesCmp);
        binding.rvStatus.scheduleLayoutAnimation();
    }

    @Override
    public void initViewModel() {
        // create builds a new instance directly rather than fetching one kept for this fragment,
        // so the view model lasts only as long as this fragment object holds it.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())
                .create(OrdersCmpViewModel.class);
    }

    @Override
    public void initObservers() {
        // The emission carries no data; each one redraws the whole orders list and replays its
        // layout animation.
        viewModel.getRvNotifyMLD().observe(this, unused -> {
            adapterOrdersCmp.notifyDataSetChanged();
            binding.rvOrders.scheduleLayoutAnimation();
        });
        //observe noData (to manage views visibility)
        viewModel.getNoDataCheckMLD().observe(this, unused -> {
            //check ordersList.size() to change visibility of empty state
            if (viewModel.getOrdersMasterByStatusList().size() > 0){
                binding.llNoOrders.setVisibility(View.GONE);
            } else {
                binding.llNoOrders.setVisibility(View.VISIBLE);
            }
        });
        //get user from database mutableLiveData observer, after result -> start request orders
        viewModel.userMLD.observe(this, response -> {
            // Orders are requested only when the database returned a user, since the orders
            // adapter reads that user's currency when it binds.
            if (response.getData() != null){
                viewModel.getOrders();
            }
        });
        //when user click on order item, go to order details screen with order data
        viewModel.getStartDetailsMLD().observe(this, orderMaster -> {
            // The order is passed under the key "OrderMaster", so its type must be one that Intent
            // extras accept.
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("OrderMaster", orderMaster);
            someActivityResultLauncher.launch(intent);
        });
    }

    @Override
    public void initLoading() {
        // The progress bar simply follows the view model's loading flag.
        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initOnErrorObserver() {
        //on error observer
        viewModel.getErrorOrdersMLD().observe(this, result -> {
            //show toast
            Toast.makeText(context, result.getErrorMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * The default thread mode runs this on the posting thread, and it touches the adapter, so the
     * event has to be posted from the main thread.
     */
    @Subscribe
    public void onRefreshClicked(MainRefreshClickEvent mainRefreshClickEvent){
        //clear list
        clearList();
        //get user from database and start request orders
        viewModel.getUserFromDataBase();
    }

    /**
     * Clearing the view model's list and then notifying keeps the adapter's item count in step
     * with what it binds.
     */
    private void clearList(){
        //clear orders list from viewModel
        viewModel.getOrdersMasterByStatusList().clear();
        //notify adapter
        adapterOrdersCmp.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so the event bus stops calling this
        // fragment once it is destroyed.
        super.onDestroy();
        //unregister eventBus
        EventBus.getDefault().unregister(this);
    }
}
