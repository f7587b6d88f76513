/*
 * Lists quotation reports and lets the user refresh or filter them. Once activityReadytoUse builds
 * the layout, it asks the view model for the stored user. The userMLD observer then starts the
 * first getQuotationReports, and the success or error LiveData decide between the list and the
 * empty state. Filtering goes through EventBus: the filter sheet receives the current FilterObject
 * as an argument, and a FilterEvent coming back replaces the view model's filter and reloads.
 */
package css.ultimate.com.css.ui.main.reports.quotations.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.databinding.ActivityReportQuotationsBinding;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.main.reports.filterSheet.view.FilterEvent;
import css.ultimate.com.css.ui.main.reports.filterSheet.view.ReportFilterSheetFragment;
import css.ultimate.com.css.ui.main.reports.quotations.viewModel.ReportQuotationsViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportQuotationsActivity extends BaseActivity {

    private ActivityReportQuotationsBinding binding;
    private ReportQuotationsViewModel viewModel;
    private AdapterReportQuotations adapterReportQuotations;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so the subscription already exists while the base
        // class's onCreate runs; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    private void initListeners() {
        binding.cvBack.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.cvRefresh.setOnClickListener(view -> {
            // Reloading needs a user, so refresh does nothing until the view model holds one.
            if (viewModel.getUser() != null) {
                viewModel.getQuotationReports();
            }
        });


        binding.cvFilter.setOnClickListener(v -> {
            new OpenSheet(getReportFilterFragment(), getSupportFragmentManager());
        });
    }

    private ReportFilterSheetFragment getReportFilterFragment() {
        ReportFilterSheetFragment reportFilterSheetFragment = new ReportFilterSheetFragment();
        Bundle args = new Bundle();
        // The sheet receives the view model's current FilterObject, so it opens with the filters
        // already applied.
        args.putSerializable("FilterObject", viewModel.getFilterObject());
        reportFilterSheetFragment.setArguments(args);
        return reportFilterSheetFragment;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvReports.setLayoutManager(layoutManager);
        adapterReportQuotations = new AdapterReportQuotations(context, viewModel);
        binding.rvReports.setAdapter(adapterReportQuotations);
        binding.rvReports.scheduleLayoutAnimation();
    }


    @Override
    public void initViewModel() {
        // A ViewModelProvider scoped to this activity keeps the same view model across
        // configuration changes, so the list and filter survive rotation.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ReportQuotationsViewModel.class);
    }

    @Override
    public void initObservers() {
        viewModel.userMLD.observe(this, getUserResponseGenResponseObject -> {
            // Only a response carrying user data starts the first load; a response with null data
            // leaves the screen idle.
            if (getUserResponseGenResponseObject.getData() != null) {
                viewModel.getQuotationReports();
            }
        });

        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        // The Boolean is ignored: the list size alone chooses between the rows and the "no
        // reports" panel, and the adapter is notified in both cases so an emptied list also clears
        // old rows.
        viewModel.getSuccessMLD().observe(this, isSuccess -> {
            if (viewModel.getQuotationsMstReportList().size() > 0) {
                binding.llNoReports.setVisibility(View.GONE);
                binding.scrollReport.setVisibility(View.VISIBLE);
                adapterReportQuotations.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            } else {
                binding.llNoReports.setVisibility(View.VISIBLE);
                binding.scrollReport.setVisibility(View.GONE);
                adapterReportQuotations.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            }
        });

        viewModel.getNotifyRvMLD().observe(this, isNeedRefresh -> {
            adapterReportQuotations.notifyDataSetChanged();
        });
    }


    @Override
    public void initErrorObservers() {
        viewModel.getErrorMLD().observe(this, errorMessage -> {
            // Existing rows stay visible on error; only an empty list switches to the no-reports
            // panel, and the message is always toasted.
            if (viewModel.getQuotationsMstReportList().size() == 0) {
                binding.llNoReports.setVisibility(View.VISIBLE);
                binding.scrollReport.setVisibility(View.GONE);
                adapterReportQuotations.notifyDataSetChanged();
                binding.rvReports.scheduleLayoutAnimation();
            }
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void activityReadytoUse() {
        // binding is created here, so initRecyclerView and initListeners must run after this line.
        binding = ActivityReportQuotationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initRecyclerView();
        initListeners();
        viewModel.getUserFromDataBase();

    }


    @Subscribe
    public void filterEvent(FilterEvent filterEvent) {

        // An event without a FilterObject is ignored, leaving the current filter and results as
        // they are.
        if (filterEvent.getFilterObject() != null) {
            viewModel.setFilterObject(filterEvent.getFilterObject());
            viewModel.getQuotationReports();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
