/*
 * Shows one report document, either a sales bill, a return sales bill, a quotation or a customer
 * order, chosen by a type string passed in the launching Intent. activityReadytoUse inflates the
 * layout, builds the line-item list, loads the Intent extras into the view model, starts the
 * detail fetch, fills the header fields and then wires the click listeners. The view model is
 * shared with the list adapter. Its success LiveData refreshes the list and toggles the details
 * card, its loading LiveData drives the progress bar, and its error LiveData shows a toast and
 * closes the screen. Header fields exist in a horizontal card and a vertical card, and each value
 * is written to both, so the rotate button only has to swap which card is visible.
 */
package css.ultimate.com.css.ui.main.reports.details.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ActivityReportDetailsBinding;
import css.ultimate.com.css.repository.server.responsebody.reports.customerOrder.CustomersOrderReport;
import css.ultimate.com.css.repository.server.responsebody.reports.quotations.QuotationsMstReport;
import css.ultimate.com.css.repository.server.responsebody.reports.returnSales.RtSalesBillMstReport;
import css.ultimate.com.css.repository.server.responsebody.reports.sales.SalesBillMstReport;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.main.reports.details.viewModel.ReportDetailsViewModel;

public class ReportDetailsActivity extends BaseActivity {
    /**
     * Holds the selected report type and the one master record that matches it. The same instance
     * is handed to the adapter, which reads the fetched detail rows from it.
     */
    private ReportDetailsViewModel viewModel;
    private ActivityReportDetailsBinding binding;
    /**
     * Built in initRecyclerView. The success observer calls notifyDataSetChanged on it, so it must
     * exist before that LiveData emits.
     */
    private AdapterReportDetails adapterReportDetails;

    /**
     * REPORT_TYPE and REPORT_MST are Intent extra keys. The other four constants are the values
     * expected under REPORT_TYPE, compared case-insensitively. For example, a caller that puts "3"
     * under "ReportTYPE" gets the quotation branch, and must put a QuotationsMstReport under
     * "ReportMst", because the cast in getIntentData fails for any other class.
     */
    public enum DetailsKey {
        REPORT_TYPE("ReportTYPE"),
        REPORT_MST("ReportMst"),
        SALES_DETAILS("1"),
        RETURN_SALES_DETAILS("2"),
        QUOTATIONS("3"),
        CUSTOMER_ORDERS("4");

        String value;

        DetailsKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Only delegates to the superclass. The binding and all views are set up in activityReadytoUse
     * instead.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initRecyclerView() {
        // Uses the same view model as the activity, so the rows the adapter shows are whatever
        // getDetails stored there.
        binding.rvDocDetails.setLayoutManager(new LinearLayoutManager(context));
        adapterReportDetails = new AdapterReportDetails(context, viewModel);
        binding.rvDocDetails.setAdapter(adapterReportDetails);
        // Queues the RecyclerView's layout animation for its next layout pass, so the rows animate
        // in once data arrives.
        binding.rvDocDetails.scheduleLayoutAnimation();
    }

    private void getIntentData() {
        // The type must be stored first, because each branch below and initViewsData both compare
        // against it.
        viewModel.setReportType(getIntent().getStringExtra(DetailsKey.REPORT_TYPE.getValue()));
        // At most one branch sets a master record, and it reads the matching Serializable extra
        // under REPORT_MST. If the type matches none of the four values, no master is set, but the
        // fetch and initViewsData still run, and initViewsData then fills no fields.
        if (viewModel.getReportType().equalsIgnoreCase(DetailsKey.SALES_DETAILS.getValue()))
            viewModel.setSalesMst((SalesBillMstReport) getIntent().getSerializableExtra(DetailsKey.REPORT_MST.getValue()));
        else if (viewModel.getReportType().equalsIgnoreCase(DetailsKey.RETURN_SALES_DETAILS.getValue()))
            viewModel.setRtSalesMst((RtSalesBillMstReport) getIntent().getSerializableExtra(DetailsKey.REPORT_MST.getValue()));
        else if (viewModel.getReportType().equalsIgnoreCase(DetailsKey.QUOTATIONS.getValue()))
            viewModel.setQuotationsMst((QuotationsMstReport) getIntent().getSerializableExtra(DetailsKey.REPORT_MST.getValue()));
        else if (viewModel.getReportType().equalsIgnoreCase(DetailsKey.CUSTOMER_ORDERS.getValue()))
            viewModel.setCustomersOrderMst((CustomersOrderReport) getIntent().getSerializableExtra(DetailsKey.REPORT_MST.getValue()));

        //Fetch details
        viewModel.getDetails();

        //init view details
        initViewsData();
    }

