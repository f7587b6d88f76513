/*
 * Wraps the activity_report_details layout, exposing 42 of its views as typed final fields beside
 * the RelativeLayout root. The two inflate overloads build the tree and pass it to bind, which can
 * also be called on an existing tree. bind walks the ids one by one, stops at the first absent
 * view and throws with that id's resource name. After a successful bind, every field holds a
 * non-null view for the life of the holder, and getRoot returns the same root that bind received.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import css.ultimate.com.css.R;

public final class ActivityReportDetailsBinding implements ViewBinding {
  /**
   * This is the view bind was called with, cast to RelativeLayout, so bind throws
   * ClassCastException for a layout whose outermost element is another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBack;

  /**
   * Three cards are typed as MaterialCardView while the others are plain CardView. bind assigns
   * each lookup to its declared type, so turning one of these three into a plain CardView in the
   * layout throws ClassCastException during bind.
   */
  @NonNull
  public final MaterialCardView cvDocDetails;

  @NonNull
  public final MaterialCardView cvHorizontalBasicInfo;

  @NonNull
  public final CardView cvRotate;

  @NonNull
  public final CardView cvShowBasicInfo;

  @NonNull
  public final CardView cvShowDocDetails;

  @NonNull
  public final MaterialCardView cvVerticalBasicInfo;

  /**
   * The three ImageViews share their name suffixes with cvRotate, cvShowBasicInfo and
   * cvShowDocDetails. The holder only stores them and links no behaviour between them.
   */
  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivShowBasicInfo;

  @NonNull
  public final ImageView ivShowDocDetails;

  /**
   * These four LinearLayouts come as plain and V-suffixed pairs, as do most text fields below. The
   * holder treats each twin as an independent view and copies nothing between them.
   */
  @NonNull
  public final LinearLayout llBasicInfoBody;

  @NonNull
  public final LinearLayout llBasicInfoBodyV;

  @NonNull
  public final LinearLayout llBasicInfoHeader;

  @NonNull
  public final LinearLayout llBasicInfoHeaderV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Only the view is held here. This class sets no adapter or layout manager, so code using the
   * binding must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvDocDetails;

  @NonNull
  public final HorizontalScrollView scrollDocDetails;

  @NonNull
  public final HorizontalScrollView scrollHorizontalBasicInfo;

  /**
   * Twenty-three TextViews follow: eleven of them have a V-suffixed twin, and txtToolbarTitle
   * stands alone.
   */
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountV;

  @NonNull
  public final TextView txtBillNo;

  @NonNull
  public final TextView txtBillNoV;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtCurrencyV;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDescriptionV;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountV;

  @NonNull
  public final TextView txtDocDate;

  @NonNull
  public final TextView txtDocDateV;

  @NonNull
  public final TextView txtDocType;

  @NonNull
  public final TextView txtDocTypeTitle;

  @NonNull
  public final TextView txtDocTypeTitleV;

  @NonNull
  public final TextView txtDocTypeV;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtOthersV;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTaxV;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalV;

  /**
   * Takes the root plus all 42 views in field order and only stores them. Because the constructor
   * is private, the static bind path with its null checks is the only way to get an instance.
   */
  private ActivityReportDetailsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvBack,
      @NonNull MaterialCardView cvDocDetails, @NonNull MaterialCardView cvHorizontalBasicInfo,
      @NonNull CardView cvRotate, @NonNull CardView cvShowBasicInfo,
      @NonNull CardView cvShowDocDetails, @NonNull MaterialCardView cvVerticalBasicInfo,
      @NonNull ImageView ivRotate, @NonNull ImageView ivShowBasicInfo,
      @NonNull ImageView ivShowDocDetails, @NonNull LinearLayout llBasicInfoBody,
      @NonNull LinearLayout llBasicInfoBodyV, @NonNull LinearLayout llBasicInfoHeader,
      @NonNull LinearLayout llBasicInfoHeaderV, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvDocDetails,
      @NonNull HorizontalScrollView scrollDocDetails,
      @NonNull HorizontalScrollView scrollHorizontalBasicInfo, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountV, @NonNull TextView txtBillNo, @NonNull TextView txtBillNoV,
      @NonNull TextView txtCurrency, @NonNull TextView txtCurrencyV,
      @NonNull TextView txtDescription, @NonNull TextView txtDescriptionV,
      @NonNull TextView txtDiscount, @NonNull TextView txtDiscountV, @NonNull TextView txtDocDate,
      @NonNull TextView txtDocDateV, @NonNull TextView txtDocType,
      @NonNull TextView txtDocTypeTitle, @NonNull TextView txtDocTypeTitleV,
      @NonNull TextView txtDocTypeV, @NonNull TextView txtOthers, @NonNull TextView txtOthersV,
      @NonNull TextView txtTax, @NonNull TextView txtTaxV, @NonNull TextView txtToolbarTitle,
      @NonNull TextView txtTotal, @NonNull TextView txtTotalV) {
    // No validation happens here, since bind has already checked every view for null before
    // calling.
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvDocDetails = cvDocDetails;
    this.cvHorizontalBasicInfo = cvHorizontalBasicInfo;
    this.cvRotate = cvRotate;
    this.cvShowBasicInfo = cvShowBasicInfo;
    this.cvShowDocDetails = cvShowDocDetails;
    this.cvVerticalBasicInfo = cvVerticalBasicInfo;
    this.ivRotate = ivRotate;
    this.ivShowBasicInfo = ivShowBasicInfo;
    this.ivShowDocDetails = ivShowDocDetails;
    this.llBasicInfoBody = llBasicInfoBody;
    this.llBasicInfoBodyV = llBasicInfoBodyV;
    this.llBasicInfoHeader = llBasicInfoHeader;
    this.llBasicInfoHeaderV = llBasicInfoHeaderV;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.rvDocDetails = rvDocDetails;
    this.scrollDocDetails = scrollDocDetails;
    this.scrollHorizontalBasicInfo = scrollHorizontalBasicInfo;
    this.txtAmount = txtAmount;
    this.txtAmountV = txtAmountV;
    this.txtBillNo = txtBillNo;
    this.txtBillNoV = txtBillNoV;
    this.txtCurrency = txtCurrency;
    this.txtCurrencyV = txtCurrencyV;
    this.txtDescription = txtDescription;
    this.txtDescriptionV = txtDescriptionV;
    this.txtDiscount = txtDiscount;
    this.txtDiscountV = txtDiscountV;
    this.txtDocDate = txtDocDate;
    this.txtDocDateV = txtDocDateV;
    this.txtDocType = txtDocType;
    this.txtDocTypeTitle = txtDocTypeTitle;
    this.txtDocTypeTitleV = txtDocTypeTitleV;
    this.txtDocTypeV = txtDocTypeV;
    this.txtOthers = txtOthers;
    this.txtOthersV = txtOthersV;
    this.txtTax = txtTax;
    this.txtTaxV = txtTaxV;
    this.txtToolbarTitle = txtToolbarTitle;
    this.txtTotal = txtTotal;
    this.txtTotalV = txtTotalV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. The fixed false
    // defers attaching to the addView below, and with attachToParent true a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block replaces 42 nested ifs. Each break jumps straight to the error path with
    // id still holding the failed lookup, and reaching the return means every lookup succeeded.
    missingId: {
      // Ids are tried in alphabetical order of their names. findViewById searches rootView and its
      // descendants depth-first, so if an id occurs twice, the first match in that walk wins.
      id = R.id.cv_back;
      CardView cvBack = rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_doc_details;
      MaterialCardView cvDocDetails = rootView.findViewById(id);
      if (cvDocDetails == null) {
        break missingId;
      }

      id = R.id.cv_horizontal_basic_info;
      MaterialCardView cvHorizontalBasicInfo = rootView.findViewById(id);
      if (cvHorizontalBasicInfo == null) {
        break missingId;
      }

      id = R.id.cv_rotate;
      CardView cvRotate = rootView.findViewById(id);
      if (cvRotate == null) {
        break missingId;
      }

      id = R.id.cv_show_basic_info;
      CardView cvShowBasicInfo = rootView.findViewById(id);
      if (cvShowBasicInfo == null) {
        break missingId;
      }

      id = R.id.cv_show_doc_details;
      CardView cvShowDocDetails = rootView.findViewById(id);
      if (cvShowDocDetails == null) {
        break missingId;
      }

      id = R.id.cv_vertical_basic_info;
      MaterialCardView cvVerticalBasicInfo = rootView.findViewById(id);
      if (cvVerticalBasicInfo == null) {
        break missingId;
      }

      // Image lookups come after all seven cards. If every card is present but iv_rotate is
      // absent, the exception names iv_rotate even when later ids are missing too.
      id = R.id.iv_rotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_show_basic_info;
      ImageView ivShowBasicInfo = rootView.findViewById(id);
      if (ivShowBasicInfo == null) {
        break missingId;
      }

      id = R.id.iv_show_doc_details;
      ImageView ivShowDocDetails = rootView.findViewById(id);
      if (ivShowDocDetails == null) {
        break missingId;
      }

      id = R.id.ll_basic_info_body;
      LinearLayout llBasicInfoBody = rootView.findViewById(id);
      if (llBasicInfoBody == null) {
        break missingId;
      }

      id = R.id.ll_basic_info_body_v;
      LinearLayout llBasicInfoBodyV = rootView.findViewById(id);
      if (llBasicInfoBodyV == null) {
        break missingId;
      }

      id = R.id.ll_basic_info_header;
      LinearLayout llBasicInfoHeader = rootView.findViewById(id);
      if (llBasicInfoHeader == null) {
        break missingId;
      }

      id = R.id.ll_basic_info_header_v;
      LinearLayout llBasicInfoHeaderV = rootView.findViewById(id);
      if (llBasicInfoHeaderV == null) {
        break missingId;
      }

      // progress_bar and rl_toolbar reuse the ids of the report list layouts, but the search runs
      // only inside this rootView, so only this layout's tree is seen.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_doc_details;
      RecyclerView rvDocDetails = rootView.findViewById(id);
      if (rvDocDetails == null) {
        break missingId;
      }

      id = R.id.scroll_doc_details;
      HorizontalScrollView scrollDocDetails = rootView.findViewById(id);
      if (scrollDocDetails == null) {
        break missingId;
      }

      id = R.id.scroll_horizontal_basic_info;
      HorizontalScrollView scrollHorizontalBasicInfo = rootView.findViewById(id);
      if (scrollHorizontalBasicInfo == null) {
        break missingId;
      }

      // From here every lookup expects a TextView. A view that is not a TextView under one of
      // these ids throws ClassCastException at the assignment rather than reaching the null check.
      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amount_v;
      TextView txtAmountV = rootView.findViewById(id);
      if (txtAmountV == null) {
        break missingId;
      }

      id = R.id.txt_bill_no;
      TextView txtBillNo = rootView.findViewById(id);
      if (txtBillNo == null) {
        break missingId;
      }

      id = R.id.txt_bill_no_v;
      TextView txtBillNoV = rootView.findViewById(id);
      if (txtBillNoV == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      TextView txtCurrency = rootView.findViewById(id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_currency_v;
      TextView txtCurrencyV = rootView.findViewById(id);
      if (txtCurrencyV == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_description_v;
      TextView txtDescriptionV = rootView.findViewById(id);
      if (txtDescriptionV == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = rootView.findViewById(id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discount_v;
      TextView txtDiscountV = rootView.findViewById(id);
      if (txtDiscountV == null) {
        break missingId;
      }

      id = R.id.txt_doc_date;
      TextView txtDocDate = rootView.findViewById(id);
      if (txtDocDate == null) {
        break missingId;
      }

      id = R.id.txt_doc_date_v;
      TextView txtDocDateV = rootView.findViewById(id);
      if (txtDocDateV == null) {
        break missingId;
      }

      id = R.id.txt_doc_type;
      TextView txtDocType = rootView.findViewById(id);
      if (txtDocType == null) {
        break missingId;
      }

      // txt_doc_type_title sorts before txt_doc_type_title_v, and both sort before txt_doc_type_v.
      // That is why the V twin of doc type is checked three lookups after txt_doc_type.
      id = R.id.txt_doc_type_title;
      TextView txtDocTypeTitle = rootView.findViewById(id);
      if (txtDocTypeTitle == null) {
        break missingId;
      }

      id = R.id.txt_doc_type_title_v;
      TextView txtDocTypeTitleV = rootView.findViewById(id);
      if (txtDocTypeTitleV == null) {
        break missingId;
      }

      id = R.id.txt_doc_type_v;
      TextView txtDocTypeV = rootView.findViewById(id);
      if (txtDocTypeV == null) {
        break missingId;
      }

      id = R.id.txt_others;
      TextView txtOthers = rootView.findViewById(id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.txt_others_v;
      TextView txtOthersV = rootView.findViewById(id);
      if (txtOthersV == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      TextView txtTax = rootView.findViewById(id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_tax_v;
      TextView txtTaxV = rootView.findViewById(id);
      if (txtTaxV == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all 42 views are known to be non-null.
      id = R.id.txt_total_v;
      TextView txtTotalV = rootView.findViewById(id);
      if (txtTotalV == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so the list must follow the constructor's
      // order exactly. Swapping txtTax and txtTaxV, for example, compiles but binds each field to
      // the other's view.
      return new ActivityReportDetailsBinding((RelativeLayout) rootView, cvBack, cvDocDetails,
          cvHorizontalBasicInfo, cvRotate, cvShowBasicInfo, cvShowDocDetails, cvVerticalBasicInfo,
          ivRotate, ivShowBasicInfo, ivShowDocDetails, llBasicInfoBody, llBasicInfoBodyV,
          llBasicInfoHeader, llBasicInfoHeaderV, progressBar, rlToolbar, rvDocDetails,
          scrollDocDetails, scrollHorizontalBasicInfo, txtAmount, txtAmountV, txtBillNo, txtBillNoV,
          txtCurrency, txtCurrencyV, txtDescription, txtDescriptionV, txtDiscount, txtDiscountV,
          txtDocDate, txtDocDateV, txtDocType, txtDocTypeTitle, txtDocTypeTitleV, txtDocTypeV,
          txtOthers, txtOthersV, txtTax, txtTaxV, txtToolbarTitle, txtTotal, txtTotalV);
    }
    // id still holds the value from the failed step. getResourceName turns it into
    // package:type/entry form, for example css.ultimate.com.css:id/txt_total_v, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
