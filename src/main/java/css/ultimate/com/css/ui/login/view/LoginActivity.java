/*
 * Login screen. Setup happens in the BaseActivity hooks rather than in onCreate:
 * activityReadytoUse inflates the layout, requests system activity, wires the click handlers and
 * asks the view model for a stored user. The observers turn LoginViewModel's LiveData into UI
 * changes. A stored user fills in the customer number, errors become toasts, the loading flag
 * shows or hides the progress bar, a saved login opens MainActivity, and a reload request restarts
 * this activity. Outside demo mode, login is sent only when both fields are filled and system
 * activity is already cached.
 */
package css.ultimate.com.css.ui.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.LoginLayoutBinding;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.forgotpassword.view.ForgotPasswordActivity;
import css.ultimate.com.css.ui.login.ViewModel.LoginViewModel;
import css.ultimate.com.css.ui.main.base.view.MainActivity;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.Constants;
import css.ultimate.com.css.utilities.NumberTextWatcher;

public class LoginActivity extends BaseActivity {

    private LoginViewModel viewModel;
    private LoginLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void checkDemo() {
        // Demo mode locks both inputs, because the login button then ignores them.
        if (BaseViewModel.isDemo()) {
            binding.edMobileno.setEnabled(false);
            binding.edPassword.setEnabled(false);
        }
    }


    @Override
    public void initViewModel() {
        // The factory's create builds a new instance that is not held in this activity's
        // ViewModelStore, so it is not kept when the activity is recreated.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())
                .create(LoginViewModel.class);
    }

    private void defineViews() {

        binding = LoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.edMobileno.addTextChangedListener(new NumberTextWatcher(binding.edMobileno));
        checkDemo();
    }


    @Override
    public void initObservers() {

        // Progress is hidden on every status, including the SUCCESS that comes from
        // getUserFromDataBase when no progress dialog was shown.
        viewModel.userMLD.observe(this, genResponseObject -> {
            HideProgress();
            switch (genResponseObject.status) {
                case SUCCESS:
                    // If no user is stored, the customer number field is left as it is.
                    if (viewModel.getUser() != null)
                        binding.edMobileno.setText(viewModel.getUser().getC_CODE());
                    break;

                case ERROR:
                    Toast.makeText(context, genResponseObject.getResult().getErrorMessage(),
                            Toast.LENGTH_SHORT).show();
                    break;

                case LOADING:
                    break;

            }
        });

        viewModel.sysActivitiesErrorMLD.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String sysActivityError) {

                Toast.makeText(context, sysActivityError, Toast.LENGTH_SHORT).show();

            }
        });


        viewModel.loginSuccessMLD.observe(this, new Observer<GenResponseObject<Boolean>>() {
            @Override
            public void onChanged(GenResponseObject<Boolean> responseObject) {

                HideProgress();
                // Only true opens the main screen; with false, the user stays here with the
                // progress dialog hidden.
                if (responseObject.getData())
                    startMainScreen();

            }
        });

        viewModel.reloadScreenMLD.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean reload) {
                // The activity finishes and starts again with its own intent, so the whole screen
                // rebuilds after the server URL changes.
                finish();
                context.startActivity(getIntent());
                overridePendingTransition(R.anim.rotate_in,
                        R.anim.rotate_out);
            }
        });

        // show loading
        viewModel.sysActivitiesLoadingMLD.observe(this, loading -> {
            // The Boolean is unboxed here, so this observer expects only true or false values.
            if (loading)
                binding.progressBar.setVisibility(View.VISIBLE);
            else
                binding.progressBar.setVisibility(View.GONE);
        });
    }


    private void startMainScreen() {
        Intent intent = new Intent(context, MainActivity.class);

        startActivity(intent);
        // Finishing removes the login screen from the back stack, so Back from MainActivity does
        // not return here.
        finish();
    }

    @Override
    public void initErrorObservers() {
    }


    @Override
    public void activityReadytoUse() {
        defineViews();
        // System activity is requested on entry because login is blocked until it is cached; if
        // this request fails, the login button requests it again.
        getSystemActivity();
        setonClickListner();
        viewModel.getUserFromDataBase();

    }

    private void getSystemActivity() {
        viewModel.getSystemActivity();
    }

    /**
     * Add click listener for the view
     */
    private void setonClickListner() {
        binding.btnForgotpassword.setOnClickListener(view -> {
            Intent intent = new Intent(context, ForgotPasswordActivity.class);
            startActivity(intent);
        });

        binding.btnLogin.setOnClickListener(view -> {
            // Demo mode skips the progress-bar check and field validation and logs in with empty
            // credentials.
            if (BaseViewModel.isDemo()) {
                ShowProgress(getString(R.string.login), getString(R.string.loading_message), context);
                viewModel.login("", "");
            } else
            {
                // Taps are ignored while the system-activity request is still loading.
                if (binding.progressBar.getVisibility() == View.VISIBLE)
                    return;

                if (!(binding.edPassword.getText().toString().isEmpty()) && binding.edPassword.getText().toString().equalsIgnoreCase("seting123") && Constants.testVersion) {
                    new ServerUrlDialog(context, viewModel);
                    return;
                }

                // The checks run in order: customer number, password, then the system-activity
                // cache. Only the first failing check acts, so an empty number hides any password
                // error.
                if (binding.edMobileno.getText().toString().isEmpty()) {
                    binding.edMobileno.setError(getString(R.string.enter_customer_no));
                    binding.edMobileno.requestFocus();
                } else if (binding.edPassword.getText().toString().isEmpty()) {
                    binding.edPassword.setError(getString(R.string.enter_password));
                    binding.edPassword.requestFocus();
                } else if (CommonMethods.getSystemActivity() == null) {
                    viewModel.getSystemActivity();
                } else {
                    ShowProgress(getString(R.string.login), getString(R.string.loading_message), context);
                    viewModel.login(binding.edMobileno.getText().toString(), binding.edPassword.getText().toString());
                }

            }
        });

        binding.cvChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeLanguage();
            }
        });

        binding.cvSerial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DeviceSerialDialog(context, viewModel);
            }
        });


    }

}
