/*
 * Wraps the custom_spinner layout so callers reach its five child views (title, arrow image, inner
 * RelativeLayout, Spinner, error text) through typed final fields. Both inflate overloads build
 * the view tree and pass it to bind, the only place an instance is made. bind resolves the ids in
 * a fixed order and either returns a complete binding or throws.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class CustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpinnerArrow;

  @NonNull
  public final RelativeLayout rlSpinner;

  @NonNull
  public final Spinner spnSpinner;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private CustomSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpinnerArrow, @NonNull RelativeLayout rlSpinner,
      @NonNull Spinner spnSpinner, @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSpinnerArrow = ivSpinnerArrow;
    this.rlSpinner = rlSpinner;
    this.spnSpinner = spnSpinner;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching. Attaching happens below only when asked for, and a true flag with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the single throw after
    // the block names the first missing view; later ids are not checked.
    missingId: {
      id = R.id.iv_spinner_arrow;
      ImageView ivSpinnerArrow = rootView.findViewById(id);
      if (ivSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.rl_spinner;
      RelativeLayout rlSpinner = rootView.findViewById(id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.spn_spinner;
      Spinner spnSpinner = rootView.findViewById(id);
      if (spnSpinner == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // RelativeLayout.
      return new CustomSpinnerBinding((RelativeLayout) rootView, ivSpinnerArrow, rlSpinner,
          spnSpinner, tvError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
