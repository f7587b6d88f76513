/*
 * Gives typed, non-null access to the views of the fragment_report_filter_sheet layout, so callers
 * don't have to look them up one by one. Both inflate overloads build the layout and hand its root
 * to bind. bind looks up sixteen child views by ID in a fixed order and passes them all to the
 * private constructor. If any view is absent, binding stops with a NullPointerException naming the
 * first missing ID, so an instance only exists with every field set. Instances hold nothing but
 * these final references.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import css.ultimate.com.css.R;
import css.ultimate.com.css.utilities.UltimateSpinner;

public final class FragmentReportFilterSheetBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final EditText edFromDate;

  @NonNull
  public final EditText edFromNo;

  @NonNull
  public final EditText edToDate;

  @NonNull
  public final EditText edToNo;

  @NonNull
  public final FrameLayout flFromDate;

  @NonNull
  public final FrameLayout flToDate;

  @NonNull
  public final UltimateSpinner spCurrency;

  @NonNull
  public final UltimateSpinner spDocType;

  @NonNull
  public final UltimateSpinner spPostType;

  @NonNull
  public final TextInputLayout tilFromDate;

  @NonNull
  public final TextInputLayout tilFromNo;

  @NonNull
  public final TextInputLayout tilToDate;

  @NonNull
  public final TextInputLayout tilToNo;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentReportFilterSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull MaterialButton btnReset,
      @NonNull CardView cvClose, @NonNull EditText edFromDate, @NonNull EditText edFromNo,
      @NonNull EditText edToDate, @NonNull EditText edToNo, @NonNull FrameLayout flFromDate,
      @NonNull FrameLayout flToDate, @NonNull UltimateSpinner spCurrency,
      @NonNull UltimateSpinner spDocType, @NonNull UltimateSpinner spPostType,
      @NonNull TextInputLayout tilFromDate, @NonNull TextInputLayout tilFromNo,
      @NonNull TextInputLayout tilToDate, @NonNull TextInputLayout tilToNo) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.cvClose = cvClose;
    this.edFromDate = edFromDate;
    this.edFromNo = edFromNo;
    this.edToDate = edToDate;
    this.edToNo = edToNo;
    this.flFromDate = flFromDate;
    this.flToDate = flToDate;
    this.spCurrency = spCurrency;
    this.spDocType = spDocType;
    this.spPostType = spPostType;
    this.tilFromDate = tilFromDate;
    this.tilFromNo = tilFromNo;
    this.tilToDate = tilToDate;
    this.tilToNo = tilToNo;
  }

  /**
   * Returns exactly the view bind received, typed as LinearLayout, which the ViewBinding contract
   * allows as a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentReportFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
    // it without adding the view; adding happens below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_report_filter_sheet, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a LinearLayout whose subtree holds all
   * sixteen IDs; findViewById searches the root and all its descendants.
   */
  @NonNull
  public static FragmentReportFilterSheetBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that after a break it still names the missing view;
    // e.g. if btn_filter is found but btn_reset is not, id holds R.id.btn_reset when the message
    // is built.
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      id = R.id.btn_filter;
      MaterialButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.ed_from_date;
      EditText edFromDate = rootView.findViewById(id);
      if (edFromDate == null) {
        break missingId;
      }

      id = R.id.ed_from_no;
      EditText edFromNo = rootView.findViewById(id);
      if (edFromNo == null) {
        break missingId;
      }

      id = R.id.ed_to_date;
      EditText edToDate = rootView.findViewById(id);
      if (edToDate == null) {
        break missingId;
      }

      id = R.id.ed_to_no;
      EditText edToNo = rootView.findViewById(id);
      if (edToNo == null) {
        break missingId;
      }

      id = R.id.fl_from_date;
      FrameLayout flFromDate = rootView.findViewById(id);
      if (flFromDate == null) {
        break missingId;
      }

      id = R.id.fl_to_date;
      FrameLayout flToDate = rootView.findViewById(id);
      if (flToDate == null) {
        break missingId;
      }

      id = R.id.sp_currency;
      UltimateSpinner spCurrency = rootView.findViewById(id);
      if (spCurrency == null) {
        break missingId;
      }

      id = R.id.sp_doc_type;
      UltimateSpinner spDocType = rootView.findViewById(id);
      if (spDocType == null) {
        break missingId;
      }

      id = R.id.sp_post_type;
      UltimateSpinner spPostType = rootView.findViewById(id);
      if (spPostType == null) {
        break missingId;
      }

      id = R.id.til_from_date;
      TextInputLayout tilFromDate = rootView.findViewById(id);
      if (tilFromDate == null) {
        break missingId;
      }

      id = R.id.til_from_no;
      TextInputLayout tilFromNo = rootView.findViewById(id);
      if (tilFromNo == null) {
        break missingId;
      }

      id = R.id.til_to_date;
      TextInputLayout tilToDate = rootView.findViewById(id);
      if (tilToDate == null) {
        break missingId;
      }

      id = R.id.til_to_no;
      TextInputLayout tilToNo = rootView.findViewById(id);
      if (tilToNo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentReportFilterSheetBinding((LinearLayout) rootView, btnFilter, btnReset,
          cvClose, edFromDate, edFromNo, edToDate, edToNo, flFromDate, flToDate, spCurrency,
          spDocType, spPostType, tilFromDate, tilFromNo, tilToDate, tilToNo);
    }
    // Reached only through a break, and converts the numeric ID to its resource name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
