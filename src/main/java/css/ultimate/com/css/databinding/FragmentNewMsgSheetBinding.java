/*
 * Gives typed access to the new-message sheet layout: a LinearLayout root with a MaterialButton, a
 * CardView and two EditTexts. Either inflate entry point ends in bind. bind finds the four
 * children by id and builds the holder, or throws naming the first one absent.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

public final class FragmentNewMsgSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final EditText edBody;

  @NonNull
  public final EditText edSubject;

  /**
   * Private so that the only instances come from bind, after all four lookups have returned views.
   */
  private FragmentNewMsgSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull CardView cvClose, @NonNull EditText edBody,
      @NonNull EditText edSubject) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cvClose = cvClose;
    this.edBody = edBody;
    this.edSubject = edSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMsgSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMsgSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the sheet's own root; attaching happens in the
    // addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_msg_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMsgSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_send, cv_close, ed_body, ed_subject. If ed_body is missing, ed_subject is
    // never searched, and the error names ed_body.
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.ed_body;
      EditText edBody = rootView.findViewById(id);
      if (edBody == null) {
        break missingId;
      }

      id = R.id.ed_subject;
      EditText edSubject = rootView.findViewById(id);
      if (edSubject == null) {
        break missingId;
      }

      return new FragmentNewMsgSheetBinding((LinearLayout) rootView, btnSend, cvClose, edBody,
          edSubject);
    }
    // The resource name of the failing id makes up the message; the exception is a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
