/*
 * Gives typed references to the views of the activity_messages layout, covering the toolbar, a tab
 * strip, a paging container and a floating button. The inflate overloads build the tree from the
 * layout and always end in bind. bind resolves eight required children in a fixed order and builds
 * the binding only when all are present. A missing child stops the lookups, and the thrown
 * exception names that child's resource. getRoot exposes the outer RelativeLayout.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import css.ultimate.com.css.R;

public final class ActivityMessagesBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvTabs;

  @NonNull
  public final FloatingActionButton fabNewMsg;

  /**
   * Stored as a plain View; bind applies no cast to it, so its widget type is not checked.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind constructs instances, after confirming that each of the eight child references is
   * non-null.
   */
  private ActivityMessagesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvBack,
      @NonNull CardView cvTabs, @NonNull FloatingActionButton fabNewMsg, @NonNull View indicator,
      @NonNull RelativeLayout rlToolbar, @NonNull TabLayout tabLayout,
      @NonNull TextView txtToolbarTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvTabs = cvTabs;
    this.fabNewMsg = fabNewMsg;
    this.indicator = indicator;
    this.rlToolbar = rlToolbar;
    this.tabLayout = tabLayout;
    this.txtToolbarTitle = txtToolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root itself; attaching is then
    // done by hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because lookups run in the order written, a layout missing both cv_tabs and view_pager is
    // reported as missing cv_tabs, the earlier of the two.
    missingId: {
      id = R.id.cv_back;
      CardView cvBack = (CardView) rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_tabs;
      CardView cvTabs = (CardView) rootView.findViewById(id);
      if (cvTabs == null) {
        break missingId;
      }

      id = R.id.fab_new_msg;
      // A cast like this throws ClassCastException if the view with this id is a different widget
      // type, rather than breaking out of the block.
      FloatingActionButton fabNewMsg = (FloatingActionButton) rootView.findViewById(id);
      if (fabNewMsg == null) {
        break missingId;
      }

      id = R.id.indicator;
      // No cast, so any view type with this id is accepted.
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = (TextView) rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the outer view is not a RelativeLayout.
      return new ActivityMessagesBinding((RelativeLayout) rootView, cvBack, cvTabs, fabNewMsg,
          indicator, rlToolbar, tabLayout, txtToolbarTitle, viewPager);
    }
    // id still holds the lookup that failed; getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
