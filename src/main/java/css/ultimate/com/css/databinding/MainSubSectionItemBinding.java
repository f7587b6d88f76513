/*
 * Binds the main_sub_section_item layout, whose CardView root is exposed both as the root and as
 * imageHolder, plus one sub-group name TextView. inflate inflates the layout and calls bind, which
 * checks the single child id and throws if it is absent.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class MainSubSectionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final TextView txtSubGroupName;

  private MainSubSectionItemBinding(@NonNull CardView rootView, @NonNull CardView imageHolder,
      @NonNull TextView txtSubGroupName) {
    this.rootView = rootView;
    this.imageHolder = imageHolder;
    this.txtSubGroupName = txtSubGroupName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSubSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSubSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.main_sub_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSubSectionItemBinding bind(@NonNull View rootView) {
    // The root card itself serves as the image holder.
    CardView imageHolder = (CardView) rootView;

    // This is the only id checked, so no labeled block is needed to track which lookup failed.
    int id = R.id.txt_sub_group_name;
    TextView txtSubGroupName = rootView.findViewById(id);
    if (txtSubGroupName == null) {
      // Yields the package:type/entry name of txt_sub_group_name for the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // imageHolder and rootView are the same object, so changes made through either field affect
    // the one root card.
    return new MainSubSectionItemBinding((CardView) rootView, imageHolder, txtSubGroupName);
  }
}
