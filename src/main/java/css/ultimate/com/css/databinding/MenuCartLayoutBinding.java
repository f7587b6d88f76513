/*
 * Binds the menu_cart_layout, a FrameLayout holding a cart ImageView and a cart-number TextView,
 * to typed fields. inflate inflates the layout and calls bind, which looks up the two ids in order
 * and throws naming the first one missing.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class MenuCartLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final TextView cartNumber;

  private MenuCartLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cart,
      @NonNull TextView cartNumber) {
    this.rootView = rootView;
    this.cart = cart;
    this.cartNumber = cartNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent type without
    // attaching it. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.menu_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCartLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it naming the absent view.
    int id;
    missingId: {
      id = R.id.cart;
      // The generic lookup casts the result to ImageView; a view of another type with this id
      // throws ClassCastException.
      ImageView cart = rootView.findViewById(id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cart_number;
      TextView cartNumber = rootView.findViewById(id);
      if (cartNumber == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new MenuCartLayoutBinding((FrameLayout) rootView, cart, cartNumber);
    }
    // For example, if cart is absent, the message names cart and cart_number is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
