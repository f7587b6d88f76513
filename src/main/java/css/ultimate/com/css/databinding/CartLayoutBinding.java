/*
 * Holds typed references to the views of the cart_layout screen: a RelativeLayout root with a
 * toolbar, a back card, a RecyclerView for items, an empty-cart panel and a bottom area with two
 * MaterialButtons. inflate creates the view tree and hands it to bind, which resolves all eight
 * child IDs before it builds the binding. A returned instance therefore never holds a null field.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

public final class CartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnAddItems;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final LinearLayout llEmptyCart;

  @NonNull
  public final RecyclerView recCartItems;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private CartLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialButton btnAddItems, @NonNull MaterialButton btnSave,
      @NonNull CardView cvBack, @NonNull LinearLayout llEmptyCart,
      @NonNull RecyclerView recCartItems, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAddItems = btnAddItems;
    this.btnSave = btnSave;
    this.cvBack = cvBack;
    this.llEmptyCart = llEmptyCart;
    this.recCartItems = recCartItems;
    this.rlToolbar = rlToolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so XML layout_ attributes of the root do not become layout parameters
   * until the view is added somewhere.
   */
  @NonNull
  public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for correct layout parameters but never lets the inflater attach; when
   * attachToParent is true the view is added here, which requires a non-null parent.
   */
  @NonNull
  public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the IDs in the order bottom_layout, btn_add_items, btn_save, cv_back, ll_empty_cart,
   * rec_cart_items, rl_toolbar, txt_toolbar_title, and the first absent one is the one named in
   * the exception; for example, with both btn_save and cv_back missing, btn_save is reported.
   */
  @NonNull
  public static CartLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its ID in "id".
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_items;
      MaterialButton btnAddItems = rootView.findViewById(id);
      if (btnAddItems == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.ll_empty_cart;
      LinearLayout llEmptyCart = rootView.findViewById(id);
      if (llEmptyCart == null) {
        break missingId;
      }

      id = R.id.rec_cart_items;
      RecyclerView recCartItems = rootView.findViewById(id);
      if (recCartItems == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, the type getRoot returns; a layout whose root has
      // another type fails here.
      return new CartLayoutBinding((RelativeLayout) rootView, bottomLayout, btnAddItems, btnSave,
          cvBack, llEmptyCart, recCartItems, rlToolbar, txtToolbarTitle);
    }
    // id still holds the ID that failed, because every break happens right after the assignment
    // for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
