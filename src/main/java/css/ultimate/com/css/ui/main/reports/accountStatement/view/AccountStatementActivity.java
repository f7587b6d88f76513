/*
 * Shows a customer's account statement. When the stored user loads, it sets a default range from
 * 01/01 of the year given by getBRN_YEAR up to the activity's creation date, then asks the view
 * model for balances. The rows are listed by an adapter that reads the view model's list directly.
 * A filter sheet posts its choice over EventBus, which replaces the view model's filter and
 * reloads. The share button turns the dates, the on-screen totals and the user's details into a
 * PDF, then offers to share it or open it in a viewer.
 */
package css.ultimate.com.css.ui.main.reports.accountStatement.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ActivityAccountStatementBinding;
import css.ultimate.com.css.repository.server.responsebody.reports.customerBalances.CustomersBalancesReport;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.main.reports.accountStatement.GeneratorPdfAccountStatement;
import css.ultimate.com.css.ui.main.reports.accountStatement.viewModel.AccountStatementViewModel;
import css.ultimate.com.css.ui.main.reports.filterSheet.view.FilterEvent;
import css.ultimate.com.css.ui.main.reports.filterSheet.view.ReportFilterSheetFragment;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountStatementActivity extends BaseActivity {

    /**
     * Assigned in activityReadytoUse; the listeners, the adapter and initViewsData all go through
     * it, so none of them can run before that call.
     */
    private ActivityAccountStatementBinding binding;
    private AccountStatementViewModel viewModel;
    /**
     * Built with the view model itself rather than a copy of the rows, so a refresh only needs
     * notifyDataSetChanged.
     */
    private AdapterReportCustomerBalances adapterReportCustomerBalances;

    /**
     * Rebuilt from scratch on every export and passed to the PDF generator as its header values.
     */
    Map<String, String> headerTitleMap;
    /**
     * Read once when the activity is created, so the default end date is that moment, not the time
     * the user data arrives.
     */
    Calendar c = Calendar.getInstance();
    /**
     * Locale.US keeps the digits ASCII, and the dd/MM/yyyy pattern matches the "01/01/" + year
     * form used for the default start date.
     */
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering before super.onCreate puts the subscription in place before the base class's
        // setup runs; onDestroy undoes it.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }


    private void initRecyclerView() {
        binding.rvReports.setLayoutManager(new LinearLayoutManager(context));
        adapterReportCustomerBalances = new AdapterReportCustomerBalances(context, viewModel);
        binding.rvReports.setAdapter(adapterReportCustomerBalances);
        binding.rvReports.scheduleLayoutAnimation();
    }

    private void initListeners() {
        binding.cvBack.setOnClickListener(view -> onBackPressed());
        // Each tap builds a new sheet, seeded with the view model's current filter.
        binding.cvFilter.setOnClickListener(view -> new OpenSheet(getReportFilterFragment(), getSupportFragmentManager()));
        binding.cvShare.setOnClickListener(view -> initPdfStatement());
    }

    private ReportFilterSheetFragment getReportFilterFragment() {
        ReportFilterSheetFragment reportFilterSheetFragment = new ReportFilterSheetFragment();
        Bundle bundle = new Bundle();
        // putSerializable needs the filter object to be Serializable; it travels under the key
        // "FilterObject".
        bundle.putSerializable("FilterObject", viewModel.getFilterObject());
        reportFilterSheetFragment.setArguments(bundle);
        return reportFilterSheetFragment;
    }

    @Override
    public void initViewModel() {
        // Each activity gets its own view model, held in its ViewModelStore, so its state is kept
        // when the activity is recreated.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())).get(AccountStatementViewModel.class);
    }

    @Override
    public void initErrorObservers() {
        viewModel.getErrorMLD().observe(this, error -> {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void initObservers() {
        viewModel.userMLD.observe(this, user -> {
            // A user without data leaves the dates unset and fetches nothing.
            if (user.getData() != null) {

                // For a year value Y this gives "01/01/Y", and the end date is the creation time
                // formatted the same way.
                viewModel.setFromDateMLD("01/01/" + CommonMethods.getSystemActivity().getBRN_YEAR());
                viewModel.setToDateMLD(sdf.format(c.getTime()));

                // The fetch comes after both dates are set, so the request sees the new range.
                viewModel.getCustomerBalances();
            }
        });
        viewModel.getSuccessMLD().observe(this, genResponseObject -> {
            // The adapter reads the view model's list live, so notifying is enough; the totals are
            // then refreshed from the same response.
            adapterReportCustomerBalances.notifyDataSetChanged();
            initViewsData();
        });
        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading)
                binding.progressBar.setVisibility(View.VISIBLE);
            else
                binding.progressBar.setVisibility(View.GONE);
        });
    }

    void initPdfStatement() {
        headerTitleMap = new HashMap<>();
        // An empty filter date means none was picked, so the default date held in the view model
        // is printed instead.
        if (!viewModel.getFilterObject().getFromDate().equals(""))
            headerTitleMap.put("dateFrom", "" + viewModel.getFilterObject().getFromDate());
        else
            headerTitleMap.put("dateFrom", "" + viewModel.getFromDateMLD().getValue());
        if (!viewModel.getFilterObject().getToDate().equals(""))
            headerTitleMap.put("dateTo", "" + viewModel.getFilterObject().getToDate());
        else
            headerTitleMap.put("dateTo", "" + viewModel.getToDateMLD().getValue());

        // The totals are copied from the text views, so the PDF matches the screen, including the
        // blanks shown when there is no total row.
        headerTitleMap.put("OpeningBalance", binding.txtInitialBalance.getText().toString());
        headerTitleMap.put("CreditTotal", binding.txtTotalCreditor.getText().toString());
        headerTitleMap.put("DebitTotal", binding.txtTotalDebtor.getText().toString());
        headerTitleMap.put("ClosingBalance", binding.txtFinalBalance.getText().toString());
        headerTitleMap.put("userName", viewModel.getUser().getC_NAME());
        headerTitleMap.put("customerId", viewModel.getUser().getC_CODE());
        // A selected currency with a null code falls back to the user's own currency.
        if (viewModel.getFilterObject().getSelectedCurrency().getA_CY() != null) {
            headerTitleMap.put("currSelected", viewModel.getFilterObject().getSelectedCurrency().getA_CY());
        } else
            headerTitleMap.put("currSelected", viewModel.getUser().getA_CY());

        // The six column titles follow the same order as the adapter's row fields: number, type,
        // date, details, creditor, debtor.
        ArrayList<String> listColumnTitleMap = new ArrayList<>();
        listColumnTitleMap.add(getString(R.string.bill_no_dot));
        listColumnTitleMap.add(getString(R.string.doc_type));
        listColumnTitleMap.add(getString(R.string.doc_date));
        listColumnTitleMap.add(getString(R.string.details));
        listColumnTitleMap.add(getString(R.string.creditor));
        listColumnTitleMap.add(getString(R.string.debtor));
        try {
            // An IOException from writing the PDF is shown as a toast, and no dialog opens.
            optionPdfProcessDialog(GeneratorPdfAccountStatement.generate(context, headerTitleMap, listColumnTitleMap, viewModel.getBalancesReportList()));
        } catch (IOException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    void optionPdfProcessDialog(File pdfFile) {
        final String[] items = new String[]{getString(R.string.share), getString(R.string.open_with)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_exp_opt);
        builder.setItems(items, (dialog, item) -> {
            // Index 0 is the share item; any other index opens the file with a viewer.
            if (item == 0) {
                initSharePdf(pdfFile);
            } else {
                initPdfOpenWith(pdfFile);
            }
        });
        builder.show();
    }

    void initSharePdf(File f) {
        Intent Email = new Intent(Intent.ACTION_SEND);
        Email.setType("application/pdf");
        // The file is handed over as a URI from the app's FileProvider helper, not as a raw path.
        Email.putExtra(Intent.EXTRA_STREAM, new FileProvider().getFileUri(context, f));
        Email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_as_pdf));
        startActivity(Intent.createChooser(Email, getString(R.string.share_via)));
    }

    void initPdfOpenWith(File f) {
        Uri uri = new FileProvider().getFileUri(context, f);
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(uri, "application/pdf");
        // The read grant lets the chosen viewer open the URI.
        target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(target, getString(R.string.open_with));
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, getString(R.string.msg_error_pdf_reader_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    private void initViewsData() {
        binding.txtInitialBalance.setText(viewModel.getInitialBalance());
        CustomersBalancesReport totalObj = viewModel.getTotalObj();
        // With no total row, the three totals are cleared.
        if (totalObj != null) {
            binding.txtTotalCreditor.setText(totalObj.getCR_AMT());
            binding.txtTotalDebtor.setText(totalObj.getDR_AMT());
            binding.txtFinalBalance.setText(totalObj.getBLNC_AMT());
        } else {
            binding.txtTotalCreditor.setText("");
            binding.txtTotalDebtor.setText("");
            binding.txtFinalBalance.setText("");
        }
    }

    @Override
    public void activityReadytoUse() {
        // The binding has to be inflated before the listeners and the recycler view are set up,
        // and loading the user comes last. It starts the userMLD observer, which sets the dates
        // and fetches balances; by then the adapter exists for the success observer to notify.
        binding = ActivityAccountStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initListeners();
        initRecyclerView();
        viewModel.getUserFromDataBase();
    }

    @Subscribe
    public void filterEvent(@NonNull FilterEvent filterEvent) {
        // A null filter is ignored; otherwise the new filter replaces the old one and the balances
        // are fetched again.
        if (filterEvent.getFilterObject() != null) {
            viewModel.setFilterObject(filterEvent.getFilterObject());
            viewModel.getCustomerBalances();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so a destroyed activity gets no
        // more filter events.
        EventBus.getDefault().unregister(this);
    }
}
