/*
 * Binds the twelve named views of the login_layout screen to typed final fields under a
 * RelativeLayout root. They are the demo and login MaterialButtons, the forgot-password text, two
 * cards, the mobile number and password fields, the demo row, the logo, a progress bar and two
 * text views. inflate inflates the layout and hands the root to bind. bind checks each id in a
 * fixed order and either returns a complete binding or throws for the first missing id.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

public final class LoginLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDemo;

  /**
   * Typed as a TextView despite the btn prefix, so only TextView members are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btnForgotpassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final CardView cvChangeLanguage;

  @NonNull
  public final CardView cvSerial;

  @NonNull
  public final EditText edMobileno;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final LinearLayout llDemo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtVersion;

  private LoginLayoutBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnDemo,
      @NonNull TextView btnForgotpassword, @NonNull MaterialButton btnLogin,
      @NonNull CardView cvChangeLanguage, @NonNull CardView cvSerial, @NonNull EditText edMobileno,
      @NonNull EditText edPassword, @NonNull LinearLayout llDemo, @NonNull ImageView logo,
      @NonNull ProgressBar progressBar, @NonNull TextView txtOr, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnDemo = btnDemo;
    this.btnForgotpassword = btnForgotpassword;
    this.btnLogin = btnLogin;
    this.cvChangeLanguage = cvChangeLanguage;
    this.cvSerial = cvSerial;
    this.edMobileno = edMobileno;
    this.edPassword = edPassword;
    this.llDemo = llDemo;
    this.logo = logo;
    this.progressBar = progressBar;
    this.txtOr = txtOr;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; false keeps the
    // inflater from attaching. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block, so the error names the right
    // view.
    int id;
    // Every null result breaks here and skips the constructor. Reaching the return inside requires
    // all twelve lookups to succeed.
    missingId: {
      id = R.id.btn_demo;
      // findViewById is generic, so the assignment inserts a cast: a view with this id that is not
      // a MaterialButton throws ClassCastException instead of breaking.
      MaterialButton btnDemo = rootView.findViewById(id);
      if (btnDemo == null) {
        break missingId;
      }

      id = R.id.btn_forgotpassword;
      TextView btnForgotpassword = rootView.findViewById(id);
      if (btnForgotpassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cv_change_language;
      // Both cards are plain CardView fields; only the presence of these ids is checked, not their
      // content.
      CardView cvChangeLanguage = rootView.findViewById(id);
      if (cvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.cv_serial;
      CardView cvSerial = rootView.findViewById(id);
      if (cvSerial == null) {
        break missingId;
      }

      id = R.id.ed_mobileno;
      EditText edMobileno = rootView.findViewById(id);
      if (edMobileno == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = rootView.findViewById(id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ll_demo;
      LinearLayout llDemo = rootView.findViewById(id);
      if (llDemo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast fixes the layout's root as a RelativeLayout; a different root type throws
      // ClassCastException.
      return new LoginLayoutBinding((RelativeLayout) rootView, btnDemo, btnForgotpassword, btnLogin,
          cvChangeLanguage, cvSerial, edMobileno, edPassword, llDemo, logo, progressBar, txtOr,
          txtVersion);
    }
    // The id left from the failed lookup becomes a package:type/entry name. For example, if
    // ll_demo is absent, the message names ll_demo and the logo, progress bar and two text view
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
