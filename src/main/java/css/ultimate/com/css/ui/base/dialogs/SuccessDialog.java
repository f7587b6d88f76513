/*
 * Follows the same flow as the error dialog but uses the success layout: a wrap-content,
 * non-cancellable dialog that shows one message and closes on its done button.
 */
package css.ultimate.com.css.ui.base.dialogs;

import android.content.Context;
import android.view.View;

import css.ultimate.com.css.databinding.SuccessDialogBinding;
import css.ultimate.com.css.ui.base.BaseViewModel;

public class SuccessDialog extends BaseDialog {
    public static final int MSG_DEFAULT = 0;
    public static final int MSG_ERROR = 1;
    public static final int MSG_SUCCESS = 2;
    public static final int MSG_INFO = 3;
    public static final int MSG_WARNING = 4;

    private String successMsg;
    private BaseViewModel viewModel;
    private SuccessDialogBinding binding;

    public SuccessDialog(String successMsg, Context context, BaseViewModel viewModel) {
        super(context, viewModel,false);
        this.successMsg=successMsg;
        // The super constructor has already inflated binding and shown the dialog, so the message
        // is set on a visible view.
        binding.txtMsg.setText(successMsg);
    }

    @Override
    protected View getContentViewById() {
        binding = SuccessDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setupDialogViewModel(BaseViewModel viewModel) {
    }

    @Override
    protected void initObservers() {

    }

    @Override
    protected void initListeners() {
        // This button is the only way to close the dialog, since the base class disables
        // cancelling.
        binding.btnDone.setOnClickListener(d -> {
            dismiss();
        });
    }
}
