/*
 * Adapter for the order list filtered to the selected customer status. Each row shows the user's
 * currency, the order number, the amount, the date, and colours chosen by matching CST_ACCPT_TYP
 * against the three CstStatus codes. Tapping a row posts that order to startDetailsMLD; the
 * fragment observes it and opens the details screen.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.ordersCst.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.OrderItemBinding;
import css.ultimate.com.css.ui.main.orders.myOrders.ordersCst.viewModel.OrdersCstViewModel;
import css.ultimate.com.css.ui.main.orders.myOrders.view.CstStatus;
import css.ultimate.com.css.utilities.CommonMethods;

public class AdapterOrdersCst extends RecyclerView.Adapter<AdapterOrdersCst.OrderStatusViewHolder> {

    private final OrdersCstViewModel viewModel;

    private final Context context;

    public AdapterOrdersCst(Context context, OrdersCstViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public OrderStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderStatusViewHolder(OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(OrderStatusViewHolder holder, int position) {
        // The currency comes from the logged-in user and is the same for every row, so getUser
        // must be non-null whenever rows are bound.
        holder.txtCurrency.setText(viewModel.getUser().getA_CY());
        holder.txtOrderNo.setText(viewModel.getOrdersMasterByStatusList().get(position).getDOC_NO());
        holder.txtOrderPrice.setText(CommonMethods.round(viewModel.getOrdersMasterByStatusList().get(position).getDOC_AMT(), "3"));
        holder.txtOrderDate.setText(viewModel.getOrdersMasterByStatusList().get(position).getDOC_DATE());
        // A TextView scrolls marquee-ellipsized text only while it is selected, so this matters if
        // the layout uses a marquee.
        holder.txtOrderPrice.setSelected(true);
        holder.txtOrderDate.setSelected(true);
        holder.txtOrderNo.setSelected(true);
        // The match ignores case. The value must be non-null. A code matching none of the three
        // branches keeps the recycled holder's previous colours.
        String selectedStatus = viewModel.getOrdersMasterByStatusList().get(position).getCST_ACCPT_TYP();
        if (selectedStatus.equalsIgnoreCase(CstStatus.NEW.getDocStatus())) {
            holder.llItemBg.setBackground(context.getResources().getDrawable(R.drawable.not_approved_item_bg));
            holder.cvArrow.setCardBackgroundColor(context.getResources().getColor(R.color.order_not_approved_color));
        } else if (selectedStatus.equalsIgnoreCase(CstStatus.ACCEPT.getDocStatus())) {
            holder.llItemBg.setBackground(context.getResources().getDrawable(R.drawable.approved_item_bg));
            holder.cvArrow.setCardBackgroundColor(context.getResources().getColor(R.color.order_approved_color));
        } else if (selectedStatus.equalsIgnoreCase(CstStatus.UNACCEPTED.getDocStatus())) {
            holder.llItemBg.setBackground(context.getResources().getDrawable(R.drawable.rejected_item_bg));
            holder.cvArrow.setCardBackgroundColor(context.getResources().getColor(R.color.order_rejected_color));
        }

        // The clicked order is looked up at tap time via getAdapterPosition, then posted for the
        // fragment to open.
        holder.itemView.setOnClickListener(view -> viewModel.getStartDetailsMLD().setValue(viewModel.getOrdersMasterByStatusList().get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return viewModel.getOrdersMasterByStatusList().size();
    }


    public static class OrderStatusViewHolder extends RecyclerView.ViewHolder {
        public TextView txtOrderNo, txtOrderPrice, txtOrderDate, txtCurrency;
        public CardView cvArrow;

        public LinearLayout llItemBg;

        public OrderStatusViewHolder(OrderItemBinding binding) {
            super(binding.getRoot());
            this.txtOrderNo = binding.txtOrderNo;
            this.txtOrderPrice = binding.txtOrderPrice;
            this.txtOrderDate = binding.txtOrderDate;
            this.txtCurrency = binding.txtCurrency;
            this.cvArrow = binding.cvArrow;
            this.llItemBg = binding.llItemBg;

        }
    }
}
