/*
 * Shows the lines of one order as a list and, for orders whose DOC_STATS matches
 * CmpStatus.NOT_APPROVED, lets the user change quantities or remove lines while editing is on.
 * Every value it shows is read on each bind from the shared OrderDetailsViewModel: the list, the
 * order master, the user's currency and the editing flag. The plus and minus buttons write the new
 * quantity straight into the view model's list, so the adapter keeps no state of its own. Delete
 * taps only post a value to a view model live-data object, and the observing activity opens the
 * confirmation sheet.
 */
package css.ultimate.com.css.ui.main.orders.orderDetails.view;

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

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.OrderDetailsItemBinding;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderDetails;
import css.ultimate.com.css.ui.main.orders.myOrders.view.CmpStatus;
import css.ultimate.com.css.ui.main.orders.orderDetails.viewModel.OrderDetailsViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

public class AdapterOrderDetails extends RecyclerView.Adapter<AdapterOrderDetails.OrderDetailsViewHolder> {

    /**
     * Single source for rows, order master, user and editing mode, so the adapter reflects any
     * change the activity makes there after a notify call.
     */
    private final OrderDetailsViewModel viewModel;
    /**
     * Used only to resolve drawables and colors while binding.
     */
    private final Context context;
    public AdapterOrderDetails(Context context,OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @NonNull
    @Override
    public OrderDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent here because RecyclerView attaches it itself.
        return new OrderDetailsViewHolder(OrderDetailsItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsViewHolder holder, int position) {

        // Quantity controls exist only for NOT_APPROVED orders. Every other status shows a
        // read-only quantity title instead.
        if(viewModel.getOrderMaster().getDOC_STATS().equalsIgnoreCase(CmpStatus.NOT_APPROVED.getDocStatus())){
            holder.cvMinus.setVisibility(View.VISIBLE);
            holder.cvPlus.setVisibility(View.VISIBLE);
            holder.txtQuantityTitle.setVisibility(View.GONE);
            // Editing mode turns on the delete icon and the outlined plus and minus buttons.
            if(viewModel.isEditing()){
                holder.ivDeleteItem.setVisibility(View.VISIBLE);
                holder.llPlusBg.setBackground(context.getResources().getDrawable(R.drawable.ic_description_bg));
                holder.llMinusBg.setBackground(context.getResources().getDrawable(R.drawable.ic_description_bg));
                holder.ivPlus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus));
                holder.ivMinus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_minus));
                holder.cvPlus.setEnabled(true);
                holder.cvMinus.setEnabled(true);
            }else{

                    // Outside editing the buttons stay visible but are disabled and drawn with
                    // white icons on a solid color, so the row keeps the same layout in both
                    // modes.
                    holder.ivDeleteItem.setVisibility(View.GONE);


                holder.llPlusBg.setBackgroundColor(context.getResources().getColor(R.color.quantity_control_color));
                holder.llMinusBg.setBackgroundColor(context.getResources().getColor(R.color.quantity_control_color));
                holder.ivPlus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_white));
                holder.ivMinus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_minus_white));
                holder.cvPlus.setEnabled(false);
                holder.cvMinus.setEnabled(false);
            }
        }else{
            holder.cvMinus.setVisibility(View.GONE);
            holder.cvPlus.setVisibility(View.GONE);
            holder.ivDeleteItem.setVisibility(View.GONE);
            holder.txtQuantityTitle.setVisibility(View.VISIBLE);

        }



        // The whole description block is hidden when ITEM_DESC is null or an empty string.
        if(!(viewModel.getList().get(position).getITEM_DESC() != null &&
                !viewModel.getList().get(position).getITEM_DESC().equalsIgnoreCase(""))) {
            holder.llItemDesc.setVisibility(View.GONE);
        }else{
            holder.llItemDesc.setVisibility(View.VISIBLE);
        }

        holder.txtItemName.setText(viewModel.getList().get(position).getI_NAME());
        holder.txtItemCode.setText(viewModel.getList().get(position).getI_CODE());
        holder.txtQuantity.setText(viewModel.getList().get(position).getI_QTY());
        holder.txtItemDesc.setText(viewModel.getList().get(position).getITEM_DESC());
        // Resets the expand state on every bind, so a recycled holder does not keep another row's
        // expanded description. The arrow is chosen to match that state.
        holder.txtItemDesc.setVisibility(holder.descDefaultVisibility);
        holder.ivArrowDescription.setImageDrawable(context.getResources().getDrawable(holder.descDefaultVisibility == View.VISIBLE ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow));
        // Builds the line as rounded price, currency and unit. For example, with A_CY "USD" and
        // ITM_UNT "BOX" it reads "<rounded I_PRICE> USD - BOX".
        holder.txtItemPriceUnit.setText(CommonMethods.round(viewModel.getList().get(position).getI_PRICE(),"3") + " " + viewModel.getUser().getA_CY() + " - " + viewModel.getList().get(position).getITM_UNT());

        holder.cvShowDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the description between shown and hidden on each tap and swaps the arrow
                // to match.
                if(holder.txtItemDesc.getVisibility() == View.VISIBLE) {
                    holder.txtItemDesc.setVisibility(View.GONE);
                    holder.ivArrowDescription.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
                }else{
                    holder.txtItemDesc.setVisibility(View.VISIBLE);
                    holder.ivArrowDescription.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
                }
            }
        });

        holder.cvPlus.setOnClickListener(v->{
            if(viewModel.isEditing()) {
                // The position is read when the button is tapped rather than captured at bind
                // time, so after a line is removed the tap still changes the right item. For
                // example, a quantity of "3" becomes "4" in both the text view and the list.
                int quantity = Integer.parseInt(viewModel.getList().get(holder.getAdapterPosition()).getI_QTY()) + 1;
                holder.txtQuantity.setText(String.valueOf(quantity));
                viewModel.getList().get(holder.getAdapterPosition()).setI_QTY(String.valueOf(quantity));
            }
        });

        holder.cvMinus.setOnClickListener(v->{
            if(viewModel.isEditing()) {
                // Quantity cannot drop below 1. From 2 it goes to 1, and at 1 the tap does
                // nothing; removing a line goes through the delete icon instead.
                int quantity = Integer.parseInt(viewModel.getList().get(holder.getAdapterPosition()).getI_QTY());
                if (quantity > 1) {
                    quantity = quantity - 1;
                    holder.txtQuantity.setText(String.valueOf(quantity));
                    viewModel.getList().get(holder.getAdapterPosition()).setI_QTY(String.valueOf(quantity));
                }
            }
        });

        holder.ivDeleteItem.setOnClickListener(v->{
            // With more than one line, only the tapped line is offered for removal. When exactly
            // one line is left, the delete asks to remove the whole order instead.
            if (viewModel.getList().size() > 1) {
                viewModel.getDeleteItemConfirmationMLD().setValue(viewModel.getList().get(holder.getAdapterPosition()));
            }else if(viewModel.getList().size() == 1){
                viewModel.getDeleteBillConfirmationMLD().setValue(viewModel.getOrderMaster());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count follows the view model list directly.
        return viewModel.getList().size();
    }

    /**
     * Holds direct references to the row's views, taken from the generated binding.
     */
    public static class OrderDetailsViewHolder extends RecyclerView.ViewHolder{

        public TextView txtItemCode;
        public TextView txtItemName;
        public TextView txtItemDesc;
        public TextView txtItemPriceUnit;
        public TextView txtQuantity;
        public TextView txtQuantityTitle;
        public ImageView ivItemImg;
        public ImageView ivDeleteItem;
        public ImageView ivArrowDescription;
        public ImageView ivPlus;
        public ImageView ivMinus;
        public CardView cvPlus;
        public CardView cvMinus;
        public CardView cvShowDescription;
        public LinearLayout llItemDesc;
        public LinearLayout llMinusBg;
        public LinearLayout llPlusBg;
        /**
         * Visibility the layout gives the description text before any bind, used as the collapsed
         * or expanded starting state for each row.
         */
        private final int descDefaultVisibility;

        public OrderDetailsViewHolder(@NonNull OrderDetailsItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.txtItemCode = itemBinding.txtItemCode;
            this.txtItemName = itemBinding.txtItemName;
            this.txtItemDesc = itemBinding.txtItemDesc;
            this.txtItemPriceUnit = itemBinding.txtItemPriceUnit;
            this.txtQuantity = itemBinding.txtQuantity;
            this.txtQuantityTitle = itemBinding.txtQuantityTitle;
            this.ivItemImg = itemBinding.ivItemImg;
            this.ivDeleteItem = itemBinding.ivDeleteItem;
            this.ivArrowDescription = itemBinding.ivArrowDescription;
            this.ivPlus = itemBinding.ivPlus;
            this.ivMinus = itemBinding.ivMinus;
            this.cvPlus = itemBinding.cvPlus;
            this.cvMinus = itemBinding.cvMinus;
            this.cvShowDescription = itemBinding.cvShowDescription;
            this.llItemDesc = itemBinding.llItemDesc;
            this.llMinusBg = itemBinding.llMinusBg;
            this.llPlusBg = itemBinding.llPlusBg;
            // Captured once at creation, before any bind or tap can change it.
            this.descDefaultVisibility = itemBinding.txtItemDesc.getVisibility();

        }
    }
}
