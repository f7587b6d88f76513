/*
 * Two-column item grid where each row shows either an add-to-cart button or a plus/minus stepper,
 * depending on that item's cart quantity. A click changes the quantity on the Items object in the
 * list, sends the change to CartViewModel (an add or update, or a delete at zero), and rebinds the
 * row so it swaps between the two layouts. Tapping a row opens ProductDetailsActivity for a
 * result, with the item as an extra. The adapter works on the caller's own list, not a copy.
 */
package css.ultimate.com.css.ui.categories.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ItemsdataCategoriesItemBinding;
import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.cart.viewmodel.CartViewModel;
import css.ultimate.com.css.ui.productDetails.view.ProductDetailsActivity;
import css.ultimate.com.css.utilities.CommonMethods;

import java.util.List;

public class AdapterItemsCategories extends RecyclerView.Adapter<AdapterItemsCategories.ItemsViewHolder> {
    /**
     * The same list instance the activity passed in, so both clearList and the quantity edits
     * affect the caller's data as well.
     */
    List<Items> itemsList;
    private final Context context;
    CartViewModel viewModel;

    public AdapterItemsCategories(Context context_, List<Items> itemsList_, CartViewModel mainViewModel) {
        context = context_;
        itemsList = itemsList_;
        viewModel = mainViewModel;
    }

    /**
     * Empties the shared list itself, then redraws; the grid goes blank until a new adapter or new
     * data replaces it.
     */
    public void clearList() {
        itemsList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemsdataCategoriesItemBinding itemBinding = ItemsdataCategoriesItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ItemsViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        holder.txtItemName.setText(itemsList.get(position).getI_NAME());
        holder.txtItemCode.setText("#" + itemsList.get(position).getI_CODE());
        // Both layouts are hidden first because holders are recycled. Without this, a row that
        // once showed the stepper would keep showing it after being rebound to an item with no
        // cart quantity.
        holder.btnAddTocart.setVisibility(View.GONE);
        holder.cartLayout.setVisibility(View.GONE);
        // Only a quantity above zero shows the stepper with its count; zero or less shows the add
        // button.
        if (itemsList.get(position).getCartQuantity() > 0) {
            holder.cartLayout.setVisibility(View.VISIBLE);
            holder.txtCartValue.setText(itemsList.get(position).getCartQuantity() + "");
        } else {
            holder.btnAddTocart.setVisibility(View.VISIBLE);
        }
        // NO_CACHE makes Picasso skip its HTTP cache when reading, so the image is fetched again
        // on each bind. The placeholder shows while loading, and on failure the same default
        // drawable is set again.
        Picasso.get().load(CommonMethods.getItemsImageUrl(context, itemsList.get(position).getI_CODE())).networkPolicy(NetworkPolicy.NO_CACHE).
                placeholder(context.getResources().getDrawable(R.drawable.ic_defaultitemimage)).into(holder.imgItem, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
                holder.imgItem.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_defaultitemimage));
            }
        });
        // Each listener reads the position at click time through getAdapterPosition instead of
        // capturing the bound position, because the row can move after it was bound.
        holder.btnAddTocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int cartQuantity = itemsList.get(holder.getAdapterPosition()).getCartQuantity();
                // From 0 to 1. The item is then stored in the cart, and the rebind switches the
                // row to the stepper showing "1".
                cartQuantity++;
                itemsList.get(holder.getAdapterPosition()).setCartQuantity(cartQuantity);
                viewModel.addItemToCart(itemsList.get(holder.getAdapterPosition()));
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        // Same steps as the add button: the quantity goes up by one, is saved through
        // addItemToCart, and the row is rebound.
        holder.imgIncreaseCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int cartQuantity = itemsList.get(holder.getAdapterPosition()).getCartQuantity();
                cartQuantity++;
                itemsList.get(holder.getAdapterPosition()).setCartQuantity(cartQuantity);
                viewModel.addItemToCart(itemsList.get(holder.getAdapterPosition()));
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        holder.imgDecreaseCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going from 1 to 0 deletes the item from the cart, and the rebind brings back the
                // add button. Going from 3 to 2 calls the same addItemToCart with the lowered
                // quantity.
                int cartQuantity = itemsList.get(holder.getAdapterPosition()).getCartQuantity();
                cartQuantity--;
                itemsList.get(holder.getAdapterPosition()).setCartQuantity(cartQuantity);
                if (cartQuantity == 0)
                    viewModel.deleteItemFromCart(itemsList.get(holder.getAdapterPosition()));
                else
                    viewModel.addItemToCart(itemsList.get(holder.getAdapterPosition()));
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be an AppCompatActivity. The result
                // comes back to that activity's onActivityResult under CART_REQUECT_CODE.
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("Product", itemsList.get(holder.getAdapterPosition()));
                ((AppCompatActivity) context).startActivityForResult(intent, BaseActivity.CART_REQUECT_CODE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    /**
     * Copies the binding's views into fields so onBindViewHolder can reach them without going
     * through the binding.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder {
        public TextView txtItemName, txtItemCode, txtCartValue;
        public ImageView imgItem, imgIncreaseCart, imgDecreaseCart;
        public LinearLayout btnAddTocart, cartLayout;

        public ItemsViewHolder(ItemsdataCategoriesItemBinding itemView) {
            super(itemView.getRoot());
            txtItemName = itemView.txtName;
            imgItem = itemView.imgItem;
            txtItemCode = itemView.txtCode;
            btnAddTocart = itemView.addToCartLayout;
            imgIncreaseCart = itemView.btnPlus;
            imgDecreaseCart = itemView.btnMinus;
            txtCartValue = itemView.txtCartValue;
            cartLayout = itemView.cartActionLayout;
            // This empty listener is on the root view, which is also holder.itemView, so
            // onBindViewHolder replaces it on every bind.
            itemView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

}
