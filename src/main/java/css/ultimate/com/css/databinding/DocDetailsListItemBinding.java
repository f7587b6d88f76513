/*
 * Binds one row of the doc_details_list_item layout, a LinearLayout with six TextViews for item
 * code, name, unit, quantity, price and total. A row comes either from inflating the layout or
 * from binding an already inflated view. Both routes run through bind, which fills every field or
 * throws, so the public fields are never null on a returned instance.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class DocDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemCode;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemPrice;

  @NonNull
  public final TextView txtItemQty;

  @NonNull
  public final TextView txtItemTotal;

  @NonNull
  public final TextView txtItemUnit;

  private DocDetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtItemCode, @NonNull TextView txtItemName,
      @NonNull TextView txtItemPrice, @NonNull TextView txtItemQty,
      @NonNull TextView txtItemTotal, @NonNull TextView txtItemUnit) {
    this.rootView = rootView;
    this.txtItemCode = txtItemCode;
    this.txtItemName = txtItemName;
    this.txtItemPrice = txtItemPrice;
    this.txtItemQty = txtItemQty;
    this.txtItemTotal = txtItemTotal;
    this.txtItemUnit = txtItemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot turn the row root's XML layout attributes into
   * LayoutParams, so those are dropped in this form.
   */
  @NonNull
  public static DocDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doc_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocDetailsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order code, name, price, qty, total, unit. If both price and unit are
    // missing, only price is reported, since the block exits at the first null.
    missingId: {
      id = R.id.txt_item_code;
      TextView txtItemCode = rootView.findViewById(id);
      if (txtItemCode == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_item_price;
      TextView txtItemPrice = rootView.findViewById(id);
      if (txtItemPrice == null) {
        break missingId;
      }

      id = R.id.txt_item_qty;
      TextView txtItemQty = rootView.findViewById(id);
      if (txtItemQty == null) {
        break missingId;
      }

      id = R.id.txt_item_total;
      TextView txtItemTotal = rootView.findViewById(id);
      if (txtItemTotal == null) {
        break missingId;
      }

      id = R.id.txt_item_unit;
      TextView txtItemUnit = rootView.findViewById(id);
      if (txtItemUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a different root
      // type.
      return new DocDetailsListItemBinding((LinearLayout) rootView, txtItemCode, txtItemName,
          txtItemPrice, txtItemQty, txtItemTotal, txtItemUnit);
    }
    // getResourceName gives the full package:type/entry name, so a missing txt_item_unit yields a
    // message ending in id/txt_item_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
