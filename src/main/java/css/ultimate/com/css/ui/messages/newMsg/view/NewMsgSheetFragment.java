/*
 * Lets the user write a message with a subject and a body inside a sheet and send it through
 * NewMsgViewModel. Send is ignored until the user has been loaded from the database and both
 * fields hold more than whitespace. A successful send shows a toast and posts DismissSheetEvent,
 * the same event the close button posts.
 */
package css.ultimate.com.css.ui.messages.newMsg.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.FragmentNewMsgSheetBinding;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.base.sheet.DismissSheetEvent;
import css.ultimate.com.css.ui.messages.newMsg.viewModel.NewMsgViewModel;

import org.greenrobot.eventbus.EventBus;

public class NewMsgSheetFragment extends BaseFragment  {

    private NewMsgViewModel viewModel;
    private FragmentNewMsgSheetBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentNewMsgSheetBinding.inflate(inflater, container, false);
        viewModel.getUserFromDataBase();
        initListeners();

        return binding.getRoot();
    }

    private void initListeners() {

        binding.btnSend.setOnClickListener(view -> {
            // Clicks before getUserFromDataBase has produced a user do nothing, and no message is
            // shown.
            if (viewModel.getUser() != null) {
                if (checkFields()) {
                    // The untrimmed text is sent; trimming is used only for the empty check.
                    viewModel.sendMessage(binding.edSubject.getText().toString(), binding.edBody.getText().toString());
                }
            }

        });

        binding.cvClose.setOnClickListener(view -> EventBus.getDefault().post(new DismissSheetEvent()));


    }

    /**
     * The subject is checked first, so when both fields are empty only the subject gets an error
     * and focus.
     */
    private boolean checkFields() {
        if (binding.edSubject.getText().toString().trim().isEmpty()) {
            binding.edSubject.setError(context.getString(R.string.fill_msg_subject));
            binding.edSubject.requestFocus();
            return false;
        }

        if (binding.edBody.getText().toString().trim().isEmpty()) {
            binding.edBody.setError(context.getString(R.string.fill_msg_body));
            binding.edBody.requestFocus();
            return false;
        }

        return true;
    }


    @Override
    public void initViewModel() {
        // create builds a new view model on each call instead of taking one from a store, so this
        // screen's state is neither shared nor kept across recreation.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(NewMsgViewModel.class);
    }

    @Override
    public void initObservers() {
        // Any emission counts as success; the response value itself is not read.
        viewModel.getMsgSentMLD().observe(this, response -> {
            Toast.makeText(context,context.getString(R.string.msg_sent_success),Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new DismissSheetEvent());
        });
    }

    @Override
    public void initLoading() {
        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading) {
                ShowProgress(context.getString(R.string.loading),context.getString(R.string.wait_process_to_complete),context);
            } else {
                HideProgress();
            }
        });
    }

    @Override
    public void initOnErrorObserver() {
        viewModel.getErrorMLD().observe(this, error -> Toast.makeText(context,error,Toast.LENGTH_SHORT).show());
    }


    @Override
    public void fragmentReadyToUse() {

    }
}
