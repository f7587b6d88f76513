/*
 * Binds the fragment_change_lang layout: a LinearLayout root with a close CardView and, for Arabic
 * and English, a RelativeLayout row plus a check ImageView. Every instance comes from bind,
 * directly or through inflate. Each holds the five child views found by id under the root it was
 * given.
 */
package css.ultimate.com.css.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import css.ultimate.com.css.R;

public final class FragmentChangeLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final ImageView ivArabicChecked;

  @NonNull
  public final ImageView ivEnglishChecked;

  @NonNull
  public final RelativeLayout rlArabic;

  @NonNull
  public final RelativeLayout rlEnglish;

  /**
   * Values are stored as given; bind guarantees none is null before calling.
   */
  private FragmentChangeLangBinding(@NonNull LinearLayout rootView, @NonNull CardView cvClose,
      @NonNull ImageView ivArabicChecked, @NonNull ImageView ivEnglishChecked,
      @NonNull RelativeLayout rlArabic, @NonNull RelativeLayout rlEnglish) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.ivArabicChecked = ivArabicChecked;
    this.ivEnglishChecked = ivEnglishChecked;
    this.rlArabic = rlArabic;
    this.rlEnglish = rlEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the view a caller adds to a hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentChangeLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params. The optional addView
    // below does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLangBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cv_close, iv_arabic_checked, iv_english_checked, rl_arabic, rl_english. For
    // instance, if both language rows were missing, the exception would name rl_arabic, the first
    // one reached.
    missingId: {
      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.iv_arabic_checked;
      ImageView ivArabicChecked = rootView.findViewById(id);
      if (ivArabicChecked == null) {
        break missingId;
      }

      id = R.id.iv_english_checked;
      ImageView ivEnglishChecked = rootView.findViewById(id);
      if (ivEnglishChecked == null) {
        break missingId;
      }

      id = R.id.rl_arabic;
      RelativeLayout rlArabic = rootView.findViewById(id);
      if (rlArabic == null) {
        break missingId;
      }

      id = R.id.rl_english;
      RelativeLayout rlEnglish = rootView.findViewById(id);
      if (rlEnglish == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a LinearLayout.
      return new FragmentChangeLangBinding((LinearLayout) rootView, cvClose, ivArabicChecked,
          ivEnglishChecked, rlArabic, rlEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
