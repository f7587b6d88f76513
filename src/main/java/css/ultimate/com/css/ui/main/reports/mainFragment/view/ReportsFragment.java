/*
 * Entry screen of the reports section: it inflates its layout and turns each of five cards into a
 * button that starts the matching report activity. It keeps no data of its own, so the lifecycle
 * hooks BaseFragment requires are left empty.
 */
package css.ultimate.com.css.ui.main.reports.mainFragment.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.databinding.FragmentReportsBinding;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.main.reports.accountStatement.view.AccountStatementActivity;
import css.ultimate.com.css.ui.main.reports.customerOrder.view.ReportCustomerOrderActivity;
import css.ultimate.com.css.ui.main.reports.mainFragment.viewModel.ReportsViewModel;
import css.ultimate.com.css.ui.main.reports.quotations.view.ReportQuotationsActivity;
import css.ultimate.com.css.ui.main.reports.returnSales.view.ReportRtSalesBillActivity;
import css.ultimate.com.css.ui.main.reports.sales.view.ReportsSalesBillActivity;

public class ReportsFragment extends BaseFragment {

    private FragmentReportsBinding binding;
    private ReportsViewModel viewModel;

    public ReportsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentReportsBinding.inflate(inflater, container, false);
        // Listeners are wired after inflation, since they need the binding's card views.
        initListeners();
        return binding.getRoot();
    }

    private void initListeners() {

        binding.cvSalesBills.setOnClickListener(view -> {
            // context comes from BaseFragment; each click starts the activity with no extras, so
            // every report screen loads its own data.
            startActivity(new Intent(context, ReportsSalesBillActivity.class));
        });

        binding.cvRtSalesBills.setOnClickListener(view -> {
            startActivity(new Intent(context, ReportRtSalesBillActivity.class));
        });

        binding.cvCustomerOrders.setOnClickListener(view -> {
            startActivity(new Intent(context, ReportCustomerOrderActivity.class));
        });


        binding.cvQuotations.setOnClickListener(view -> {
            startActivity(new Intent(context, ReportQuotationsActivity.class));
        });


        binding.cvAccountStatement.setOnClickListener(view -> {
            startActivity(new Intent(context, AccountStatementActivity.class));
        });
    }


    @Override
    public void initViewModel() {
        // AndroidViewModelFactory.create builds an instance directly rather than through a
        // ViewModelProvider, so it is not kept in a ViewModelStore and each call yields a fresh
        // one.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())
                .create(ReportsViewModel.class);
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initOnErrorObserver() {

    }

    @Override
    public void fragmentReadyToUse() {

    }

    @Override
    public void initLoading() {

    }
}
