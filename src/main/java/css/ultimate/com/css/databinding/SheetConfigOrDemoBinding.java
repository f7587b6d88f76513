/*
 * Binds the sheet_config_or_demo layout, whose RelativeLayout root holds an OK button, a try-demo
 * button, a close card, a success image and a message text. inflate creates the view tree and
 * hands it to bind, and bind can also be called on a root inflated elsewhere. Lookups run in a
 * fixed order and stop at the first view that is not found.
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

public final class SheetConfigOrDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnTryDemo;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView txtMsg;

  private SheetConfigOrDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull MaterialButton btnTryDemo,
      @NonNull CardView cvClose, @NonNull ImageView ivSuccess, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnTryDemo = btnTryDemo;
    this.cvClose = cvClose;
    this.ivSuccess = ivSuccess;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetConfigOrDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetConfigOrDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView below rather than by the inflater, so a true
    // value requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_config_or_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetConfigOrDemoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check jump straight to the error path and skip
    // construction, while id still holds the failing lookup.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_try_demo;
      MaterialButton btnTryDemo = rootView.findViewById(id);
      if (btnTryDemo == null) {
        break missingId;
      }

      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a RelativeLayout for this
      // cast to succeed.
      return new SheetConfigOrDemoBinding((RelativeLayout) rootView, btnOk, btnTryDemo, cvClose,
          ivSuccess, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
