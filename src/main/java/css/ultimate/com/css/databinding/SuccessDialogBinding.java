/*
 * Wraps the success_dialog layout, a CardView containing a done button, an image, a background
 * layout, a title and a message text. The static inflate overloads build the view tree and
 * delegate to bind, which resolves every child by ID. The private constructor only stores what
 * bind found, so every public field is non-null once an instance exists.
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

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private SuccessDialogBinding(@NonNull CardView rootView, @NonNull MaterialButton btnDone,
      @NonNull ImageView ivMsg, @NonNull RelativeLayout rlBackground, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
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
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that will place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it shape the root's layout params even though the inflater never
    // attaches; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the message below can report which ID was missing.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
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

      return new SuccessDialogBinding((CardView) rootView, btnDone, ivMsg, rlBackground, txtMsg,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view, for example txt_title absent from the layout, ends here with its resource
    // name in the message rather than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
