/*
 * Gives typed, non-null access to the views of the inbox_list_item layout, whose root is a
 * CardView. The inflate overloads create the layout and pass its root to bind. bind looks up ten
 * descendant views by ID, in a fixed order, and builds the binding only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing ID. A binding keeps only
 * these final references, so each inflated item has its own instance that points at that item's
 * views.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

public final class InboxListItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to CardView, so the layout must be rooted in
   * one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnReply;

  @NonNull
  public final CardView cvShowMsg;

  @NonNull
  public final ImageView ivMsgStatus;

  @NonNull
  public final ImageView ivShowMsgDetails;

  @NonNull
  public final LinearLayout llMsgDetails;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMsgBody;

  @NonNull
  public final TextView txtMsgDate;

  @NonNull
  public final TextView txtMsgTitle;

  /**
   * Called only from bind, and only after each of the ten arguments has been checked against null.
   */
  private InboxListItemBinding(@NonNull CardView rootView, @NonNull MaterialButton btnReply,
      @NonNull CardView cvShowMsg, @NonNull ImageView ivMsgStatus,
      @NonNull ImageView ivShowMsgDetails, @NonNull LinearLayout llMsgDetails,
      @NonNull LinearLayout llParent, @NonNull ProgressBar progressBar,
      @NonNull TextView txtMsgBody, @NonNull TextView txtMsgDate,
      @NonNull TextView txtMsgTitle) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.cvShowMsg = cvShowMsg;
    this.ivMsgStatus = ivMsgStatus;
    this.ivShowMsgDetails = ivShowMsgDetails;
    this.llMsgDetails = llMsgDetails;
    this.llParent = llParent;
    this.progressBar = progressBar;
    this.txtMsgBody = txtMsgBody;
    this.txtMsgDate = txtMsgDate;
    this.txtMsgTitle = txtMsgTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static InboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from it,
    // while the view stays unattached unless the next step adds it.
    View root = inflater.inflate(R.layout.inbox_list_item, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is also searched by findViewById, so each ID only has to appear once somewhere
   * in the root's subtree.
   */
  @NonNull
  public static InboxListItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so that a break leaves the failing ID in place; e.g. if txt_msg_body
    // is missing, id is R.id.txt_msg_body when the message is built.
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      id = R.id.btn_reply;
      MaterialButton btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.cv_show_msg;
      CardView cvShowMsg = rootView.findViewById(id);
      if (cvShowMsg == null) {
        break missingId;
      }

      id = R.id.iv_msg_status;
      ImageView ivMsgStatus = rootView.findViewById(id);
      if (ivMsgStatus == null) {
        break missingId;
      }

      id = R.id.iv_show_msg_details;
      ImageView ivShowMsgDetails = rootView.findViewById(id);
      if (ivShowMsgDetails == null) {
        break missingId;
      }

      id = R.id.ll_msg_details;
      LinearLayout llMsgDetails = rootView.findViewById(id);
      if (llMsgDetails == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_msg_body;
      TextView txtMsgBody = rootView.findViewById(id);
      if (txtMsgBody == null) {
        break missingId;
      }

      id = R.id.txt_msg_date;
      TextView txtMsgDate = rootView.findViewById(id);
      if (txtMsgDate == null) {
        break missingId;
      }

      id = R.id.txt_msg_title;
      TextView txtMsgTitle = rootView.findViewById(id);
      if (txtMsgTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a CardView throws
      // ClassCastException here.
      return new InboxListItemBinding((CardView) rootView, btnReply, cvShowMsg, ivMsgStatus,
          ivShowMsgDetails, llMsgDetails, llParent, progressBar, txtMsgBody, txtMsgDate,
          txtMsgTitle);
    }
    // Only reached by a break; the numeric ID becomes a resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
