/*
 * Shows the return sales bill report and refreshes it on user load, on a refresh click, and on new
 * filters. Reports are first requested when the user observer sees user data. The view model's
 * LiveData then drive the progress bar, the list, the empty-state view and error toasts. Filters
 * go out to a bottom sheet as a serialized FilterObject, and they come back through EventBus into
 * filterEvent, which replaces the filter and reloads.
 */
package css.ultimate.com.css.ui.main.reports.returnSales.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.databinding.ActivityReportReturnSalesBillBinding;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.main.reports.filterSheet.view.FilterEvent;
import css.ultimate.com.css.ui.main.reports.filterSheet.view.ReportFilterSheetFragment;
import css.ultimate.com.css.ui.main.reports.returnSales.viewModel.ReportRtSalesBillViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportRtSalesBillActivity extends BaseActivity {
    private ReportRtSalesBillViewModel viewModel;
    private AdapterReportRtSalesBill adapterReportRtSalesBill;
    private ActivityReportReturnSalesBillBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Registration comes before super.onCreate, so this activity is already subscribed when
        // the base class runs its own create steps. It is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListeners() {
        binding.cvBack.setOnClickListener(v -> onBackPressed());
        binding.cvRefresh.setOnClickListener(v -> {
            // The refresh button does nothing until a user has been loaded, because the request
            // needs the user.
            if(viewModel.getUser() != null) {
                viewModel.getReturnBillReports();
            }
        });

        binding.cvFilter.setOnClickListener(v -> {
            new OpenSheet(getReportFilterFragment(), getSupportFragmentManager());
        });
    }

    private ReportFilterSheetFragment getReportFilterFragment() {
        ReportFilterSheetFragment reportFilterSheetFragment = new ReportFilterSheetFragment();
        Bundle bundle = new Bundle();
        // The current filter is passed under the key "FilterObject", so the sheet opens with the
        // filter that produced the rows on screen.
        bundle.putSerializable("FilterObject", viewModel.getFilterObject());
        reportFilterSheetFragment.setArguments(bundle);
        return reportFilterSheetFragment;
    }

    private void initRecyclerView() {
        binding.rvReports.setLayoutManager(new LinearLayoutManager(context));
        // The adapter shares the view model and reads its list directly, so the observers below
        // only need to notify it.
        adapterReportRtSalesBill = new AdapterReportRtSalesBill(context, viewModel);
        binding.rvReports.setAdapter(adapterReportRtSalesBill);
        binding.rvReports.scheduleLayoutAnimation();
    }

    @Override
    public void initViewModel() {
        // The instance is held in the activity's ViewModelStore, so its state is kept when the
        // activity is recreated.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ReportRtSalesBillViewModel.class);
    }

    @Override
    public void initObservers() {
        // Any userMLD value that carries data starts a reload, so if the user is emitted again the
        // reports are fetched again.
        viewModel.userMLD.observe(this, response->{
            if(response.getData()!=null) {
                viewModel.getReturnBillReports();
            }
        });

        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }else{
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        // The success value itself is ignored. The list size decides between showing the report
        // rows and showing the no-reports view. Both branches notify the adapter and replay the
        // layout animation.
        viewModel.getSuccessMLD().observe(this, success -> {
            if (viewModel.getRtSalesBillMstReportList().size() > 0) {
                binding.llNoReports.setVisibility(View.GONE);
                binding.scrollReport.setVisibility(View.VISIBLE);
                adapterReportRtSalesBill.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            } else {
                binding.llNoReports.setVisibility(View.VISIBLE);
                binding.scrollReport.setVisibility(View.GONE);
                adapterReportRtSalesBill.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            }
        });

        viewModel.getNotifyRvMLD().observe(this, notify -> {
            adapterReportRtSalesBill.notifyDataSetChanged();
        });
    }

    @Override
    public void initErrorObservers() {
        viewModel.getErrorMLD().observe(this, error -> {
            // The empty view is shown only when no rows are held, so rows that are already loaded
            // stay visible. The error text is always shown as a toast.
            if (viewModel.getRtSalesBillMstReportList().size() == 0) {
                binding.llNoReports.setVisibility(View.VISIBLE);
                binding.scrollReport.setVisibility(View.GONE);
                adapterReportRtSalesBill.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            }

            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void activityReadytoUse() {
        // The binding must exist before the recycler view and the listeners are set up, because
        // both read it.
        binding = ActivityReportReturnSalesBillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initRecyclerView();
        initListeners();

        // This starts the first load. Reports are requested only once the userMLD observer
        // receives user data.
        viewModel.getUserFromDataBase();
    }

    @Subscribe
    public void filterEvent(FilterEvent filterEvent) {
        // A FilterEvent with no filter is ignored. Otherwise the filter is replaced and the report
        // is fetched again with the new filter.
        if (filterEvent.getFilterObject() != null) {
            viewModel.setFilterObject(filterEvent.getFilterObject());
            viewModel.getReturnBillReports();
        }
    }
}
