/*
 * Shows the current user's balance-confirmation records in a list and reloads them after each
 * save. BaseActivity runs the setup hooks in order: initViewModel, initObservers,
 * initErrorObservers, then activityReadytoUse. activityReadytoUse inflates the layout, builds the
 * list and asks for the stored user. When the user arrives, the userMLD observer starts the server
 * fetch. The remaining observers redraw the adapter, toggle the inline progress bar for list loads
 * and the modal dialog for saves, and toast error text.
 */
package css.ultimate.com.css.ui.balancesMatching.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ActivityBalancesMatchingBinding;
import css.ultimate.com.css.ui.balancesMatching.viewModel.BalancesMatchingViewModel;
import css.ultimate.com.css.ui.base.BaseActivity;

public class BalancesMatchingActivity extends BaseActivity {

    private ActivityBalancesMatchingBinding binding;
    private AdapterBalancesMatching adapterBalancesMatching;
    private BalancesMatchingViewModel viewModel;

    /**
     * Setup happens in BaseActivity.onCreate, which calls the hooks below once permissions are
     * settled, so nothing else is needed here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initListeners() {
        binding.cvBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void initRecyclerView() {
        binding.rvBalancesMatching.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the view model, which initViewModel has already created because
        // proceed calls it before activityReadytoUse.
        adapterBalancesMatching = new AdapterBalancesMatching(context, viewModel);
        binding.rvBalancesMatching.setAdapter(adapterBalancesMatching);
        binding.rvBalancesMatching.scheduleLayoutAnimation();
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(BalancesMatchingViewModel.class);
    }

    @Override
    public void initObservers() {
        // getAccountConfirmBalances reads getUser().getC_CODE(), so the fetch starts only after a
        // response that actually carries user data has been posted.
        viewModel.userMLD.observe(this, genResponseObjectGenResponseObject -> {
            if (genResponseObjectGenResponseObject.getData() != null) {
                viewModel.getAccountConfirmBalances();
            }
        });
        viewModel.getIsLoadingMLD().observe(this, loading -> {
            if (loading) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        // Saves use the shared modal dialog from BaseActivity, while list loads use the progress
        // bar above, so the two kinds of work are shown differently.
        viewModel.getActionLoadingMLD().observe(this, aBoolean -> {
            if (aBoolean) {
                ShowProgress(context.getString(R.string.loading), context.getString(R.string.wait_process_to_complete), context);
            } else {
                HideProgress();
            }
        });

        // Any emitted value, true or not, triggers a fresh fetch, so a saved record is shown with
        // its server state.
        viewModel.getActionSuccessMLD().observe(this, aBoolean -> {
            viewModel.getAccountConfirmBalances();
        });

        // Fires after the list has been refilled from a response, so the rows are redrawn and the
        // entry animation is replayed.
        viewModel.getSuccessMLD().observe(this, success -> {
            adapterBalancesMatching.notifyDataSetChanged();
            binding.rvBalancesMatching.scheduleLayoutAnimation();
        });

        // Fires when the view model clears the list before a fetch, so the adapter drops the old
        // rows instead of showing stale ones while loading.
        viewModel.getNotifyRvMLD().observe(this, aBoolean -> {
            adapterBalancesMatching.notifyDataSetChanged();
        });
    }

    @Override
    public void initErrorObservers() {
        viewModel.getErrorMLD().observe(this, message -> {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        });

        // Despite its name, the value here is the error text from the failed save request.
        viewModel.getActionErrorMLD().observe(this, aBoolean -> {
            Toast.makeText(context, aBoolean, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * The order matters: binding must exist before initRecyclerView touches it, and the user load
     * comes last because its result drives the first fetch.
     */
    @Override
    public void activityReadytoUse() {
        binding = ActivityBalancesMatchingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initRecyclerView();
        viewModel.getUserFromDataBase();
        initListeners();
    }
}
