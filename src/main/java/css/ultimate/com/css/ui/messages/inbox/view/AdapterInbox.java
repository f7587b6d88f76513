/*
 * Shows the inbox messages held by an InboxViewModel as expandable cards in a RecyclerView. Every
 * bind and click calls viewModel.getInboxMessages() again, so the adapter keeps no copy of the
 * list. Tapping a card either toggles the details of a read message or, for an unread one, asks
 * the server to mark it read. On success it sets the local flag, redraws the row and posts the new
 * unread count on the EventBus. The reply button hands the chosen message to the view model's
 * reply LiveData for the hosting screen to open.
 */
package css.ultimate.com.css.ui.messages.inbox.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.InboxListItemBinding;
import css.ultimate.com.css.repository.server.responsebody.messages.Messages;
import css.ultimate.com.css.ui.messages.base.view.MessagesCountEvent;
import css.ultimate.com.css.ui.messages.inbox.viewModel.InboxViewModel;

import org.greenrobot.eventbus.EventBus;

@Keep
public class AdapterInbox extends RecyclerView.Adapter<AdapterInbox.InboxItemViewHolder> {

    /**
     * Shared with the hosting fragment, which passes it in; it owns the message list and the reply
     * and status-update LiveData.
     */
    private final InboxViewModel viewModel;
    /**
     * Used for drawables and toasts, and cast to LifecycleOwner when observing, so it must be an
     * activity or other lifecycle owner.
     */
    private final Context context;

    public AdapterInbox(Context context, InboxViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        this.context = context;
    }

    @NonNull
    @Override
    public InboxItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InboxListItemBinding binding = InboxListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InboxItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InboxItemViewHolder holder, int position) {

        holder.txtMsgTitle.setText(viewModel.getInboxMessages().get(position).getMSG_SUBJCT());
        holder.txtMsgBody.setText(viewModel.getInboxMessages().get(position).getMSG_TXT());
        holder.txtMsgDate.setText(viewModel.getInboxMessages().get(position).getMSG_DATE());
        // A read flag of 0 shows the new-message icon; any other value shows the opened icon.
        if (viewModel.getInboxMessages().get(position).getMSG_READ_FLG() ==0){
            holder.ivMsgStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_new_msg));
        }else {
            holder.ivMsgStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_opened_msg));
        }

        // Rows are recycled, so details are collapsed and the arrow reset on every bind to drop
        // state left by the message shown before.
        holder.llMsgDetails.setVisibility(View.GONE);
        holder.ivShowMsgDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));

        holder.cvShowMsg.setOnClickListener(view -> checkMsgStatus(holder, position));

        // The position is read at click time through getAdapterPosition, and that message is
        // emitted for the fragment to open the reply sheet.
        holder.btnReply.setOnClickListener(view ->
                viewModel.getReplyToMsgMLD().setValue(viewModel.getInboxMessages().get(holder.getAdapterPosition())
                ));
    }

    /**
     * A read message (flag 1) only toggles its details panel and arrow. Any other flag shows the
     * row spinner and requests a status update. For example, tapping an unread row at position 3
     * sends that message's number; on success the message gets flag 1 and row 3 is redrawn with
     * the opened icon.
     */
    private void checkMsgStatus(InboxItemViewHolder holder, int position) {

        if (viewModel.getInboxMessages().get(position).getMSG_READ_FLG() ==1){
            if (holder.llMsgDetails.getVisibility() == View.VISIBLE) {
                holder.llMsgDetails.setVisibility(View.GONE);
                holder.ivShowMsgDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
            } else {
                holder.llMsgDetails.setVisibility(View.VISIBLE);
                holder.ivShowMsgDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
                holder.llParent.scheduleLayoutAnimation();
            }
        }else {

            holder.progressBar.setVisibility(View.VISIBLE);
            final Messages message = viewModel.getInboxMessages().get(position);
            // A fresh LiveData comes back per call, so this observer serves one tap only, and it
            // is bound to the context's lifecycle.
            viewModel.updateCustomerStatus(message).observe(((LifecycleOwner) context), response -> {
                holder.progressBar.setVisibility(View.GONE);

                switch (response.status) {
                    case ERROR:
                        Toast.makeText(context,response.getResult().getErrorMessage(),Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:

                        // The index is looked up again with equals because the list may have
                        // changed while the request was pending; -1 means the message is gone and
                        // nothing is redrawn.
                        int current = viewModel.getInboxMessages().indexOf(message);
                        if (current >= 0) {
                            message.setMSG_READ_FLG(1);
                            notifyItemChanged(current);
                            // The holder may have been rebound to another row by now, so the panel
                            // is opened only if it still shows this message.
                            if (holder.getAdapterPosition() == current) {
                                holder.llMsgDetails.setVisibility(View.VISIBLE);
                                holder.ivShowMsgDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
                                holder.llParent.scheduleLayoutAnimation();
                            }
                        }

                        // The unread total is computed over all messages, not just the inbox
                        // subset.
                        EventBus.getDefault().post(new MessagesCountEvent(viewModel.getUnreadMsgs(viewModel.getMessagesList())));

                        break;
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        // Counts inbox messages only, filtered again from the full list on each call.
        return viewModel.getInboxMessages().size();
    }

    @Keep
    public static class InboxItemViewHolder extends RecyclerView.ViewHolder {
        private TextView txtMsgTitle;
        private TextView txtMsgDate;
        private TextView txtMsgBody;
        private MaterialButton btnReply;
        private CardView cvShowMsg;
        private LinearLayout llMsgDetails;
        private ImageView ivShowMsgDetails;
        private LinearLayout llParent;
        private ImageView ivMsgStatus;

        private ProgressBar progressBar;

        public InboxItemViewHolder(InboxListItemBinding binding) {
            super(binding.getRoot());
            txtMsgTitle = binding.txtMsgTitle;
            txtMsgDate = binding.txtMsgDate;
            txtMsgBody = binding.txtMsgBody;
            btnReply = binding.btnReply;
            cvShowMsg = binding.cvShowMsg;
            llMsgDetails = binding.llMsgDetails;
            ivShowMsgDetails = binding.ivShowMsgDetails;
            llParent = binding.llParent;
            ivMsgStatus = binding.ivMsgStatus;
            progressBar = binding.progressBar;
        }
    }
}
