/*
 * Gives typed, non-null access to the two buttons of the fragment_success layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and pass its root to bind. bind looks up
 * both buttons by ID and builds the binding only if both are found. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnMyOrders;

  @NonNull
  public final MaterialButton btnNewOrder;

  private FragmentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnMyOrders, @NonNull MaterialButton btnNewOrder) {
    this.rootView = rootView;
    this.btnMyOrders = btnMyOrders;
    this.btnNewOrder = btnNewOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching is done
    // below on request.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported: if both buttons are missing, only btn_my_orders
   * is named.
   */
  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      id = R.id.btn_my_orders;
      MaterialButton btnMyOrders = rootView.findViewById(id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.btn_new_order;
      MaterialButton btnNewOrder = rootView.findViewById(id);
      if (btnNewOrder == null) {
        break missingId;
      }

      // Reached only with both buttons found; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentSuccessBinding((RelativeLayout) rootView, btnMyOrders, btnNewOrder);
    }
    // id holds the ID of the failed lookup, e.g. R.id.btn_new_order when only that button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
