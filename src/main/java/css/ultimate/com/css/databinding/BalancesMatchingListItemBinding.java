/*
 * Holds typed references to the views of one balances-matching list card: a match button, a
 * details toggle made of a card and an image, three linear layouts, a progress bar, and paired
 * value and title labels plus a status label. inflate builds the card from
 * R.layout.balances_matching_list_item and forwards it to bind, which can also be called directly
 * on an existing tree. bind finds twenty-six child views by id one after another and creates the
 * instance only if none is missing. The first absent id stops the search and is reported in a
 * NullPointerException. All fields are final and assigned once by the private constructor.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import css.ultimate.com.css.R;

/**
 * Each bound card keeps its own instance; nothing here can rebind it to a different view tree
 * later.
 */
public final class BalancesMatchingListItemBinding implements ViewBinding {
  /**
   * The card passed to bind, after the cast to MaterialCardView; getRoot returns exactly this
   * object.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only button in this card; bind fails if btn_match is absent or is not a MaterialButton.
   */
  @NonNull
  public final MaterialButton btnMatch;

  /**
   * Looked up as androidx CardView, unlike the root's MaterialCardView type. Any view at
   * cv_show_details must therefore be a CardView or a subclass.
   */
  @NonNull
  public final CardView cvShowDetails;

  @NonNull
  public final ImageView ivShowDetails;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llItemBg;

  @NonNull
  public final ProgressBar progressBar;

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

  @NonNull
  public final TextView txtStatus;

  /**
   * Only bind calls this, after confirming every argument is non-null; it just copies the
   * references into fields.
   */
  private BalancesMatchingListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnMatch, @NonNull CardView cvShowDetails,
      @NonNull ImageView ivShowDetails, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llFlag, @NonNull LinearLayout llItemBg, @NonNull ProgressBar progressBar,
      @NonNull TextView txtActivity, @NonNull TextView txtActivityTitle,
      @NonNull TextView txtBalance, @NonNull TextView txtBalanceTitle,
      @NonNull TextView txtCostCenter, @NonNull TextView txtCostCenterTitle,
      @NonNull TextView txtCurrency, @NonNull TextView txtCurrencyTitle, @NonNull TextView txtDate,
      @NonNull TextView txtDateTitle, @NonNull TextView txtDocDate,
      @NonNull TextView txtDocDateTitle, @NonNull TextView txtDocNo,
      @NonNull TextView txtDocNoTitle, @NonNull TextView txtProject,
      @NonNull TextView txtProjectTitle, @NonNull TextView txtStatement,
      @NonNull TextView txtStatementTitle, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnMatch = btnMatch;
    this.cvShowDetails = cvShowDetails;
    this.ivShowDetails = ivShowDetails;
    this.llDetails = llDetails;
    this.llFlag = llFlag;
    this.llItemBg = llItemBg;
    this.progressBar = progressBar;
    this.txtActivity = txtActivity;
    this.txtActivityTitle = txtActivityTitle;
    this.txtBalance = txtBalance;
    this.txtBalanceTitle = txtBalanceTitle;
    this.txtCostCenter = txtCostCenter;
    this.txtCostCenterTitle = txtCostCenterTitle;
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
    this.txtStatus = txtStatus;
  }

  /**
   * Gives back the card rather than a container; after inflate(inflater) the card has no parent
   * yet.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the card lacks parent layout params and is not attached; the caller has to
   * add getRoot() to a view group.
   */
  @NonNull
  public static BalancesMatchingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach set to false so LayoutInflater returns the card itself, which
   * bind expects. When attachToParent is true, the card is then added to parent in a separate
   * step.
   */
  @NonNull
  public static BalancesMatchingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balances_matching_list_item, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException on this
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView happens first, a layout lacking a required view is already inside parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a MaterialCardView. Every lookup searches all descendants of
   * rootView, not only its direct children.
   */
  @NonNull
  public static BalancesMatchingListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The check order fixes which id ends up in the error. For example, with both ll_flag and
      // txt_status missing, ll_flag is reported, because its check comes earlier.
      id = R.id.btn_match;
      MaterialButton btnMatch = rootView.findViewById(id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.cv_show_details;
      CardView cvShowDetails = rootView.findViewById(id);
      if (cvShowDetails == null) {
        break missingId;
      }

      id = R.id.iv_show_details;
      ImageView ivShowDetails = rootView.findViewById(id);
      if (ivShowDetails == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = rootView.findViewById(id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_item_bg;
      LinearLayout llItemBg = rootView.findViewById(id);
      if (llItemBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Runs only when all twenty-six views were found. The root cast can still throw
      // ClassCastException on its own if rootView is not a MaterialCardView.
      return new BalancesMatchingListItemBinding((MaterialCardView) rootView, btnMatch,
          cvShowDetails, ivShowDetails, llDetails, llFlag, llItemBg, progressBar, txtActivity,
          txtActivityTitle, txtBalance, txtBalanceTitle, txtCostCenter, txtCostCenterTitle,
          txtCurrency, txtCurrencyTitle, txtDate, txtDateTitle, txtDocDate, txtDocDateTitle,
          txtDocNo, txtDocNoTitle, txtProject, txtProjectTitle, txtStatement, txtStatementTitle,
          txtStatus);
    }
    // Turns the id held at the break into its resource name for the message. The lookup throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views end in this exception rather than a null or partial result, so callers must
    // catch NullPointerException to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
