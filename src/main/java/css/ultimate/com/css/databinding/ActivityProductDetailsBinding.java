/*
 * Looks up the product details screen's views once, by resource id, and keeps typed references to
 * them so callers avoid repeated lookups and casts. Callers either inflate the
 * activity_product_details layout through one of the two inflate methods or pass an existing tree
 * to bind. Both paths end in bind, which resolves each of the sixteen ids under the given root and
 * hands the results to the private constructor. If any id is not found, no binding is created and
 * an exception naming that id is thrown.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

/**
 * Holds the root and sixteen child views in final fields set once by the constructor, so a binding
 * always reflects the tree it was built from.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which callers read
   * directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvCart;

  @NonNull
  public final EditText edCartQty;

  @NonNull
  public final ImageView imgDecreaseCart;

  @NonNull
  public final ImageView imgIncreaseCart;

  @NonNull
  public final ImageView ivItmImg;

  @NonNull
  public final LinearLayout llCartActions;

  @NonNull
  public final LinearLayout llItemDesc;

  @NonNull
  public final RelativeLayout rlCartLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView txtCartCount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtItemCode;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemUnit;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull CardView cvBack, @NonNull CardView cvCart,
      @NonNull EditText edCartQty, @NonNull ImageView imgDecreaseCart,
      @NonNull ImageView imgIncreaseCart, @NonNull ImageView ivItmImg,
      @NonNull LinearLayout llCartActions, @NonNull LinearLayout llItemDesc,
      @NonNull RelativeLayout rlCartLayout, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView txtCartCount, @NonNull TextView txtDescription,
      @NonNull TextView txtItemCode, @NonNull TextView txtItemName, @NonNull TextView txtItemUnit) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.cvBack = cvBack;
    this.cvCart = cvCart;
    this.edCartQty = edCartQty;
    this.imgDecreaseCart = imgDecreaseCart;
    this.imgIncreaseCart = imgIncreaseCart;
    this.ivItmImg = ivItmImg;
    this.llCartActions = llCartActions;
    this.llItemDesc = llItemDesc;
    this.rlCartLayout = rlCartLayout;
    this.rlToolbar = rlToolbar;
    this.txtCartCount = txtCartCount;
    this.txtDescription = txtDescription;
    this.txtItemCode = txtItemCode;
    this.txtItemName = txtItemName;
    this.txtItemUnit = txtItemUnit;
  }

  /**
   * Declares the RelativeLayout type rather than View, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller decides where to
   * place it.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards with addView, so the parent still
    // shapes the root's layout params while the inflated view itself, not the parent, becomes the
    // root passed to bind.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below; the success path returns inside the block, so the code after it runs only after
    // a break.
    missingId: {
      id = R.id.btn_add_to_cart;
      // Lookups run in a fixed order and stop at the first null, so later views are not searched;
      // if cv_cart were absent, id would still hold R.id.cv_cart when the block is left.
      MaterialButton btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_cart;
      CardView cvCart = rootView.findViewById(id);
      if (cvCart == null) {
        break missingId;
      }

      id = R.id.ed_cart_qty;
      EditText edCartQty = rootView.findViewById(id);
      if (edCartQty == null) {
        break missingId;
      }

      id = R.id.img_decrease_cart;
      ImageView imgDecreaseCart = rootView.findViewById(id);
      if (imgDecreaseCart == null) {
        break missingId;
      }

      id = R.id.img_increase_cart;
      ImageView imgIncreaseCart = rootView.findViewById(id);
      if (imgIncreaseCart == null) {
        break missingId;
      }

      id = R.id.iv_itm_img;
      ImageView ivItmImg = rootView.findViewById(id);
      if (ivItmImg == null) {
        break missingId;
      }

      id = R.id.ll_cart_actions;
      LinearLayout llCartActions = rootView.findViewById(id);
      if (llCartActions == null) {
        break missingId;
      }

      id = R.id.ll_item_desc;
      LinearLayout llItemDesc = rootView.findViewById(id);
      if (llItemDesc == null) {
        break missingId;
      }

      id = R.id.rl_cart_layout;
      RelativeLayout rlCartLayout = rootView.findViewById(id);
      if (rlCartLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.txt_cart_count;
      TextView txtCartCount = rootView.findViewById(id);
      if (txtCartCount == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_item_code;
      TextView txtItemCode = rootView.findViewById(id);
      if (txtItemCode == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_item_unit;
      TextView txtItemUnit = rootView.findViewById(id);
      if (txtItemUnit == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a RelativeLayout; otherwise a
      // ClassCastException is thrown here even after every lookup has passed.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, btnAddToCart, cvBack,
          cvCart, edCartQty, imgDecreaseCart, imgIncreaseCart, ivItmImg, llCartActions, llItemDesc,
          rlCartLayout, rlToolbar, txtCartCount, txtDescription, txtItemCode, txtItemName,
          txtItemUnit);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