    /**
     * Each field is written twice: the plain view belongs to the horizontal card and the
     * V-suffixed view to the vertical card, so rotating never needs to copy text. All four
     * branches prefix the toolbar title with the same bill_no_dot string, whether the document is
     * a bill, a quotation or an order.
     */
    private void initViewsData() {
        if (viewModel.getReportType().equalsIgnoreCase(DetailsKey.SALES_DETAILS.getValue())) {

            // The document-type rows are visible only for sales and return sales. Those are the
            // only branches that have a doc type name to show.
            binding.txtDocType.setVisibility(View.VISIBLE);
            binding.txtDocTypeTitle.setVisibility(View.VISIBLE);
            binding.txtDocTypeV.setVisibility(View.VISIBLE);
            binding.txtDocTypeTitleV.setVisibility(View.VISIBLE);

            /*Toolbar title*/
            binding.txtToolbarTitle.setText(getString(R.string.bill_no_dot) + " " + viewModel.getSalesMst().getBILL_NO());

            /*Data*/
            binding.txtBillNo.setText(viewModel.getSalesMst().getBILL_NO());
            binding.txtBillNoV.setText(viewModel.getSalesMst().getBILL_NO());
            binding.txtDocType.setText(viewModel.getSalesMst().getBILL_DOC_TYPE_NAME());
            binding.txtDocTypeV.setText(viewModel.getSalesMst().getBILL_DOC_TYPE_NAME());
            binding.txtDocDate.setText(viewModel.getSalesMst().getBILL_DATE());
            binding.txtDocDateV.setText(viewModel.getSalesMst().getBILL_DATE());
            binding.txtCurrency.setText(viewModel.getSalesMst().getBILL_CURRENCY());
            binding.txtCurrencyV.setText(viewModel.getSalesMst().getBILL_CURRENCY());
            binding.txtAmount.setText(viewModel.getSalesMst().getBILL_AMT());
            binding.txtAmountV.setText(viewModel.getSalesMst().getBILL_AMT());
            binding.txtDescription.setText(viewModel.getSalesMst().getA_DESC());
            binding.txtDescriptionV.setText(viewModel.getSalesMst().getA_DESC());
            binding.txtDiscount.setText(viewModel.getSalesMst().getDISC_AMT());
            binding.txtDiscountV.setText(viewModel.getSalesMst().getDISC_AMT());
            binding.txtTax.setText(viewModel.getSalesMst().getVAT_AMT());
            binding.txtTaxV.setText(viewModel.getSalesMst().getVAT_AMT());
            binding.txtOthers.setText(viewModel.getSalesMst().getOTHR_AMT());
            binding.txtOthersV.setText(viewModel.getSalesMst().getOTHR_AMT());
            binding.txtTotal.setText(viewModel.getSalesMst().getNET_AMT());
            binding.txtTotalV.setText(viewModel.getSalesMst().getNET_AMT());
        } else if (viewModel.getReportType().equalsIgnoreCase(DetailsKey.RETURN_SALES_DETAILS.getValue())) {

            // Return bills take their number, type, date and currency from RT_-prefixed getters,
            // while amount, description and totals use the same getter names as sales.
            binding.txtDocType.setVisibility(View.VISIBLE);
            binding.txtDocTypeTitle.setVisibility(View.VISIBLE);
            binding.txtDocTypeV.setVisibility(View.VISIBLE);
            binding.txtDocTypeTitleV.setVisibility(View.VISIBLE);

            /*Toolbar title*/
            binding.txtToolbarTitle.setText(getString(R.string.bill_no_dot) + " " + viewModel.getRtSalesMst().getRT_BILL_NO());

            /*Data*/

            binding.txtBillNo.setText(viewModel.getRtSalesMst().getRT_BILL_NO());
            binding.txtBillNoV.setText(viewModel.getRtSalesMst().getRT_BILL_NO());
            binding.txtDocType.setText(viewModel.getRtSalesMst().getRT_BILL_DOC_TYPE_NAME());
            binding.txtDocTypeV.setText(viewModel.getRtSalesMst().getRT_BILL_DOC_TYPE_NAME());
            binding.txtDocDate.setText(viewModel.getRtSalesMst().getRT_BILL_DATE());
            binding.txtDocDateV.setText(viewModel.getRtSalesMst().getRT_BILL_DATE());

            binding.txtCurrency.setText(viewModel.getRtSalesMst().getRT_BILL_CURRENCY());
            binding.txtCurrencyV.setText(viewModel.getRtSalesMst().getRT_BILL_CURRENCY());
            binding.txtAmount.setText(viewModel.getRtSalesMst().getBILL_AMT());
            binding.txtAmountV.setText(viewModel.getRtSalesMst().getBILL_AMT());
            binding.txtDescription.setText(viewModel.getRtSalesMst().getA_DESC());
            binding.txtDescriptionV.setText(viewModel.getRtSalesMst().getA_DESC());
            binding.txtDiscount.setText(viewModel.getRtSalesMst().getDISC_AMT());
            binding.txtDiscountV.setText(viewModel.getRtSalesMst().getDISC_AMT());
            binding.txtTax.setText(viewModel.getRtSalesMst().getVAT_AMT());
            binding.txtTaxV.setText(viewModel.getRtSalesMst().getVAT_AMT());
            binding.txtOthers.setText(viewModel.getRtSalesMst().getOTHR_AMT());
            binding.txtOthersV.setText(viewModel.getRtSalesMst().getOTHR_AMT());
            binding.txtTotal.setText(viewModel.getRtSalesMst().getNET_AMT());
            binding.txtTotalV.setText(viewModel.getRtSalesMst().getNET_AMT());
        } else if (viewModel.getReportType().equalsIgnoreCase(DetailsKey.QUOTATIONS.getValue())) {
            // Quotations have no document-type value here, so its four views are removed from the
            // layout with GONE rather than left empty.
            binding.txtDocType.setVisibility(View.GONE);
            binding.txtDocTypeTitle.setVisibility(View.GONE);
            binding.txtDocTypeV.setVisibility(View.GONE);
            binding.txtDocTypeTitleV.setVisibility(View.GONE);

            /*Toolbar title*/
            binding.txtToolbarTitle.setText(getString(R.string.bill_no_dot) + " " + viewModel.getQuotationsMst().getQUOT_NO());

            /*Data*/
            binding.txtBillNo.setText(viewModel.getQuotationsMst().getQUOT_NO());
            binding.txtBillNoV.setText(viewModel.getQuotationsMst().getQUOT_NO());
            binding.txtDocDate.setText(viewModel.getQuotationsMst().getQUOT_DATE());
            binding.txtDocDateV.setText(viewModel.getQuotationsMst().getQUOT_DATE());
            binding.txtCurrency.setText(viewModel.getQuotationsMst().getQUOT_CUR());
            binding.txtCurrencyV.setText(viewModel.getQuotationsMst().getQUOT_CUR());
            binding.txtAmount.setText(viewModel.getQuotationsMst().getQUOT_AMT());
            binding.txtAmountV.setText(viewModel.getQuotationsMst().getQUOT_AMT());
            binding.txtDescription.setText(viewModel.getQuotationsMst().getA_DESC());
            binding.txtDescriptionV.setText(viewModel.getQuotationsMst().getA_DESC());
            binding.txtDiscount.setText(viewModel.getQuotationsMst().getDISC_AMT());
            binding.txtDiscountV.setText(viewModel.getQuotationsMst().getDISC_AMT());
            binding.txtTax.setText(viewModel.getQuotationsMst().getVAT_AMT());
            binding.txtTaxV.setText(viewModel.getQuotationsMst().getVAT_AMT());
            binding.txtOthers.setText(viewModel.getQuotationsMst().getOTHR_AMT());
            binding.txtOthersV.setText(viewModel.getQuotationsMst().getOTHR_AMT());
            binding.txtTotal.setText(viewModel.getQuotationsMst().getNET_AMT());
            binding.txtTotalV.setText(viewModel.getQuotationsMst().getNET_AMT());
        } else if (viewModel.getReportType().equalsIgnoreCase(DetailsKey.CUSTOMER_ORDERS.getValue())) {
            // Customer orders hide the document-type rows just as quotations do, and map order
            // number, date and currency into the bill fields.
            binding.txtDocType.setVisibility(View.GONE);
            binding.txtDocTypeTitle.setVisibility(View.GONE);
            binding.txtDocTypeV.setVisibility(View.GONE);
            binding.txtDocTypeTitleV.setVisibility(View.GONE);

            /*Toolbar title*/
            binding.txtToolbarTitle.setText(getString(R.string.bill_no_dot) + " " + viewModel.getCustomersOrderMst().getORDER_NO());

            /*Data*/
            binding.txtBillNo.setText(viewModel.getCustomersOrderMst().getORDER_NO());
            binding.txtBillNoV.setText(viewModel.getCustomersOrderMst().getORDER_NO());
            binding.txtDocDate.setText(viewModel.getCustomersOrderMst().getORDER_DATE());
            binding.txtDocDateV.setText(viewModel.getCustomersOrderMst().getORDER_DATE());
            binding.txtCurrency.setText(viewModel.getCustomersOrderMst().getORDER_CUR());
            binding.txtCurrencyV.setText(viewModel.getCustomersOrderMst().getORDER_CUR());
            binding.txtAmount.setText(viewModel.getCustomersOrderMst().getORDER_AMT());
            binding.txtAmountV.setText(viewModel.getCustomersOrderMst().getORDER_AMT());
            binding.txtDescription.setText(viewModel.getCustomersOrderMst().getA_DESC());
            binding.txtDescriptionV.setText(viewModel.getCustomersOrderMst().getA_DESC());
            binding.txtDiscount.setText(viewModel.getCustomersOrderMst().getDISC_AMT());
            binding.txtDiscountV.setText(viewModel.getCustomersOrderMst().getDISC_AMT());
            binding.txtTax.setText(viewModel.getCustomersOrderMst().getVAT_AMT());
            binding.txtTaxV.setText(viewModel.getCustomersOrderMst().getVAT_AMT());
            binding.txtOthers.setText(viewModel.getCustomersOrderMst().getOTHR_AMT());
            binding.txtOthersV.setText(viewModel.getCustomersOrderMst().getOTHR_AMT());
            binding.txtTotal.setText(viewModel.getCustomersOrderMst().getNET_AMT());
            binding.txtTotalV.setText(viewModel.getCustomersOrderMst().getNET_AMT());
        }
        // Toggles the basic info section once, so its starting state is the opposite of the
        // layout's initial visibility for the two info cards.
        collapseExpandBasicInfo();
    }

