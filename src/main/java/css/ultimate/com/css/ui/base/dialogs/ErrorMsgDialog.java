/*
 * Modal dialog at wrap-content width that shows one error string and closes on its dismiss button.
 */
package css.ultimate.com.css.ui.base.dialogs;

import android.content.Context;
import android.view.View;

import css.ultimate.com.css.databinding.ErrorDialogBinding;
import css.ultimate.com.css.ui.base.BaseViewModel;

public class ErrorMsgDialog extends BaseDialog {

    private String errMsg;
    private BaseViewModel viewModel;
    private ErrorDialogBinding binding;

    public ErrorMsgDialog(String errMsg,Context context, BaseViewModel viewModel) {
        super(context, viewModel,false);
        this.errMsg=errMsg;
        // binding is already set here because the super constructor called getContentViewById, and
        // the text is filled in after the dialog is shown.
        binding.txtMsg.setText(errMsg);
    }

    @Override
    protected View getContentViewById() {
        binding = ErrorDialogBinding.inflate(getLayoutInflater());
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
        binding.btnDismiss.setOnClickListener(d -> {
            dismiss();
        });
    }
}
