/*
 * Binds the account statement layout to typed fields. inflate builds the view tree from
 * activity_account_statement and hands it to bind. bind looks up each of the nine required views
 * by id under the root, then either returns a binding holding all of them or throws, naming the
 * first id it could not find. The root is kept as a RelativeLayout and returned by getRoot. The
 * constructor is private and is only called from bind, so every field of a binding is non-null.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

/**
 * Holds the views of activity_account_statement that AccountStatementActivity reads.
 */
public final class ActivityAccountStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final TextView txtFinalBalance;

  @NonNull
  public final TextView txtInitialBalance;

  @NonNull
  public final TextView txtTotalCreditor;

  @NonNull
  public final TextView txtTotalDebtor;

  private ActivityAccountStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBack, @NonNull CardView cvFilter, @NonNull CardView cvShare,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvReports, @NonNull TextView txtFinalBalance,
      @NonNull TextView txtInitialBalance, @NonNull TextView txtTotalCreditor,
      @NonNull TextView txtTotalDebtor) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvFilter = cvFilter;
    this.cvShare = cvShare;
    this.progressBar = progressBar;
    this.rvReports = rvReports;
    this.txtFinalBalance = txtFinalBalance;
    this.txtInitialBalance = txtInitialBalance;
    this.txtTotalCreditor = txtTotalCreditor;
    this.txtTotalDebtor = txtTotalDebtor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so parent only
    // supplies layout parameters. Attaching is done by the explicit addView below, before binding.
    View root = inflater.inflate(R.layout.activity_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountStatementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names it.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labelled block
    // leaves id naming the missing view. For example, if cv_back is found but cv_filter is absent,
    // id holds R.id.cv_filter and the exception names it.
    missingId: {
      id = R.id.cv_back;
      // findViewById searches the whole subtree under rootView, not only its direct children.
      CardView cvBack = (CardView) rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_filter;
      CardView cvFilter = (CardView) rootView.findViewById(id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.cv_share;
      CardView cvShare = (CardView) rootView.findViewById(id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_reports;
      RecyclerView rvReports = (RecyclerView) rootView.findViewById(id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.txt_final_balance;
      TextView txtFinalBalance = (TextView) rootView.findViewById(id);
      if (txtFinalBalance == null) {
        break missingId;
      }

      id = R.id.txt_initial_balance;
      TextView txtInitialBalance = (TextView) rootView.findViewById(id);
      if (txtInitialBalance == null) {
        break missingId;
      }

      id = R.id.txt_total_creditor;
      TextView txtTotalCreditor = (TextView) rootView.findViewById(id);
      if (txtTotalCreditor == null) {
        break missingId;
      }

      id = R.id.txt_total_debtor;
      TextView txtTotalDebtor = (TextView) rootView.findViewById(id);
      if (txtTotalDebtor == null) {
        break missingId;
      }

      // The root must be a RelativeLayout.
      return new ActivityAccountStatementBinding((RelativeLayout) rootView, cvBack, cvFilter,
          cvShare, progressBar, rvReports, txtFinalBalance, txtInitialBalance, txtTotalCreditor,
          txtTotalDebtor);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
