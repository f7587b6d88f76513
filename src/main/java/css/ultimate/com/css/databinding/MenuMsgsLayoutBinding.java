/*
 * Binds the menu_msgs_layout, a FrameLayout holding a msg ImageView and a msg-number TextView, to
 * typed fields. inflate inflates the layout and calls bind, which looks up the two ids in order
 * and throws naming the first missing one.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class MenuMsgsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView msg;

  @NonNull
  public final TextView msgNumber;

  private MenuMsgsLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView msg,
      @NonNull TextView msgNumber) {
    this.rootView = rootView;
    this.msg = msg;
    this.msgNumber = msgNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMsgsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMsgsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_msgs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMsgsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that is missing.
    int id;
    // The return inside the block runs only when both views are found; any null breaks to the
    // throw.
    missingId: {
      id = R.id.msg;
      ImageView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_number;
      TextView msgNumber = rootView.findViewById(id);
      if (msgNumber == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new MenuMsgsLayoutBinding((FrameLayout) rootView, msg, msgNumber);
    }
    // For example, with msg present but msg_number absent, the message names msg_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
