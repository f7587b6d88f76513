/*
 * Binds the fragment_orders_cst layout, whose views carry the same four IDs and types as
 * fragment_orders_cmp: ll_no_orders, progress_bar, rv_orders and rv_status, under a RelativeLayout
 * root. Inflation goes through inflate into bind, which returns a binding only when all four views
 * are found and have the expected types.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

/**
 * Immutable once built: all five references are final and set only by the private constructor,
 * which only bind calls.
 */
public final class FragmentOrdersCstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoOrders;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final RecyclerView rvStatus;

  private FragmentOrdersCstBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoOrders, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvOrders, @NonNull RecyclerView rvStatus) {
    this.rootView = rootView;
    this.llNoOrders = llNoOrders;
    this.progressBar = progressBar;
    this.rvOrders = rvOrders;
    this.rvStatus = rvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersCstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersCstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders_cst, parent, false);
    // Adding the view by hand after inflating it detached keeps the inflated root as the value
    // passed to bind; parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersCstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_no_orders;
      LinearLayout llNoOrders = (LinearLayout) rootView.findViewById(id);
      if (llNoOrders == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // A missing rv_orders is reported only if ll_no_orders and progress_bar were found, since
      // the block exits at the first null.
      id = R.id.rv_orders;
      RecyclerView rvOrders = (RecyclerView) rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = (RecyclerView) rootView.findViewById(id);
      if (rvStatus == null) {
        break missingId;
      }

      return new FragmentOrdersCstBinding((RelativeLayout) rootView, llNoOrders, progressBar,
          rvOrders, rvStatus);
    }
    // Any ID absent from the tree ends here with a NullPointerException that names it; bind never
    // returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
