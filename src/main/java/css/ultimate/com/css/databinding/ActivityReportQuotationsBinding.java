/*
 * Wraps the activity_report_quotations layout with the same nine typed view fields as the
 * customer-order holder; the only difference is which layout inflate loads. Both inflate overloads
 * build the tree and hand it to bind, which can also be called on an existing tree. bind looks up
 * each id once, throws naming the first absent one, and otherwise returns a holder whose fields
 * are all non-null. getRoot returns the root that bind was given.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class ActivityReportQuotationsBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a layout whose outermost element is of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final CardView cvRefresh;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llNoReports;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final HorizontalScrollView scrollReport;

  private ActivityReportQuotationsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBack, @NonNull CardView cvFilter, @NonNull CardView cvRefresh,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llNoReports,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvReports, @NonNull HorizontalScrollView scrollReport) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvFilter = cvFilter;
    this.cvRefresh = cvRefresh;
    this.llActions = llActions;
    this.llNoReports = llNoReports;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.rvReports = rvReports;
    this.scrollReport = scrollReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportQuotationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere, so the
    // caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportQuotationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because the inflater is always told false. The attach
    // happens by hand below, so passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_report_quotations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportQuotationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_back;
      // Lookups run in alphabetical order of id name through rootView and its descendants. If only
      // rv_reports is missing, id ends as R.id.rv_reports after seven successful lookups.
      CardView cvBack = rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_filter;
      CardView cvFilter = rootView.findViewById(id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.cv_refresh;
      CardView cvRefresh = rootView.findViewById(id);
      if (cvRefresh == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_no_reports;
      LinearLayout llNoReports = rootView.findViewById(id);
      if (llNoReports == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_reports;
      RecyclerView rvReports = rootView.findViewById(id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.scroll_report;
      HorizontalScrollView scrollReport = rootView.findViewById(id);
      if (scrollReport == null) {
        break missingId;
      }

      // The order of these positional arguments must match the constructor. Swapping llActions and
      // llNoReports would compile yet bind each field to the wrong view.
      return new ActivityReportQuotationsBinding((RelativeLayout) rootView, cvBack, cvFilter,
          cvRefresh, llActions, llNoReports, progressBar, rlToolbar, rvReports, scrollReport);
    }
    // The failed id becomes a name like css.ultimate.com.css:id/rv_reports via getResourceName,
    // and that name is carried in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
