/*
 * Holds typed references to every view of the cart_item layout, whose root is a CardView. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing view to
 * bind, and both paths end in bind. bind looks up eighteen child views by ID and hands them to the
 * private constructor. Only bind calls that constructor, and it checks each lookup for null, so
 * every public field of a returned instance refers to a view found in the tree.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class CartItemBinding implements ViewBinding {
  /**
   * The root view itself, kept private and exposed through getRoot; bind casts it to CardView, so
   * a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMinus;

  @NonNull
  public final CardView cvPlus;

  @NonNull
  public final CardView cvShowDescription;

  @NonNull
  public final ImageView ivArrowDescription;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llItemBg;

  @NonNull
  public final LinearLayout llItemDesc;

  @NonNull
  public final LinearLayout llMinusBg;

  @NonNull
  public final LinearLayout llPlusBg;

  @NonNull
  public final TextView txtItemCode;

  @NonNull
  public final TextView txtItemDesc;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemUnit;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuantityTitle;

  /**
   * Private so that instances come only from bind, which supplies each argument only after
   * checking it is non-null; the references are stored as given.
   */
  private CartItemBinding(@NonNull CardView rootView, @NonNull CardView cvMinus,
      @NonNull CardView cvPlus, @NonNull CardView cvShowDescription,
      @NonNull ImageView ivArrowDescription, @NonNull ImageView ivDeleteItem,
      @NonNull ImageView ivItemImg, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llItemBg, @NonNull LinearLayout llItemDesc,
      @NonNull LinearLayout llMinusBg, @NonNull LinearLayout llPlusBg, @NonNull TextView txtItemCode,
      @NonNull TextView txtItemDesc, @NonNull TextView txtItemName, @NonNull TextView txtItemUnit,
      @NonNull TextView txtQuantity, @NonNull TextView txtQuantityTitle) {
    this.rootView = rootView;
    this.cvMinus = cvMinus;
    this.cvPlus = cvPlus;
    this.cvShowDescription = cvShowDescription;
    this.ivArrowDescription = ivArrowDescription;
    this.ivDeleteItem = ivDeleteItem;
    this.ivItemImg = ivItemImg;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llItemBg = llItemBg;
    this.llItemDesc = llItemDesc;
    this.llMinusBg = llMinusBg;
    this.llPlusBg = llPlusBg;
    this.txtItemCode = txtItemCode;
    this.txtItemDesc = txtItemDesc;
    this.txtItemName = txtItemName;
    this.txtItemUnit = txtItemUnit;
    this.txtQuantity = txtQuantity;
    this.txtQuantityTitle = txtQuantityTitle;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout parameters; the caller must set them or add the view to a container later.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters suited to that
   * container, with attachToRoot always false; attaching happens here through addView, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both branches bind the same newly inflated root, so the result is identical whether or not
    // it was attached.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first that is absent;
   * findViewById searches rootView and its descendants. The order decides the error: if cv_plus
   * and txt_quantity are both missing, only cv_plus is reported, because it is checked second and
   * txt_quantity seventeenth.
   */
  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its ID in "id".
    int id;
    missingId: {
      id = R.id.cv_minus;
      CardView cvMinus = rootView.findViewById(id);
      if (cvMinus == null) {
        break missingId;
      }

      id = R.id.cv_plus;
      CardView cvPlus = rootView.findViewById(id);
      if (cvPlus == null) {
        break missingId;
      }

      id = R.id.cv_show_description;
      CardView cvShowDescription = rootView.findViewById(id);
      if (cvShowDescription == null) {
        break missingId;
      }

      id = R.id.iv_arrow_description;
      ImageView ivArrowDescription = rootView.findViewById(id);
      if (ivArrowDescription == null) {
        break missingId;
      }

      id = R.id.iv_delete_item;
      ImageView ivDeleteItem = rootView.findViewById(id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.iv_item_img;
      ImageView ivItemImg = rootView.findViewById(id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll_item_bg;
      LinearLayout llItemBg = rootView.findViewById(id);
      if (llItemBg == null) {
        break missingId;
      }

      id = R.id.ll_item_desc;
      LinearLayout llItemDesc = rootView.findViewById(id);
      if (llItemDesc == null) {
        break missingId;
      }

      id = R.id.ll_minus_bg;
      LinearLayout llMinusBg = rootView.findViewById(id);
      if (llMinusBg == null) {
        break missingId;
      }

      id = R.id.ll_plus_bg;
      LinearLayout llPlusBg = rootView.findViewById(id);
      if (llPlusBg == null) {
        break missingId;
      }

      id = R.id.txt_item_code;
      TextView txtItemCode = rootView.findViewById(id);
      if (txtItemCode == null) {
        break missingId;
      }

      id = R.id.txt_item_desc;
      TextView txtItemDesc = rootView.findViewById(id);
      if (txtItemDesc == null) {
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

      id = R.id.txt_quantity;
      TextView txtQuantity = rootView.findViewById(id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_quantity_title;
      TextView txtQuantityTitle = rootView.findViewById(id);
      if (txtQuantityTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's root
      // element is a CardView.
      return new CartItemBinding((CardView) rootView, cvMinus, cvPlus, cvShowDescription,
          ivArrowDescription, ivDeleteItem, ivItemImg, ivMinus, ivPlus, llItemBg, llItemDesc,
          llMinusBg, llPlusBg, txtItemCode, txtItemDesc, txtItemName, txtItemUnit, txtQuantity,
          txtQuantityTitle);
    }
    // Reached only through a break, so id holds the first missing view's ID; getResourceName turns
    // it into the full resource name, ending in id/cv_plus in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
