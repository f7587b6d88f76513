/*
 * Inflates or wraps the account_statement_list_item layout and keeps typed references to its root
 * and its text views. Both inflate forms end in bind, which looks the views up by id in a fixed
 * order. bind builds an instance only when every view is found, so a binding never holds a null
 * view.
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
 * Holds the six text views of one account_statement_list_item row.
 */
public final class AccountStatementListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCreditor;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDebtor;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtDocNo;

  @NonNull
  public final TextView txtDocType;

  /**
   * Private, so each instance comes from bind with all views already checked.
   */
  private AccountStatementListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCreditor, @NonNull TextView txtDateTime, @NonNull TextView txtDebtor,
      @NonNull TextView txtDetails, @NonNull TextView txtDocNo, @NonNull TextView txtDocType) {
    this.rootView = rootView;
    this.txtCreditor = txtCreditor;
    this.txtDateTime = txtDateTime;
    this.txtDebtor = txtDebtor;
    this.txtDetails = txtDetails;
    this.txtDocNo = txtDocNo;
    this.txtDocType = txtDocType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, then adds it by hand;
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_statement_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatementListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names it.
    int id;
    // Each break leaves the block with id still holding the id that was not found, and skips the
    // return.
    missingId: {
      id = R.id.txt_creditor;
      // A view with the right id that is not a TextView fails the cast with ClassCastException
      // instead.
      TextView txtCreditor = (TextView) rootView.findViewById(id);
      if (txtCreditor == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = (TextView) rootView.findViewById(id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_debtor;
      TextView txtDebtor = (TextView) rootView.findViewById(id);
      if (txtDebtor == null) {
        break missingId;
      }

      id = R.id.txt_details;
      TextView txtDetails = (TextView) rootView.findViewById(id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_doc_no;
      TextView txtDocNo = (TextView) rootView.findViewById(id);
      if (txtDocNo == null) {
        break missingId;
      }

      id = R.id.txt_doc_type;
      TextView txtDocType = (TextView) rootView.findViewById(id);
      if (txtDocType == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new AccountStatementListItemBinding((LinearLayout) rootView, txtCreditor, txtDateTime,
          txtDebtor, txtDetails, txtDocNo, txtDocType);
    }
    // getResourceName gives the full name, e.g. package:id/txt_debtor when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
