/*
 * Shows the current balance sheet: it inflates its view binding, asks its view model to load the
 * stored user, and requests the current balances each time the user LiveData emits. The view model
 * is built with the application factory and handed to the base fragment through setViewModel.
 * onCreateView depends on that view model already being assigned.
 */
package css.ultimate.com.css.ui.main.currentBalanceSheet.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.databinding.FragmentCurrentBalanceSheetBinding;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.main.currentBalanceSheet.viewModel.CurrentBalanceViewModel;

public class CurrentBalanceSheet extends BaseFragment {

    private FragmentCurrentBalanceSheetBinding binding;
    private CurrentBalanceViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentCurrentBalanceSheetBinding.inflate(inflater,container,false);
        // The user result arrives through the userMLD observer, which then requests the balances.
        viewModel.getUserFromDataBase();
        initListeners();

        return binding.getRoot();

    }

    @Override
    public void initViewModel() {

        // Builds a new CurrentBalanceViewModel from the application factory and registers it with
        // the base fragment. getActivity() must be non-null here, so this has to run while the
        // fragment is attached.
        ViewModelProvider.AndroidViewModelFactory viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());
        viewModel = viewModelFactory.create(CurrentBalanceViewModel.class);
        setViewModel(viewModel);

    }

    @Override
    public void initObservers() {

        // Every emission triggers getCurrentBalances, whether or not it carries data, unlike the
        // main screen, which checks getData first.
        viewModel.userMLD.observe(this, genResponseObject -> {

            viewModel.getCurrentBalances();

        });


    }

    @Override
    public void fragmentReadyToUse() {



    }

    private void initListeners() {



    }

    @Override
    public void initLoading() {



    }

    @Override
    public void initOnErrorObserver() {



    }
}
