/*
 * Gives typed access to the error_dialog layout, a CardView holding a dismiss button, an image, a
 * background RelativeLayout, and title and message texts. inflate builds the tree and defers to
 * bind. bind can also be used alone on a view inflated elsewhere, and it returns a binding only
 * once all five ids resolve.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * All fields are final and set once here, so a binding stays tied to the view tree it was built
   * from.
   */
  private ErrorDialogBinding(@NonNull CardView rootView, @NonNull MaterialButton btnDismiss,
      @NonNull ImageView ivMsg, @NonNull RelativeLayout rlBackground, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.ivMsg = ivMsg;
    this.rlBackground = rlBackground;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the card detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the addView below does the attaching; a
    // true flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so when the block breaks it holds the id of the first
    // missing view. The order checked is btn_dismiss, iv_msg, rl_background, txt_msg, txt_title.
    missingId: {
      id = R.id.btn_dismiss;
      MaterialButton btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = rootView.findViewById(id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ErrorDialogBinding((CardView) rootView, btnDismiss, ivMsg, rlBackground, txtMsg,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
