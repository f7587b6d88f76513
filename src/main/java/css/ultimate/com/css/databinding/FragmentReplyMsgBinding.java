/*
 * Gives typed fields for the seven views with IDs in the fragment_reply_msg layout: a
 * MaterialButton, a CardView, two EditTexts, an ImageView and two TextViews, all under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind resolves the IDs in
 * declaration order and either calls the private constructor with all seven or throws, naming the
 * first absent one.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

public final class FragmentReplyMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final CardView cvClose;

  /**
   * edBody and edSubject are plain EditText references; reading or clearing their text is left to
   * the caller, since this class holds no state beyond the views.
   */
  @NonNull
  public final EditText edBody;

  @NonNull
  public final EditText edSubject;

  @NonNull
  public final ImageView ivMsgStatus;

  @NonNull
  public final TextView txtReplyMsgDate;

  @NonNull
  public final TextView txtReplyMsgTitle;

  private FragmentReplyMsgBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSend,
      @NonNull CardView cvClose, @NonNull EditText edBody, @NonNull EditText edSubject,
      @NonNull ImageView ivMsgStatus, @NonNull TextView txtReplyMsgDate,
      @NonNull TextView txtReplyMsgTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cvClose = cvClose;
    this.edBody = edBody;
    this.edSubject = edSubject;
    this.ivMsgStatus = ivMsgStatus;
    this.txtReplyMsgDate = txtReplyMsgDate;
    this.txtReplyMsgTitle = txtReplyMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root even when parent is
    // given, which is what bind and getRoot expect.
    View root = inflater.inflate(R.layout.fragment_reply_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyMsgBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, each guarded; the first null skips every later lookup, so a layout missing
    // both ed_body and iv_msg_status reports only ed_body.
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = (MaterialButton) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cv_close;
      CardView cvClose = (CardView) rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.ed_body;
      EditText edBody = (EditText) rootView.findViewById(id);
      if (edBody == null) {
        break missingId;
      }

      id = R.id.ed_subject;
      EditText edSubject = (EditText) rootView.findViewById(id);
      if (edSubject == null) {
        break missingId;
      }

      id = R.id.iv_msg_status;
      ImageView ivMsgStatus = (ImageView) rootView.findViewById(id);
      if (ivMsgStatus == null) {
        break missingId;
      }

      id = R.id.txt_reply_msg_date;
      TextView txtReplyMsgDate = (TextView) rootView.findViewById(id);
      if (txtReplyMsgDate == null) {
        break missingId;
      }

      id = R.id.txt_reply_msg_title;
      TextView txtReplyMsgTitle = (TextView) rootView.findViewById(id);
      if (txtReplyMsgTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as a missing-ID error.
      return new FragmentReplyMsgBinding((LinearLayout) rootView, btnSend, cvClose, edBody,
          edSubject, ivMsgStatus, txtReplyMsgDate, txtReplyMsgTitle);
    }
    // The name comes from the view's own Resources, giving a readable package:id/entry string in
    // place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
