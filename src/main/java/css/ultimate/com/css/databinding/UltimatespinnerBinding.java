/*
 * Provides the views of the ultimatespinner layout: a LinearLayout root holding a title, a spinner
 * with its container and arrow icon, and an error text. Either inflate overload produces the view
 * tree and passes it to bind, which fetches the five children by ID in order. The binding is built
 * only when all of them are found, and getRoot returns the LinearLayout for adding to a parent.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class UltimatespinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final RelativeLayout spinnerContainer;

  @NonNull
  public final TextView spinnerTitle;

  private UltimatespinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
      @NonNull ImageView ivArrow, @NonNull AppCompatSpinner spinner,
      @NonNull RelativeLayout spinnerContainer, @NonNull TextView spinnerTitle) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.ivArrow = ivArrow;
    this.spinner = spinner;
    this.spinnerContainer = spinnerContainer;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, already cast to its concrete type.
    return rootView;
  }

  @NonNull
  public static UltimatespinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimatespinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches through addView afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ultimatespinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimatespinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The view with this ID must be an AppCompatSpinner, because findViewById's result is cast
      // to the assigned type; a plain Spinner here would fail with a ClassCastException.
      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      RelativeLayout spinnerContainer = rootView.findViewById(id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      TextView spinnerTitle = rootView.findViewById(id);
      if (spinnerTitle == null) {
        break missingId;
      }

      return new UltimatespinnerBinding((LinearLayout) rootView, errorMsg, ivArrow, spinner,
          spinnerContainer, spinnerTitle);
    }
    // id still holds the lookup that broke out, e.g. spinner_title if only the title was absent,
    // and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
