/*
 * Bottom sheet shown at launch when no server address is known, offering to close or to try demo
 * mode. Its two-argument constructor stores the callback and shows the sheet at once as
 * non-cancelable, so outside taps and back do not dismiss it. Each button calls the callback first
 * and then dismisses. When the system recreates the fragment through the empty constructor, the
 * callback is recovered from the hosting activity.
 */
package css.ultimate.com.css.ui.splash.view.sheetConfigOrDemo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import css.ultimate.com.css.databinding.SheetConfigOrDemoBinding;

public class SheetConfigOrDemo extends BottomSheetDialogFragment {
    public static final String TAG = "RegisterSheetsTag";
    private SheetConfigOrDemoBinding binding;
    private SplashSheetsInterface splashSheetsInterface;

    /**
     * Needed for fragment recreation; the callback stays null until onViewCreated restores it.
     */
    public SheetConfigOrDemo() {
    }

    public SheetConfigOrDemo(FragmentManager fragmentManager, SplashSheetsInterface splashSheetsInterface) {
        this.splashSheetsInterface = splashSheetsInterface;
        show(fragmentManager, TAG);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SheetConfigOrDemoBinding.inflate(inflater, container, false);
        initListeners();
        return binding.getRoot();
    }

    private void initListeners() {
        // The close icon and the OK button both report onOkClicked, so they behave the same.
        binding.cvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                splashSheetsInterface.onOkClicked();
                dismiss();
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                splashSheetsInterface.onOkClicked();
                dismiss();
            }
        });
        binding.btnTryDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                splashSheetsInterface.onTryDemoClicked();
                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation, the host activity becomes the callback if it implements the interface;
        // otherwise the sheet dismisses itself, since its buttons would have nothing to call.
        if (splashSheetsInterface == null) {
            if (getActivity() instanceof SplashSheetsInterface) {
                splashSheetsInterface = (SplashSheetsInterface) getActivity();
            } else {
                dismiss();
            }
        }

    }
}
