/*
 * Binds the fragment_orders_cmp layout: a RelativeLayout root holding a LinearLayout, a
 * ProgressBar and two RecyclerViews. The inflate overloads inflate the layout and pass it to bind.
 * bind resolves the four IDs in order and builds the binding, or throws naming the first ID not
 * found. bind checks only IDs and view types, not which layout the tree came from, so any tree
 * with these four IDs and types passes.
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

public final class FragmentOrdersCmpBinding implements ViewBinding {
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

  private FragmentOrdersCmpBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentOrdersCmpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root element are not applied and the view stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersCmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders_cmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersCmpBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order ll_no_orders, progress_bar, rv_orders, rv_status decides which ID is
    // reported when several are absent: with both progress_bar and rv_status missing, only
    // progress_bar appears in the message.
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

      // The root must be a RelativeLayout for this cast to succeed, even though no lookup checks
      // its type.
      return new FragmentOrdersCmpBinding((RelativeLayout) rootView, llNoOrders, progressBar,
          rvOrders, rvStatus);
    }
    // Converts the kept id to its resource name, so the exception names the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
