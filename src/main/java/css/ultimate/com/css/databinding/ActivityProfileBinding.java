/*
 * Binds the activity_profile layout to typed references so callers can reach its views without
 * repeated lookups. A caller gets an instance from one of the inflate methods, which build the
 * view tree and hand its root to bind, or calls bind directly on a tree that already exists. bind
 * looks up each required view by ID in a fixed order. It then either passes them all to the
 * private constructor, or stops at the first absent one and throws a NullPointerException naming
 * that ID. Once built, the object holds only final references to the tree it was bound to and
 * never looks views up again.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;

/**
 * Implements ViewBinding so code that works with any binding can call getRoot. The public fields
 * expose the child views directly, and each one is the exact view that bind found under its ID.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as RelativeLayout because bind casts the
   * bound root to that type, so any root of another layout type fails during binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, it is assigned once in the constructor and cannot be null,
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final MaterialButton btnEditInfo;

  /**
   * The CardView fields are kept as CardView rather than plain View, so callers can use CardView
   * methods on them without a cast.
   */
  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvBasicInfo;

  @NonNull
  public final CardView cvComLocationOnMap;

  @NonNull
  public final CardView cvCommunicate;

  @NonNull
  public final CardView cvGeoLocation;

  @NonNull
  public final CardView cvLocationOnMap;

  @NonNull
  public final CardView cvWarranty;

  /**
   * The EditText fields expose the editable text API directly. Reading their content still goes
   * through getText, which returns an Editable rather than a String.
   */
  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edBy;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edFaxNo;

  /**
   * Declared as a TextView, unlike the neighbouring ed-prefixed fields, because bind looks up
   * R.id.ed_location with that type. Only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView edLocation;

  @NonNull
  public final EditText edMailBox;

  @NonNull
  public final EditText edMobileNo;

  @NonNull
  public final EditText edPhoneNo;

  @NonNull
  public final EditText edPostalCode;

  @NonNull
  public final EditText edWebsite;

  /**
   * The ImageView fields are held as ImageView, so image and click APIs can be used on them
   * directly.
   */
  @NonNull
  public final ImageView ivMoreBasicInfo;

  @NonNull
  public final ImageView ivPlusCommunication;

  @NonNull
  public final ImageView ivPlusGeoLocations;

  @NonNull
  public final ImageView ivPlusWarranty;

  /**
   * The LinearLayout fields are containers in the bound tree. Changing their children or
   * visibility changes the live layout, not a copy.
   */
  @NonNull
  public final LinearLayout llCommunicationInfo;

  @NonNull
  public final LinearLayout llCustomerInfo;

  @NonNull
  public final LinearLayout llGeoLocation;

  @NonNull
  public final LinearLayout llWarrantyInfo;

  /**
   * Like the other fields, it refers to the view inside the inflated tree, so calls made on it
   * take effect on the screen that shows this root.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The RelativeLayout fields are nested containers found by ID. They are separate from rootView,
   * which is the outer RelativeLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlBasicInfo;

  @NonNull
  public final RelativeLayout rlCommunication;

  @NonNull
  public final RelativeLayout rlGeoLocation;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlWarranty;

  /**
   * The TextView fields run from here to the end of the field list and are declared in
   * alphabetical order of name, the same order bind uses to look them up.
   */
  @NonNull
  public final TextView txtAmtOfWarranty;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtBrnNo;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCollectorName;

  @NonNull
  public final TextView txtComLocationOnMap;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCustomerFName;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerNo;

  @NonNull
  public final TextView txtDateOfGuarantee;

  @NonNull
  public final TextView txtDocNoInCourt;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtFinancialCenter;

  @NonNull
  public final TextView txtGovernment;

  @NonNull
  public final TextView txtGuarantorAddress;

  @NonNull
  public final TextView txtGuarantorFaxNo;

  @NonNull
  public final TextView txtGuarantorName;

  @NonNull
  public final TextView txtGuarantorPhoneNo;

  @NonNull
  public final TextView txtLastMatchDate;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtRepName;

  @NonNull
  public final TextView txtStartWarrantyDate;

  @NonNull
  public final TextView txtTaxNo;

  /**
   * Typed as TextView, so setting a title here means calling setText on the bound view.
   */
  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final TextView txtWarrantyActionType;

  @NonNull
  public final TextView txtWarrantyCase;

  @NonNull
  public final TextView txtWarrantyEndDate;

  @NonNull
  public final TextView txtWarrantyType;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there. The parameter order must match the argument order in the call inside
   * bind. Each parameter is a view type, so swapping two of the same type would still compile, but
   * it would silently wire the wrong view to a field.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnEditInfo, @NonNull CardView cvBack, @NonNull CardView cvBasicInfo,
      @NonNull CardView cvComLocationOnMap, @NonNull CardView cvCommunicate,
      @NonNull CardView cvGeoLocation, @NonNull CardView cvLocationOnMap,
      @NonNull CardView cvWarranty, @NonNull EditText edAddress, @NonNull EditText edBy,
      @NonNull EditText edEmail, @NonNull EditText edFaxNo, @NonNull TextView edLocation,
      @NonNull EditText edMailBox, @NonNull EditText edMobileNo, @NonNull EditText edPhoneNo,
      @NonNull EditText edPostalCode, @NonNull EditText edWebsite,
      @NonNull ImageView ivMoreBasicInfo, @NonNull ImageView ivPlusCommunication,
      @NonNull ImageView ivPlusGeoLocations, @NonNull ImageView ivPlusWarranty,
      @NonNull LinearLayout llCommunicationInfo, @NonNull LinearLayout llCustomerInfo,
      @NonNull LinearLayout llGeoLocation, @NonNull LinearLayout llWarrantyInfo,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBasicInfo,
      @NonNull RelativeLayout rlCommunication, @NonNull RelativeLayout rlGeoLocation,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlWarranty,
      @NonNull TextView txtAmtOfWarranty, @NonNull TextView txtArea, @NonNull TextView txtBrnNo,
      @NonNull TextView txtCity, @NonNull TextView txtCollectorName,
      @NonNull TextView txtComLocationOnMap, @NonNull TextView txtCountry,
      @NonNull TextView txtCustomerFName, @NonNull TextView txtCustomerName,
      @NonNull TextView txtCustomerNo, @NonNull TextView txtDateOfGuarantee,
      @NonNull TextView txtDocNoInCourt, @NonNull TextView txtDriverName,
      @NonNull TextView txtFinancialCenter, @NonNull TextView txtGovernment,
      @NonNull TextView txtGuarantorAddress, @NonNull TextView txtGuarantorFaxNo,
      @NonNull TextView txtGuarantorName, @NonNull TextView txtGuarantorPhoneNo,
      @NonNull TextView txtLastMatchDate, @NonNull TextView txtLocation,
      @NonNull TextView txtRepName, @NonNull TextView txtStartWarrantyDate,
      @NonNull TextView txtTaxNo, @NonNull TextView txtToolbarTitle,
      @NonNull TextView txtWarrantyActionType, @NonNull TextView txtWarrantyCase,
      @NonNull TextView txtWarrantyEndDate, @NonNull TextView txtWarrantyType) {
    // The root is stored first. The order of these assignments has no effect, since each one only
    // copies a reference into a final field.
    this.rootView = rootView;
    this.btnEditInfo = btnEditInfo;
    this.cvBack = cvBack;
    this.cvBasicInfo = cvBasicInfo;
    this.cvComLocationOnMap = cvComLocationOnMap;
    this.cvCommunicate = cvCommunicate;
    this.cvGeoLocation = cvGeoLocation;
    this.cvLocationOnMap = cvLocationOnMap;
    this.cvWarranty = cvWarranty;
    this.edAddress = edAddress;
    this.edBy = edBy;
    this.edEmail = edEmail;
    this.edFaxNo = edFaxNo;
    this.edLocation = edLocation;
    this.edMailBox = edMailBox;
    this.edMobileNo = edMobileNo;
    this.edPhoneNo = edPhoneNo;
    this.edPostalCode = edPostalCode;
    this.edWebsite = edWebsite;
    this.ivMoreBasicInfo = ivMoreBasicInfo;
    this.ivPlusCommunication = ivPlusCommunication;
    this.ivPlusGeoLocations = ivPlusGeoLocations;
    this.ivPlusWarranty = ivPlusWarranty;
    this.llCommunicationInfo = llCommunicationInfo;
    this.llCustomerInfo = llCustomerInfo;
    this.llGeoLocation = llGeoLocation;
    this.llWarrantyInfo = llWarrantyInfo;
    this.progressBar = progressBar;
    this.rlBasicInfo = rlBasicInfo;
    this.rlCommunication = rlCommunication;
    this.rlGeoLocation = rlGeoLocation;
    this.rlToolbar = rlToolbar;
    this.rlWarranty = rlWarranty;
    // These TextView assignments mirror the parameter list one to one. A field added to the class
    // must get a parameter, an assignment here and a lookup in bind, or the class will not
    // compile.
    this.txtAmtOfWarranty = txtAmtOfWarranty;
    this.txtArea = txtArea;
    this.txtBrnNo = txtBrnNo;
    this.txtCity = txtCity;
    this.txtCollectorName = txtCollectorName;
    this.txtComLocationOnMap = txtComLocationOnMap;
    this.txtCountry = txtCountry;
    this.txtCustomerFName = txtCustomerFName;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerNo = txtCustomerNo;
    this.txtDateOfGuarantee = txtDateOfGuarantee;
    this.txtDocNoInCourt = txtDocNoInCourt;
    this.txtDriverName = txtDriverName;
    this.txtFinancialCenter = txtFinancialCenter;
    this.txtGovernment = txtGovernment;
    this.txtGuarantorAddress = txtGuarantorAddress;
    this.txtGuarantorFaxNo = txtGuarantorFaxNo;
    this.txtGuarantorName = txtGuarantorName;
    this.txtGuarantorPhoneNo = txtGuarantorPhoneNo;
    this.txtLastMatchDate = txtLastMatchDate;
    this.txtLocation = txtLocation;
    this.txtRepName = txtRepName;
    this.txtStartWarrantyDate = txtStartWarrantyDate;
    this.txtTaxNo = txtTaxNo;
    this.txtToolbarTitle = txtToolbarTitle;
    this.txtWarrantyActionType = txtWarrantyActionType;
    this.txtWarrantyCase = txtWarrantyCase;
    this.txtWarrantyEndDate = txtWarrantyEndDate;
    this.txtWarrantyType = txtWarrantyType;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. Activity code typically passes this
   * to setContentView after inflating.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // No state is computed here. The value is fixed for the life of the binding.
    return rootView;
  }

  /**
   * Convenience form for a standalone tree. It passes a null parent and false, so no layout
   * parameters come from a parent and nothing is attached.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload. With attachToParent false, the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it. With attachToParent false, parent may be null, or a ViewGroup used only to shape the
   * root's layout parameters.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When parent is non-null, LayoutInflater still
    // uses it to create layout parameters for the root, so the root is sized as a child of that
    // parent even before it is added.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching here instead of inside inflate keeps root as the layout's own root. If the
    // inflater attached it, the call would return the parent, and bind would then search the
    // parent instead of the layout root.
    if (attachToParent) {
      // addView uses the layout parameters created during inflation, because the same parent was
      // passed to the inflater above.
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to views that are already in
    // the parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs and whose own class is a
   * RelativeLayout. For example, the root of an already-inflated activity_profile works, while a
   * parent that merely contains it fails the cast at construction time.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The code after the block uses that ID for the error message.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. Control then
    // falls through to the throw at the end of the method, so the method either returns a complete
    // binding or throws.
    missingId: {
      // The ID is assigned before each lookup, so a failure at any step leaves id pointing at the
      // view that was not found.
      id = R.id.btn_edit_info;
      // findViewById checks this view and its descendants and returns null when none has the ID.
      // The result is cast to the declared type through generic inference, so a view of an
      // incompatible type throws ClassCastException here instead of taking the missing-ID path.
      MaterialButton btnEditInfo = rootView.findViewById(id);
      if (btnEditInfo == null) {
        break missingId;
      }

      id = R.id.cv_back;
      // Lookups run in a fixed sequence and stop at the first null. For example, if both cv_back
      // and txt_area were absent, only cv_back would be reported, and fixing it would then reveal
      // txt_area on the next run.
      CardView cvBack = rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_basic_info;
      CardView cvBasicInfo = rootView.findViewById(id);
      if (cvBasicInfo == null) {
        break missingId;
      }

      id = R.id.cv_com_location_on_map;
      CardView cvComLocationOnMap = rootView.findViewById(id);
      if (cvComLocationOnMap == null) {
        break missingId;
      }

      id = R.id.cv_communicate;
      CardView cvCommunicate = rootView.findViewById(id);
      if (cvCommunicate == null) {
        break missingId;
      }

      id = R.id.cv_geo_location;
      CardView cvGeoLocation = rootView.findViewById(id);
      if (cvGeoLocation == null) {
        break missingId;
      }

      id = R.id.cv_location_on_map;
      CardView cvLocationOnMap = rootView.findViewById(id);
      if (cvLocationOnMap == null) {
        break missingId;
      }

      id = R.id.cv_warranty;
      CardView cvWarranty = rootView.findViewById(id);
      if (cvWarranty == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = rootView.findViewById(id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_by;
      EditText edBy = rootView.findViewById(id);
      if (edBy == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = rootView.findViewById(id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_fax_no;
      EditText edFaxNo = rootView.findViewById(id);
      if (edFaxNo == null) {
        break missingId;
      }

      // Looked up as a TextView, which matches the field type. An EditText would also satisfy this
      // lookup, since EditText extends TextView.
      id = R.id.ed_location;
      TextView edLocation = rootView.findViewById(id);
      if (edLocation == null) {
        break missingId;
      }

      id = R.id.ed_mail_box;
      EditText edMailBox = rootView.findViewById(id);
      if (edMailBox == null) {
        break missingId;
      }

      id = R.id.ed_mobile_no;
      EditText edMobileNo = rootView.findViewById(id);
      if (edMobileNo == null) {
        break missingId;
      }

      id = R.id.ed_phone_no;
      EditText edPhoneNo = rootView.findViewById(id);
      if (edPhoneNo == null) {
        break missingId;
      }

      id = R.id.ed_postal_code;
      EditText edPostalCode = rootView.findViewById(id);
      if (edPostalCode == null) {
        break missingId;
      }

      id = R.id.ed_website;
      EditText edWebsite = rootView.findViewById(id);
      if (edWebsite == null) {
        break missingId;
      }

      id = R.id.iv_more_basic_info;
      ImageView ivMoreBasicInfo = rootView.findViewById(id);
      if (ivMoreBasicInfo == null) {
        break missingId;
      }

      id = R.id.iv_plus_communication;
      ImageView ivPlusCommunication = rootView.findViewById(id);
      if (ivPlusCommunication == null) {
        break missingId;
      }

      id = R.id.iv_plus_geo_locations;
      ImageView ivPlusGeoLocations = rootView.findViewById(id);
      if (ivPlusGeoLocations == null) {
        break missingId;
      }

      id = R.id.iv_plus_warranty;
      ImageView ivPlusWarranty = rootView.findViewById(id);
      if (ivPlusWarranty == null) {
        break missingId;
      }

      id = R.id.ll_communication_info;
      LinearLayout llCommunicationInfo = rootView.findViewById(id);
      if (llCommunicationInfo == null) {
        break missingId;
      }

      id = R.id.ll_customer_info;
      LinearLayout llCustomerInfo = rootView.findViewById(id);
      if (llCustomerInfo == null) {
        break missingId;
      }

      id = R.id.ll_geo_location;
      LinearLayout llGeoLocation = rootView.findViewById(id);
      if (llGeoLocation == null) {
        break missingId;
      }

      id = R.id.ll_warranty_info;
      LinearLayout llWarrantyInfo = rootView.findViewById(id);
      if (llWarrantyInfo == null) {
        break missingId;
      }

      // Like every other lookup, this is required. The binding has no optional views, so even a
      // view that is shown only sometimes must exist in the tree.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_basic_info;
      RelativeLayout rlBasicInfo = rootView.findViewById(id);
      if (rlBasicInfo == null) {
        break missingId;
      }

      id = R.id.rl_communication;
      RelativeLayout rlCommunication = rootView.findViewById(id);
      if (rlCommunication == null) {
        break missingId;
      }

      id = R.id.rl_geo_location;
      RelativeLayout rlGeoLocation = rootView.findViewById(id);
      if (rlGeoLocation == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rl_warranty;
      RelativeLayout rlWarranty = rootView.findViewById(id);
      if (rlWarranty == null) {
        break missingId;
      }

      // From here on, all lookups are TextViews, checked in the same alphabetical order as their
      // fields.
      id = R.id.txt_amt_of_warranty;
      TextView txtAmtOfWarranty = rootView.findViewById(id);
      if (txtAmtOfWarranty == null) {
        break missingId;
      }

      id = R.id.txt_area;
      TextView txtArea = rootView.findViewById(id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txt_brn_no;
      TextView txtBrnNo = rootView.findViewById(id);
      if (txtBrnNo == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_collector_name;
      TextView txtCollectorName = rootView.findViewById(id);
      if (txtCollectorName == null) {
        break missingId;
      }

      id = R.id.txt_com_location_on_map;
      TextView txtComLocationOnMap = rootView.findViewById(id);
      if (txtComLocationOnMap == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = rootView.findViewById(id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_customer_f_name;
      TextView txtCustomerFName = rootView.findViewById(id);
      if (txtCustomerFName == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_customer_no;
      TextView txtCustomerNo = rootView.findViewById(id);
      if (txtCustomerNo == null) {
        break missingId;
      }

      id = R.id.txt_date_of_guarantee;
      TextView txtDateOfGuarantee = rootView.findViewById(id);
      if (txtDateOfGuarantee == null) {
        break missingId;
      }

      id = R.id.txt_doc_no_in_court;
      TextView txtDocNoInCourt = rootView.findViewById(id);
      if (txtDocNoInCourt == null) {
        break missingId;
      }

      id = R.id.txt_driver_name;
      TextView txtDriverName = rootView.findViewById(id);
      if (txtDriverName == null) {
        break missingId;
      }

      id = R.id.txt_financial_center;
      TextView txtFinancialCenter = rootView.findViewById(id);
      if (txtFinancialCenter == null) {
        break missingId;
      }

      id = R.id.txt_government;
      TextView txtGovernment = rootView.findViewById(id);
      if (txtGovernment == null) {
        break missingId;
      }

      id = R.id.txt_guarantor_address;
      TextView txtGuarantorAddress = rootView.findViewById(id);
      if (txtGuarantorAddress == null) {
        break missingId;
      }

      id = R.id.txt_guarantor_fax_no;
      TextView txtGuarantorFaxNo = rootView.findViewById(id);
      if (txtGuarantorFaxNo == null) {
        break missingId;
      }

      id = R.id.txt_guarantor_name;
      TextView txtGuarantorName = rootView.findViewById(id);
      if (txtGuarantorName == null) {
        break missingId;
      }

      id = R.id.txt_guarantor_phone_no;
      TextView txtGuarantorPhoneNo = rootView.findViewById(id);
      if (txtGuarantorPhoneNo == null) {
        break missingId;
      }

      id = R.id.txt_last_match_date;
      TextView txtLastMatchDate = rootView.findViewById(id);
      if (txtLastMatchDate == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_rep_name;
      TextView txtRepName = rootView.findViewById(id);
      if (txtRepName == null) {
        break missingId;
      }

      id = R.id.txt_start_warranty_date;
      TextView txtStartWarrantyDate = rootView.findViewById(id);
      if (txtStartWarrantyDate == null) {
        break missingId;
      }

      id = R.id.txt_tax_no;
      TextView txtTaxNo = rootView.findViewById(id);
      if (txtTaxNo == null) {
        break missingId;
      }

      // A failure at any step, including one this far along, discards all the views found so far,
      // because no binding is built until the final check passes.
      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_warranty_action_type;
      TextView txtWarrantyActionType = rootView.findViewById(id);
      if (txtWarrantyActionType == null) {
        break missingId;
      }

      id = R.id.txt_warranty_case;
      TextView txtWarrantyCase = rootView.findViewById(id);
      if (txtWarrantyCase == null) {
        break missingId;
      }

      id = R.id.txt_warranty_end_date;
      TextView txtWarrantyEndDate = rootView.findViewById(id);
      if (txtWarrantyEndDate == null) {
        break missingId;
      }

      // The last required lookup. Only after it succeeds does control reach the constructor.
      id = R.id.txt_warranty_type;
      TextView txtWarrantyType = rootView.findViewById(id);
      if (txtWarrantyType == null) {
        break missingId;
      }

      // The cast of rootView happens only after all child lookups succeed. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, not the missing-ID exception
      // below.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnEditInfo, cvBack,
          cvBasicInfo, cvComLocationOnMap, cvCommunicate, cvGeoLocation, cvLocationOnMap,
          cvWarranty, edAddress, edBy, edEmail, edFaxNo, edLocation, edMailBox, edMobileNo,
          edPhoneNo, edPostalCode, edWebsite, ivMoreBasicInfo, ivPlusCommunication,
          ivPlusGeoLocations, ivPlusWarranty, llCommunicationInfo, llCustomerInfo, llGeoLocation,
          llWarrantyInfo, progressBar, rlBasicInfo, rlCommunication, rlGeoLocation, rlToolbar,
          rlWarranty, txtAmtOfWarranty, txtArea, txtBrnNo, txtCity, txtCollectorName,
          txtComLocationOnMap, txtCountry, txtCustomerFName, txtCustomerName, txtCustomerNo,
          txtDateOfGuarantee, txtDocNoInCourt, txtDriverName, txtFinancialCenter, txtGovernment,
          txtGuarantorAddress, txtGuarantorFaxNo, txtGuarantorName, txtGuarantorPhoneNo,
          txtLastMatchDate, txtLocation, txtRepName, txtStartWarrantyDate, txtTaxNo,
          txtToolbarTitle, txtWarrantyActionType, txtWarrantyCase, txtWarrantyEndDate,
          txtWarrantyType);
    }
    // Reached only through a break from the labeled block. getResourceName turns the numeric ID
    // into its package:type/name form, so the message names the view rather than a raw integer. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name, for example a message ending in
    // id/cv_back when that card is absent, so callers can tell which required view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
