/*
 * Resolves the views of the fragment_more layout into a holder: a ScrollView root, eight CardViews
 * and seven ImageViews, all of them required. inflate builds the tree from the layout resource and
 * passes its root to bind. bind searches fifteen ids in turn and either builds the holder or
 * throws on the first one absent. The holder keeps only references; it adds no listeners and
 * changes no view state.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the exact view handed to bind, so a holder made through inflate
   * behaves the same as one made by calling bind on an existing tree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvChangePassword;

  @NonNull
  public final CardView cvLanguageSettings;

  @NonNull
  public final CardView cvLogOut;

  @NonNull
  public final CardView cvMapLocation;

  @NonNull
  public final CardView cvMatchBalance;

  @NonNull
  public final CardView cvNearestBranch;

  @NonNull
  public final CardView cvOurWebsite;

  @NonNull
  public final CardView cvProfile;

  /**
   * ivArrow1 through ivArrow7 map to iv_arrow_1 through iv_arrow_7, in the same numbered order.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final ImageView ivArrow7;

  /**
   * Private: bind is its only caller and passes a view for every parameter, but only after all
   * fifteen lookups have returned non-null.
   */
  private FragmentMoreBinding(@NonNull ScrollView rootView, @NonNull CardView cvChangePassword,
      @NonNull CardView cvLanguageSettings, @NonNull CardView cvLogOut,
      @NonNull CardView cvMapLocation, @NonNull CardView cvMatchBalance,
      @NonNull CardView cvNearestBranch, @NonNull CardView cvOurWebsite,
      @NonNull CardView cvProfile, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5,
      @NonNull ImageView ivArrow6, @NonNull ImageView ivArrow7) {
    this.rootView = rootView;
    this.cvChangePassword = cvChangePassword;
    this.cvLanguageSettings = cvLanguageSettings;
    this.cvLogOut = cvLogOut;
    this.cvMapLocation = cvMapLocation;
    this.cvMatchBalance = cvMatchBalance;
    this.cvNearestBranch = cvNearestBranch;
    this.cvOurWebsite = cvOurWebsite;
    this.cvProfile = cvProfile;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivArrow7 = ivArrow7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root ScrollView gets no parent layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the ScrollView itself; with true it
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    // A labeled block stands in for fifteen separate throws. Each failed lookup breaks out to the
    // shared error code below, and only a run in which all lookups succeed reaches the return.
    missingId: {
      id = R.id.cv_change_password;
      CardView cvChangePassword = rootView.findViewById(id);
      if (cvChangePassword == null) {
        break missingId;
      }

      id = R.id.cv_language_settings;
      CardView cvLanguageSettings = rootView.findViewById(id);
      if (cvLanguageSettings == null) {
        break missingId;
      }

      id = R.id.cv_log_out;
      CardView cvLogOut = rootView.findViewById(id);
      if (cvLogOut == null) {
        break missingId;
      }

      id = R.id.cv_map_location;
      CardView cvMapLocation = rootView.findViewById(id);
      if (cvMapLocation == null) {
        break missingId;
      }

      id = R.id.cv_match_balance;
      CardView cvMatchBalance = rootView.findViewById(id);
      if (cvMatchBalance == null) {
        break missingId;
      }

      id = R.id.cv_nearest_branch;
      CardView cvNearestBranch = rootView.findViewById(id);
      if (cvNearestBranch == null) {
        break missingId;
      }

      id = R.id.cv_our_website;
      CardView cvOurWebsite = rootView.findViewById(id);
      if (cvOurWebsite == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      CardView cvProfile = rootView.findViewById(id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_4;
      ImageView ivArrow4 = rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_5;
      ImageView ivArrow5 = rootView.findViewById(id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_6;
      ImageView ivArrow6 = rootView.findViewById(id);
      if (ivArrow6 == null) {
        break missingId;
      }

      // Last lookup. If only iv_arrow_7 is missing, the fourteen views already found are discarded
      // and the exception names iv_arrow_7.
      id = R.id.iv_arrow_7;
      ImageView ivArrow7 = rootView.findViewById(id);
      if (ivArrow7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ScrollView.
      return new FragmentMoreBinding((ScrollView) rootView, cvChangePassword, cvLanguageSettings,
          cvLogOut, cvMapLocation, cvMatchBalance, cvNearestBranch, cvOurWebsite, cvProfile, ivArrow1,
          ivArrow2, ivArrow3, ivArrow4, ivArrow5, ivArrow6, ivArrow7);
    }
    // Looks up the name of the id where the block stopped, so the message shows the resource name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
