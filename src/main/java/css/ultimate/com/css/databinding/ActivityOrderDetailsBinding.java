/*
 * Gives typed references to the views of the activity_order_details layout, the largest binding
 * here with twenty-four required children. The inflate overloads create the tree and delegate to
 * bind. bind looks up each child by id in a fixed order and casts it to its declared type. Only
 * when every lookup succeeds does it pass all references, plus the root, to the private
 * constructor. The first missing child ends the lookups and causes an exception naming its
 * resource. getRoot returns the outer RelativeLayout.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The view received by bind, cast to RelativeLayout; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four MaterialButton fields each come from a cast in bind, so a plain Button with the same
   * id would fail with ClassCastException there.
   */
  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDeleteOrder;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvEdit;

  /**
   * Typed as AppCompatImageView, so the layout's view with this id must be that class or a
   * subclass for bind's cast to succeed.
   */
  @NonNull
  public final AppCompatImageView ivCircleOrder;

  /**
   * The seven LinearLayout fields share one type. Their meaning rests entirely on which id each
   * was looked up with in bind.
   */
  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llActionsEditing;

  @NonNull
  public final LinearLayout llActionsNotEditing;

  @NonNull
  public final LinearLayout llEditBg;

  @NonNull
  public final LinearLayout llItemsDetails;

  @NonNull
  public final LinearLayout llOrderMaster;

  @NonNull
  public final LinearLayout llStatusBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Typed as RecyclerView; bind casts the found view, so this id must refer to a RecyclerView or
   * subclass.
   */
  @NonNull
  public final RecyclerView rvOrderItems;

  /**
   * The seven TextView fields are each declared as TextView, so any TextView subclass with the
   * matching id is accepted.
   */
  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtCurrencyTitle;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtStatusName;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Takes twenty-five references: the root and the twenty-four children. Many arguments share a
   * type (seven LinearLayouts, seven TextViews, four MaterialButtons), so swapping two of the same
   * type would still compile but store the wrong views. The argument order here must match the
   * call in bind. Private, so only bind, which null-checks each child, can call it.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnApprove, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnDeleteOrder, @NonNull MaterialButton btnSave,
      @NonNull CardView cvBack, @NonNull CardView cvEdit, @NonNull AppCompatImageView ivCircleOrder,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llActionsEditing,
      @NonNull LinearLayout llActionsNotEditing, @NonNull LinearLayout llEditBg,
      @NonNull LinearLayout llItemsDetails, @NonNull LinearLayout llOrderMaster,
      @NonNull LinearLayout llStatusBg, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvOrderItems,
      @NonNull TextView txtCurrency, @NonNull TextView txtCurrencyTitle,
      @NonNull TextView txtDateTitle, @NonNull TextView txtOrderDate,
      @NonNull TextView txtOrderPrice, @NonNull TextView txtStatusName,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnDeleteOrder = btnDeleteOrder;
    this.btnSave = btnSave;
    this.cvBack = cvBack;
    this.cvEdit = cvEdit;
    this.ivCircleOrder = ivCircleOrder;
    this.llActions = llActions;
    this.llActionsEditing = llActionsEditing;
    this.llActionsNotEditing = llActionsNotEditing;
    this.llEditBg = llEditBg;
    this.llItemsDetails = llItemsDetails;
    this.llOrderMaster = llOrderMaster;
    this.llStatusBg = llStatusBg;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.rvOrderItems = rvOrderItems;
    this.txtCurrency = txtCurrency;
    this.txtCurrencyTitle = txtCurrencyTitle;
    this.txtDateTitle = txtDateTitle;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderPrice = txtOrderPrice;
    this.txtStatusName = txtStatusName;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root instead of the parent, which
    // is what bind expects. With attachToParent true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks here with id holding that lookup's id. For example, if ll_edit_bg
    // is absent, the eleven earlier lookups succeed, id is left at R.id.ll_edit_bg, and the
    // message ends with id/ll_edit_bg. Later ids are never checked in that case.
    missingId: {
      id = R.id.btn_approve;
      MaterialButton btnApprove = (MaterialButton) rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_order;
      MaterialButton btnDeleteOrder = (MaterialButton) rootView.findViewById(id);
      if (btnDeleteOrder == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = (CardView) rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_edit;
      CardView cvEdit = (CardView) rootView.findViewById(id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.iv_circle_order;
      // Casts the found view; a view of another type with this id throws ClassCastException
      // instead of breaking out.
      AppCompatImageView ivCircleOrder = (AppCompatImageView) rootView.findViewById(id);
      if (ivCircleOrder == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = (LinearLayout) rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_actions_editing;
      LinearLayout llActionsEditing = (LinearLayout) rootView.findViewById(id);
      if (llActionsEditing == null) {
        break missingId;
      }

      id = R.id.ll_actions_not_editing;
      LinearLayout llActionsNotEditing = (LinearLayout) rootView.findViewById(id);
      if (llActionsNotEditing == null) {
        break missingId;
      }

      id = R.id.ll_edit_bg;
      LinearLayout llEditBg = (LinearLayout) rootView.findViewById(id);
      if (llEditBg == null) {
        break missingId;
      }

      id = R.id.ll_items_details;
      LinearLayout llItemsDetails = (LinearLayout) rootView.findViewById(id);
      if (llItemsDetails == null) {
        break missingId;
      }

      id = R.id.ll_order_master;
      LinearLayout llOrderMaster = (LinearLayout) rootView.findViewById(id);
      if (llOrderMaster == null) {
        break missingId;
      }

      id = R.id.ll_status_bg;
      LinearLayout llStatusBg = (LinearLayout) rootView.findViewById(id);
      if (llStatusBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_order_items;
      // Same cast-then-null pattern: a null result breaks out of the block, while a wrong type
      // throws at the cast.
      RecyclerView rvOrderItems = (RecyclerView) rootView.findViewById(id);
      if (rvOrderItems == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      TextView txtCurrency = (TextView) rootView.findViewById(id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_currency_title;
      TextView txtCurrencyTitle = (TextView) rootView.findViewById(id);
      if (txtCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.txt_date_title;
      TextView txtDateTitle = (TextView) rootView.findViewById(id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_order_date;
      TextView txtOrderDate = (TextView) rootView.findViewById(id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txt_order_price;
      TextView txtOrderPrice = (TextView) rootView.findViewById(id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.txt_status_name;
      TextView txtStatusName = (TextView) rootView.findViewById(id);
      if (txtStatusName == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = (TextView) rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast of the root throws
      // ClassCastException when the layout's outer view is not a RelativeLayout.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, btnApprove, btnCancel,
          btnDeleteOrder, btnSave, cvBack, cvEdit, ivCircleOrder, llActions, llActionsEditing,
          llActionsNotEditing, llEditBg, llItemsDetails, llOrderMaster, llStatusBg, progressBar,
          rlToolbar, rvOrderItems, txtCurrency, txtCurrencyTitle, txtDateTitle, txtOrderDate,
          txtOrderPrice, txtStatusName, txtToolbarTitle);
    }
    // getResourceName converts the numeric id left by the break into package:type/entry form, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
