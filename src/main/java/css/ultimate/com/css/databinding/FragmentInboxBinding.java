/*
 * Wraps the inbox layout in a holder. The holder has a RelativeLayout root and four children found
 * by id: a LinearLayout, a ProgressBar, a RecyclerView and a SwipeRefreshLayout. bind is the only
 * place where views are resolved. Both inflate entry points pass through it, so both throw the
 * same NullPointerException naming the first absent id.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoMessages;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoMessages, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvInbox, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.llNoMessages = llNoMessages;
    this.progressBar = progressBar;
    this.rvInbox = rvInbox;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; passing attachToParent as true with a null parent
    // ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    int id;
    // The four ids are checked in field order. If rv_inbox is absent, progress_bar has already
    // been found, swipe_refresh is never looked up, and id still holds the value for rv_inbox when
    // the message is built.
    missingId: {
      id = R.id.ll_no_messages;
      LinearLayout llNoMessages = rootView.findViewById(id);
      if (llNoMessages == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_inbox;
      RecyclerView rvInbox = rootView.findViewById(id);
      if (rvInbox == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; binding a tree whose root has another
      // class throws ClassCastException.
      return new FragmentInboxBinding((RelativeLayout) rootView, llNoMessages, progressBar, rvInbox,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
