/*
 * RecyclerView adapter that draws the rows of the list held by the cart view model and edits that
 * list in place. Each row shows item name, code, unit and cart quantity, plus a description panel
 * that opens and closes. Plus and minus buttons change the quantity, save the item through the
 * view model, refresh the rows and push the whole list to updateCartQuantityMLD so the screen can
 * recompute its total. Reaching zero deletes the item. The delete icon only reports the row
 * position, so the activity can ask for confirmation first.
 */
package css.ultimate.com.css.ui.cart.view;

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
import css.ultimate.com.css.databinding.CartItemBinding;
import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.ui.cart.viewmodel.CartViewModel;

public class AdapterCart extends RecyclerView.Adapter<AdapterCart.CartViewHolder> {

    /**
     * Used only to load drawables from resources during binding.
     */
    private final Context context;
    /**
     * Owns the item list; the adapter reads the list live and never keeps a copy.
     */
    CartViewModel viewModel;

    public AdapterCart(Context context, CartViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }


    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        CartItemBinding view = CartItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {

        // Holders are recycled, so every view is reset here; otherwise a row could keep the
        // expanded description or arrow state of the item it showed before.
        holder.cvMinus.setVisibility(View.VISIBLE);
        holder.cvPlus.setVisibility(View.VISIBLE);
        holder.txtQuantityTitle.setVisibility(View.GONE);
        holder.txtItemDesc.setVisibility(View.GONE);
        holder.ivArrowDescription.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
        holder.llPlusBg.setBackground(context.getResources().getDrawable(R.drawable.ic_description_bg));
        holder.llMinusBg.setBackground(context.getResources().getDrawable(R.drawable.ic_description_bg));
        holder.ivPlus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus));
        holder.ivMinus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_minus));

        holder.cvPlus.setEnabled(true);
        holder.cvMinus.setEnabled(true);

        // The description panel is offered only when the text is non-null and non-empty.
        if (viewModel.getItemsList().get(position).getI_DESC() != null && !viewModel.getItemsList().get(position).getI_DESC().equalsIgnoreCase("")) {

            holder.llItemDesc.setVisibility(View.VISIBLE);

        } else {

            holder.llItemDesc.setVisibility(View.GONE);
        }

        holder.txtItemName.setText(viewModel.getItemsList().get(position).getI_NAME());
        holder.txtItemCode.setText(viewModel.getItemsList().get(position).getI_CODE());
        // Concatenated with a string so setText gets text; setText with an int argument would
        // treat the number as a resource id.
        holder.txtQuantity.setText("" + viewModel.getItemsList().get(position).getCartQuantity());
        holder.txtItemDesc.setText(viewModel.getItemsList().get(position).getI_DESC());
        holder.txtItemUnit.setText(viewModel.getItemsList().get(position).getITM_UNT());

        // Toggles the description: down arrow when collapsed, up arrow when expanded. A second
        // listener on the same view is set further down and replaces this one.
        holder.cvShowDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (holder.txtItemDesc.getVisibility() == View.VISIBLE) {

                    holder.txtItemDesc.setVisibility(View.GONE);
                    holder.ivArrowDescription.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));

                } else {
                    holder.txtItemDesc.setVisibility(View.VISIBLE);
                    holder.ivArrowDescription.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));

                }
            }
        });


        holder.cvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // NO_POSITION means the row is being removed or is not laid out yet, so the click
                // is dropped.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // getAdapterPosition is read at click time because the position captured at bind
                // time goes stale after earlier rows are removed.
                int quantity = viewModel.getItemsList().get(holder.getAdapterPosition()).getCartQuantity();
                quantity++;
                viewModel.getItemsList().get(holder.getAdapterPosition()).setCartQuantity(quantity);
                // Saves the new quantity, then rebinds every row and pushes the list so the
                // toolbar count updates.
                viewModel.addItemToCart(viewModel.getItemsList().get(holder.getAdapterPosition()));
                notifyDataSetChanged();
                viewModel.updateCartQuantityMLD.setValue(viewModel.getItemsList());

            }
        });

        holder.cvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The catch absorbs the IndexOutOfBoundsException thrown when the holder's
                // position is NO_POSITION (-1) or no longer inside the list.
                try {
                    int quantity = viewModel.getItemsList().get(holder.getAdapterPosition()).getCartQuantity();
                    quantity--;
                    viewModel.getItemsList().get(holder.getAdapterPosition()).setCartQuantity(quantity);


                    // Going from 1 to 0 deletes the item from storage, removes it from the shared
                    // list and animates its removal instead of saving a zero quantity.
                    if (quantity == 0) {
                        viewModel.deleteItemFromCart(viewModel.getItemsList().get(holder.getAdapterPosition()));
                        viewModel.getItemsList().remove(holder.getAdapterPosition());
                        notifyItemRemoved(holder.getAdapterPosition());
                        // Rebinds the rows from the bind-time position onward so the rows after
                        // the removed one show their shifted data.
                        notifyItemRangeChanged(position, viewModel.getItemsList().size());

                        // Emptying the cart makes the activity switch to its empty-state layout.
                        if (viewModel.getItemsList().size() == 0) {

                            viewModel.getShowEmptyCartMLD().setValue(true);
                        }
                    } else {
                        // A non-zero quantity is saved the same way as with the plus button.
                        viewModel.addItemToCart(viewModel.getItemsList().get(holder.getAdapterPosition()));
                        notifyDataSetChanged();
                    }

                    viewModel.updateCartQuantityMLD.setValue(viewModel.getItemsList());

                } catch (IndexOutOfBoundsException exx) {
                    // the holder's position is no longer valid; ignore the click
                }

            }
        });

        holder.cvShowDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (holder.txtItemDesc.getVisibility() == View.VISIBLE) {

                    holder.txtItemDesc.setVisibility(View.GONE);
                    holder.ivArrowDescription.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));

                } else {
                    holder.txtItemDesc.setVisibility(View.VISIBLE);
                    holder.ivArrowDescription.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));

                }


            }
        });

        // Does not delete. It emits the current position, and the activity opens a confirmation
        // sheet for it.
        holder.ivDeleteItem.setOnClickListener((view) -> viewModel.getDeleteItemConfirmationMLD().setValue(holder.getAdapterPosition()));
    }


    @Override
    public int getItemCount() {
        // The count comes straight from the view model's list, so every change to that list must
        // be followed by a notify call.
        return viewModel.getItemsList().size();
    }


    /**
     * Holds references to the row's binding views so they are looked up once per holder, not on
     * every bind.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {
        public TextView txtItemCode;
        public TextView txtItemName;
        public TextView txtItemDesc;
        public TextView txtItemUnit;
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

        public CartViewHolder(@NonNull CartItemBinding itemView) {
            super(itemView.getRoot());
            txtItemCode = itemView.txtItemCode;
            txtItemName = itemView.txtItemName;
            txtItemDesc = itemView.txtItemDesc;
            txtItemUnit = itemView.txtItemUnit;
            txtQuantity = itemView.txtQuantity;
            txtQuantityTitle = itemView.txtQuantityTitle;

            ivItemImg = itemView.ivItemImg;
            ivDeleteItem = itemView.ivDeleteItem;
            ivArrowDescription = itemView.ivArrowDescription;
            ivPlus = itemView.ivPlus;
            ivMinus = itemView.ivMinus;


            cvPlus = itemView.cvPlus;
            cvMinus = itemView.cvMinus;
            cvShowDescription = itemView.cvShowDescription;


            llItemDesc = itemView.llItemDesc;
            llMinusBg = itemView.llMinusBg;
            llPlusBg = itemView.llPlusBg;
        }


    }
}
