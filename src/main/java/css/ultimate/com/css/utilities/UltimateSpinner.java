/*
 * Compound view made of a label, a Spinner with an arrow icon, and an error text. It is inflated
 * from one of two layouts chosen by an XML attribute. The attribute constructor reads the
 * attributes, inflates the chosen layout into this view, and then finds the parts by child
 * position. Items go through an inner adapter that can turn row 0 into a disabled grey hint, and
 * the colour mode picks the item layout.
 */
package css.ultimate.com.css.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import css.ultimate.com.css.R;

import java.util.ArrayList;
import java.util.List;

public class UltimateSpinner extends RelativeLayout {

    TextView tvSpinner, tvError;
    Spinner spnSpinner;
    ImageView ivSpinnerArrow;
    RelativeLayout viewRelativeLayout, spnRelativeLayout;

    String mSpinnerTitle;
    boolean mShowTitle;
    /**
     * mSpinnerType and mTextColor hold the int codes of the enums below, as read from XML.
     */
    int mTextColor, mSpinnerType, mFontSize;
    String mFontFamily;

    Context mContext;

    /**
     * Codes match the spinnerTextColor attribute: 1 uses the primary-colour item layout, and 2
     * also gives the label a bold font, 14sp size and a down-arrow icon.
     */
    public enum TextColor {

        PRIMARY_COLORED_TEXT(1),
        BLACK_COLORED_TEXT(2);

        int mValue;

        TextColor(int value) {
            this.mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Codes match spinnerSearchMode: 1 inflates custom_spinner, and any other value inflates
     * custom_search_spinner.
     */
    public enum SpinnerType {

        NORMAL(1),
        SEARCHABLE(2);

        int mValue;

        SpinnerType(int value) {
            this.mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    public UltimateSpinner(Context context) {
        super(context);
    }

    public UltimateSpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initSpinner(attrs);
    }

    private void initSpinner(AttributeSet attrs) {

        // Defaults apply when attributes are absent: normal type, primary colour and a visible
        // title. The label is null when it is not set.
        TypedArray paramsArray = mContext.obtainStyledAttributes(attrs,
                R.styleable.CustomSpinner, 0, 0);

        mSpinnerType = paramsArray.getInt(R.styleable.CustomSpinner_spinnerSearchMode, 1);
        mSpinnerTitle = paramsArray.getString(R.styleable.CustomSpinner_spinnerLabel);
        mTextColor = paramsArray.getInt(R.styleable.CustomSpinner_spinnerTextColor, 1);
        mShowTitle = paramsArray.getBoolean(R.styleable.CustomSpinner_spinnerHasTitle, true);

        // All attribute reads must happen before recycle().
        paramsArray.recycle();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's root becomes child 0 of this view, which initViews
        // depends on.
        inflater.inflate(mSpinnerType == SpinnerType.NORMAL.getValue() ? R.layout.custom_spinner : R.layout.custom_search_spinner, this, true);

        initViews();
    }


    private void initViews() {

        // Relies on a fixed child order in both layouts. The root holds the label, the spinner
        // container and the error text. The container holds the Spinner and then the arrow.
        // Reordering either layout makes these casts throw ClassCastException.
        viewRelativeLayout = (RelativeLayout) getChildAt(0);
        tvSpinner = (TextView) viewRelativeLayout.getChildAt(0);
        if (mShowTitle) {
            tvSpinner.setText(mSpinnerTitle);
        } else {
            // GONE removes the label's space as well as hiding it.
            tvSpinner.setVisibility(View.GONE);
        }
        spnRelativeLayout = (RelativeLayout) viewRelativeLayout.getChildAt(1);
        tvError = (TextView) viewRelativeLayout.getChildAt(2);
        spnSpinner = (Spinner) spnRelativeLayout.getChildAt(0);
        spnSpinner = (Spinner) spnRelativeLayout.getChildAt(0);
        ivSpinnerArrow = (ImageView) spnRelativeLayout.getChildAt(1);

        // The label starts black in both colour modes. Black mode then also changes the font, size
        // and arrow icon.
        tvSpinner.setTextColor(mContext.getResources().getColor(R.color.black));

        if (mTextColor == TextColor.BLACK_COLORED_TEXT.getValue()) {
            tvSpinner.setTextColor(mContext.getResources().getColor(R.color.black));

            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.tajawal_bold);
            tvSpinner.setTypeface(typeface);
            tvSpinner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ivSpinnerArrow.setImageResource(R.drawable.ic_down_arrow);
        }
    }


    /**
     * The item layout follows the colour mode. invalidate and requestLayout redraw the spinner
     * with the new content.
     */
    public <T> void setSpinnerItems(String[] list, boolean withHint) {
        spnSpinner.setAdapter(new CustomAdapter<>(mContext,
                mTextColor == TextColor.PRIMARY_COLORED_TEXT.getValue() ? R.layout.item_primary_color_spinner : R.layout.item_black_color_spinner, list, withHint));

        spnSpinner.invalidate();
        spnSpinner.requestLayout();
    }

    public <T> void setSpinnerItems(ArrayList<T> list, boolean withHint) {
        spnSpinner.setAdapter(new CustomAdapter<>(mContext,
                mTextColor == TextColor.PRIMARY_COLORED_TEXT.getValue() ? R.layout.item_primary_color_spinner : R.layout.item_black_color_spinner, list, withHint));
        spnSpinner.invalidate();
        spnSpinner.requestLayout();
    }

    public void setError(String errorMessage) {
        tvError.setText(errorMessage);
        tvError.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the current adapter items into a new list, including a hint at row 0. It must be
     * called after setSpinnerItems, since it reads the adapter directly. The unchecked cast fails
     * only where an element is used as the wrong type.
     */
    public <T> ArrayList<T> getItems() {
        Adapter adapter = spnSpinner.getAdapter();
        int count = adapter.getCount();
        ArrayList<T> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add((T) adapter.getItem(i));
        }
        return list;
    }


    public void hideError() {
        tvError.setVisibility(View.GONE);
    }

    public Spinner getSpinner() {
        return spnSpinner;
    }

    /**
     * Returns the same Spinner as getSpinner in both search modes.
     */
    public Spinner getSearchableSpinner() {
        return spnSpinner;
    }

    public void setTitle(String title) {
        tvSpinner.setText(title);
    }

    public String getTitle() {
        return tvSpinner.getText().toString();
    }

    /**
     * When mWithHint is true, row 0 acts as a hint: it is disabled so it cannot be picked from the
     * dropdown, and it is drawn grey. Other rows are black.
     */
    private class CustomAdapter<T> extends ArrayAdapter {

        boolean mWithHint;

        public CustomAdapter(@NonNull Context context, int resource, @NonNull List<T> objects, boolean withHint) {
            super(context, resource, objects);
            mWithHint = withHint;
        }

        public CustomAdapter(@NonNull Context context, int resource, @NonNull String[] objects, boolean withHint) {
            super(context, resource, objects);
            mWithHint = withHint;
        }

        @Override
        public boolean isEnabled(int position) {
            return !(position == 0 && mWithHint);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            // ArrayAdapter with only a resource id already requires the row root to be a TextView,
            // so this cast holds. Only dropdown rows are recoloured: the closed spinner's view
            // keeps the item layout's colour.
            TextView tv = (TextView) view;
            if (position == 0 && mWithHint) {
                tv.setTextColor(Color.GRAY);
            } else {
                tv.setTextColor(Color.BLACK);
            }
            return view;
        }
    }
}
