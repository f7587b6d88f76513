/*
 * Screen listing sales bill reports. Once the view model loads a stored user that has data, the
 * user observer requests the bills. The loading, success, notify and error LiveData then drive the
 * progress bar, the empty-state layout and the adapter. A filter sheet receives the current
 * FilterObject, and a FilterEvent posted on the default EventBus replaces the filter and reloads.
 * The observers use binding and adapterReportSalesBill, which are set in activityReadytoUse;
 * LiveData delivers values only once the activity is started.
 */
package css.ultimate.com.css.ui.main.reports.sales.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.databinding.ActivityReportSalesMstBinding;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.main.reports.filterSheet.view.FilterEvent;
import css.ultimate.com.css.ui.main.reports.filterSheet.view.ReportFilterSheetFragment;
import css.ultimate.com.css.ui.main.reports.sales.viewModel.ReportsSalesBillViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportsSalesBillActivity extends BaseActivity {
    private ActivityReportSalesMstBinding binding;
    private ReportsSalesBillViewModel viewModel;
    private AdapterReportSalesBill adapterReportSalesBill;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering before super.onCreate makes the subscriber active for anything the base
        // onCreate sets off; EventBus requires the @Subscribe method filterEvent below; onDestroy
        // undoes this.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    private void initRecyclerView() {
        binding.rvReports.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the view model, not a list copy, so notifyDataSetChanged alone shows
        // new results.
        adapterReportSalesBill = new AdapterReportSalesBill(context, viewModel);
        binding.rvReports.setAdapter(adapterReportSalesBill);
        binding.rvReports.scheduleLayoutAnimation();
    }

    private void initListeners() {
        binding.cvBack.setOnClickListener(v -> onBackPressed());
        binding.cvRefresh.setOnClickListener(v -> {
            // A refresh tap does nothing until the view model holds a user.
            if (viewModel.getUser() != null) viewModel.getBillReports();
        });
        // Each tap builds a new sheet that carries the filter as it is at that moment.
        binding.cvFilter.setOnClickListener(v -> new OpenSheet(getReportFilterFragment(), getSupportFragmentManager()));
        binding.cvFilter.setOnClickListener(v -> new OpenSheet(getReportFilterFragment(), getSupportFragmentManager()));
    }

    private ReportFilterSheetFragment getReportFilterFragment() {
        ReportFilterSheetFragment reportFilterSheetFragment = new ReportFilterSheetFragment();
        Bundle bundle = new Bundle();
        // The sheet reads the filter under the key "FilterObject"; putSerializable needs
        // FilterObject to be Serializable.
        bundle.putSerializable("FilterObject", viewModel.getFilterObject());
        reportFilterSheetFragment.setArguments(bundle);
        return reportFilterSheetFragment;
    }

    @Override
    public void initViewModel() {
        // The instance is held in the activity's ViewModelStore, so its state is kept when the
        // activity is recreated.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())).get(ReportsSalesBillViewModel.class);

    }

    @Override
    public void initObservers() {
        viewModel.userMLD.observe(this, userResponse -> {
            // Loads the reports on the first user delivery and again each time userMLD delivers a
            // user with data.
            if (userResponse.getData() != null) viewModel.getBillReports();
        });

        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        viewModel.getSuccessMLD().observe(this, success -> {
            // The Boolean value is not read; the list size alone decides the view, so 0 rows show
            // llNoReports and hide scrollReport, while any rows do the reverse.
            if (viewModel.getSalesBillMstReportList().size() > 0) {
                binding.llNoReports.setVisibility(View.GONE);
                binding.scrollReport.setVisibility(View.VISIBLE);
                adapterReportSalesBill.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            } else {
                binding.llNoReports.setVisibility(View.VISIBLE);
                binding.scrollReport.setVisibility(View.GONE);
                adapterReportSalesBill.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            }
        });

        viewModel.getNotifyRvMLD().observe(this, isNeedRefresh -> {
            // The value is ignored; this refresh lets the list drop its rows when the view model
            // clears them before a request.
            adapterReportSalesBill.notifyDataSetChanged();
        });
    }

    @Override
    public void initErrorObservers() {
        viewModel.getErrorMLD().observe(this, s -> {
            // An error switches to the empty state only when no rows are loaded; the toast with
            // the message is shown in every case.
            if (viewModel.getSalesBillMstReportList().size() == 0) {
                binding.llNoReports.setVisibility(View.VISIBLE);
                binding.scrollReport.setVisibility(View.GONE);
                adapterReportSalesBill.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            }
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void activityReadytoUse() {
        binding = ActivityReportSalesMstBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initRecyclerView();
        initListeners();
        viewModel.getUserFromDataBase();
    }

    @Subscribe
    public void filterEvent(FilterEvent filterEvent) {
        // Events with a null filter are ignored, keeping the current filter and the rows already
        // shown.
        if (filterEvent.getFilterObject() != null) {
            viewModel.setFilterObject(filterEvent.getFilterObject());
            viewModel.getBillReports();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops filter events from reaching this destroyed activity and lets
        // EventBus drop its reference to it.
        EventBus.getDefault().unregister(this);
    }
}
