/*
 * Screen that loads and lists a user's customer orders and lets the user refresh or filter them.
 * activityReadytoUse inflates the layout, sets up the list and buttons, then asks the view model
 * for the stored user. The userMLD observer starts the first report request once user data is
 * present. Loading, success and error LiveData switch between the progress bar, the list and the
 * empty view. The filter button hands the current filter to a sheet, and a FilterEvent arriving on
 * EventBus replaces the view model's filter and fetches again. initViewModel must have run before
 * activityReadytoUse, because initRecyclerView passes viewModel to the adapter.
 */
package css.ultimate.com.css.ui.main.reports.customerOrder.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.databinding.ActivityReportCustomerOrderBinding;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.main.reports.customerOrder.viewModel.ReportCustomerOrderViewModel;
import css.ultimate.com.css.ui.main.reports.filterSheet.view.FilterEvent;
import css.ultimate.com.css.ui.main.reports.filterSheet.view.ReportFilterSheetFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportCustomerOrderActivity extends BaseActivity
{
    private ActivityReportCustomerOrderBinding binding;
    private ReportCustomerOrderViewModel viewModel;
    private AdapterReportCustomerOrder adapterReportCustomerOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Registered here and unregistered in onDestroy, so the activity receives FilterEvents
        // only while it exists.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    private void initListeners()
    {
        binding.cvBack.setOnClickListener(v -> onBackPressed());
        binding.cvRefresh.setOnClickListener(v -> {
            // A refresh is skipped until a user has been loaded.
            if (viewModel.getUser() != null)
                viewModel.getCustomerOrdersReport();
        });
        binding.cvFilter.setOnClickListener(v -> {
            // The sheet is built with the view model's current FilterObject and given to OpenSheet
            // together with the support fragment manager.
            OpenSheet openSheet = new OpenSheet(getReportFilterFragment(), getSupportFragmentManager());
        });
    }

    private ReportFilterSheetFragment getReportFilterFragment()
    {
        ReportFilterSheetFragment fragment = new ReportFilterSheetFragment();
        Bundle args = new Bundle();
        // Passes the filter as a Serializable under the key "FilterObject"; the sheet must read
        // the same key.
        args.putSerializable("FilterObject", viewModel.getFilterObject());
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView()
    {
        binding.rvReports.setLayoutManager(new LinearLayoutManager(context));
        adapterReportCustomerOrder = new AdapterReportCustomerOrder(context, viewModel);
        binding.rvReports.setAdapter(adapterReportCustomerOrder);
        binding.rvReports.scheduleLayoutAnimation();
    }

    @Override
    public void initViewModel()
    {
        // The instance is held in the activity's ViewModelStore, so its state is kept when the
        // activity is recreated.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ReportCustomerOrderViewModel.class);
    }

    @Override
    public void initObservers()
    {
        // A response without data does not trigger a request.
        viewModel.userMLD.observe(this, userGenResponseObject -> {
            if (userGenResponseObject.getData() != null)
                viewModel.getCustomerOrdersReport();
        });

        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading)
                binding.progressBar.setVisibility(View.VISIBLE);
            else
                binding.progressBar.setVisibility(View.GONE);
        });

        // The Boolean value is not checked; the list size alone decides between the list and the
        // empty view, and both branches refresh the adapter.
        viewModel.getSuccessMLD().observe(this, success -> {
            if (viewModel.getCustomersOrderReportList().size() > 0) {
                binding.llNoReports.setVisibility(View.GONE);
                binding.scrollReport.setVisibility(View.VISIBLE);
                adapterReportCustomerOrder.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            } else {
                binding.llNoReports.setVisibility(View.VISIBLE);
                binding.scrollReport.setVisibility(View.GONE);
                adapterReportCustomerOrder.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            }
        });

        // Redraws the list without changing which view is shown.
        viewModel.getNotifyRvMLD().observe(this, notifyValue -> {
            adapterReportCustomerOrder.notifyDataSetChanged();
        });
    }

    @Override
    public void initErrorObservers()
    {
        viewModel.getErrorMLD().observe(this, s -> {
            // On error the existing rows stay on screen when there are any; the empty view is
            // shown only when the list is empty, and the message is always toasted.
            if (viewModel.getCustomersOrderReportList().size() == 0) {
                binding.llNoReports.setVisibility(View.VISIBLE);
                binding.scrollReport.setVisibility(View.GONE);
                adapterReportCustomerOrder.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            }
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void activityReadytoUse()
    {
        binding = ActivityReportCustomerOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initRecyclerView();
        initListeners();
        viewModel.getUserFromDataBase();
    }

    @Subscribe
    public void filterEvent(FilterEvent event) {
        if (event.getFilterObject() != null) {
            viewModel.setFilterObject(event.getFilterObject());
            viewModel.getCustomerOrdersReport();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unregistered after super.onDestroy, so no event reaches this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
