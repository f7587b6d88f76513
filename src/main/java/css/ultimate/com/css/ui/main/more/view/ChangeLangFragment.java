/*
 * Sheet content for choosing between English and Arabic. On creation it checks the row that
 * matches the stored language id, where "1" marks Arabic and any other id English. Tapping a row
 * moves the check mark, writes EN or AR under LANGUAGE_KEY in shared preferences, calls
 * LocaleHelper.setLocale and then restarts the host activity so its views are recreated. The close
 * card only posts DismissSheetEvent.
 */
package css.ultimate.com.css.ui.main.more.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import css.ultimate.com.css.R;
import css.ultimate.com.css.app.LocaleHelper;
import css.ultimate.com.css.databinding.FragmentChangeLangBinding;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.base.sheet.DismissSheetEvent;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;

public class ChangeLangFragment extends BaseFragment {


    private FragmentChangeLangBinding binding;


    @Override
    public void initLoading() {

    }

    @Override
    public void initOnErrorObserver() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public void fragmentReadyToUse() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentChangeLangBinding.inflate(inflater, container, false);

        // initLanguage runs before the listeners are attached, so the starting check mark reflects
        // the stored language rather than a click.
        initLanguage();
        initListeners();


        return binding.getRoot();
    }

    private void initListeners() {

        binding.cvClose.setOnClickListener(view -> {
            EventBus.getDefault().post(new DismissSheetEvent());

        });
        binding.rlEnglish.setOnClickListener(view -> {

            hideChecks();
            binding.ivEnglishChecked.setVisibility(View.VISIBLE);
            // The choice is stored before setLocale and the restart run, so the new selection is
            // already saved when the activity is recreated.
            SharedPreferenceHelper.setSharedPreferenceString(context, SharedPreferenceHelper.Keys.LANGUAGE_KEY.getValue(), SharedPreferenceHelper.Keys.EN.getValue());
            LocaleHelper.setLocale(context);
            refreshScreen();
        });
        binding.rlArabic.setOnClickListener(view -> {
            hideChecks();
            binding.ivArabicChecked.setVisibility(View.VISIBLE);
            SharedPreferenceHelper.setSharedPreferenceString(context, SharedPreferenceHelper.Keys.LANGUAGE_KEY.getValue(), SharedPreferenceHelper.Keys.AR.getValue());
            LocaleHelper.setLocale(context);
            refreshScreen();
        });
    }

    /**
     * Restart order: dismiss the sheet, then finishAffinity closes the host activity and those
     * below it in the task with the same affinity, then the host's own intent is relaunched from
     * the fragment's context, and the rotate animations replace the default transition.
     */
    private void refreshScreen() {
        EventBus.getDefault().post(new DismissSheetEvent());
        getActivity().finishAffinity();
        context.startActivity(getActivity().getIntent());
        getActivity().overridePendingTransition(R.anim.rotate_in, R.anim.rotate_out);
    }

    /**
     * Hides both check marks so the click handlers can then show exactly one.
     */
    private void hideChecks() {
        binding.ivEnglishChecked.setVisibility(View.GONE);
        binding.ivArabicChecked.setVisibility(View.GONE);

    }

    private void initLanguage() {

        String langCode = CommonMethods.getLanguageId(context);
        // Only "1" selects Arabic; every other id shows English as checked.
        if (langCode.equalsIgnoreCase("1")) {
            binding.ivArabicChecked.setVisibility(View.VISIBLE);
            binding.ivEnglishChecked.setVisibility(View.GONE);

        } else {
            binding.ivEnglishChecked.setVisibility(View.VISIBLE);
            binding.ivArabicChecked.setVisibility(View.GONE);

        }
    }


}
