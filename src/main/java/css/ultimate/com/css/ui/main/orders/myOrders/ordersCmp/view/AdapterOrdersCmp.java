/*
 * Lists the orders of the chosen status from the view model's ordersMasterByStatusList, showing
 * the number, amount, date and the user's currency, and coloring each row by its doc status
 * string. A tap on a row posts that order to the view model's start-details LiveData; the fragment
 * observes it and opens the details screen. The adapter holds no data itself, so the list's
 * content and size are read through the view model on each call, and a change to that list needs a
 * notify from outside.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.ordersCmp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.OrderItemBinding;
import css.ultimate.com.css.ui.main.orders.myOrders.ordersCmp.viewModel.OrdersCmpViewModel;
import css.ultimate.com.css.ui.main.orders.myOrders.view.CmpStatus;
import css.ultimate.com.css.utilities.CommonMethods;

public class AdapterOrdersCmp extends RecyclerView.Adapter<AdapterOrdersCmp.OrderStatusViewHolder> {

    private final OrdersCmpViewModel viewModel;
    private final Context context;

    public AdapterOrdersCmp(Context context, OrdersCmpViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }
    @NonNull
    @Override
    public OrderStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderStatusViewHolder(OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    @Override
    public void onBindViewHolder(@NonNull OrderStatusViewHolder holder, int position) {
        //init texts
        holder.txtCurrency.setText(viewModel.getUser().getA_CY());
        holder.txtOrderNo.setText(viewModel.getOrdersMasterByStatusList().get(position).getDOC_NO());
        // The amount is passed through CommonMethods.round with the string "3" before it is shown.
        holder.txtOrderPrice.setText(CommonMethods.round(viewModel.getOrdersMasterByStatusList().get(position).getDOC_AMT(), "3"));
        holder.txtOrderDate.setText(viewModel.getOrdersMasterByStatusList().get(position).getDOC_DATE());
        //select texts (for marquee scrolling)
        holder.txtOrderPrice.setSelected(true);
        holder.txtOrderDate.setSelected(true);
        holder.txtOrderNo.setSelected(true);
        //change item bg and arrow bg color according to doc stats
        String docStats = viewModel.getOrdersMasterByStatusList().get(position).getDOC_STATS();
        // The row's doc status is matched against each CmpStatus code ignoring case, so "a" and
        // "A" match alike; if nothing matches, the background and arrow color stay as the recycled
        // view last had them.
        if (docStats.equalsIgnoreCase(CmpStatus.NOT_APPROVED.getDocStatus())){
            holder.llItemBg.setBackground(context.getResources().getDrawable(R.drawable.not_approved_item_bg));
            holder.cvArrow.setCardBackgroundColor(context.getResources().getColor(R.color.order_not_approved_color));
        } else if (docStats.equalsIgnoreCase(CmpStatus.APPROVED.getDocStatus())){
            holder.llItemBg.setBackground(context.getResources().getDrawable(R.drawable.approved_item_bg));
            holder.cvArrow.setCardBackgroundColor(context.getResources().getColor(R.color.order_approved_color));
        } else if (docStats.equalsIgnoreCase(CmpStatus.IN_PROCESS.getDocStatus())){
            holder.llItemBg.setBackground(context.getResources().getDrawable(R.drawable.inprocess_item_bg));
            holder.cvArrow.setCardBackgroundColor(context.getResources().getColor(R.color.order_inprocess_color));
        } else if (docStats.equalsIgnoreCase(CmpStatus.REFUSE.getDocStatus())){
            holder.llItemBg.setBackground(context.getResources().getDrawable(R.drawable.rejected_item_bg));
            holder.cvArrow.setCardBackgroundColor(context.getResources().getColor(R.color.order_rejected_color));
        } else if (docStats.equalsIgnoreCase(CmpStatus.IN_INVOICE.getDocStatus())){
            holder.llItemBg.setBackground(context.getResources().getDrawable(R.drawable.inbill_item_bg));
            holder.cvArrow.setCardBackgroundColor(context.getResources().getColor(R.color.order_inbill_color));
        }

        holder.itemView.setOnClickListener(v -> {
            // setValue delivers the tapped order to the fragment's observer; it is read by
            // holder.getAdapterPosition() at click time, not by the position captured at bind.
            viewModel.getStartDetailsMLD().setValue(viewModel.getOrdersMasterByStatusList().get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the view model's list, so clearing it there and notifying empties this
        // list too.
        return viewModel.getOrdersMasterByStatusList().size();
    }

    public static class OrderStatusViewHolder extends RecyclerView.ViewHolder {
        public TextView txtOrderNo, txtOrderPrice, txtOrderDate, txtCurrency;
        public CardView cvArrow;
        public LinearLayout llItemBg;

        public OrderStatusViewHolder(OrderItemBinding binding) {
            super(binding.getRoot());
            txtOrderNo = binding.txtOrderNo;
            txtOrderPrice = binding.txtOrderPrice;
            txtOrderDate = binding.txtOrderDate;
            txtCurrency = binding.txtCurrency;
            cvArrow = binding.cvArrow;
            llItemBg = binding.llItemBg;
        }
    }
}
