/*
 * Holds typed references to the views of one editable balances-matching card, so callers reach its
 * two buttons, two edit fields, spinner, progress bar and labels without repeated lookups. Callers
 * either call inflate, which builds the card from R.layout.balances_matching_edit_list_item and
 * passes it to bind, or call bind on a view tree they already have. bind looks up twenty-five
 * child views by id in a fixed order and builds an instance only when every one is found.
 * Otherwise it throws a NullPointerException naming the first missing resource. Every field is
 * final and set once in the private constructor, so an instance never changes which views it
 * points to.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import css.ultimate.com.css.R;
import css.ultimate.com.css.utilities.UltimateSpinner;

/**
 * Has no setters, so an instance stays tied to the one card it was bound to; each card to be shown
 * needs its own instance.
 */
public final class BalancesMatchingEditListItemBinding implements ViewBinding {
  /**
   * The view that bind received, already cast to MaterialCardView; getRoot hands back this same
   * object on every call.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText edCstMatchingStatement;

  @NonNull
  public final EditText edManualBalance;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the app's own spinner class, so whatever sits at spinner_matching_status must be
   * assignable to UltimateSpinner. Otherwise the generic findViewById result fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final UltimateSpinner spinnerMatchingStatus;

  @NonNull
  public final TextView txtActivity;

  @NonNull
  public final TextView txtActivityTitle;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceTitle;

  @NonNull
  public final TextView txtCostCenter;

  @NonNull
  public final TextView txtCostCenterTitle;

  @NonNull
  public final TextView txtCstMatchingDate;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtCurrencyTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtDocDate;

  @NonNull
  public final TextView txtDocDateTitle;

  @NonNull
  public final TextView txtDocNo;

  @NonNull
  public final TextView txtDocNoTitle;

  @NonNull
  public final TextView txtProject;

  @NonNull
  public final TextView txtProjectTitle;

  @NonNull
  public final TextView txtStatement;

  @NonNull
  public final TextView txtStatementTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null; the constructor only stores the references and does no work of its own.
   */
  private BalancesMatchingEditListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull EditText edCstMatchingStatement, @NonNull EditText edManualBalance,
      @NonNull ProgressBar progressBar, @NonNull UltimateSpinner spinnerMatchingStatus,
      @NonNull TextView txtActivity, @NonNull TextView txtActivityTitle,
      @NonNull TextView txtBalance, @NonNull TextView txtBalanceTitle,
      @NonNull TextView txtCostCenter, @NonNull TextView txtCostCenterTitle,
      @NonNull TextView txtCstMatchingDate, @NonNull TextView txtCurrency,
      @NonNull TextView txtCurrencyTitle, @NonNull TextView txtDate, @NonNull TextView txtDateTitle,
      @NonNull TextView txtDocDate, @NonNull TextView txtDocDateTitle, @NonNull TextView txtDocNo,
      @NonNull TextView txtDocNoTitle, @NonNull TextView txtProject,
      @NonNull TextView txtProjectTitle, @NonNull TextView txtStatement,
      @NonNull TextView txtStatementTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edCstMatchingStatement = edCstMatchingStatement;
    this.edManualBalance = edManualBalance;
    this.progressBar = progressBar;
    this.spinnerMatchingStatus = spinnerMatchingStatus;
    this.txtActivity = txtActivity;
    this.txtActivityTitle = txtActivityTitle;
    this.txtBalance = txtBalance;
    this.txtBalanceTitle = txtBalanceTitle;
    this.txtCostCenter = txtCostCenter;
    this.txtCostCenterTitle = txtCostCenterTitle;
    this.txtCstMatchingDate = txtCstMatchingDate;
    this.txtCurrency = txtCurrency;
    this.txtCurrencyTitle = txtCurrencyTitle;
    this.txtDate = txtDate;
    this.txtDateTitle = txtDateTitle;
    this.txtDocDate = txtDocDate;
    this.txtDocDateTitle = txtDocDateTitle;
    this.txtDocNo = txtDocNo;
    this.txtDocNoTitle = txtDocNoTitle;
    this.txtProject = txtProject;
    this.txtProjectTitle = txtProjectTitle;
    this.txtStatement = txtStatement;
    this.txtStatementTitle = txtStatementTitle;
  }

  /**
   * Returns the card itself, not a parent; after inflate(inflater) it has no parent until the
   * caller adds it to one.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the card is built without parent layout params and stays
   * detached until the caller places getRoot() somewhere.
   */
  @NonNull
  public static BalancesMatchingEditListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so LayoutInflater returns the card
   * itself rather than parent, and bind gets the right root. When attachToParent is true, parent
   * supplies layout params and the card is then added by hand.
   */
  @NonNull
  public static BalancesMatchingEditListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balances_matching_edit_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required view is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. Each lookup searches the whole subtree under
   * rootView, and the root must itself be a MaterialCardView.
   */
  @NonNull
  public static BalancesMatchingEditListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing. For
      // example, if both btn_save and txt_date are absent, only btn_save is named, because its
      // check runs first.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_cst_matching_statement;
      EditText edCstMatchingStatement = rootView.findViewById(id);
      if (edCstMatchingStatement == null) {
        break missingId;
      }

      id = R.id.ed_manual_balance;
      EditText edManualBalance = rootView.findViewById(id);
      if (edManualBalance == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_matching_status;
      // The assignment performs an unchecked cast to UltimateSpinner, so a view of another type
      // with this id fails here rather than returning null.
      UltimateSpinner spinnerMatchingStatus = rootView.findViewById(id);
      if (spinnerMatchingStatus == null) {
        break missingId;
      }

      id = R.id.txt_activity;
      TextView txtActivity = rootView.findViewById(id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txt_activity_title;
      TextView txtActivityTitle = rootView.findViewById(id);
      if (txtActivityTitle == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_balance_title;
      TextView txtBalanceTitle = rootView.findViewById(id);
      if (txtBalanceTitle == null) {
        break missingId;
      }

      id = R.id.txt_cost_center;
      TextView txtCostCenter = rootView.findViewById(id);
      if (txtCostCenter == null) {
        break missingId;
      }

      id = R.id.txt_cost_center_title;
      TextView txtCostCenterTitle = rootView.findViewById(id);
      if (txtCostCenterTitle == null) {
        break missingId;
      }

      id = R.id.txt_cst_matching_date;
      TextView txtCstMatchingDate = rootView.findViewById(id);
      if (txtCstMatchingDate == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      TextView txtCurrency = rootView.findViewById(id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_currency_title;
      TextView txtCurrencyTitle = rootView.findViewById(id);
      if (txtCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_title;
      TextView txtDateTitle = rootView.findViewById(id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_doc_date;
      TextView txtDocDate = rootView.findViewById(id);
      if (txtDocDate == null) {
        break missingId;
      }

      id = R.id.txt_doc_date_title;
      TextView txtDocDateTitle = rootView.findViewById(id);
      if (txtDocDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_doc_no;
      TextView txtDocNo = rootView.findViewById(id);
      if (txtDocNo == null) {
        break missingId;
      }

      id = R.id.txt_doc_no_title;
      TextView txtDocNoTitle = rootView.findViewById(id);
      if (txtDocNoTitle == null) {
        break missingId;
      }

      id = R.id.txt_project;
      TextView txtProject = rootView.findViewById(id);
      if (txtProject == null) {
        break missingId;
      }

      id = R.id.txt_project_title;
      TextView txtProjectTitle = rootView.findViewById(id);
      if (txtProjectTitle == null) {
        break missingId;
      }

      id = R.id.txt_statement;
      TextView txtStatement = rootView.findViewById(id);
      if (txtStatement == null) {
        break missingId;
      }

      id = R.id.txt_statement_title;
      TextView txtStatementTitle = rootView.findViewById(id);
      if (txtStatementTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast can still throw
      // ClassCastException if the root is some other view type, even though every child was found.
      return new BalancesMatchingEditListItemBinding((MaterialCardView) rootView, btnCancel,
          btnSave, edCstMatchingStatement, edManualBalance, progressBar, spinnerMatchingStatus,
          txtActivity, txtActivityTitle, txtBalance, txtBalanceTitle, txtCostCenter,
          txtCostCenterTitle, txtCstMatchingDate, txtCurrency, txtCurrencyTitle, txtDate,
          txtDateTitle, txtDocDate, txtDocDateTitle, txtDocNo, txtDocNoTitle, txtProject,
          txtProjectTitle, txtStatement, txtStatementTitle);
    }
    // Converts the numeric id saved at the break into its full resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers that want to survive a missing view have to
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
