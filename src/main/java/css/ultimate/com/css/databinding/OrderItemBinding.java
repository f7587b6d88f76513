/*
 * Binds an inflated order_item layout, whose root is a CardView, to typed final fields for its
 * arrow card, two layouts, a RelativeLayout and seven text views. inflate creates the tree from
 * the layout resource and always finishes by calling bind on it. bind checks each id in turn,
 * builds the instance only if all of them are found, and otherwise throws a NullPointerException
 * carrying the resource name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

/**
 * Holds only references found at bind time; nothing is looked up again after construction.
 */
public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvArrow;

  @NonNull
  public final LinearLayout llItemBg;

  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtCurrencyTitle;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtOrderNoTitle;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final LinearLayout viewClick;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private OrderItemBinding(@NonNull CardView rootView, @NonNull CardView cvArrow,
      @NonNull LinearLayout llItemBg, @NonNull RelativeLayout llPrice,
      @NonNull TextView txtCurrency, @NonNull TextView txtCurrencyTitle,
      @NonNull TextView txtDateTitle, @NonNull TextView txtOrderDate, @NonNull TextView txtOrderNo,
      @NonNull TextView txtOrderNoTitle, @NonNull TextView txtOrderPrice,
      @NonNull LinearLayout viewClick) {
    this.rootView = rootView;
    this.cvArrow = cvArrow;
    this.llItemBg = llItemBg;
    this.llPrice = llPrice;
    this.txtCurrency = txtCurrency;
    this.txtCurrencyTitle = txtCurrencyTitle;
    this.txtDateTitle = txtDateTitle;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderNo = txtOrderNo;
    this.txtOrderNoTitle = txtOrderNoTitle;
    this.txtOrderPrice = txtOrderPrice;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the row stays detached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call dereferences
   * it.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the order_item root itself, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same attached result while keeping root
      // as the inflated CardView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of an order_item tree, or any CardView containing all
   * eleven ids at any depth.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with cv_arrow present and ll_price missing, the
      // exception reports ll_price because it is the first failure in this sequence.
      id = R.id.cv_arrow;
      CardView cvArrow = rootView.findViewById(id);
      if (cvArrow == null) {
        break missingId;
      }

      id = R.id.ll_item_bg;
      LinearLayout llItemBg = rootView.findViewById(id);
      if (llItemBg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      RelativeLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      TextView txtCurrency = rootView.findViewById(id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_currency_title;
      TextView txtCurrencyTitle = rootView.findViewById(id);
      if (txtCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.txt_date_title;
      TextView txtDateTitle = rootView.findViewById(id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_order_date;
      TextView txtOrderDate = rootView.findViewById(id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txt_order_no;
      TextView txtOrderNo = rootView.findViewById(id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txt_order_no_title;
      TextView txtOrderNoTitle = rootView.findViewById(id);
      if (txtOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.txt_order_price;
      TextView txtOrderPrice = rootView.findViewById(id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.view_click;
      LinearLayout viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // All eleven children are non-null here. The cast of rootView is checked only now, so a
      // non-CardView root fails with ClassCastException.
      return new OrderItemBinding((CardView) rootView, cvArrow, llItemBg, llPrice, txtCurrency,
          txtCurrencyTitle, txtDateTitle, txtOrderDate, txtOrderNo, txtOrderNoTitle, txtOrderPrice,
          viewClick);
    }
    // getResourceName converts the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
