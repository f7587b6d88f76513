/*
 * Lets the user view and change the server URL kept in shared preferences. The field is filled
 * from the SERVER_URL preference. Save validates the text, stores it, rebuilds the connection
 * through GenServerRequestManager with the same text, closes the dialog and sets reloadScreenMLD
 * so LoginActivity restarts.
 */
package css.ultimate.com.css.ui.login.view;

import android.content.Context;
import android.util.Patterns;
import android.view.View;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ServerUrlDialogBinding;
import css.ultimate.com.css.repository.server.consumer.GenServerRequestManager;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.base.dialogs.BaseDialog;
import css.ultimate.com.css.ui.login.ViewModel.LoginViewModel;
import css.ultimate.com.css.utilities.SharedPreferenceHelper;

public class ServerUrlDialog extends BaseDialog {

    private ServerUrlDialogBinding binding;
    private LoginViewModel viewModel;

    public ServerUrlDialog(Context mContext, LoginViewModel model) {
        super(mContext, model, false);
    }

    @Override
    protected View getContentViewById() {
        binding = ServerUrlDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setupDialogViewModel(BaseViewModel model) {
        viewModel = (LoginViewModel) model;

        // If no URL has been saved yet, the field starts empty.
        binding.edServerUrl.setText(SharedPreferenceHelper.getSharedPreferenceString(context, SharedPreferenceHelper.Keys.SERVER_URL.getValue(), ""));

    }

    @Override
    protected void initListeners() {

        binding.btnSave.setOnClickListener(v -> {
            // On invalid input, the dialog stays open and the error is shown on the field.
            if (checkServerURL()) {
                SharedPreferenceHelper.setSharedPreferenceString(context, SharedPreferenceHelper.Keys.SERVER_URL.getValue(), binding.edServerUrl.getText().toString());
                // The connection is reinitialised with exactly the text just written to
                // preferences, so the stored value and the live connection match.
                GenServerRequestManager.initializeConnection(context, true, binding.edServerUrl.getText().toString());
                dismiss();
                // This runs after dismiss; LoginActivity observes the value and restarts itself.
                viewModel.reloadScreenMLD.setValue(true);
            }
        });

    }

    private boolean checkServerURL() {
        // Empty input is checked first so it gets its own message. After that, the whole text must
        // match Patterns.WEB_URL, not just a part of it.
        if (binding.edServerUrl.getText().toString().isEmpty()) {
            binding.edServerUrl.setError(context.getString(R.string.enter_server_url));
            return false;
        } else if (!Patterns.WEB_URL.matcher(binding.edServerUrl.getText().toString()).matches()) {
            binding.edServerUrl.setError(context.getString(R.string.server_url_not_valid));
            return false;
        }

        return true;
    }

    @Override
    protected void initObservers() {

    }

}
