/*
 * Builds the success content for the change-password sheet. The view is inflated and the Continue
 * button wired in onCreateView, and the other BaseFragment hooks are empty. Pressing Continue
 * posts a DismissSheetEvent on the default EventBus and then finishes the host activity.
 */
package css.ultimate.com.css.ui.changepassword.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import css.ultimate.com.css.databinding.FragmentChangePasswordSuccessBinding;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.base.sheet.DismissSheetEvent;

import org.greenrobot.eventbus.EventBus;

public class ChangePasswordSuccessFragment extends BaseFragment {

    private FragmentChangePasswordSuccessBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePasswordSuccessBinding.inflate(inflater,container,false);

        initListeners();
        return binding.getRoot();
    }

    private void initListeners() {

        binding.btnContinue.setOnClickListener(v -> {
            // The event is posted before finish(), so any DismissSheetEvent subscriber handles it
            // while the host activity is still open.
            EventBus.getDefault().post(new DismissSheetEvent());
            getActivity().finish();
        });

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initOnErrorObserver() {

    }

    @Override
    public void fragmentReadyToUse() {

    }

    @Override
    public void initLoading() {

    }
}
