/*
 * Gives direct references to the views of the activity_branches layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * hand it to bind. bind finds each of the seven required children by id and casts it to its widget
 * type. Only when all seven are found does it call the private constructor; otherwise it throws.
 * getRoot returns the outermost view, which bind requires to be a RelativeLayout.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class ActivityBranchesBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvLocateMe;

  @NonNull
  public final CardView cvMapType;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes.
   */
  private ActivityBranchesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvBack,
      @NonNull CardView cvLocateMe, @NonNull CardView cvMapType,
      @NonNull FragmentContainerView map, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvLocateMe = cvLocateMe;
    this.cvMapType = cvMapType;
    this.map = map;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, if
    // cv_map_type is absent, id holds R.id.cv_map_type, and the message ends with id/cv_map_type.
    missingId: {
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

      id = R.id.map;
      FragmentContainerView map = (FragmentContainerView) rootView.findViewById(id);
      if (map == null) {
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

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = (TextView) rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout; each cast above
      // does the same for a view of another type.
      return new ActivityBranchesBinding((RelativeLayout) rootView, cvBack, cvLocateMe, cvMapType,
          map, progressBar, rlToolbar, txtToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
