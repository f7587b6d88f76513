/*
 * Binds the main_section_item layout, a RelativeLayout holding a CircleImageView and a
 * category-name TextView, to typed fields. inflate inflates the layout and calls bind, which
 * checks the two ids in order and throws naming the first missing one.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainSectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgCat;

  @NonNull
  public final TextView txtCategoryname;

  private MainSectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgCat, @NonNull TextView txtCategoryname) {
    this.rootView = rootView;
    this.imgCat = imgCat;
    this.txtCategoryname = txtCategoryname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false still sizes layout params for that parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.main_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSectionItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break.
    int id;
    missingId: {
      id = R.id.img_cat;
      // The generic lookup casts to CircleImageView; a different view type with this id throws
      // ClassCastException.
      CircleImageView imgCat = rootView.findViewById(id);
      if (imgCat == null) {
        break missingId;
      }

      id = R.id.txt_categoryname;
      TextView txtCategoryname = rootView.findViewById(id);
      if (txtCategoryname == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new MainSectionItemBinding((RelativeLayout) rootView, imgCat, txtCategoryname);
    }
    // For example, if only txt_categoryname is absent, img_cat was already found and the message
    // names txt_categoryname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
