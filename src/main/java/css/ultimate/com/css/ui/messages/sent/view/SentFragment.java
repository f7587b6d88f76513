/*
 * Shows the list of sent messages with a progress bar, an empty-state panel and pull-to-refresh.
 * Loading runs as a chain: onCreateView and each refresh ask the view model to load the user, and
 * the user observer then requests the messages once user data is present. Later signals from the
 * view model either redraw the whole list or switch between the list and the empty panel. An error
 * also switches to the empty panel and shows a toast.
 */
package css.ultimate.com.css.ui.messages.sent.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.databinding.FragmentSentBinding;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.messages.sent.viewModel.SentViewModel;

public class SentFragment extends BaseFragment {

    private SentViewModel viewModel;
    private FragmentSentBinding binding;
    private AdapterSent adapterSent;

    @Override
    public void fragmentReadyToUse() {

    }

    //region Default
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentSentBinding.inflate(inflater, container, false);

        // The adapter is built before any data arrives. It reads the view model on every bind, so
        // later updates need only notifyDataSetChanged.
        initRecyclerView();
        initListeners();
        viewModel.getUserFromDataBase();
        return binding.getRoot();
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(SentViewModel.class);
    }

    @Override
    public void initObservers() {
        // A response with no data ends the chain: no messages are requested and the list stays as
        // it was.
        viewModel.userMLD.observe(this, response -> {
            if (response.getData() != null)
                viewModel.getMessages();
        });

        viewModel.getNotifyRvMLD().observe(this, b -> {
            adapterSent.notifyDataSetChanged();
        });

        // The emitted value is ignored; the size of the filtered list decides which panel shows.
        viewModel.getCheckNodata().observe(this, b -> {
            checkMsgs();
        });
    }

    private void checkMsgs() {
        // An empty filtered list shows the empty panel, even when the message list holds messages
        // but none of them are sent ones.
        if (viewModel.getSentMessages().size() == 0) {
            showNoMsgs();
        } else {
            hideNoMsgs();
        }
    }

    @Override
    public void initLoading() {
        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading)
                binding.progressBar.setVisibility(View.VISIBLE);
            else
                binding.progressBar.setVisibility(View.GONE);
        });
    }

    @Override
    public void initOnErrorObserver() {
        // Any error hides the list and shows the empty panel, even if rows from an earlier load
        // were on screen.
        viewModel.getErrorMLD().observe(this, s -> {
            showNoMsgs();
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        });
    }
    //endregion

    //region Helpers
    private void initListeners() {
        // Reloads from the user step of the chain. The swipe spinner is cleared at once, not when
        // loading ends; the separate progress bar shows the load.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            viewModel.getUserFromDataBase();
            binding.swipeRefresh.setRefreshing(false);
        });
    }

    private void initRecyclerView() {
        binding.rvSent.setLayoutManager(new LinearLayoutManager(context));
        adapterSent = new AdapterSent(context, viewModel);
        binding.rvSent.setAdapter(adapterSent);
        binding.rvSent.scheduleLayoutAnimation();
    }

    private void hideNoMsgs() {
        binding.llNoMessages.setVisibility(View.GONE);
        binding.rvSent.setVisibility(View.VISIBLE);
    }

    private void showNoMsgs() {
        binding.rvSent.setVisibility(View.GONE);
        binding.llNoMessages.setVisibility(View.VISIBLE);
    }
    //endregion
}
