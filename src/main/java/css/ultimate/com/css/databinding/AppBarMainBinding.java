/*
 * Binds the views of the app_bar_main layout, whose root is an AppBarLayout holding a collapsing
 * toolbar, a toolbar, action cards and two count labels. The inflate overloads create the tree and
 * pass it to bind, and bind can also wrap an existing tree. bind finds all eleven views by ID
 * before it calls the private constructor, so each field of a returned binding is non-null. The
 * lookup order decides which missing view is reported when several are absent.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import css.ultimate.com.css.R;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Root of the tree, typed as AppBarLayout, which is what getRoot returns; it is the view given
   * to bind.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvCart;

  @NonNull
  public final CardView cvMessages;

  @NonNull
  public final CardView cvRefresh;

  @NonNull
  public final CardView cvSearchAction;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView txtCartCount;

  /**
   * Together with txtCartCount, the second of the two count labels; both are looked up by their
   * own IDs in the same tree.
   */
  @NonNull
  public final TextView txtMsgCount;

  private AppBarMainBinding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull CardView cvBack,
      @NonNull CardView cvCart, @NonNull CardView cvMessages, @NonNull CardView cvRefresh,
      @NonNull CardView cvSearchAction, @NonNull FrameLayout flToolbar,
      @NonNull LinearLayout llActions, @NonNull Toolbar toolbarMain, @NonNull TextView txtCartCount,
      @NonNull TextView txtMsgCount) {
    this.rootView = rootView;
    this.collapseToolbar = collapseToolbar;
    this.cvBack = cvBack;
    this.cvCart = cvCart;
    this.cvMessages = cvMessages;
    this.cvRefresh = cvRefresh;
    this.cvSearchAction = cvSearchAction;
    this.flToolbar = flToolbar;
    this.llActions = llActions;
    this.toolbarMain = toolbarMain;
    this.txtCartCount = txtCartCount;
    this.txtMsgCount = txtMsgCount;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the AppBarLayout itself; if it were
    // true, inflate would return the parent and the cast in bind would not hold.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup; after a break it still names the view that was not
    // found.
    int id;
    // The block exits early on the first null lookup. If collapse_toolbar exists but cv_back does
    // not, control breaks with id equal to R.id.cv_back and the later nine lookups never run.
    missingId: {
      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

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

      id = R.id.cv_messages;
      CardView cvMessages = (CardView) rootView.findViewById(id);
      if (cvMessages == null) {
        break missingId;
      }

      id = R.id.cv_refresh;
      CardView cvRefresh = (CardView) rootView.findViewById(id);
      if (cvRefresh == null) {
        break missingId;
      }

      id = R.id.cv_search_action;
      CardView cvSearchAction = (CardView) rootView.findViewById(id);
      if (cvSearchAction == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = (FrameLayout) rootView.findViewById(id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = (LinearLayout) rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = (Toolbar) rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.txt_cart_count;
      TextView txtCartCount = (TextView) rootView.findViewById(id);
      if (txtCartCount == null) {
        break missingId;
      }

      id = R.id.txt_msg_count;
      TextView txtMsgCount = (TextView) rootView.findViewById(id);
      if (txtMsgCount == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; a root that is not an AppBarLayout fails this
      // cast with ClassCastException.
      return new AppBarMainBinding((AppBarLayout) rootView, collapseToolbar, cvBack, cvCart,
          cvMessages, cvRefresh, cvSearchAction, flToolbar, llActions, toolbarMain, txtCartCount,
          txtMsgCount);
    }
    // Replaces the numeric ID with its resource name, so the message names a view such as
    // toolbar_main instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
