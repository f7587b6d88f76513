/*
 * Exposes the fragment_current_balance_sheet layout, a LinearLayout holding a close CardView, a
 * ProgressBar and a RecyclerView. Both inflate overloads end in bind, which looks up these three
 * ids in order and builds the binding only when all exist.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class FragmentCurrentBalanceSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final ProgressBar progressCurrencies;

  @NonNull
  public final RecyclerView rvCurrencies;

  /**
   * Only bind calls this, after each of the three views has been found.
   */
  private FragmentCurrentBalanceSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvClose, @NonNull ProgressBar progressCurrencies,
      @NonNull RecyclerView rvCurrencies) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.progressCurrencies = progressCurrencies;
    this.rvCurrencies = rvCurrencies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentBalanceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentBalanceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching stays off; the addView below attaches instead
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_current_balance_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentBalanceSheetBinding bind(@NonNull View rootView) {
    int id;
    // If progress_currencies is absent, cv_close resolves, id becomes progress_currencies and the
    // block breaks, so rv_currencies is never checked.
    missingId: {
      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.progress_currencies;
      ProgressBar progressCurrencies = rootView.findViewById(id);
      if (progressCurrencies == null) {
        break missingId;
      }

      id = R.id.rv_currencies;
      RecyclerView rvCurrencies = rootView.findViewById(id);
      if (rvCurrencies == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCurrentBalanceSheetBinding((LinearLayout) rootView, cvClose,
          progressCurrencies, rvCurrencies);
    }
    // The message carries the full resource name that getResourceName returns for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
