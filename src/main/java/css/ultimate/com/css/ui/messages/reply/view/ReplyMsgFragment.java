/*
 * Shows the message being replied to and sends a reply built from a subject field and a body
 * field. onCreateView inflates the binding, reads the serialized message from the arguments into
 * the ReplyViewModel, asks the view model to load the user, and wires the send and close buttons.
 * A reply is sent only once the view model holds a user and both fields contain non-blank text. A
 * sent signal shows a toast and posts a DismissSheetEvent on the default EventBus, as the close
 * button also does. Loading and error states come from the view model and show as a progress
 * dialog or a toast.
 */
package css.ultimate.com.css.ui.messages.reply.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.FragmentReplyMsgBinding;
import css.ultimate.com.css.repository.server.responsebody.messages.Messages;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.base.sheet.DismissSheetEvent;
import css.ultimate.com.css.ui.messages.reply.viewModel.ReplyViewModel;

import org.greenrobot.eventbus.EventBus;

public class ReplyMsgFragment extends BaseFragment {

    private ReplyViewModel viewModel;
    private FragmentReplyMsgBinding binding;

    //region Default
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentReplyMsgBinding.inflate(inflater, container, false);

        // Needs the binding inflated above, because initReplyMsg writes the subject and date into
        // it. viewModel must already be non-null here, so initViewModel has to run before this
        // point.
        getArgumentsData();
        viewModel.getUserFromDataBase();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void initViewModel() {
        // Calling create() on the factory builds a new ReplyViewModel on each call instead of
        // fetching one kept by a ViewModelStore. Its reply message and user are therefore not kept
        // across fragment recreation.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(ReplyViewModel.class);
    }

    @Override
    public void initObservers() {
        // The emitted value is ignored, so any emission counts as a successful send.
        viewModel.getMsgSentMLD().observe(this, sent -> {
            Toast.makeText(context, context.getString(R.string.msg_sent_success), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new DismissSheetEvent());
        });
    }

    @Override
    public void initLoading() {
        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading)
                ShowProgress(context.getString(R.string.loading),
                        context.getString(R.string.wait_process_to_complete), context);
            else
                HideProgress();
        });
    }

    @Override
    public void initOnErrorObserver() {
        viewModel.getErrorMLD().observe(this, s -> {
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void fragmentReadyToUse() {
        //Do nothing
    }
    //endregion

    //region Helpers
    private void getArgumentsData() {
        // Expects a Serializable Messages under the key "Message". If the fragment has no
        // arguments, getArguments() returns null and this line throws. If the key is missing,
        // replyMsg becomes null and initReplyMsg fails on its first getter.
        viewModel.setReplyMsg((Messages) getArguments().getSerializable("Message"));

        initReplyMsg();
    }

    private void initReplyMsg() {
        binding.txtReplyMsgTitle.setText(viewModel.getReplyMsg().getMSG_SUBJCT());
        binding.txtReplyMsgDate.setText(viewModel.getReplyMsg().getMSG_DATE());
    }

    private void initListeners() {
        binding.btnSend.setOnClickListener(view -> {
            // A click before the user has loaded does nothing and shows no message.
            if (viewModel.getUser() != null) {
                if (checkFields())
                    viewModel.sendMessage(binding.edSubject.getText().toString(), binding.edBody.getText().toString());
            }
        });

        binding.cvClose.setOnClickListener(view -> {
            EventBus.getDefault().post(new DismissSheetEvent());
        });
    }

    /**
     * Checks the subject before the body, so only the first blank field gets the error and the
     * focus. Text made only of spaces counts as blank because of trim().
     */
    private boolean checkFields() {
        if (binding.edSubject.getText().toString().trim().isEmpty()) {
            binding.edSubject.setError(context.getString(R.string.fill_msg_subject));
            binding.edSubject.requestFocus();
            return false;
        } else if (binding.edBody.getText().toString().trim().isEmpty()) {
            binding.edBody.setError(context.getString(R.string.fill_msg_body));
            binding.edBody.requestFocus();
            return false;
        } else return true;
    }
    //endregion
}
