/*
 * Binds the categories_layout screen, a RelativeLayout holding a coordinator layout, a nested
 * scroll view, three RecyclerViews, a progress bar, a filter card and a no-items text. The
 * included app bar section is wrapped in a nested AppBarMainBinding, so callers reach its views
 * through appBarLayout rather than through fields of this class. inflate builds the view tree and
 * always ends in bind. bind resolves each ID in a fixed order and throws on the first one that is
 * absent.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class CategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding rather than a View: it is built in bind from the view found under app_bar_layout.
   */
  @NonNull
  public final AppBarMainBinding appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutParent;

  @NonNull
  public final CardView cvCatFilter;

  @NonNull
  public final FrameLayout flFiltered;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar progressItems;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlSubMainSections;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvMainSections;

  @NonNull
  public final RecyclerView rvSubMainSections;

  @NonNull
  public final TextView txtNoItems;

  /**
   * Only bind creates instances, passing the nested app bar binding together with twelve checked
   * views.
   */
  private CategoriesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarMainBinding appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayoutParent, @NonNull CardView cvCatFilter,
      @NonNull FrameLayout flFiltered, @NonNull NestedScrollView nsv,
      @NonNull ProgressBar progressItems, @NonNull RelativeLayout rlFilter,
      @NonNull RelativeLayout rlSubMainSections, @NonNull RecyclerView rvItems,
      @NonNull RecyclerView rvMainSections, @NonNull RecyclerView rvSubMainSections,
      @NonNull TextView txtNoItems) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayoutParent = coordinatorLayoutParent;
    this.cvCatFilter = cvCatFilter;
    this.flFiltered = flFiltered;
    this.nsv = nsv;
    this.progressItems = progressItems;
    this.rlFilter = rlFilter;
    this.rlSubMainSections = rlSubMainSections;
    this.rvItems = rvItems;
    this.rvMainSections = rvMainSections;
    this.rvSubMainSections = rvSubMainSections;
    this.txtNoItems = txtNoItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root without layout parameters derived from a container.
   */
  @NonNull
  public static CategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout parameters during inflation; attaching is done afterwards by
   * addView, so a null parent with attachToParent set cannot be attached.
   */
  @NonNull
  public static CategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks app_bar_layout first and txt_no_items last; if rv_items and txt_no_items are both
   * missing, the error names rv_items because it comes earlier.
   */
  @NonNull
  public static CategoriesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its ID in "id".
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Fetched as a plain View because it is only handed on to AppBarMainBinding.bind, and the
      // null check must come before that call.
      View appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything AppBarMainBinding.bind reports about the
      // app bar comes ahead of the checks for coordinator_layout_parent and the later IDs.
      AppBarMainBinding binding_appBarLayout = AppBarMainBinding.bind(appBarLayout);

      id = R.id.coordinator_layout_parent;
      CoordinatorLayout coordinatorLayoutParent = rootView.findViewById(id);
      if (coordinatorLayoutParent == null) {
        break missingId;
      }

      id = R.id.cv_cat_filter;
      CardView cvCatFilter = rootView.findViewById(id);
      if (cvCatFilter == null) {
        break missingId;
      }

      id = R.id.fl_filtered;
      FrameLayout flFiltered = rootView.findViewById(id);
      if (flFiltered == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.progress_items;
      ProgressBar progressItems = rootView.findViewById(id);
      if (progressItems == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_sub_main_sections;
      RelativeLayout rlSubMainSections = rootView.findViewById(id);
      if (rlSubMainSections == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rv_main_sections;
      RecyclerView rvMainSections = rootView.findViewById(id);
      if (rvMainSections == null) {
        break missingId;
      }

      id = R.id.rv_sub_main_sections;
      RecyclerView rvSubMainSections = rootView.findViewById(id);
      if (rvSubMainSections == null) {
        break missingId;
      }

      id = R.id.txt_no_items;
      TextView txtNoItems = rootView.findViewById(id);
      if (txtNoItems == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; the root is cast to RelativeLayout to match
      // getRoot.
      return new CategoriesLayoutBinding((RelativeLayout) rootView, binding_appBarLayout,
          coordinatorLayoutParent, cvCatFilter, flFiltered, nsv, progressItems, rlFilter,
          rlSubMainSections, rvItems, rvMainSections, rvSubMainSections, txtNoItems);
    }
    // Converts the numeric ID of the first missing view into its resource name so the message
    // identifies it by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
