/*
 * Gives typed references to the views of the activity_main layout. The inflate overloads create
 * the tree and delegate to bind, which resolves eight required children by id. The app_bar_layout
 * child is not stored as a view. Instead it is passed to AppBarMainBinding.bind, and the result is
 * kept, so this binding holds a nested binding alongside plain views. A missing child ends the
 * lookups with an exception naming its id. Otherwise the private constructor receives every
 * reference, and getRoot exposes the outer RelativeLayout.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import css.ultimate.com.css.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; the app bar's children are reached through it.
   */
  @NonNull
  public final AppBarMainBinding appBarLayout;

  @NonNull
  public final BottomNavigationView btmNavigation;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutParent;

  @NonNull
  public final CardView cvSearch;

  /**
   * Declared as TextView, so a view of any TextView subclass with this id passes the cast in bind.
   */
  @NonNull
  public final TextView edSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Private; bind is the only caller, and it has checked each reference for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarMainBinding appBarLayout, @NonNull BottomNavigationView btmNavigation,
      @NonNull CoordinatorLayout coordinatorLayoutParent, @NonNull CardView cvSearch,
      @NonNull TextView edSearch, @NonNull FrameLayout flContainer, @NonNull FrameLayout flSearch,
      @NonNull NestedScrollView nsv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btmNavigation = btmNavigation;
    this.coordinatorLayoutParent = coordinatorLayoutParent;
    this.cvSearch = cvSearch;
    this.edSearch = edSearch;
    this.flContainer = flContainer;
    this.flSearch = flSearch;
    this.nsv = nsv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, so bind receives the
    // right view. When attachToParent is true, parent must be non-null because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // After any break, id still names the lookup that failed; the code after the block reports it.
    missingId: {
      id = R.id.app_bar_layout;
      // Fetched as a plain View because it is handed to AppBarMainBinding.bind rather than cast.
      View appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later view
      // turns out to be missing. Any exception it throws is not caught here.
      AppBarMainBinding binding_appBarLayout = AppBarMainBinding.bind(appBarLayout);

      id = R.id.btm_navigation;
      BottomNavigationView btmNavigation = (BottomNavigationView) rootView.findViewById(id);
      if (btmNavigation == null) {
        break missingId;
      }

      id = R.id.coordinator_layout_parent;
      CoordinatorLayout coordinatorLayoutParent = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayoutParent == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = (CardView) rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.ed_search;
      TextView edSearch = (TextView) rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = (FrameLayout) rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer view is not a
      // RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, binding_appBarLayout,
          btmNavigation, coordinatorLayoutParent, cvSearch, edSearch, flContainer, flSearch, nsv);
    }
    // getResourceName converts the failed numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
