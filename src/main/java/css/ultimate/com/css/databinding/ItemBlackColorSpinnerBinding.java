/*
 * Wraps the item_black_color_spinner layout, whose root is a single TextView with no child views
 * to look up. The inflate overloads create the layout and pass it to bind, which only checks for
 * null and casts.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

import java.util.Objects;

public final class ItemBlackColorSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private so that instances are built only through bind.
   */
  private ItemBlackColorSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackColorSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackColorSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_black_color_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has no ID lookups because the root TextView is the only view in the binding.
   */
  @NonNull
  public static ItemBlackColorSpinnerBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message rootView before the cast, so a null root
    // fails here.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view passed in is not a TextView.
    return new ItemBlackColorSpinnerBinding((TextView) rootView);
  }
}
