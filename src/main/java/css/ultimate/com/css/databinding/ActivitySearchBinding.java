/*
 * Binds the ten views of the activity_search layout, which include a search field, a close icon, a
 * cart counter and an item list, to typed fields. Both inflate overloads inflate the layout and
 * pass the root to bind, which can also be called on a tree that is already inflated. bind
 * resolves every view by ID before constructing the binding, so an instance exists only if each of
 * the ten views is present. Afterwards, callers read the fields directly and never repeat the
 * lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvCart;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNoItems;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView txtCartCount;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvBack,
      @NonNull CardView cvCart, @NonNull CardView cvSearch, @NonNull EditText edSearch,
      @NonNull ImageView ivClose, @NonNull LinearLayout llNoItems, @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvItems,
      @NonNull TextView txtCartCount) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvCart = cvCart;
    this.cvSearch = cvSearch;
    this.edSearch = edSearch;
    this.ivClose = ivClose;
    this.llNoItems = llNoItems;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.txtCartCount = txtCartCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller attaches getRoot() to its window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, because a true value would make
    // inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When this is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up at each step, so a break leaves the missing ID
    // behind.
    int id;
    // Each lookup either stores its view or breaks to the error path. Reaching the return proves
    // that all ten views, from cv_back through txt_cart_count, were found.
    missingId: {
      id = R.id.cv_back;
      CardView cvBack = (CardView) rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_cart;
      CardView cvCart = (CardView) rootView.findViewById(id);
      if (cvCart == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = (CardView) rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = (EditText) rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_no_items;
      LinearLayout llNoItems = (LinearLayout) rootView.findViewById(id);
      if (llNoItems == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = (LinearLayout) rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.txt_cart_count;
      TextView txtCartCount = (TextView) rootView.findViewById(id);
      if (txtCartCount == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout; a layout whose top view has another type throws
      // ClassCastException here.
      return new ActivitySearchBinding((RelativeLayout) rootView, cvBack, cvCart, cvSearch, edSearch,
          ivClose, llNoItems, llToolbar, progressBar, rvItems, txtCartCount);
    }
    // Converts the failing ID to its resource name, so a missing ed_search shows up in the message
    // by that name, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
