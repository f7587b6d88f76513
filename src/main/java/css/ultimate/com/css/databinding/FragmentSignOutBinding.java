/*
 * Gives typed, non-null access to the three child views of the fragment_sign_out layout, whose
 * root is a LinearLayout. The inflate overloads build the layout and hand its root to bind. bind
 * finds the views by ID, in order, and creates the binding only when all three are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

public final class FragmentSignOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final CardView cvClose;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private FragmentSignOutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnYes,
      @NonNull CardView cvClose) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.cvClose = cvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent is used only for layout params; attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.fragment_sign_out, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that contains btn_cancel, btn_yes and cv_close somewhere in
   * its subtree.
   */
  @NonNull
  public static FragmentSignOutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; a root of another type throws
      // ClassCastException.
      return new FragmentSignOutBinding((LinearLayout) rootView, btnCancel, btnYes, cvClose);
    }
    // Only reached through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
