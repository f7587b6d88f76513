/*
 * Holds typed references to the change-password screen from changepassword_layout: a
 * RelativeLayout root with a toolbar, a back card, a logo, three EditTexts for the current, new
 * and confirmed password, and a MaterialButton. Both inflate overloads create the view tree and
 * pass it to bind. bind resolves all eight IDs before the private constructor runs, so each field
 * of a returned instance is non-null.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

public final class ChangepasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final CardView cvBack;

  /**
   * Exposes the password fields only as views; nothing in this class reads or compares their text.
   */
  @NonNull
  public final EditText edConfirmpassword;

  @NonNull
  public final EditText edCurrentpassword;

  @NonNull
  public final EditText edNewpassword;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Only bind calls this, supplying the eight children it has already checked.
   */
  private ChangepasswordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull CardView cvBack,
      @NonNull EditText edConfirmpassword, @NonNull EditText edCurrentpassword,
      @NonNull EditText edNewpassword, @NonNull ImageView logo, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.cvBack = cvBack;
    this.edConfirmpassword = edConfirmpassword;
    this.edCurrentpassword = edCurrentpassword;
    this.edNewpassword = edNewpassword;
    this.logo = logo;
    this.rlToolbar = rlToolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's XML layout_ attributes are not turned into layout
   * parameters.
   */
  @NonNull
  public static ChangepasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater for layout parameters and attaches with addView only when asked,
   * which requires parent to be non-null in that case.
   */
  @NonNull
  public static ChangepasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.changepassword_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is btn_change_password, cv_back, ed_confirmpassword, ed_currentpassword,
   * ed_newpassword, logo, rl_toolbar, txt_toolbar_title; with several missing, the earliest is the
   * one reported.
   */
  @NonNull
  public static ChangepasswordLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its ID in "id".
    int id;
    missingId: {
      id = R.id.btn_change_password;
      MaterialButton btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.ed_confirmpassword;
      EditText edConfirmpassword = rootView.findViewById(id);
      if (edConfirmpassword == null) {
        break missingId;
      }

      id = R.id.ed_currentpassword;
      EditText edCurrentpassword = rootView.findViewById(id);
      if (edCurrentpassword == null) {
        break missingId;
      }

      id = R.id.ed_newpassword;
      EditText edNewpassword = rootView.findViewById(id);
      if (edNewpassword == null) {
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

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot and fails if the layout's root is of another
      // type.
      return new ChangepasswordLayoutBinding((RelativeLayout) rootView, btnChangePassword, cvBack,
          edConfirmpassword, edCurrentpassword, edNewpassword, logo, rlToolbar, txtToolbarTitle);
    }
    // id holds the last value assigned before the break, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
