/*
 * Binds each sent message to a list row showing its subject, body, date and a read-status icon,
 * with a card that expands or collapses a details panel. The row data and the item count both come
 * from SentViewModel.getSentMessages(), which builds a new filtered list on each call. The adapter
 * keeps no list of its own, so it shows whatever the view model's message list holds when a row is
 * bound.
 */
package css.ultimate.com.css.ui.messages.sent.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.SentListItemBinding;
import css.ultimate.com.css.ui.messages.sent.viewModel.SentViewModel;

public class AdapterSent extends RecyclerView.Adapter<AdapterSent.InboxItemViewHolder> {

    private final SentViewModel viewModel;
    private final Context context;

    public AdapterSent(Context context, SentViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public InboxItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        SentListItemBinding itemBinding =
                SentListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InboxItemViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull InboxItemViewHolder holder, final int position) {

        // Each call to getSentMessages() filters the whole message list again. position indexes
        // into that new list, so it only matches while the underlying list still has the size
        // reported by getItemCount.
        holder.txtMsgTitle.setText(viewModel.getSentMessages().get(position).getMSG_SUBJCT());
        holder.txtMsgBody.setText(viewModel.getSentMessages().get(position).getMSG_TXT());
        holder.txtMsgDate.setText(viewModel.getSentMessages().get(position).getMSG_DATE());

        // Only a flag of exactly 1 shows the seen icon; any other value, such as 0 or 2, shows the
        // delivered icon.
        if (viewModel.getSentMessages().get(position).getMSG_READ_FLG() == 1)
            holder.ivMsgReadStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_seen));
        else
            holder.ivMsgReadStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delivered));

        // Toggles the details panel. The expanded state lives in the holder's views, not in the
        // message data, and binding resets it to collapsed.
        holder.llMsgDetails.setVisibility(View.GONE);
        holder.ivShowMsgDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
        // The listener is set again on every bind, so a recycled holder never keeps the listener
        // from its earlier row. The click decides what to do by reading the panel's current
        // visibility.
        holder.cvShowMsg.setOnClickListener(view -> {
            if (holder.llMsgDetails.getVisibility() == View.VISIBLE) {
                holder.llMsgDetails.setVisibility(View.GONE);
                holder.ivShowMsgDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
            } else {
                holder.llMsgDetails.setVisibility(View.VISIBLE);
                holder.ivShowMsgDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
                // The parent's layout animation replays only when the panel expands, not when it
                // collapses.
                holder.llParent.scheduleLayoutAnimation();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Builds a whole filtered list just to count it. With no sent messages the count is 0 and
        // no rows are bound.
        return viewModel.getSentMessages().size();
    }

    /**
     * Holds the row's views, taken once from the binding, so binding a row needs no further
     * lookups. ivMsgReadStatus maps to the binding's ivMsgStatus view.
     */
    public static class InboxItemViewHolder extends RecyclerView.ViewHolder {

        private TextView txtMsgTitle, txtMsgDate, txtMsgBody;
        private CardView cvShowMsg;
        private LinearLayout llMsgDetails;
        private ImageView ivShowMsgDetails, ivMsgReadStatus;
        private LinearLayout llParent;

        public InboxItemViewHolder(SentListItemBinding binding) {
            super(binding.getRoot());
            txtMsgTitle = binding.txtMsgTitle;
            txtMsgDate = binding.txtMsgDate;
            txtMsgBody = binding.txtMsgBody;
            cvShowMsg = binding.cvShowMsg;
            llMsgDetails = binding.llMsgDetails;
            ivShowMsgDetails = binding.ivShowMsgDetails;
            ivMsgReadStatus = binding.ivMsgStatus;
            llParent = binding.llParent;
        }
    }
}
