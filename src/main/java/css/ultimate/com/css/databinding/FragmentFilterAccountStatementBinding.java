/*
 * Gives typed access to the views of the account-statement filter layout. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up thirteen child views by
 * id and wraps them, with the root, in a holder whose fields never change. Callers can either
 * inflate a new tree or bind one that already exists. Both routes end in bind, so a missing view
 * fails the same way whichever path was taken.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import css.ultimate.com.css.R;
import css.ultimate.com.css.utilities.UltimateSpinner;

public final class FragmentFilterAccountStatementBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which ViewBinding requires; it is the same
   * object passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final EditText edFromDate;

  @NonNull
  public final EditText edFromNo;

  @NonNull
  public final EditText edToDate;

  @NonNull
  public final EditText edToNo;

  @NonNull
  public final UltimateSpinner spinnerCurrency;

  @NonNull
  public final UltimateSpinner spinnerDocType;

  @NonNull
  public final TextInputLayout tilFromDate;

  @NonNull
  public final TextInputLayout tilFromNo;

  @NonNull
  public final TextInputLayout tilToDate;

  @NonNull
  public final TextInputLayout tilToNo;

  private FragmentFilterAccountStatementBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull MaterialButton btnReset,
      @NonNull CardView cvClose, @NonNull EditText edFromDate, @NonNull EditText edFromNo,
      @NonNull EditText edToDate, @NonNull EditText edToNo,
      @NonNull UltimateSpinner spinnerCurrency, @NonNull UltimateSpinner spinnerDocType,
      @NonNull TextInputLayout tilFromDate, @NonNull TextInputLayout tilFromNo,
      @NonNull TextInputLayout tilToDate, @NonNull TextInputLayout tilToNo) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.cvClose = cvClose;
    this.edFromDate = edFromDate;
    this.edFromNo = edFromNo;
    this.edToDate = edToDate;
    this.edToNo = edToNo;
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerDocType = spinnerDocType;
    this.tilFromDate = tilFromDate;
    this.tilFromNo = tilFromNo;
    this.tilToDate = tilToDate;
    this.tilToNo = tilToNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent; the parent is still passed so layout params are created for it. Attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterAccountStatementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Lookups run in a fixed order, and the first null ends the block without searching the later
    // ids. findViewById returns the view itself or a descendant, and the declared type is enforced
    // only at the assignment, so a view of the wrong class throws ClassCastException instead of
    // taking the missing-id path.
    missingId: {
      id = R.id.btn_filter;
      MaterialButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.ed_from_date;
      EditText edFromDate = rootView.findViewById(id);
      if (edFromDate == null) {
        break missingId;
      }

      id = R.id.ed_from_no;
      EditText edFromNo = rootView.findViewById(id);
      if (edFromNo == null) {
        break missingId;
      }

      id = R.id.ed_to_date;
      EditText edToDate = rootView.findViewById(id);
      if (edToDate == null) {
        break missingId;
      }

      id = R.id.ed_to_no;
      EditText edToNo = rootView.findViewById(id);
      if (edToNo == null) {
        break missingId;
      }

      id = R.id.spinner_currency;
      UltimateSpinner spinnerCurrency = rootView.findViewById(id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      id = R.id.spinner_doc_type;
      UltimateSpinner spinnerDocType = rootView.findViewById(id);
      if (spinnerDocType == null) {
        break missingId;
      }

      id = R.id.til_from_date;
      TextInputLayout tilFromDate = rootView.findViewById(id);
      if (tilFromDate == null) {
        break missingId;
      }

      id = R.id.til_from_no;
      TextInputLayout tilFromNo = rootView.findViewById(id);
      if (tilFromNo == null) {
        break missingId;
      }

      id = R.id.til_to_date;
      TextInputLayout tilToDate = rootView.findViewById(id);
      if (tilToDate == null) {
        break missingId;
      }

      id = R.id.til_to_no;
      TextInputLayout tilToNo = rootView.findViewById(id);
      if (tilToNo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new FragmentFilterAccountStatementBinding((LinearLayout) rootView, btnFilter,
          btnReset, cvClose, edFromDate, edFromNo, edToDate, edToNo, spinnerCurrency,
          spinnerDocType, tilFromDate, tilFromNo, tilToDate, tilToNo);
    }
    // Turns the numeric id that failed into its package:type/entry resource name, so a missing
    // spinner_doc_type is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
