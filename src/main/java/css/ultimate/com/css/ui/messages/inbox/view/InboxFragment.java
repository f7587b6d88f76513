/*
 * Hosts the inbox list and wires it to an activity-scoped InboxViewModel. On creation and on
 * swipe-to-refresh it loads the user from the database; once a user arrives it asks the view model
 * to fetch messages. The view model's notify signal then redraws the whole list and posts the
 * unread count. A reply request from the adapter opens a ReplyMsgFragment in a sheet, and an error
 * or empty inbox swaps the list for the no-messages view.
 */
package css.ultimate.com.css.ui.messages.inbox.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.databinding.FragmentInboxBinding;
import css.ultimate.com.css.repository.server.responsebody.messages.Messages;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.messages.base.view.MessagesCountEvent;
import css.ultimate.com.css.ui.messages.inbox.viewModel.InboxViewModel;
import css.ultimate.com.css.ui.messages.reply.view.ReplyMsgFragment;

import org.greenrobot.eventbus.EventBus;

@Keep
public class InboxFragment extends BaseFragment {

    private InboxViewModel viewModel;
    private FragmentInboxBinding binding;
    private AdapterInbox adapterInbox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewModel must already be set by initViewModel at this point, since initRecyclerView
        // passes it to the adapter.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentInboxBinding.inflate(inflater, container, false);
        initRecyclerView();
        initListeners();
        viewModel.getUserFromDataBase();
        return binding.getRoot();
    }

    private void initListeners() {
        binding.swipeRefresh.setOnRefreshListener(() -> {
            viewModel.getUserFromDataBase();
            // The swipe spinner is stopped at once; progress for the reload shows through the
            // loading observer instead.
            binding.swipeRefresh.setRefreshing(false);
        });
    }

    private void initRecyclerView() {
        binding.rvInbox.setLayoutManager(new LinearLayoutManager(context));
        adapterInbox = new AdapterInbox(context, viewModel);
        binding.rvInbox.setAdapter(adapterInbox);
        binding.rvInbox.scheduleLayoutAnimation();
    }

    @Override
    public void initViewModel() {
        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity.
        viewModel = new ViewModelProvider(requireActivity()).get(InboxViewModel.class);
    }

    @Override
    public void initObservers() {
        viewModel.userMLD.observe(this, response -> {
            // Messages are fetched only when a user was found; a null user leaves the list as it
            // is.
            if (response.getData() != null) {
                viewModel.getMessages();
            }
        });
        viewModel.getNotifyRvMLD().observe(this, notify -> {
            // adapterInbox must exist before this fires; it is created in onCreateView.
            adapterInbox.notifyDataSetChanged();
            EventBus.getDefault().post(new MessagesCountEvent(viewModel.getUnreadMsgs(viewModel.getMessagesList())));
        });
        viewModel.getCheckNodata().observe(this, check -> checkMsgs());
        viewModel.getReplyToMsgMLD().observe(this, message -> new OpenSheet(getReplyFragment(message), getParentFragmentManager()));
    }

    private ReplyMsgFragment getReplyFragment(Messages message) {
        ReplyMsgFragment replyMsgFrg = new ReplyMsgFragment();
        Bundle bundle = new Bundle();
        // The message travels as a Serializable argument under the key Message.
        bundle.putSerializable("Message", message);
        replyMsgFrg.setArguments(bundle);
        return replyMsgFrg;
    }

    private void checkMsgs() {
        // An empty inbox hides the list; any other size shows it.
        if (viewModel.getInboxMessages().size() == 0) {
            showNoMsgs();
        } else {
            hideNoMsgs();
        }
    }

    private void hideNoMsgs() {
        binding.llNoMessages.setVisibility(View.GONE);
        binding.rvInbox.setVisibility(View.VISIBLE);
    }

    private void showNoMsgs() {
        binding.rvInbox.setVisibility(View.GONE);
        binding.llNoMessages.setVisibility(View.VISIBLE);
    }


    @Override
    public void fragmentReadyToUse() {

    }

    @Override
    public void initLoading() {
        viewModel.getIsLoadingMLD().observe(this, isLoading -> {
            if (isLoading)
                binding.progressBar.setVisibility(View.VISIBLE);
            else binding.progressBar.setVisibility(View.GONE);
        });
    }


    @Override
    public void initOnErrorObserver() {
        viewModel.getErrorMLD().observe(this, error -> {
            // Any error also hides the list, whatever was shown before.
            showNoMsgs();
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        });
    }


}
