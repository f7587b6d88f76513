/*
 * Sign-out confirmation sheet. Yes calls signOut on SignOutViewModel, starts LoginActivity in a
 * fresh task and finishes the host activity. Cancel and the close card both post DismissSheetEvent
 * on the default EventBus and leave the closing to its subscriber.
 */
package css.ultimate.com.css.ui.main.more.signOut.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.databinding.FragmentSignOutBinding;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.base.sheet.DismissSheetEvent;
import css.ultimate.com.css.ui.login.view.LoginActivity;
import css.ultimate.com.css.ui.main.more.signOut.viewModel.SignOutViewModel;

import org.greenrobot.eventbus.EventBus;

public class SignOutFragment extends BaseFragment {
    private FragmentSignOutBinding binding;


    private SignOutViewModel viewModel;

    @Override
    public void initLoading() {

    }

    @Override
    public void initOnErrorObserver() {

    }

    @Override
    public void initViewModel() {
        // AndroidViewModelFactory.create builds a new instance on every call instead of fetching
        // one from a ViewModelStore, so it is not kept across configuration changes. The Yes
        // handler needs viewModel to be set before any click.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());
        viewModel = factory.create(SignOutViewModel.class);
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void fragmentReadyToUse() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentSignOutBinding.inflate(inflater, container, false);


        initListeners();


        return binding.getRoot();
    }
    private void initListeners() {
        binding.btnYes.setOnClickListener(view -> {

            viewModel.signOut();
            Intent intent = new Intent(context, LoginActivity.class);
            // CLEAR_TASK combined with NEW_TASK empties the current task before LoginActivity
            // starts, so Back cannot return to signed-in screens; finish() then ends the host
            // activity explicitly.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();

        });

        // Cancel and close do the same thing: neither signs out, both only ask for the sheet to be
        // dismissed.
        binding.btnCancel.setOnClickListener(view -> {
            EventBus.getDefault().post(new DismissSheetEvent());

        });
        binding.cvClose.setOnClickListener(view -> {
            EventBus.getDefault().post(new DismissSheetEvent());

        });
    }

}
