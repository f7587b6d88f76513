/*
 * Binds the balances matching layout to typed fields. inflate builds the tree from
 * activity_balances_matching, and bind looks up the back card, progress bar and list by id. bind
 * returns a binding only when all three exist; otherwise it throws, naming the first id it could
 * not find.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

/**
 * Holds the views of activity_balances_matching that BalancesMatchingActivity reads.
 */
public final class ActivityBalancesMatchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBalancesMatching;

  private ActivityBalancesMatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBack, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBalancesMatching) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.progressBar = progressBar;
    this.rvBalancesMatching = rvBalancesMatching;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalancesMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalancesMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, the addView
    // below does the attaching before the views are bound.
    View root = inflater.inflate(R.layout.activity_balances_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalancesMatchingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names it.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // progress_bar is absent, cv_back was found and the message names progress_bar.
    missingId: {
      id = R.id.cv_back;
      CardView cvBack = (CardView) rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_balances_matching;
      RecyclerView rvBalancesMatching = (RecyclerView) rootView.findViewById(id);
      if (rvBalancesMatching == null) {
        break missingId;
      }

      // The root must be a RelativeLayout.
      return new ActivityBalancesMatchingBinding((RelativeLayout) rootView, cvBack, progressBar,
          rvBalancesMatching);
    }
    // Runs only after a break, turning the remembered id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
