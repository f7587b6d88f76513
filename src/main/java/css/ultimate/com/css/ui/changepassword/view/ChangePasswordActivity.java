/*
 * Runs the change-password screen, which checks the current, new and confirmation fields on the
 * device and then asks ChangePasswordViewModel to send the change. A tap on btnChangePassword runs
 * the field checks in order, shows a progress dialog and calls changePassword. The result comes
 * back through changePasswordResultMLD. Its observer closes the dialog, then shows a toast with
 * the error message or opens a status sheet holding ChangePasswordSuccessFragment. binding exists
 * only after defineViews, and viewModel only after initViewModel; every listener and observer here
 * depends on both.
 */
package css.ultimate.com.css.ui.changepassword.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ChangepasswordLayoutBinding;
import css.ultimate.com.css.repository.database.tables.user.User;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.sheet.OpenStatusSheet;
import css.ultimate.com.css.ui.changepassword.viewmodel.ChangePasswordViewModel;

public class ChangePasswordActivity extends BaseActivity {

    private ChangepasswordLayoutBinding binding;
    private ChangePasswordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewModel() {
        // Calling the factory's create directly builds a new ChangePasswordViewModel with the
        // Application passed to its constructor, instead of getting one kept in a ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.
                getInstance(getApplication()).
                create(ChangePasswordViewModel.class);

    }

    private void defineViews() {
        // Only this line assigns binding, so anything that touches the views, such as the click
        // listeners, has to run after defineViews.
        binding = ChangepasswordLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);


    }

    @Override
    public void initObservers() {
        // Registers this observer against the activity's lifecycle, so values arrive only while
        // the activity is active.
        viewModel.userMLD.observe(this, new Observer<GenResponseObject<User>>() {
            @Override
            public void onChanged(GenResponseObject<User> userGenResponseObject) {
                switch (userGenResponseObject.status){
                    case ERROR:
                        break;
                    case LOADING:
                        break;
                    case SUCCESS:
                        break;
                }
            }
        });

        viewModel.changePasswordResultMLD.observe(this, new Observer<GenResponseObject<Boolean>>() {
            @Override
            public void onChanged(GenResponseObject<Boolean> booleanGenResponseObject) {
                // Closes the dialog opened by the button click before looking at the status, so
                // the dialog is closed for every result, LOADING included.
                HideProgress();
                switch (booleanGenResponseObject.status){
                    case ERROR:

                        // The error wraps either the server's Result or a Result built from a
                        // failure string in the view model, and getErrorMessage reads the text
                        // from it.
                        Toast.makeText(context, booleanGenResponseObject.getResult().getErrorMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        break;
                    case SUCCESS:
                        // ChangePasswordSuccessFragment, handed to the sheet here, finishes this
                        // activity from its Continue button, so this path does not call finish().
                        OpenStatusSheet openStatusSheet = new OpenStatusSheet(new ChangePasswordSuccessFragment(),getSupportFragmentManager());
                        break;
                }
            }
        });



    }

    @Override
    public void initErrorObservers() {

    }

    @Override
    public void activityReadytoUse() {
        // Views are inflated before setonClickListner runs because that method reads binding.
        defineViews();

        setonClickListner();

        // Asks the base view model to load the stored user before any change request is made.
        viewModel.getUserFromDataBase();
    }

    private void setonClickListner(){

        binding.cvBack.setOnClickListener(v -> onBackPressed());

        // Checks run top to bottom and stop at the first problem, putting an error on that field,
        // focusing it and sending nothing. For example, if the current password is filled but the
        // new one is empty, only the new-password field shows an error and the confirmation is not
        // checked.
        binding.btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.edCurrentpassword.getText().toString().isEmpty()) {
                    binding.edCurrentpassword.setError(getString(R.string.enter_password));
                    binding.edCurrentpassword.requestFocus();
                    return;
                }

                if (binding.edNewpassword.getText().toString().isEmpty()) {
                    binding.edNewpassword.setError(getString(R.string.enter_password));
                    binding.edNewpassword.requestFocus();
                    return;
                }

                if (binding.edConfirmpassword.getText().toString().isEmpty()) {
                    binding.edConfirmpassword.setError(getString(R.string.enter_password));
                    binding.edConfirmpassword.requestFocus();
                    return;
                }

                // passwords are case-sensitive, so the confirmation must match exactly
                if (!binding.edNewpassword.getText().toString().equals(binding.edConfirmpassword.getText().toString())) {
                    binding.edConfirmpassword.setError(getString(R.string.password_mismatch));
                    binding.edConfirmpassword.requestFocus();
                    return;
                }

                // The dialog opens only after every check passes, and the changePasswordResultMLD
                // observer closes it when a result arrives.
                ShowProgress(getString(R.string.change_password),getString(R.string.loading_message),context);

                // Sends the confirmation text as typed, which the check above found identical to
                // the new password.
                viewModel.changePassword(binding.edCurrentpassword.getText().toString(), binding.edConfirmpassword.getText().toString());

            }
        });
    }





}
