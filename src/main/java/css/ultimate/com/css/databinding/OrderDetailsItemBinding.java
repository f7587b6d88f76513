/*
 * Wraps an inflated order_details_item layout in an object whose final fields hold its cards,
 * images, linear layouts and text views, so callers reach each child without searching the tree
 * again. Either inflate overload builds the view tree and passes it to bind. bind looks up every
 * required id in a fixed order and creates the instance through the private constructor. bind can
 * also be called directly on a tree inflated elsewhere. If any lookup finds nothing, it throws a
 * NullPointerException naming that id, and the root itself must be a CardView or the cast fails.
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

/**
 * Every field is final and set only by the private constructor, so an instance never changes which
 * views it points at; to bind a different tree, call bind again.
 */
public final class OrderDetailsItemBinding implements ViewBinding {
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
  public final TextView txtItemPriceUnit;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuantityTitle;

  /**
   * Private, so instances exist only after bind has found every child; it stores its arguments
   * without checking them again.
   */
  private OrderDetailsItemBinding(@NonNull CardView rootView, @NonNull CardView cvMinus,
      @NonNull CardView cvPlus, @NonNull CardView cvShowDescription,
      @NonNull ImageView ivArrowDescription, @NonNull ImageView ivDeleteItem,
      @NonNull ImageView ivItemImg, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llItemBg, @NonNull LinearLayout llItemDesc,
      @NonNull LinearLayout llMinusBg, @NonNull LinearLayout llPlusBg,
      @NonNull TextView txtItemCode, @NonNull TextView txtItemDesc, @NonNull TextView txtItemName,
      @NonNull TextView txtItemPriceUnit, @NonNull TextView txtQuantity,
      @NonNull TextView txtQuantityTitle) {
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
    this.txtItemPriceUnit = txtItemPriceUnit;
    this.txtQuantity = txtQuantity;
    this.txtQuantityTitle = txtQuantityTitle;
  }

  /**
   * Returns the exact object that was passed to bind, cast to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout parameters from a container and the row is not
   * attached anywhere.
   */
  @NonNull
  public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView;
   * null with true ends in a NullPointerException.
   */
  @NonNull
  public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so the call returns the
    // layout's own root rather than parent, while parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.order_details_item, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps root pointing at the inflated CardView that bind
      // needs as its argument.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a CardView holding all the ids below. findViewById searches the
   * root and all its descendants, so the children may sit at any depth.
   */
  @NonNull
  public static OrderDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order and id is reassigned just before each search. If both
      // iv_minus and txt_quantity are absent, the message names iv_minus because it is checked
      // first.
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

      id = R.id.txt_item_price_unit;
      TextView txtItemPriceUnit = rootView.findViewById(id);
      if (txtItemPriceUnit == null) {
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

      // Reached only when all eighteen lookups returned a view. The cast assumes the layout root
      // is a CardView and throws ClassCastException otherwise, even though every child was found.
      return new OrderDetailsItemBinding((CardView) rootView, cvMinus, cvPlus, cvShowDescription,
          ivArrowDescription, ivDeleteItem, ivItemImg, ivMinus, ivPlus, llItemBg, llItemDesc,
          llMinusBg, llPlusBg, txtItemCode, txtItemDesc, txtItemName, txtItemPriceUnit, txtQuantity,
          txtQuantityTitle);
    }
    // Turns the failing integer id into its package:type/entry resource name so the message is
    // readable, for example ending in id/cv_plus when only that card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means the @NonNull bind and inflate methods never hand
    // out a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