    private void initListeners() {
        binding.cvBack.setOnClickListener(v -> onBackPressed());

        // Both show buttons call the same toggles used in code, so the arrow icons stay in step
        // with what the user taps.
        binding.cvShowBasicInfo.setOnClickListener(v -> collapseExpandBasicInfo());

        binding.cvShowDocDetails.setOnClickListener(v -> collapseExpandDetails());

        // The rotate button does nothing while both info cards are hidden. It stays clickable in
        // that state only if its own visibility was not set to GONE.
        binding.cvRotate.setOnClickListener(v -> {
            // The inner checks swap exactly one visible card for the other. The icon is then set
            // to show the orientation the next tap will switch to.
            if (binding.cvHorizontalBasicInfo.getVisibility() == View.VISIBLE || binding.cvVerticalBasicInfo.getVisibility() == View.VISIBLE) {
                if (binding.cvHorizontalBasicInfo.getVisibility() == View.VISIBLE) {
                    binding.cvHorizontalBasicInfo.setVisibility(View.GONE);
                    binding.cvVerticalBasicInfo.setVisibility(View.VISIBLE);

                    binding.cvVerticalBasicInfo.scheduleLayoutAnimation();
                    binding.llBasicInfoHeaderV.scheduleLayoutAnimation();
                    binding.llBasicInfoBodyV.scheduleLayoutAnimation();

                    binding.ivRotate.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rotate_horizontal));
                } else if (binding.cvVerticalBasicInfo.getVisibility() == View.VISIBLE) {
                    // The horizontal card is made visible before its animations are scheduled, and
                    // its scroll container animates instead of the card itself.
                    binding.cvHorizontalBasicInfo.setVisibility(View.VISIBLE);
                    binding.scrollHorizontalBasicInfo.scheduleLayoutAnimation();
                    binding.llBasicInfoHeader.scheduleLayoutAnimation();
                    binding.llBasicInfoBody.scheduleLayoutAnimation();

                    binding.cvVerticalBasicInfo.setVisibility(View.GONE);

                    binding.ivRotate.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rotate_vertical));
                }
            }
        });
    }

    /**
     * Toggles the line-item card. The success observer calls this once per emission, so every
     * successful fetch flips the card: the first one opens it if it starts hidden, and a second
     * one would close it again.
     */
    private void collapseExpandDetails() {
        if (binding.cvDocDetails.getVisibility() == View.VISIBLE) {
            binding.cvDocDetails.setVisibility(View.GONE);
            binding.ivShowDocDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
        } else {
            binding.cvDocDetails.setVisibility(View.VISIBLE);
            binding.scrollDocDetails.scheduleLayoutAnimation();
            binding.rvDocDetails.scheduleLayoutAnimation();
            binding.ivShowDocDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
        }
    }

    /**
     * Hiding clears both cards and also hides the rotate button, and resets its icon. Showing
     * always opens the horizontal card, so the basic info reopens horizontally whichever
     * orientation was last in use.
     */
    private void collapseExpandBasicInfo() {
        if (binding.cvHorizontalBasicInfo.getVisibility() == View.VISIBLE || binding.cvVerticalBasicInfo.getVisibility() == View.VISIBLE) {
            binding.cvHorizontalBasicInfo.setVisibility(View.GONE);
            binding.cvVerticalBasicInfo.setVisibility(View.GONE);
            binding.ivShowBasicInfo.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
            binding.ivRotate.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rotate_horizontal));
            binding.cvRotate.setVisibility(View.GONE);
        } else {
            binding.cvHorizontalBasicInfo.setVisibility(View.VISIBLE);
            binding.scrollHorizontalBasicInfo.scheduleLayoutAnimation();
            binding.llBasicInfoHeader.scheduleLayoutAnimation();
            binding.llBasicInfoBody.scheduleLayoutAnimation();
            binding.cvVerticalBasicInfo.setVisibility(View.GONE);
            binding.ivShowBasicInfo.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
            binding.ivRotate.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rotate_vertical));
            binding.cvRotate.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initViewModel() {
        // create builds a new instance directly rather than fetching one from a ViewModelStore.
        // Each call of this method therefore gives the activity a fresh view model with no report
        // type set.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()).create(ReportDetailsViewModel.class);
    }


    @Override
    public void initObservers() {
        // The Boolean value is ignored: any emission, true or false, refreshes the list and
        // toggles the details card.
        viewModel.getSuccessMLD().observe(this, aBoolean -> {
            adapterReportDetails.notifyDataSetChanged();
            collapseExpandDetails();
        });

        // isLoading is unboxed here, so this observer expects a non-null Boolean value.
        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initErrorObservers() {
        // Any error message is shown as a short toast and then ends the activity, so a failed
        // fetch always closes the screen.
        viewModel.getErrorMLD().observe(this, s -> {
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
            finish();
        });
    }


    @Override
    public void activityReadytoUse() {
        // The order of steps matters. The binding must exist before any view is touched. The
        // adapter must exist before getIntentData starts the fetch, whose success observer
        // notifies it. Listeners are attached last, after initViewsData has already set the first
        // state of the basic info section.
        binding = ActivityReportDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initRecyclerView();

        getIntentData();

        initListeners();
    }
}
