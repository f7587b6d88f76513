/*
 * Binds an inflated order_status_itm layout, whose root is a CardView, to three typed fields: an
 * AppCompatImageView, a LinearLayout and a TextView. inflate builds the tree and passes it to
 * bind. bind finds each child by id and either returns a complete binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class OrderStatusItmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCircleOrder;

  @NonNull
  public final LinearLayout llStatusBg;

  @NonNull
  public final TextView txtStatusName;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private OrderStatusItmBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCircleOrder, @NonNull LinearLayout llStatusBg,
      @NonNull TextView txtStatusName) {
    this.rootView = rootView;
    this.ivCircleOrder = ivCircleOrder;
    this.llStatusBg = llStatusBg;
    this.txtStatusName = txtStatusName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusItmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusItmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, so bind receives the
    // CardView; attaching happens afterwards when requested.
    View root = inflater.inflate(R.layout.order_status_itm, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusItmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order: if iv_circle_order and txt_status_name are both absent, only
      // iv_circle_order is reported.
      id = R.id.iv_circle_order;
      AppCompatImageView ivCircleOrder = rootView.findViewById(id);
      if (ivCircleOrder == null) {
        break missingId;
      }

      id = R.id.ll_status_bg;
      LinearLayout llStatusBg = rootView.findViewById(id);
      if (llStatusBg == null) {
        break missingId;
      }

      id = R.id.txt_status_name;
      TextView txtStatusName = rootView.findViewById(id);
      if (txtStatusName == null) {
        break missingId;
      }

      // The root is cast only after its children are found; a root that is not a CardView throws
      // ClassCastException.
      return new OrderStatusItmBinding((CardView) rootView, ivCircleOrder, llStatusBg,
          txtStatusName);
    }
    // The numeric id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
