/*
 * Binds an inflated report_list_item layout, whose root is a LinearLayout, to ten final TextView
 * fields. inflate creates the tree from that layout and passes its root to bind. bind looks up the
 * ten ids one after another and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent id, so callers never get a binding with a
 * null field.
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
 * Immutable holder: every view reference is final and assigned once by the private constructor.
 */
public final class ReportListItemBinding implements ViewBinding {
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
  public final TextView txtDocType;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTotal;

  /**
   * Called only from bind once every argument is known to be non-null.
   */
  private ReportListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtCurrency, @NonNull TextView txtDate, @NonNull TextView txtDescription,
      @NonNull TextView txtDiscount, @NonNull TextView txtDocNo, @NonNull TextView txtDocType,
      @NonNull TextView txtOthers, @NonNull TextView txtTax, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtDiscount = txtDiscount;
    this.txtDocNo = txtDocNo;
    this.txtDocType = txtDocType;
    this.txtOthers = txtOthers;
    this.txtTax = txtTax;
    this.txtTotal = txtTotal;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row is detached and has no container layout parameters.
   */
  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is dereferenced for addView.
   */
  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root LinearLayout rather than
    // parent, which bind needs; parent still provides layout parameters.
    View root = inflater.inflate(R.layout.report_list_item, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so root still refers to the inflated row.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree contains all ten ids; findViewById searches the
   * root and every descendant.
   */
  @NonNull
  public static ReportListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The sequence decides which id is reported: with txt_date and txt_total both missing, the
      // message names txt_date because it is searched first.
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

      id = R.id.txt_doc_type;
      TextView txtDocType = rootView.findViewById(id);
      if (txtDocType == null) {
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

      // All ten lookups succeeded. The root is cast to LinearLayout only here, so a mismatched
      // root fails with ClassCastException.
      return new ReportListItemBinding((LinearLayout) rootView, txtAmount, txtCurrency, txtDate,
          txtDescription, txtDiscount, txtDocNo, txtDocType, txtOthers, txtTax, txtTotal);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the message
    // identifies the view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
