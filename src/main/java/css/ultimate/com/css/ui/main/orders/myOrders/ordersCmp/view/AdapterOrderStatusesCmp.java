/*
 * Shows a horizontal row of order statuses taken from the view model's shared status list and lets
 * the user pick one. Binding styles a selected entry with a background and circle tint chosen by
 * its status, and greys out every unselected entry. A tap clears all selected flags in the list,
 * marks the tapped entry, stores its status in the view model, redraws the changed rows and asks
 * the view model to load that status's orders. The adapter keeps no list of its own and reads the
 * view model's list on every call, so that list must be filled before the RecyclerView binds.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.ordersCmp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.OrderStatusItmBinding;
import css.ultimate.com.css.ui.main.orders.myOrders.ordersCmp.viewModel.OrdersCmpViewModel;

public class AdapterOrderStatusesCmp extends RecyclerView.Adapter<AdapterOrderStatusesCmp.OrderStatusViewHolder> {

    /**
     * Source of both the status list and the selected status; shared with the orders adapter and
     * the fragment.
     */
    private final OrdersCmpViewModel viewModel;
    private final Context context;

    public AdapterOrderStatusesCmp(Context context, OrdersCmpViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }
    @NonNull
    @Override
    public OrderStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderStatusViewHolder(OrderStatusItmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    @Override
    public void onBindViewHolder(@NonNull OrderStatusViewHolder holder, int position) {
        // Each bind reads the entry straight from the view model's list, so a change to the list
        // shows up at the next bind or notify.
        holder.txtStatusName.setText(viewModel.getOrderStatusList().get(position).getStatusName());
        if (viewModel.getOrderStatusList().get(position).isSelected()){
            // Only these five statuses get a background and tint; any other status keeps whatever
            // the recycled view last showed.
            switch (viewModel.getOrderStatusList().get(position).getCmpStatus()){
                case APPROVED:
                    holder.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.approved_tab_bg));
                    holder.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_approved_color));
                    break;
                case IN_PROCESS:
                    holder.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.inprocess_tab_bg));
                    holder.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_inprocess_color));
                    break;
                case NOT_APPROVED:
                    holder.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.not_approved_tab_bg));
                    holder.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_not_approved_color));
                    break;
                case REFUSE:
                    holder.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.rejected_tab_bg));
                    holder.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_rejected_color));
                    break;
                case IN_INVOICE:
                    holder.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.inbill_tab_bg));
                    holder.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_inbill_color));
                    break;
            }
            holder.txtStatusName.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            // The unselected branch resets text, background and tint together, so a recycled view
            // never keeps the styling of a selected row.
            holder.txtStatusName.setTextColor(context.getResources().getColor(R.color.order_status_unselected_color));
            holder.llStatusBg.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            holder.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_status_unselected_color));
        }
        // The listener is set again on every bind, and it reads holder.getAdapterPosition() when
        // clicked rather than the bound position, which may be stale by then.
        holder.itemView.setOnClickListener(v -> {
            //set selected of other statuses to false -> (deselect)
            resetSelectedStatus();
            // select cmp status that user clicked
            viewModel.getOrderStatusList().get(holder.getAdapterPosition()).setSelected(true);
            //set selected status in viewModel
            viewModel.setSelectedStatus(viewModel.getOrderStatusList().get(holder.getAdapterPosition()).getCmpStatus());
            //notify view
            notifyItemChanged(holder.getAdapterPosition());
            //load orders of selected status
            viewModel.initOrdersByStatus();
        });

    }

    /**
     * Clears every selected flag and redraws only the rows that changed; the click handler then
     * marks and redraws the tapped row, which keeps at most one status selected.
     */
    private void resetSelectedStatus(){
        for (int i = 0; i <viewModel.getOrderStatusList().size() ; i++) {
            if (viewModel.getOrderStatusList().get(i).isSelected()){
                viewModel.getOrderStatusList().get(i).setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the view model's list directly, so there is nothing to sync here
        // when that list changes.
        return viewModel.getOrderStatusList().size();
    }

    /**
     * Keeps direct references to the three views from the generated binding so that binding a row
     * needs no lookups.
     */
    public static class OrderStatusViewHolder extends RecyclerView.ViewHolder {
        public TextView txtStatusName;
        public AppCompatImageView ivCircleOrder;
        public LinearLayout llStatusBg;

        public OrderStatusViewHolder(OrderStatusItmBinding binding) {
            super(binding.getRoot());

            txtStatusName = binding.txtStatusName;
            ivCircleOrder = binding.ivCircleOrder;
            llStatusBg = binding.llStatusBg;
        }
    }
}
