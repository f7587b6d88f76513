/*
 * Binds an inflated sec_report_list_item layout, whose root is a LinearLayout, to nine final
 * TextView fields. inflate creates the tree and passes its root to bind. bind searches for the
 * nine ids in a fixed order and returns a binding only if every one is found. It throws a
 * NullPointerException naming the first missing id, so a returned instance has no null fields.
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

/**
 * Every field is final and set once through the private constructor, so the binding keeps the same
 * views for its lifetime.
 */
public final class SecReportListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDocNo;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTotal;

  /**
   * Reached only through bind, after all nine children have been checked.
   */
  private SecReportListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtCurrency, @NonNull TextView txtDate, @NonNull TextView txtDescription,
      @NonNull TextView txtDiscount, @NonNull TextView txtDocNo, @NonNull TextView txtOthers,
      @NonNull TextView txtTax, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtDiscount = txtDiscount;
    this.txtDocNo = txtDocNo;
    this.txtOthers = txtOthers;
    this.txtTax = txtTax;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the row is neither attached nor given container
   * layout parameters.
   */
  @NonNull
  public static SecReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.sec_report_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout root whose descendants carry the nine ids below, at any depth.
   */
  @NonNull
  public static SecReportListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups happen in this order, so if txt_amount and txt_tax are both missing, txt_amount is
      // the one reported.
      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      TextView txtCurrency = rootView.findViewById(id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = rootView.findViewById(id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_doc_no;
      TextView txtDocNo = rootView.findViewById(id);
      if (txtDocNo == null) {
        break missingId;
      }

      id = R.id.txt_others;
      TextView txtOthers = rootView.findViewById(id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = rootView.findViewById(id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      // Every child has been found. Casting the root to LinearLayout happens only now, so a
      // different root type throws ClassCastException.
      return new SecReportListItemBinding((LinearLayout) rootView, txtAmount, txtCurrency, txtDate,
          txtDescription, txtDiscount, txtDocNo, txtOthers, txtTax, txtTotal);
    }
    // The failing numeric id becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, keeping the @NonNull return contract of
    // bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
