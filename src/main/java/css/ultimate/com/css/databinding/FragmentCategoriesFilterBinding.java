/*
 * Collects the views of the fragment_categories_filter layout: a LinearLayout root with filter and
 * reset buttons, a close CardView and three UltimateSpinner widgets. Callers inflate it or bind an
 * existing root. Either way bind resolves the six ids in sequence and returns a fully populated
 * binding or throws, so the fields need no null checks.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;
import css.ultimate.com.css.utilities.UltimateSpinner;

public final class FragmentCategoriesFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final UltimateSpinner spAssistantNo;

  @NonNull
  public final UltimateSpinner spDetailNo;

  @NonNull
  public final UltimateSpinner spSubGroups;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentCategoriesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull MaterialButton btnReset,
      @NonNull CardView cvClose, @NonNull UltimateSpinner spAssistantNo,
      @NonNull UltimateSpinner spDetailNo, @NonNull UltimateSpinner spSubGroups) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.cvClose = cvClose;
    this.spAssistantNo = spAssistantNo;
    this.spDetailNo = spDetailNo;
    this.spSubGroups = spSubGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to derive layout params here; attaching waits for the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_categories_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit: any null lookup breaks to the throw below with id naming
    // that view, and only the first missing id is ever reported.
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

      id = R.id.sp_assistant_no;
      // findViewById is generic, so this assignment casts to UltimateSpinner and throws
      // ClassCastException if the view with this id is of another class.
      UltimateSpinner spAssistantNo = rootView.findViewById(id);
      if (spAssistantNo == null) {
        break missingId;
      }

      id = R.id.sp_detail_no;
      UltimateSpinner spDetailNo = rootView.findViewById(id);
      if (spDetailNo == null) {
        break missingId;
      }

      id = R.id.sp_sub_groups;
      UltimateSpinner spSubGroups = rootView.findViewById(id);
      if (spSubGroups == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new FragmentCategoriesFilterBinding((LinearLayout) rootView, btnFilter, btnReset,
          cvClose, spAssistantNo, spDetailNo, spSubGroups);
    }
    // The message identifies the layout entry involved, for example one ending in id/sp_sub_groups
    // when that spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
