/*
 * Binds an inflated sent_list_item layout, whose root is a CardView, to final fields for a card,
 * two images, two linear layouts and three text views. inflate builds the tree and passes it to
 * bind. bind finds each child by id in a fixed order and constructs the binding only when all
 * eight are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

/**
 * Immutable holder: references are fixed at construction and never looked up again.
 */
public final class SentListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
  public final TextView txtMsgBody;

  @NonNull
  public final TextView txtMsgDate;

  @NonNull
  public final TextView txtMsgTitle;

  /**
   * Only bind calls this, once all eight children are confirmed non-null.
   */
  private SentListItemBinding(@NonNull CardView rootView, @NonNull CardView cvShowMsg,
      @NonNull ImageView ivMsgStatus, @NonNull ImageView ivShowMsgDetails,
      @NonNull LinearLayout llMsgDetails, @NonNull LinearLayout llParent,
      @NonNull TextView txtMsgBody, @NonNull TextView txtMsgDate, @NonNull TextView txtMsgTitle) {
    this.rootView = rootView;
    this.cvShowMsg = cvShowMsg;
    this.ivMsgStatus = ivMsgStatus;
    this.ivShowMsgDetails = ivShowMsgDetails;
    this.llMsgDetails = llMsgDetails;
    this.llParent = llParent;
    this.txtMsgBody = txtMsgBody;
    this.txtMsgDate = txtMsgDate;
    this.txtMsgTitle = txtMsgTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's CardView root rather than
    // parent; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.sent_list_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView containing all eight ids somewhere in its subtree.
   */
  @NonNull
  public static SentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order fixes the reported id: with cv_show_msg present but both ll_parent and
      // txt_msg_date absent, ll_parent is named.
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

      // Reached only with all eight views found. The root cast comes last, so a non-CardView root
      // throws ClassCastException.
      return new SentListItemBinding((CardView) rootView, cvShowMsg, ivMsgStatus, ivShowMsgDetails,
          llMsgDetails, llParent, txtMsgBody, txtMsgDate, txtMsgTitle);
    }
    // getResourceName converts the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
