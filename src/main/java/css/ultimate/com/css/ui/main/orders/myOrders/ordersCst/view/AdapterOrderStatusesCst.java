/*
 * RecyclerView adapter for the horizontal strip of customer-status tabs. It reads both the tabs
 * and their selected flags directly from OrdersCstViewModel. A selected tab is tinted according to
 * its status, and unselected tabs are drawn transparent with the unselected colour. Tapping a tab
 * moves the selection to it, stores its status in the view model, and calls initOrdersByStatus,
 * which in turn notifies the orders list through LiveData.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.ordersCst.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.OrderStatusItmBinding;
import css.ultimate.com.css.ui.main.orders.myOrders.ordersCst.viewModel.OrdersCstViewModel;

public class AdapterOrderStatusesCst extends RecyclerView.Adapter<AdapterOrderStatusesCst.OrderStatusViewHolder> {

    private final OrdersCstViewModel viewModel;

    private final Context context;

    public AdapterOrderStatusesCst(Context context, OrdersCstViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public OrderStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderStatusViewHolder(OrderStatusItmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(OrderStatusViewHolder holder, int position) {

        // Every bind looks up the item by position in the view model's list, so that list must not
        // change size without notifying this adapter.
        holder.txtStatusName.setText(viewModel.getOrderStatusList().get(position).getStatusName());
        if (viewModel.getOrderStatusList().get(position).isSelected()) {
            // A status outside these three cases keeps whatever background and circle tint the
            // recycled holder had before; only the text turns black.
            switch (viewModel.getOrderStatusList().get(position).getCstStatus()) {
                case NEW:
                    holder.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.not_approved_tab_bg));
                    holder.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_not_approved_color));
                    break;
                case ACCEPT:
                    holder.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.approved_tab_bg));
                    holder.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_approved_color));
                    break;
                case UNACCEPTED:
                    holder.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.rejected_tab_bg));
                    holder.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_rejected_color));
                    break;
            }
            holder.txtStatusName.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.txtStatusName.setTextColor(context.getResources().getColor(R.color.order_status_unselected_color));
            holder.llStatusBg.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            holder.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_status_unselected_color));
        }
        // The position is read with getAdapterPosition when the tap happens, not taken from the
        // bind, so it stays correct if items have moved since.
        holder.itemView.setOnClickListener(view -> {
            // Clearing every selection first leaves exactly one tab selected. resetSelectedStatus
            // redraws the tab that lost its selection, and notifyItemChanged below redraws the
            // tapped tab.
            resetSelectedStatus();
            viewModel.getOrderStatusList().get(holder.getAdapterPosition()).setSelected(true);
            viewModel.setSelectedStatus(viewModel.getOrderStatusList().get(holder.getAdapterPosition()).getCstStatus());
            notifyItemChanged(holder.getAdapterPosition());
            viewModel.initOrdersByStatus();
        });
    }

    /**
     * Walks all tabs but clears and redraws only the ones that are selected, which is normally a
     * single item.
     */
    private void resetSelectedStatus() {
        for (int i = 0; i < viewModel.getOrderStatusList().size(); i++) {
            if (viewModel.getOrderStatusList().get(i).isSelected()) {
                viewModel.getOrderStatusList().get(i).setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return viewModel.getOrderStatusList().size();
    }

    public static class OrderStatusViewHolder extends RecyclerView.ViewHolder {
        public TextView txtStatusName;
        public AppCompatImageView ivCircleOrder;
        public LinearLayout llStatusBg;

        public OrderStatusViewHolder(OrderStatusItmBinding binding) {
            super(binding.getRoot());
            this.txtStatusName = binding.txtStatusName;
            this.ivCircleOrder = binding.ivCircleOrder;
            this.llStatusBg = binding.llStatusBg;
        }
    }
}
