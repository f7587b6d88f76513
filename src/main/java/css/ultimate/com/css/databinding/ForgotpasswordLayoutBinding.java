/*
 * Holds references to the forgotpassword_layout screen, a RelativeLayout containing a toolbar
 * RelativeLayout, a CardView, a logo image, two EditTexts and a send button. Instances come only
 * from bind, reached directly or through either inflate overload. bind looks up the six ids in
 * order and builds the object only when every one resolves; otherwise it throws, naming the first
 * missing id.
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

import css.ultimate.com.css.R;

public final class ForgotpasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edMobileno;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The null checks in bind are what back the NonNull annotations on the public fields set here.
   */
  private ForgotpasswordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull CardView cvBack, @NonNull EditText edEmail,
      @NonNull EditText edMobileno, @NonNull ImageView logo, @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cvBack = cvBack;
    this.edEmail = edEmail;
    this.edMobileno = edMobileno;
    this.logo = logo;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotpasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotpasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgotpassword_layout, parent, false);
    // A true flag with a null parent throws NullPointerException here, since addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotpasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout lacking ed_mobileno passes btn_send, cv_back and ed_email, then sets id to
    // ed_mobileno, finds null and breaks. logo and rl_toolbar are never looked up, and the message
    // names ed_mobileno.
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = rootView.findViewById(id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_mobileno;
      EditText edMobileno = rootView.findViewById(id);
      if (edMobileno == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a RelativeLayout.
      return new ForgotpasswordLayoutBinding((RelativeLayout) rootView, btnSend, cvBack, edEmail,
          edMobileno, logo, rlToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
