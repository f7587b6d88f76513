/*
 * Binds the activity_splash layout and its single image view, shared_image, to a typed field.
 * inflate creates the tree and delegates to bind, which checks the image is present before
 * building the binding.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sharedImage;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sharedImage) {
    this.rootView = rootView;
    this.sharedImage = sharedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a break, this still holds shared_image's ID so the error path can name it.
    int id;
    missingId: {
      id = R.id.shared_image;
      ImageView sharedImage = (ImageView) rootView.findViewById(id);
      if (sharedImage == null) {
        break missingId;
      }

      // Reached only once the image is found; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, sharedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
