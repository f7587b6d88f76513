/*
 * Wraps the fragment_remove_confirmation layout's five views with IDs, two MaterialButtons, a
 * CardView and two TextViews, under a LinearLayout root. Both inflate overloads end in bind. bind
 * finds each view by ID in a fixed order and hands them to the private constructor, or throws
 * naming the first one missing.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

/**
 * Only wires up views: it sets no text and no listeners, so the caller fills txtTitle and txtMsg
 * and handles clicks on the buttons and cvClose.
 */
public final class FragmentRemoveConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private FragmentRemoveConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRemove,
      @NonNull CardView cvClose, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.cvClose = cvClose;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so layout params apply, but not attached, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_remove_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID, then breaks out of the block on null, so id always names the view
    // whose lookup failed.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      MaterialButton btnRemove = (MaterialButton) rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.cv_close;
      // cv_close must be a CardView; a view of a different type under this ID fails the cast
      // rather than the null check.
      CardView cvClose = (CardView) rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = (TextView) rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentRemoveConfirmationBinding((LinearLayout) rootView, btnCancel, btnRemove,
          cvClose, txtMsg, txtTitle);
    }
    // Example: in a layout without txt_msg, btnCancel, btnRemove and cvClose resolve, then the
    // block breaks with id equal to R.id.txt_msg, so the message ends with id/txt_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
