/*
 * Exposes the CardView-rooted device_serial_dialog layout: two MaterialButtons, an EditText and
 * the TextInputLayout around it. Inflating and binding share one path, since each inflate call
 * ends in bind, which checks the four ids in order and throws on the first missing one.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import css.ultimate.com.css.R;

public final class DeviceSerialDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final EditText edSerial;

  @NonNull
  public final TextInputLayout tilSerial;

  private DeviceSerialDialogBinding(@NonNull CardView rootView, @NonNull MaterialButton btnOk,
      @NonNull MaterialButton btnShare, @NonNull EditText edSerial,
      @NonNull TextInputLayout tilSerial) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnShare = btnShare;
    this.edSerial = edSerial;
    this.tilSerial = tilSerial;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSerialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSerialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_serial_dialog, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSerialDialogBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if ed_serial is absent, btn_ok and btn_share resolve, then id is set to
    // ed_serial and the null check breaks out. The message then ends with the resource name for
    // ed_serial rather than reporting an anonymous null.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ed_serial;
      EditText edSerial = rootView.findViewById(id);
      if (edSerial == null) {
        break missingId;
      }

      id = R.id.til_serial;
      TextInputLayout tilSerial = rootView.findViewById(id);
      if (tilSerial == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException for any other root type.
      return new DeviceSerialDialogBinding((CardView) rootView, btnOk, btnShare, edSerial,
          tilSerial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
