/*
 * Keeps typed references to the views of the server_url_dialog layout under a CardView root: a
 * save button, a server URL field with its TextInputLayout, an image and a background layout. Both
 * inflate methods end in bind, which looks each view up once and fails fast if any is absent, so
 * callers read the public fields instead of calling findViewById.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import css.ultimate.com.css.R;

public final class ServerUrlDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText edServerUrl;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextInputLayout tilServerUrl;

  private ServerUrlDialogBinding(@NonNull CardView rootView, @NonNull MaterialButton btnSave,
      @NonNull EditText edServerUrl, @NonNull ImageView ivMsg,
      @NonNull RelativeLayout rlBackground, @NonNull TextInputLayout tilServerUrl) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edServerUrl = edServerUrl;
    this.ivMsg = ivMsg;
    this.rlBackground = rlBackground;
    this.tilServerUrl = tilServerUrl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerUrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then attaches
    // explicitly; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.server_url_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerUrlDialogBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_server_url;
      EditText edServerUrl = rootView.findViewById(id);
      if (edServerUrl == null) {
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

      id = R.id.til_server_url;
      TextInputLayout tilServerUrl = rootView.findViewById(id);
      if (tilServerUrl == null) {
        break missingId;
      }

      // The root of the layout must be a CardView, otherwise this cast throws a
      // ClassCastException.
      return new ServerUrlDialogBinding((CardView) rootView, btnSave, edServerUrl, ivMsg,
          rlBackground, tilServerUrl);
    }
    // Turns the numeric ID into a readable name of the form package:id/ed_server_url for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
