/*
 * Runs the forgot-password screen, which asks ForgotPasswordViewModel to send a reset request for
 * a customer number and email. The send button checks that both fields are filled, opens a
 * progress dialog and calls forgotPassword. The forgotPasswordResultMLD observer closes the
 * dialog, then shows the error message in a toast or shows a sent-email toast and closes the
 * screen. Views exist only after defineViews, and viewModel only after initViewModel.
 */
package css.ultimate.com.css.ui.forgotpassword.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ForgotpasswordLayoutBinding;
import css.ultimate.com.css.repository.database.tables.user.User;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.forgotpassword.viewmodel.ForgotPasswordViewModel;

public class ForgotPasswordActivity extends BaseActivity {

    private ForgotpasswordLayoutBinding binding;
    private ForgotPasswordViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViewModel() {
        // Calling the factory's create directly builds a new ForgotPasswordViewModel with the
        // Application passed to its constructor, instead of getting one kept in a ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.
                getInstance(getApplication()).
                create(ForgotPasswordViewModel.class);
    }

    private void defineViews() {
        // Only this line assigns binding, so the click listeners must be set after it.
        binding = ForgotpasswordLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

    }

    @Override
    public void initObservers() {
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

        viewModel.forgotPasswordResultMLD.observe(this, new Observer<GenResponseObject<Boolean>>() {
            @Override
            public void onChanged(GenResponseObject<Boolean> booleanGenResponseObject) {
                // Closes the dialog from the send click for every status before the switch acts on
                // it.
                HideProgress();
                switch (booleanGenResponseObject.status) {
                    case ERROR:
                        // The message comes from the server's Result or from a Result the view
                        // model built from a failure string.
                        Toast.makeText(context, booleanGenResponseObject.getResult().getErrorMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        break;
                    case SUCCESS:
                        Toast.makeText(context, R.string.sent_success_email, Toast.LENGTH_SHORT).show();
                        // Closes the screen right after the success toast, so the user returns to
                        // the previous screen.
                        finish();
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

        // defineViews comes first because setonClickListner reads binding.
        defineViews();
        setonClickListner();

        viewModel.getUserFromDataBase();
    }

    private void setonClickListner() {

        binding.cvBack.setOnClickListener(v -> onBackPressed());

        // Stops at the first empty field, putting an error on it and focusing it. With both fields
        // empty, only the customer-number field is flagged, and no request is sent.
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.edMobileno.getText().toString().isEmpty()) {
                    binding.edMobileno.setError(getString(R.string.enter_customer_no));
                    binding.edMobileno.requestFocus();
                    return;
                }


                if (binding.edEmail.getText().toString().isEmpty()) {
                    binding.edEmail.setError(getString(R.string.enter_email));
                    binding.edEmail.requestFocus();
                    return;
                }

                // Opened only after both checks pass; the result observer closes it.
                ShowProgress(getString(R.string.forgot_password),getString(R.string.loading_message),context);

                // The customer number is read from the edMobileno field and sent as the first
                // argument.
                viewModel.forgotPassword(binding.edMobileno.getText().toString(), binding.edEmail.getText().toString());

            }
        });
    }



}
