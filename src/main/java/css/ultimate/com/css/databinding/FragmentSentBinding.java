/*
 * Gives typed, non-null access to the fragment_sent layout, rooted in a RelativeLayout with four
 * required child views. inflate creates the layout and passes its root to bind. bind finds each
 * child by ID, in order, and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException that names the first missing ID.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class FragmentSentBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoMessages;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSent;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoMessages, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSent, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.llNoMessages = llNoMessages;
    this.progressBar = progressBar;
    this.rvSent = rvSent;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static FragmentSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false here.
    View root = inflater.inflate(R.layout.fragment_sent, parent, false);
    // A null parent combined with a true flag fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree, so the four views may sit at any depth under the
   * root.
   */
  @NonNull
  public static FragmentSentBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      id = R.id.ll_no_messages;
      LinearLayout llNoMessages = rootView.findViewById(id);
      if (llNoMessages == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_sent;
      RecyclerView rvSent = rootView.findViewById(id);
      if (rvSent == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Only runs after all four lookups succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentSentBinding((RelativeLayout) rootView, llNoMessages, progressBar,
          rvSent, swipeRefresh);
    }
    // id still holds the lookup that failed, e.g. R.id.rv_sent if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
