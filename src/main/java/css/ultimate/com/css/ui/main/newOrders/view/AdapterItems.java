/*
 * Binds cart Items into RecyclerView rows that show the name, the code, an image and, when
 * showAvlQty is set, the available quantity. Each row shows either an add-to-cart button when the
 * quantity is 0 or a plus/minus stepper with the count. The click handlers change the item's cart
 * quantity in place, pass the item to CartViewModel to add or delete it, then call
 * notifyItemChanged so the row is rebound and switches between the two controls. Tapping a row
 * opens ProductDetailsActivity with the item as the "Product" extra.
 */
package css.ultimate.com.css.ui.main.newOrders.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ItemsdataItemBinding;
import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.ui.cart.viewmodel.CartViewModel;
import css.ultimate.com.css.ui.productDetails.view.ProductDetailsActivity;
import css.ultimate.com.css.utilities.CommonMethods;

import java.util.List;

public class AdapterItems extends RecyclerView.Adapter<AdapterItems.ItemsViewHolder> {
    private final Context context;
    boolean showAvlQty;
    CartViewModel viewModel;
    List<Items> itemsList;

    public AdapterItems(Context context, List<Items> itemsList, CartViewModel viewModel, boolean showAvlQty) {
        this.context = context;
        this.itemsList = itemsList;
        this.viewModel = viewModel;
        this.showAvlQty = showAvlQty;
    }

    /**
     * Empties the list that was passed to the constructor and kept by reference, so the caller's
     * list is emptied too; notifyDataSetChanged then redraws with zero rows.
     */
    public void clearList() {
        itemsList.clear();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemsViewHolder(ItemsdataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemsViewHolder holder, int position) {
        holder.txtItemName.setText(itemsList.get(position).getI_NAME());
        holder.txtItemCode.setText("#" + itemsList.get(position).getI_CODE());
        // Both controls are hidden first because row views are recycled; exactly one is then shown
        // again from the current quantity, so a row that held a stepper never keeps it when bound
        // to an item with quantity 0.
        holder.btnAddTocart.setVisibility(View.GONE);
        holder.cartLayout.setVisibility(View.GONE);

        if (itemsList.get(position).getCartQuantity() > 0) {

            holder.cartLayout.setVisibility(View.VISIBLE);
            holder.txtCartValue.setText(itemsList.get(position).getCartQuantity() + "");
        } else {
            holder.btnAddTocart.setVisibility(View.VISIBLE);
        }

        // Picasso loads with NO_CACHE, skipping the disk cache, and shows the default item
        // drawable while loading; on failure the same drawable is set again, so a failed load ends
        // on the default image rather than a blank view.
        Picasso.get().load(CommonMethods.getItemsImageUrl(context, itemsList.get(position).getI_CODE()))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_defaultitemimage))
                .into(holder.imgItem, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        holder.imgItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_defaultitemimage));
                    }
                });


        // The handlers read holder.getAdapterPosition() at click time instead of the bound
        // position, because the row may have moved since it was bound. Adding from quantity 0 sets
        // it to 1 and passes the item to addItemToCart, and the rebind swaps the button for a
        // stepper showing 1.
        holder.btnAddTocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int counter = itemsList.get(holder.getAdapterPosition()).getCartQuantity() + 1;
                itemsList.get(holder.getAdapterPosition()).setCartQuantity(counter);
                viewModel.addItemToCart(itemsList.get(holder.getAdapterPosition()));
                notifyItemChanged(holder.getAdapterPosition());

            }
        });
        // Plus works the same way as add: quantity 2 becomes 3, and the item carrying 3 is passed
        // to addItemToCart.
        holder.imgIncreaseCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int counter = itemsList.get(holder.getAdapterPosition()).getCartQuantity() + 1;
                itemsList.get(holder.getAdapterPosition()).setCartQuantity(counter);
                viewModel.addItemToCart(itemsList.get(holder.getAdapterPosition()));
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        // The stepper is only shown for quantity above 0, so this starts from at least 1. Quantity
        // 1 becomes 0, the item is deleted from the cart and the rebind shows the add button
        // again; quantity 3 becomes 2 and the item is passed to addItemToCart with the new count.
        holder.imgDecreaseCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int counter = itemsList.get(holder.getAdapterPosition()).getCartQuantity() - 1;
                itemsList.get(holder.getAdapterPosition()).setCartQuantity(counter);
                if (counter == 0) {
                    viewModel.deleteItemFromCart(itemsList.get(holder.getAdapterPosition()));
                } else {
                    viewModel.addItemToCart(itemsList.get(holder.getAdapterPosition()));
                }

                notifyItemChanged(holder.getAdapterPosition());

            }
        });
        // Replaces the empty listener set in the view holder. The item object itself goes into the
        // intent, so Items must be a type that putExtra accepts.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("Product", itemsList.get(holder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });
        // An empty AVL_QTY shows as 0, so "" yields the avl_qty label followed by " 0". When
        // showAvlQty is false the text is cleared and hidden, so recycled rows do not keep an old
        // value.
        if (showAvlQty) {
            holder.txtAvailableQty.setVisibility(View.VISIBLE);
            holder.txtAvailableQty.setText(!itemsList.get(position).getAVL_QTY().equalsIgnoreCase("")?
                    context.getString(R.string.avl_qty) + " " + itemsList.get(position).getAVL_QTY():
                    context.getString(R.string.avl_qty) + " " + "0");
        } else {
            holder.txtAvailableQty.setText("");
            holder.txtAvailableQty.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    /**
     * Caches the views from ItemsdataItemBinding under the names the adapter uses; it is an inner
     * class, so each holder keeps a reference to its adapter.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder {
        public TextView txtItemName;
        public ImageView imgItem;
        public TextView txtItemCode;
        public LinearLayout btnAddTocart;
        public ImageView imgIncreaseCart;
        public ImageView imgDecreaseCart;
        public TextView txtCartValue;
        public LinearLayout cartLayout;
        public TextView txtAvailableQty;

        public ItemsViewHolder(@NonNull ItemsdataItemBinding binding) {
            super(binding.getRoot());
            txtItemName = binding.txtName;
            imgItem = binding.imgItem;
            txtItemCode = binding.txtCode;
            btnAddTocart = binding.addToCartLayout;
            imgIncreaseCart = binding.btnPlus;
            imgDecreaseCart = binding.btnMinus;
            txtCartValue = binding.txtCartValue;
            cartLayout = binding.cartActionLayout;
            txtAvailableQty = binding.txtAvailableQty;
            // A placeholder listener; onBindViewHolder replaces it on every bind with one that
            // opens the product details.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });


        }


    }

}
