/*
 * Binds the views of the itemsdata_item layout to typed final fields: name, code, image, available
 * quantity, cart value, the plus and minus buttons and the two cart layouts. It has the same shape
 * as the categories item binding, plus one more text view. Both inflate overloads inflate the
 * layout and call bind, which checks nine ids in a fixed order and throws naming the first one
 * absent.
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

public final class ItemsdataItemBinding implements ViewBinding {
  /**
   * Private root card, exposed through getRoot with the narrower CardView return type.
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
  public final TextView txtAvailableQty;

  @NonNull
  public final TextView txtCartValue;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtName;

  private ItemsdataItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout addToCartLayout, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull LinearLayout cartActionLayout,
      @NonNull ImageView imgItem, @NonNull TextView txtAvailableQty,
      @NonNull TextView txtCartValue, @NonNull TextView txtCode, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.addToCartLayout = addToCartLayout;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cartActionLayout = cartActionLayout;
    this.imgItem = imgItem;
    this.txtAvailableQty = txtAvailableQty;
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
  public static ItemsdataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-specific layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsdataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attachment still gives the root layout params for
    // that parent type. Attaching happens only below, and only when asked. A null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.itemsdata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsdataItemBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so when the block is left early it identifies the missing
    // view.
    int id;
    // Breaking out of this label skips the constructor call and falls through to the throw. The
    // nine checks run top to bottom, so when several views are absent, only the first in this
    // order is reported.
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

      // This lookup is the one the categories item binding does not make; a layout shared without
      // txt_available_qty fails here.
      id = R.id.txt_available_qty;
      TextView txtAvailableQty = rootView.findViewById(id);
      if (txtAvailableQty == null) {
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

      // The root must be a CardView or the cast throws ClassCastException. Each field is then the
      // exact view found above.
      return new ItemsdataItemBinding((CardView) rootView, addToCartLayout, btnMinus, btnPlus,
          cartActionLayout, imgItem, txtAvailableQty, txtCartValue, txtCode, txtName);
    }
    // Converts the id held at the break into its package:type/entry name. For example, a layout
    // lacking txt_code yields a message ending in that entry, and txt_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
