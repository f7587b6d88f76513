/*
 * Bottom-sheet fragment for editing the filter of a report list. On creation it copies the
 * FilterObject passed in its arguments, field by field, into the view model's own filter object.
 * It fills the text fields and, depending on the filter type, loads document types or shows the
 * post-type spinner; it then requests the user, and the user observer starts the currency load.
 * Spinner selections, date text and date-picker results are written straight into the view model's
 * filter object. Filter and Reset each post a FilterEvent and then a DismissSheetEvent on the
 * default EventBus, while Close posts only the dismiss event.
 */
package css.ultimate.com.css.ui.main.reports.filterSheet.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.FragmentReportFilterSheetBinding;
import css.ultimate.com.css.repository.server.responsebody.reports.currency.Currency;
import css.ultimate.com.css.repository.server.responsebody.reports.docType.DocType;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.base.sheet.DismissSheetEvent;
import css.ultimate.com.css.ui.main.reports.base.FilterObject;
import css.ultimate.com.css.ui.main.reports.filterSheet.viewModel.FilterReportViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ReportFilterSheetFragment extends BaseFragment {

    private FragmentReportFilterSheetBinding binding;
    private FilterReportViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // viewModel must already be set when onCreateView runs, because getIntentData and the user
        // request both dereference it.
        binding = FragmentReportFilterSheetBinding.inflate(inflater, container, false);

        // Arguments are copied and the fields filled before initListeners attaches the text
        // watchers, so the initial setText calls are not routed through them.
        getIntentData();
        // Currencies are not requested here: the userMLD observer requests them only after a user
        // response that carries data.
        this.viewModel.getUserFromDataBase();

        initListeners();

        return this.binding.getRoot();
    }

    @Override
    public void fragmentReadyToUse() {

    }

    @Override
    public void initViewModel() {
        // create builds a new instance directly and does not go through a ViewModelStore, so its
        // filter state lives only as long as this fragment holds it.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(FilterReportViewModel.class);

    }

    @Override
    public void initObservers() {
        viewModel.userMLD.observe(this, response -> {
            if (response.getData() != null) {
                viewModel.getCurrencies();
            }
        });

        // The Boolean value is ignored; any emission shows the spinner, reloads its items and
        // restores the selection index that the view model reports.
        viewModel.getIsDocTypeSuccessMLD().observe(this, aBoolean -> {
            binding.spDocType.setVisibility(View.VISIBLE);
            this.binding.spDocType.setSpinnerItems(new ArrayList(this.viewModel.getDocTypeList()), false);
            this.binding.spDocType.getSpinner().setSelection(this.viewModel.getSelectedDocTypeIndex());
        });

        // Same pattern as the document types, for currencies.
        viewModel.getIsCurrenciesSuccessMLD().observe(this, aBoolean -> {
            binding.spCurrency.setVisibility(View.VISIBLE);
            this.binding.spCurrency.setSpinnerItems(new ArrayList(this.viewModel.getCurrencyList()), false);
            this.binding.spCurrency.getSpinner().setSelection(this.viewModel.getSelectedCurrencyIndex());
        });

    }

    @Override
    public void initLoading() {

    }

    @Override
    public void initOnErrorObserver() {

    }

    /**
     * Get intent data and assign to view model
     */
    private void getIntentData() {

        // The arguments must hold a Serializable under "FilterObject"; otherwise getArguments or
        // the cast fails. Fields are copied into the view model's object rather than storing the
        // argument object itself, so edits in the sheet change only the view model's copy.
        FilterObject filterObject = (FilterObject) this.getArguments().getSerializable("FilterObject");
        viewModel.getFilterObject().setFiltering(filterObject.isFiltering());
        viewModel.getFilterObject().setProcessed(filterObject.getProcessed());
        viewModel.getFilterObject().setCurrencyNo(filterObject.getCurrencyNo());
        viewModel.getFilterObject().setOrderBy(filterObject.getOrderBy());
        viewModel.getFilterObject().setDocBillType(filterObject.getDocBillType());
        viewModel.getFilterObject().setFromNo(filterObject.getFromNo());
        viewModel.getFilterObject().setToNo(filterObject.getToNo());
        viewModel.getFilterObject().setFromDate(filterObject.getFromDate());
        viewModel.getFilterObject().setToDate(filterObject.getToDate());
        viewModel.getFilterObject().setPostType(filterObject.getPostType());
        viewModel.getFilterObject().setBalanceType(filterObject.getBalanceType());
        viewModel.getFilterObject().setFilterType(filterObject.getFilterType());

        // The selected Currency and DocType objects are copied along with their numbers.
        viewModel.getFilterObject().setSelectedCurrency(filterObject.getSelectedCurrency());
        viewModel.getFilterObject().setSelectedDocType(filterObject.getSelectedDocType());

        initViewsData();
    }

    private void initViewsData() {

        // Filter type "1" loads document types and "3" shows the post-type spinner; null or any
        // other value shows neither.
        if (viewModel.getFilterObject().getFilterType() != null) {
            if (viewModel.getFilterObject().getFilterType().equalsIgnoreCase("1")) {
                viewModel.getDocTypes();
            } else if (viewModel.getFilterObject().getFilterType().equalsIgnoreCase("3")) {

                initDocPostedSpinner();
            }
        }

        // Null values are shown as empty fields instead of the text "null".
        binding.edFromNo.setText(viewModel.getFilterObject().getFromNo() != null ? viewModel.getFilterObject().getFromNo() : "");
        binding.edToNo.setText(viewModel.getFilterObject().getToNo() != null ? viewModel.getFilterObject().getToNo() : "");

        binding.edFromDate.setText(viewModel.getFilterObject().getFromDate() != null ? viewModel.getFilterObject().getFromDate() : "");
        binding.edToDate.setText(viewModel.getFilterObject().getToDate() != null ? viewModel.getFilterObject().getToDate() : "");
    }

    private void initDocPostedSpinner() {

        binding.spPostType.setVisibility(View.VISIBLE);
        binding.spPostType.setSpinnerItems(new ArrayList(viewModel.getDocPostType()), false);

        // The post type must be non-null here. An empty post type leaves the spinner on its
        // default item.
        if (!viewModel.getFilterObject().getPostType().equalsIgnoreCase("")) {
            binding.spPostType.getSpinner().setSelection(viewModel.getPostTypeIndex());
        }
    }

    /**
     * Initialize all views listeners
     */
    private void initListeners() {

        binding.cvClose.setOnClickListener(v -> {
            // Closing while no filter is applied replaces the view model's filter object with a
            // blank one. When a filter is applied, the edits stay in the view model, but no
            // FilterEvent is posted.
            if (!viewModel.getFilterObject().isFiltering()) {
                viewModel.setFilterObject(new FilterObject());
            }
            EventBus.getDefault().post(new DismissSheetEvent());
        });

        binding.spDocType.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both the flag value, used as the bill type, and the DocType object itself are
                // stored.
                viewModel.getFilterObject().setDocBillType(((DocType) adapterView.getSelectedItem()).getFLG_VALUE());
                viewModel.getFilterObject().setSelectedDocType((DocType) adapterView.getSelectedItem());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.spCurrency.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                viewModel.getFilterObject().setCurrencyNo(((Currency) adapterView.getSelectedItem()).getCUR_NO());
                viewModel.getFilterObject().setSelectedCurrency((Currency) adapterView.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.spPostType.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores only the status of the chosen ReportDocPosted item as the post type.
                viewModel.getFilterObject().setPostType(((ReportDocPosted) adapterView.getSelectedItem()).getStatus());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Dates are kept as dd/MM/yyyy text: piece 2 is the year, piece 1 is the month minus one
        // (Calendar months start at zero, so month 03 becomes 2), and piece 0 is the day. An empty
        // field opens the picker on today.
        binding.flFromDate.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            if (!binding.edFromDate.getText().toString().isEmpty()) {
                String date = binding.edFromDate.getText().toString();
                calendar.set(Calendar.YEAR, Integer.parseInt(date.split("/")[2]));
                calendar.set(Calendar.MONTH, Integer.parseInt(date.split("/")[1]) - 1);
                calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.split("/")[0]));
            }

            chooseDate(context, binding.edFromDate, calendar, false);
        });

        // Keeps the filter's from-date equal to whatever the field shows, including text written
        // by chooseDate.
        binding.edFromDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.getFilterObject().setFromDate(s.toString());
            }
        });

        binding.flToDate.setOnClickListener(v -> {

            // A to-date cannot be picked until a from-date exists, because the from-date is the
            // picker's starting and minimum date.
            if (binding.edFromDate.getText().toString().isEmpty()) {
                Toast.makeText(context, context.getString(R.string.choose_from_date), Toast.LENGTH_SHORT).show();
                return;
            }

            String date = binding.edFromDate.getText().toString();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, Integer.parseInt(date.split("/")[2]));
            calendar.set(Calendar.MONTH, Integer.parseInt(date.split("/")[1]) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.split("/")[0]));

            // Passing true sets the from-date as the minimum, so the to-date cannot come before
            // it.
            chooseDate(context, binding.edToDate, calendar, true);
        });

        binding.edToDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.getFilterObject().setToDate(s.toString());
            }
        });


        binding.btnFilter.setOnClickListener(v -> {
            viewModel.getFilterObject().setFiltering(true);
            // The number range is read from the text fields only at submit time, since these
            // fields have no text watcher.
            viewModel.getFilterObject().setFromNo(binding.edFromNo.getText().toString());
            viewModel.getFilterObject().setToNo(binding.edToNo.getText().toString());
            // The view model's own filter object is posted, so a subscriber that keeps it shares
            // the instance that this sheet continues to edit.
            EventBus.getDefault().post(new FilterEvent(viewModel.getFilterObject()));
            EventBus.getDefault().post(new DismissSheetEvent());
        });
        binding.btnReset.setOnClickListener(v -> {
            viewModel.getFilterObject().setFiltering(false);
            // Reset posts the object from getResetFilterObject, not the edited one; the flag
            // cleared just above belongs to the edited object.
            EventBus.getDefault().post(new FilterEvent(viewModel.getResetFilterObject()));
            EventBus.getDefault().post(new DismissSheetEvent());
        });

    }

    /**
     * Shows a date picker that starts at the given calendar's day and writes the chosen day into
     * editText as zero-padded dd/MM/yyyy text. When useAsMinDate is true, the calendar's time
     * becomes the earliest date that can be picked.
     */
    public static void chooseDate(Context context, EditText editText, Calendar calendar, boolean useAsMinDate) {

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // The picker reports months from zero, so one is added; for example, day 4 with
                // month 8 becomes "04/09/" followed by the year.
                month = month + 1;

                String sDate = dayOfMonth + "";

                if (dayOfMonth < 10) {
                    sDate = "0" + dayOfMonth;
                }

                String sMont = month + "";

                if (month < 10) {
                    sMont = "0" + month;
                }

                String date = sDate + "/" + sMont + "/" + year;
                editText.setText(date);

            }
        }, year, month, day);

        // The calendar still carries the current time of day, so the minimum falls at that clock
        // time on the chosen day.
        if (useAsMinDate) {
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        }

        datePickerDialog.show();

    }

    /**
     * s is "1" for the from-date and "2" for the to-date; both filter dates must be non-null. The
     * picker opens on the stored date, or on CommonMethods.getCurrentDate when that date is empty,
     * and all of them are parsed as day/month/year pieces.
     */
    public void openDatePicker(String s) {
        String date;
        if (s.equalsIgnoreCase("1") && !viewModel.getFilterObject().getFromDate().equalsIgnoreCase("")) {
            date = viewModel.getFilterObject().getFromDate();
        } else if (s.equalsIgnoreCase("2") && !viewModel.getFilterObject().getToDate().equalsIgnoreCase("")) {
            date = viewModel.getFilterObject().getToDate();
        } else {
            date = CommonMethods.getCurrentDate();
        }


// Convert the date components to integers
        int day = Integer.parseInt(date.split("/")[0]);
        int month = Integer.parseInt(date.split("/")[1]) - 1; // Months are zero-based
        int year = Integer.parseInt(date.split("/")[2]);

        // The chosen date is written both to the filter object and to the matching field, and the
        // field's text watcher then stores the same value again.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (datePicker, year1, month1, dayOfMonth) -> {

            month1 = month1 + 1;

            String sDate = dayOfMonth + "";

            if (dayOfMonth < 10) {
                sDate = "0" + dayOfMonth;
            }

            String sMont = month1 + "";

            if (month1 < 10) {
                sMont = "0" + month1;
            }

            String pickedDate = sDate + "/" + sMont + "/" + year1;

            if (s.equalsIgnoreCase("1")) {
                viewModel.getFilterObject().setFromDate(pickedDate);
                binding.edFromDate.setText(pickedDate);

            } else {
                viewModel.getFilterObject().setToDate(pickedDate);
                binding.edToDate.setText(pickedDate);

            }
        }, year, month, day);

        // For the from-date, a stored to-date becomes the maximum; for the to-date, a stored
        // from-date becomes the minimum. Text that fails to parse as dd/MM/yyyy leaves that bound
        // unset.
        if (s.equalsIgnoreCase("1") && !viewModel.getFilterObject().getToDate().equalsIgnoreCase("")) {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

            try {

                Date to = format.parse(viewModel.getFilterObject().getToDate());

                datePickerDialog.getDatePicker().setMaxDate(to.getTime());

            } catch (ParseException e) {

            }
        } else if (s.equalsIgnoreCase("2") && !viewModel.getFilterObject().getFromDate().equalsIgnoreCase("")) {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

            try {

                Date from = format.parse(viewModel.getFilterObject().getFromDate());
                datePickerDialog.getDatePicker().setMinDate(from.getTime());

            } catch (ParseException e) {

            }

        }

        // The maximum is then capped at the current moment, so no future day can be chosen. If no
        // to-date bound was set, the picker's default maximum is larger, so the cap is now.
        datePickerDialog.getDatePicker().setMaxDate(Math.min(datePickerDialog.getDatePicker().getMaxDate(), Calendar.getInstance().getTimeInMillis()));

        datePickerDialog.show();
    }
}
