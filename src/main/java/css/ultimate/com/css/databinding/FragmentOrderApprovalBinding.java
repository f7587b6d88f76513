/*
 * Gives typed access to the six views with IDs in the fragment_order_approval layout: two
 * MaterialButtons, a CardView, an EditText, an UltimateSpinner and a TextView. Both inflate
 * overloads pass the inflated tree to bind. bind looks the views up in order and either builds the
 * binding or throws, naming the first missing ID. getRoot returns the LinearLayout at the top.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;
import css.ultimate.com.css.utilities.UltimateSpinner;

public final class FragmentOrderApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final EditText edDescription;

  /**
   * The type comes from the app's utilities package; the cast in bind requires the view under
   * spinner_order_status to be an UltimateSpinner or a subclass of it.
   */
  @NonNull
  public final UltimateSpinner spinnerOrderStatus;

  @NonNull
  public final TextView txtDetails;

  private FragmentOrderApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave, @NonNull CardView cvClose,
      @NonNull EditText edDescription, @NonNull UltimateSpinner spinnerOrderStatus,
      @NonNull TextView txtDetails) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cvClose = cvClose;
    this.edDescription = edDescription;
    this.spinnerOrderStatus = spinnerOrderStatus;
    this.txtDetails = txtDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root and not parent; if attaching
    // is requested, it happens by hand on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so after the block id names the first
    // missing view in the order btn_cancel, btn_save, cv_close, ed_description,
    // spinner_order_status, txt_details.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cv_close;
      CardView cvClose = (CardView) rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.ed_description;
      EditText edDescription = (EditText) rootView.findViewById(id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.spinner_order_status;
      UltimateSpinner spinnerOrderStatus = (UltimateSpinner) rootView.findViewById(id);
      if (spinnerOrderStatus == null) {
        break missingId;
      }

      id = R.id.txt_details;
      TextView txtDetails = (TextView) rootView.findViewById(id);
      if (txtDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentOrderApprovalBinding((LinearLayout) rootView, btnCancel, btnSave, cvClose,
          edDescription, spinnerOrderStatus, txtDetails);
    }
    // getResourceName turns the numeric id into a package:id/entry name, for example
    // package:id/ed_description when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
