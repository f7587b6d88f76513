/*
 * Bottom sheet dialog that hosts a given BaseFragment in open_sheet_layout's fl_container. It
 * closes itself when a DismissSheetEvent arrives on the default EventBus. The two-argument
 * constructor shows the sheet straight away, and onCreateView then places the fragment as a child.
 * The sheet listens on the bus only between onStart and onStop, so an event posted while it is
 * stopped does not dismiss it.
 */
package css.ultimate.com.css.ui.base.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.OpenSheetLayoutBinding;
import css.ultimate.com.css.ui.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Bottom sheet that shows a BaseFragment in open_sheet_layout. It shows itself when constructed and
 * closes when its content posts DismissSheetEvent.
 */
public class OpenSheet extends BottomSheetDialogFragment {
    public static final String TAG = "OpenSheetTag";
    private final BaseFragment fragment;

    /**
     * The no-argument constructor, which Android uses when recreating a fragment, leaves no
     * content. onCreateView then skips the child transaction and shows the empty layout.
     */
    public OpenSheet() {
        this.fragment = null;
    }

    public OpenSheet(BaseFragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        show(fragmentManager, TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OpenSheetLayoutBinding binding = OpenSheetLayoutBinding.inflate(inflater, container, false);
        if (fragment != null) getChildFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onDismissSheetEvent(DismissSheetEvent event) {
        dismiss();
    }
}
