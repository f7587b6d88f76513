/*
 * Binds the views of the itemsdata_categories_item layout to typed final fields, so callers reach
 * the item's name, code and image, the plus and minus buttons, the cart value text and the two
 * cart layouts without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind resolves each child by id in a fixed order, then either builds the binding or
 * throws with the name of the first id it could not find.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class ItemsdataCategoriesItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout addToCartLayout;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final LinearLayout cartActionLayout;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView txtCartValue;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtName;

  private ItemsdataCategoriesItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout addToCartLayout, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull LinearLayout cartActionLayout,
      @NonNull ImageView imgItem, @NonNull TextView txtCartValue, @NonNull TextView txtCode,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.addToCartLayout = addToCartLayout;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cartActionLayout = cartActionLayout;
    this.imgItem = imgItem;
    this.txtCartValue = txtCartValue;
    this.txtCode = txtCode;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsdataCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsdataCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type, and leaves attaching to the next step. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.itemsdata_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsdataCategoriesItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    // Each lookup breaks out of this block on its first null. The return inside runs only when all
    // eight views are found, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.add_to_cart_layout;
      LinearLayout addToCartLayout = rootView.findViewById(id);
      if (addToCartLayout == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.cart_action_Layout;
      LinearLayout cartActionLayout = rootView.findViewById(id);
      if (cartActionLayout == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.txt_cart_value;
      TextView txtCartValue = rootView.findViewById(id);
      if (txtCartValue == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemsdataCategoriesItemBinding((CardView) rootView, addToCartLayout, btnMinus,
          btnPlus, cartActionLayout, imgItem, txtCartValue, txtCode, txtName);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // btn_minus is absent, the message names btn_minus and the six lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
