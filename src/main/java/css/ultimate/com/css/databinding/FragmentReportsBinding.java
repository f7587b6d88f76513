/*
 * Gives typed, non-null access to the views of the fragment_reports layout, whose root is a
 * ScrollView. The inflate overloads create the layout and pass its root to bind. bind checks ten
 * child views by ID (five CardViews, then five ImageViews) in that order and builds the binding
 * only if all are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class FragmentReportsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ScrollView, so only a layout rooted in a
   * ScrollView can be bound.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvAccountStatement;

  @NonNull
  public final CardView cvCustomerOrders;

  @NonNull
  public final CardView cvQuotations;

  @NonNull
  public final CardView cvRtSalesBills;

  @NonNull
  public final CardView cvSalesBills;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  /**
   * Only bind calls this, and only after all ten lookups have returned non-null views.
   */
  private FragmentReportsBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvAccountStatement, @NonNull CardView cvCustomerOrders,
      @NonNull CardView cvQuotations, @NonNull CardView cvRtSalesBills,
      @NonNull CardView cvSalesBills, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5) {
    this.rootView = rootView;
    this.cvAccountStatement = cvAccountStatement;
    this.cvCustomerOrders = cvCustomerOrders;
    this.cvQuotations = cvQuotations;
    this.cvRtSalesBills = cvRtSalesBills;
    this.cvSalesBills = cvSalesBills;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; the view is added below
    // only if attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    // Setting attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first failure, so the error reports only one
   * missing view even when several are absent.
   */
  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Updated before each lookup; e.g. if iv_arrow_3 is missing, the break leaves id at
    // R.id.iv_arrow_3 and the message names that ID.
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      id = R.id.cv_account_statement;
      CardView cvAccountStatement = rootView.findViewById(id);
      if (cvAccountStatement == null) {
        break missingId;
      }

      id = R.id.cv_customer_orders;
      CardView cvCustomerOrders = rootView.findViewById(id);
      if (cvCustomerOrders == null) {
        break missingId;
      }

      id = R.id.cv_quotations;
      CardView cvQuotations = rootView.findViewById(id);
      if (cvQuotations == null) {
        break missingId;
      }

      id = R.id.cv_rt_sales_bills;
      CardView cvRtSalesBills = rootView.findViewById(id);
      if (cvRtSalesBills == null) {
        break missingId;
      }

      id = R.id.cv_sales_bills;
      CardView cvSalesBills = rootView.findViewById(id);
      if (cvSalesBills == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_4;
      ImageView ivArrow4 = rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_5;
      ImageView ivArrow5 = rootView.findViewById(id);
      if (ivArrow5 == null) {
        break missingId;
      }

      // Only reached when all ten views were found; a non-ScrollView root throws
      // ClassCastException here.
      return new FragmentReportsBinding((ScrollView) rootView, cvAccountStatement,
          cvCustomerOrders, cvQuotations, cvRtSalesBills, cvSalesBills, ivArrow1, ivArrow2,
          ivArrow3, ivArrow4, ivArrow5);
    }
    // Only reached by a break; the ID is turned into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
