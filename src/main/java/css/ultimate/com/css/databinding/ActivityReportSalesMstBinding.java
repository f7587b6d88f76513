/*
 * Binds the views of the activity_report_sales_mst layout to typed, non-null fields. The inflate
 * overloads create the tree and delegate to bind, and bind can also wrap a tree that already
 * exists. bind finds all nine views by ID before it calls the private constructor, so a returned
 * binding is complete. The view set and order match the return-sales-bill binding; only the layout
 * resource differs.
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

public final class ActivityReportSalesMstBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is whatever view bind received, cast to
   * RelativeLayout.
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

  private ActivityReportSalesMstBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityReportSalesMstBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSalesMstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, not the parent, for bind to search.
    View root = inflater.inflate(R.layout.activity_report_sales_mst, parent, false);
    // Attaching requires a non-null parent; with a null parent this call would fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSalesMstBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path knows which one was absent.
    int id;
    // The first null lookup jumps past the return to the exception. Lookups run in the listed
    // order, so if both cv_back and rv_reports are absent, only cv_back is named.
    missingId: {
      id = R.id.cv_back;
      CardView cvBack = (CardView) rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_filter;
      CardView cvFilter = (CardView) rootView.findViewById(id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.cv_refresh;
      CardView cvRefresh = (CardView) rootView.findViewById(id);
      if (cvRefresh == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = (LinearLayout) rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_no_reports;
      LinearLayout llNoReports = (LinearLayout) rootView.findViewById(id);
      if (llNoReports == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_reports;
      RecyclerView rvReports = (RecyclerView) rootView.findViewById(id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.scroll_report;
      HorizontalScrollView scrollReport = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollReport == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even if every
      // child was found.
      return new ActivityReportSalesMstBinding((RelativeLayout) rootView, cvBack, cvFilter,
          cvRefresh, llActions, llNoReports, progressBar, rlToolbar, rvReports, scrollReport);
    }
    // getResourceName gives the readable name of the ID (its entry is, for instance, progress_bar)
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
