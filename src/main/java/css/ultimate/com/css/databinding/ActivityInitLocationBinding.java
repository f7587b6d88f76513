/*
 * Gives typed references to the views of the activity_init_location layout. The inflate overloads
 * create the tree and always finish in bind. bind resolves seven required children in a fixed
 * order and builds the binding only if every one is present. A missing child ends the lookups, and
 * the exception names that child's resource. getRoot then exposes the outer RelativeLayout for
 * display.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

public final class ActivityInitLocationBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the view it receives to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvLocateMe;

  @NonNull
  public final CardView cvMapType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Kept as a plain View, so no widget type is required for this id.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private ActivityInitLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull CardView cvBack, @NonNull CardView cvLocateMe,
      @NonNull CardView cvMapType, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlToolbar, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvBack = cvBack;
    this.cvLocateMe = cvLocateMe;
    this.cvMapType = cvMapType;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root from the parent's layout
    // params but still return the root itself. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_init_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported. A layout lacking
    // both btn_confirm and view_center fails on btn_confirm alone, because that id is checked
    // first.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = (CardView) rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_locate_me;
      CardView cvLocateMe = (CardView) rootView.findViewById(id);
      if (cvLocateMe == null) {
        break missingId;
      }

      id = R.id.cv_map_type;
      CardView cvMapType = (CardView) rootView.findViewById(id);
      if (cvMapType == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.view_center;
      // No cast, so a view of any type with this id satisfies the check.
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      // Throws ClassCastException if the received root is not a RelativeLayout.
      return new ActivityInitLocationBinding((RelativeLayout) rootView, btnConfirm, cvBack,
          cvLocateMe, cvMapType, progressBar, rlToolbar, viewCenter);
    }
    // id holds whichever lookup triggered the break; getResourceName turns it into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
