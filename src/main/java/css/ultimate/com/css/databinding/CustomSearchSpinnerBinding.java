/*
 * Binds the custom_search_spinner layout, a RelativeLayout root with a title, an error text, an
 * arrow image and an inner spinner container. inflate creates the tree and hands it to bind. bind
 * looks up the four children by ID in order and fails on the first one that is absent.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class CustomSearchSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpinnerArrow;

  @NonNull
  public final RelativeLayout rlSpinner;

  /**
   * Found under R.id.tvError, a camel-case ID unlike the snake_case IDs around it; renaming that
   * ID in the layout requires changing the lookup in bind too.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind with four views already checked for null.
   */
  private CustomSearchSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpinnerArrow, @NonNull RelativeLayout rlSpinner,
      @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSpinnerArrow = ivSpinnerArrow;
    this.rlSpinner = rlSpinner;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent with addView after inflation, so
   * parent must be non-null; the inflater itself never attaches it.
   */
  @NonNull
  public static CustomSearchSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_search_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_spinner_arrow, rl_spinner, tvError and tv_title in that order; with rl_spinner and
   * tv_title both missing, the message names rl_spinner.
   */
  @NonNull
  public static CustomSearchSpinnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its ID in "id".
    int id;
    missingId: {
      id = R.id.iv_spinner_arrow;
      ImageView ivSpinnerArrow = rootView.findViewById(id);
      if (ivSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.rl_spinner;
      RelativeLayout rlSpinner = rootView.findViewById(id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns.
      return new CustomSearchSpinnerBinding((RelativeLayout) rootView, ivSpinnerArrow, rlSpinner,
          tvError, tvTitle);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
