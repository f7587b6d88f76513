/*
 * Fragment showing the customer's orders: a status tab strip and an order list, both driven by one
 * OrdersCstViewModel. onCreateView asks for the user from the database. The userMLD observer then
 * calls getOrders once user data is present, and the results reach the lists through rvNotifyMLD
 * and noDataCheckMLD. Tapping an order opens OrderDetailsActivity, and a RESULT_OK return reloads
 * the user and therefore the orders. Refresh events from EventBus clear the visible list and
 * reload in the same way. Registration on EventBus happens in onCreateView, and unregistration in
 * onDestroy.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.ordersCst.view;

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

import css.ultimate.com.css.databinding.FragmentOrdersCstBinding;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.event.MainRefreshClickEvent;
import css.ultimate.com.css.ui.main.orders.myOrders.ordersCst.viewModel.OrdersCstViewModel;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.OrderDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrdersCstFragment extends BaseFragment {
    private OrdersCstViewModel viewModel;
    private AdapterOrdersCst adapterOrdersCst;

    private FragmentOrdersCstBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewModel is used right after this call, so initViewModel must already have set it.
        super.onCreateView(inflater, container, savedInstanceState);
        // EventBus throws if a subscriber registers twice. The check covers onCreateView running
        // again while the fragment object still lives.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        binding = FragmentOrdersCstBinding.inflate(inflater, container, false);
        viewModel.getUserFromDataBase();
        // The tabs and the selected status must exist before the adapters are built, so the first
        // bind sees four tabs and the filter has a status.
        viewModel.initOrderStatusList(context);
        initOrderStatusRecyclerView();
        initOrdersRecyclerView();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void fragmentReadyToUse() {

    }

    private void initOrdersRecyclerView() {
        binding.rvOrders.setLayoutManager(new LinearLayoutManager(context));
        adapterOrdersCst = new AdapterOrdersCst(context, viewModel);
        binding.rvOrders.setAdapter(adapterOrdersCst);
        binding.rvOrders.scheduleLayoutAnimation();
    }

    private void initOrderStatusRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvStatus.setLayoutManager(linearLayoutManager);
        AdapterOrderStatusesCst adapterOrderStatusesCst = new AdapterOrderStatusesCst(context, viewModel);
        binding.rvStatus.setAdapter(adapterOrderStatusesCst);
        binding.rvStatus.scheduleLayoutAnimation();
    }

    @Override
    public void initViewModel() {
        // create builds a new instance on each call instead of fetching one from a ViewModelStore,
        // so this state lives only as long as this fragment object.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this.getActivity().getApplication()).create(OrdersCstViewModel.class);
    }

    @Override
    public void initObservers() {
        viewModel.getRvNotifyMLD().observe(this, aBoolean -> {
            adapterOrdersCst.notifyDataSetChanged();
            binding.rvOrders.scheduleLayoutAnimation();
        });
        viewModel.getNoDataCheckMLD().observe(this, aBoolean -> {
            // The placeholder is shown or hidden based on the filtered list's size, not on the
            // flag's value.
            if (viewModel.getOrdersMasterByStatusList().size() > 0)
                binding.llNoOrders.setVisibility(View.GONE);
            else binding.llNoOrders.setVisibility(View.VISIBLE);
        });
        // Orders are fetched only after user data arrives, because getOrders passes the user to
        // the request.
        viewModel.userMLD.observe(this, resultUserGenResponseObject -> {
            if (resultUserGenResponseObject.getData() != null) {
                viewModel.getOrders();
            }
        });
        viewModel.getStartDetailsMLD().observe(this, orderMaster -> {
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("OrderMaster", orderMaster);
            someActivityResultLauncher.launch(intent);
        });
    }

    /**
     * registerForActivityResult has to run before the fragment is created, which is why this is a
     * field initializer rather than being set up in a lifecycle method.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only an OK result triggers a reload; the returned data is not used.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        viewModel.getUserFromDataBase();

                    }
                }
            });


    @Override
    public void initLoading() {
        viewModel.getIsLoadingMLD().observe(this, aBoolean -> {
            if (aBoolean)
                binding.progressBar.setVisibility(View.VISIBLE);
            else binding.progressBar.setVisibility(View.GONE);

        });
    }

    @Override
    public void initOnErrorObserver() {
        viewModel.getErrorOrdersMLD().observe(this, result -> {
            Toast.makeText(context, result.getErrorMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    private void initListeners() {
    }

    @Subscribe
    public void onRefreshClicked(MainRefreshClickEvent mainRefreshClickEvent) {
        // Clearing first removes stale rows at once while the reload runs. The full list is
        // emptied later, by getOrders.
        clearList();
        viewModel.getUserFromDataBase();
    }

    /**
     * adapterOrdersCst is created in onCreateView, so this must not run before the view exists.
     */
    private void clearList() {
        viewModel.getOrdersMasterByStatusList().clear();
        adapterOrdersCst.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
