/*
 * Binds the currency_list_item layout, a MaterialCardView root with three text views for balance,
 * currency code and currency name. inflate produces the card and delegates to bind, which checks
 * each of the three IDs before building the binding.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import css.ultimate.com.css.R;

public final class CurrencyListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCurrencyCode;

  @NonNull
  public final TextView txtCurrencyName;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private CurrencyListItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView txtBalance,
      @NonNull TextView txtCurrencyCode, @NonNull TextView txtCurrencyName) {
    this.rootView = rootView;
    this.txtBalance = txtBalance;
    this.txtCurrencyCode = txtCurrencyCode;
    this.txtCurrencyName = txtCurrencyName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters and adds the card itself only when
   * attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static CurrencyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks txt_balance, then txt_currency_code, then txt_currency_name; if all three are missing,
   * only txt_balance is named.
   */
  @NonNull
  public static CurrencyListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its ID in "id".
    int id;
    missingId: {
      id = R.id.txt_balance;
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_currency_code;
      TextView txtCurrencyCode = rootView.findViewById(id);
      if (txtCurrencyCode == null) {
        break missingId;
      }

      id = R.id.txt_currency_name;
      TextView txtCurrencyName = rootView.findViewById(id);
      if (txtCurrencyName == null) {
        break missingId;
      }

      // Assumes the layout's root is a MaterialCardView, the type getRoot returns.
      return new CurrencyListItemBinding((MaterialCardView) rootView, txtBalance, txtCurrencyCode,
          txtCurrencyName);
    }
    // Turns the numeric ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
