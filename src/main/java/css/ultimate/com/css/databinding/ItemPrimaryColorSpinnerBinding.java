/*
 * Wraps the item_primary_color_spinner layout, whose root is a single TextView with no child views
 * to look up. The inflate overloads create the layout and hand it to bind, which only checks for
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

public final class ItemPrimaryColorSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ItemPrimaryColorSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimaryColorSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimaryColorSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; a true attachToParent then
    // adds the view and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_primary_color_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ID lookups are needed because the TextView root is the whole layout.
   */
  @NonNull
  public static ItemPrimaryColorSpinnerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");
    // Any root that is not a TextView throws ClassCastException here.
    return new ItemPrimaryColorSpinnerBinding((TextView) rootView);
  }
}
