/*
 * Shows a customer's profile in four collapsible sections. Only the communication section can be
 * edited, saved and given a map-picked location. activityReadytoUse inflates the binding, asks the
 * view model to load the stored user and wires the click listeners. The user observer triggers the
 * customer fetch, and the customer observer fills all four sections. The edit button switches
 * between editing and read-only modes through the view model's editing flag. Saving validates the
 * fields, sends them with the stored GPS string, and on success locks the fields and reloads the
 * customer.
 */
package css.ultimate.com.css.ui.profile.view;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ActivityProfileBinding;
import css.ultimate.com.css.repository.server.responsebody.customer.Customer;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.profile.viewModel.ProfileViewModel;

import java.util.Locale;

public class ProfileActivity extends BaseActivity {


    private ActivityProfileBinding binding;
    private ProfileViewModel viewModel;
    /**
     * Identifies the SetLocationActivity request so that onActivityResult accepts only its reply.
     */
    public static final int SET_LOCATION_REQ_CODE = 2001;

    /**
     * Only defers to the base class. The view model, observers, binding and listeners are set up
     * through the overridden hooks below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each header works as an accordion toggle. dismissAllViews first collapses every section and
     * resets every icon to plus, so at most one section is open at a time. Clicking the header of
     * the open section just collapses it.
     */
    private void initListeners() {
        binding.rlBasicInfo.setOnClickListener(v -> {
            if (binding.llCustomerInfo.getVisibility() == View.VISIBLE) {
                dismissAllViews();
            } else {
                dismissAllViews();
                binding.ivMoreBasicInfo.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_minus));
                binding.llCustomerInfo.setVisibility(View.VISIBLE);
                binding.llCustomerInfo.scheduleLayoutAnimation();
            }
        });

        binding.rlGeoLocation.setOnClickListener(v -> {
            if (binding.llGeoLocation.getVisibility() == View.VISIBLE) {
                dismissAllViews();
            } else {
                dismissAllViews();
                binding.ivPlusGeoLocations.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_minus));
                binding.llGeoLocation.setVisibility(View.VISIBLE);
                binding.llGeoLocation.scheduleLayoutAnimation();
                // Clearing and then setting the selected state after 400 ms lets the location text
                // enter the selected state again after the section is shown. A TextView marquee
                // scrolls only while its view is selected.
                new Handler().postDelayed(() -> {
                    binding.txtLocation.setSelected(false);
                    binding.txtLocation.setSelected(true);
                }, 400);
            }
        });

        binding.rlCommunication.setOnClickListener(v -> {
            if (binding.llCommunicationInfo.getVisibility() == View.VISIBLE) {
                dismissAllViews();
            } else {
                dismissAllViews();
                binding.ivPlusCommunication.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_minus));
                binding.llCommunicationInfo.setVisibility(View.VISIBLE);
                binding.llCommunicationInfo.scheduleLayoutAnimation();
                // Same delayed reselect as the geo section, applied to the communication location
                // field.
                new Handler().postDelayed(() -> {
                    binding.edLocation.setSelected(false);
                    binding.edLocation.setSelected(true);
                }, 400);
            }
        });

        binding.rlWarranty.setOnClickListener(v -> {
            if (binding.llWarrantyInfo.getVisibility() == View.VISIBLE) {
                dismissAllViews();
            } else {
                dismissAllViews();
                binding.ivPlusWarranty.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_minus));
                binding.llWarrantyInfo.setVisibility(View.VISIBLE);
                binding.llWarrantyInfo.scheduleLayoutAnimation();
            }
        });

        // One button serves as both Edit and Save, chosen by the view model's editing flag.
        // enableCommunicationInfo sets the flag to true, and disableCommunicationInfo, run after a
        // successful save, sets it back to false.
        binding.btnEditInfo.setOnClickListener(v -> {
            if (viewModel.isCommunicationEditing()) {
                saveCommunicationInfo();
            } else {
                enableCommunicationInfo();
            }
        });

        binding.cvBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * The GPS value comes from the view model, not from edLocation. After initLocationName,
     * edLocation may show a place name instead of "lat,lng", while onActivityResult stores the raw
     * coordinates in the view model.
     */
    private void saveCommunicationInfo() {
        if (checkCommunicationFields()) {

            String phone = binding.edPhoneNo.getText().toString().trim();
            String mobile = binding.edMobileNo.getText().toString().trim();
            String contactName = binding.edBy.getText().toString().trim();
            String faxNo = binding.edFaxNo.getText().toString().trim();
            String mailBox = binding.edMailBox.getText().toString().trim();
            String postalCode = binding.edPostalCode.getText().toString().trim();
            String email = binding.edEmail.getText().toString().trim();
            String webSite = binding.edWebsite.getText().toString().trim();
            String address = binding.edAddress.getText().toString().trim();
            String gpsLatLng = viewModel.getGpsLatLng();

            viewModel.saveCommunicationInfo(phone, mobile, contactName, faxNo, mailBox, postalCode
                    , email, webSite, address, gpsLatLng);

        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one field shows an error
     * at a time. Fields prefilled with "-" by initCommunication pass, because "-" is not empty
     * after trimming. A missing user shows a toast instead of a field error.
     */
    private boolean checkCommunicationFields() {

        if (viewModel.getUser() == null) {
            Toast.makeText(context, getString(R.string.reload_screen_msg), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (binding.edPhoneNo.getText().toString().trim().equalsIgnoreCase("")) {
            binding.edPhoneNo.setError(getString(R.string.fill_filed_msg));
            return false;
        }

        if (binding.edMobileNo.getText().toString().trim().equalsIgnoreCase("")) {
            binding.edMobileNo.setError(getString(R.string.fill_filed_msg));
            return false;
        }

        if (binding.edBy.getText().toString().trim().equalsIgnoreCase("")) {
            binding.edBy.setError(getString(R.string.fill_filed_msg));
            return false;
        }

        if (binding.edFaxNo.getText().toString().trim().equalsIgnoreCase("")) {
            binding.edFaxNo.setError(getString(R.string.fill_filed_msg));
            return false;
        }

        if (binding.edMailBox.getText().toString().trim().equalsIgnoreCase("")) {
            binding.edMailBox.setError(getString(R.string.fill_filed_msg));
            return false;
        }

        if (binding.edPostalCode.getText().toString().trim().equalsIgnoreCase("")) {
            binding.edPostalCode.setError(getString(R.string.fill_filed_msg));
            return false;
        }

        if (binding.edEmail.getText().toString().trim().equalsIgnoreCase("")) {
            binding.edEmail.setError(getString(R.string.fill_filed_msg));
            return false;
        }

        if (binding.edWebsite.getText().toString().trim().equalsIgnoreCase("")) {
            binding.edWebsite.setError(getString(R.string.fill_filed_msg));
            return false;
        }

        if (binding.edAddress.getText().toString().trim().equalsIgnoreCase("")) {
            binding.edAddress.setError(getString(R.string.fill_filed_msg));
            return false;
        }

        // edLocation gets its own message because it is filled from the map picker rather than
        // typed.
        if (binding.edLocation.getText().toString().trim().equalsIgnoreCase("")) {
            binding.edLocation.setError(getString(R.string.set_location_msg));
            return false;
        }

        return true;
    }

    /**
     * Returns the fields to read-only with the label background and resets the button and map-card
     * labels. edLocation is not in this list, because its text changes only through the map
     * picker.
     */
    private void disableCommunicationInfo() {

        binding.edPhoneNo.setEnabled(false);
        binding.edMobileNo.setEnabled(false);
        binding.edFaxNo.setEnabled(false);
        binding.edMailBox.setEnabled(false);
        binding.edPostalCode.setEnabled(false);
        binding.edEmail.setEnabled(false);
        binding.edWebsite.setEnabled(false);
        binding.edAddress.setEnabled(false);

        binding.edPhoneNo.setBackground(context.getResources().getDrawable(R.drawable.info_label_bg));
        binding.edMobileNo.setBackground(context.getResources().getDrawable(R.drawable.info_label_bg));
        binding.edFaxNo.setBackground(context.getResources().getDrawable(R.drawable.info_label_bg));
        binding.edMailBox.setBackground(context.getResources().getDrawable(R.drawable.info_label_bg));
        binding.edPostalCode.setBackground(context.getResources().getDrawable(R.drawable.info_label_bg));
        binding.edEmail.setBackground(context.getResources().getDrawable(R.drawable.info_label_bg));
        binding.edWebsite.setBackground(context.getResources().getDrawable(R.drawable.info_label_bg));
        binding.edAddress.setBackground(context.getResources().getDrawable(R.drawable.info_label_bg));

        binding.txtComLocationOnMap.setText(getString(R.string.our_locations_on_map));

        viewModel.setCommunicationEditing(false);
        binding.btnEditInfo.setText(context.getString(R.string.edit_info));

    }

    /**
     * Mirror of disableCommunicationInfo. Once the flag is true, the map card's click listener in
     * initCommunication opens SetLocationActivity instead of starting navigation.
     */
    private void enableCommunicationInfo() {

        binding.edPhoneNo.setEnabled(true);
        binding.edMobileNo.setEnabled(true);
        binding.edFaxNo.setEnabled(true);
        binding.edMailBox.setEnabled(true);
        binding.edPostalCode.setEnabled(true);
        binding.edEmail.setEnabled(true);
        binding.edWebsite.setEnabled(true);
        binding.edAddress.setEnabled(true);

        binding.edPhoneNo.setBackground(context.getResources().getDrawable(R.drawable.info_editing_bg));
        binding.edMobileNo.setBackground(context.getResources().getDrawable(R.drawable.info_editing_bg));
        binding.edFaxNo.setBackground(context.getResources().getDrawable(R.drawable.info_editing_bg));
        binding.edMailBox.setBackground(context.getResources().getDrawable(R.drawable.info_editing_bg));
        binding.edPostalCode.setBackground(context.getResources().getDrawable(R.drawable.info_editing_bg));
        binding.edEmail.setBackground(context.getResources().getDrawable(R.drawable.info_editing_bg));
        binding.edWebsite.setBackground(context.getResources().getDrawable(R.drawable.info_editing_bg));
        binding.edAddress.setBackground(context.getResources().getDrawable(R.drawable.info_editing_bg));

        binding.txtComLocationOnMap.setText(getString(R.string.set_location));

        viewModel.setCommunicationEditing(true);
        binding.btnEditInfo.setText(context.getString(R.string.save));

    }



    private void dismissAllViews() {
        binding.llCustomerInfo.setVisibility(View.GONE);
        binding.llGeoLocation.setVisibility(View.GONE);
        binding.llCommunicationInfo.setVisibility(View.GONE);
        binding.llWarrantyInfo.setVisibility(View.GONE);
        binding.ivMoreBasicInfo.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus));
        binding.ivPlusGeoLocations.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus));
        binding.ivPlusCommunication.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus));
        binding.ivPlusWarranty.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus));
    }

    @Override
    public void initViewModel() {
        // AndroidViewModelFactory.create builds a new instance directly. Unlike
        // ViewModelProvider(owner).get, it does not keep the instance in the activity's
        // ViewModelStore, so each call yields a fresh view model.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ProfileViewModel.class);
    }

    /**
     * Every observer touches binding, so none may receive a value before activityReadytoUse has
     * inflated it.
     */
    @Override
    public void initObservers() {

        // The customer is fetched only once the loaded user carries data. getUserFromDataBase in
        // activityReadytoUse starts this chain.
        viewModel.userMLD.observe(this, user -> {
            if (user.getData() != null) {
                viewModel.getCustomerDetails();
            }
        });

        viewModel.getIsLoadingMLD().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        // Each new customer value rebinds all four sections. This also overwrites any unsaved text
        // in the communication fields.
        viewModel.getCustomerMLD().observe(this, customer -> {

            initBasicInfo(customer);
            initGeoLocation(customer);
            initCommunication(customer);
            initWarrantyInfo(customer);

        });

        // A progress dialog from the base class, used for save actions and separate from the
        // screen's progress bar.
        viewModel.getActionLoadingMLD().observe(this, aBoolean -> {
            if(aBoolean){
                ShowProgress(context.getString(R.string.loading), context.getString(R.string.wait_process_to_complete), context);
            }else{
                HideProgress();
            }
        });

        // After a successful save the fields are locked again and the customer is refetched, so
        // the screen shows the stored values.
        viewModel.getActionSuccessMLD().observe(this, aBoolean -> {
            disableCommunicationInfo();
            if(viewModel.getUser() != null){
                viewModel.getCustomerDetails();
            }
        });

    }

    /**
     * Each getter falls back to "-" when null, here and in the other section binders.
     */
    private void initBasicInfo(Customer customer) {
        binding.txtCustomerNo.setText(customer.getC_CODE() != null ? customer.getC_CODE() : "-");
        binding.txtCustomerName.setText(customer.getC_A_NAME() != null ? customer.getC_A_NAME() : "-");
        binding.txtCustomerFName.setText(customer.getC_E_NAME() != null ? customer.getC_E_NAME() : "-");
        binding.txtBrnNo.setText(customer.getCONN_BRN_NO() != null ? customer.getCONN_BRN_NO() : "-");
        binding.txtRepName.setText(customer.getREPRS_NM() != null ? customer.getREPRS_NM() : "-");
        binding.txtCollectorName.setText(customer.getCOL_NM() != null ? customer.getCOL_NM() : "-");
        binding.txtDriverName.setText(customer.getDRIVER_NM() != null ? customer.getDRIVER_NM() : "-");
        binding.txtTaxNo.setText(customer.getC_TAX_CODE() != null ? customer.getC_TAX_CODE() : "-");
        binding.txtLastMatchDate.setText(customer.getCONF_LAST_DATE() != null ? customer.getCONF_LAST_DATE() : "-");
    }

    private void initGeoLocation(Customer customer) {

        binding.txtCountry.setText(customer.getCNTRY_NM() != null ? customer.getCNTRY_NM() : "-");
        binding.txtCity.setText(customer.getCITY_NM() != null ? customer.getCITY_NM() : "-");
        binding.txtGovernment.setText(customer.getPROV_NM() != null ? customer.getPROV_NM() : "-");
        binding.txtArea.setText(customer.getREGION_NM() != null ? customer.getREGION_NM() : "-");
        binding.txtLocation.setText(customer.getGPS() != null ? customer.getGPS() : "-");
        // The listener captures this customer object. Each customer update replaces it, so
        // navigation always uses the latest GPS value. The "lat,lng" text goes into a
        // google.navigation query, and the intent is restricted to the Google Maps package.
        binding.cvLocationOnMap.setOnClickListener(v -> {
            if(customer.getGPS() != null){
                Uri gmmIntentUri = Uri.parse("google.navigation:q="+customer.getGPS());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                context.startActivity(mapIntent);
            }

        });
    }

    private void initCommunication(Customer customer) {

        binding.edPhoneNo.setText(customer.getC_PHONE() != null ? customer.getC_PHONE() : "-");
        binding.edMobileNo.setText(customer.getC_MOBILE() != null ? customer.getC_MOBILE() : "-");
        binding.edBy.setText(customer.getC_PERSON() != null ? customer.getC_PERSON() : "-");
        binding.edFaxNo.setText(customer.getC_FAX() != null ? customer.getC_FAX() : "-");
        binding.edMailBox.setText(customer.getC_BOX() != null ? customer.getC_BOX() : "-");
        binding.edPostalCode.setText(customer.getC_BOX_CODE() != null ? customer.getC_BOX_CODE() : "-");
        binding.edEmail.setText(customer.getC_E_MAIL() != null ? customer.getC_E_MAIL() : "-");
        binding.edWebsite.setText(customer.getC_WEB_SITE() != null ? customer.getC_WEB_SITE() : "-");
        binding.edAddress.setText(customer.getC_ADDRESS() != null ? customer.getC_ADDRESS() : "-");
        // Holds the raw GPS text or "-", which initLocationName may then replace with a place
        // name.
        binding.edLocation.setText(customer.getGPS() != null ? customer.getGPS() : "-");

        initLocationName();

        // Set again on every customer update. The editing flag is read at click time, so one
        // listener covers both modes: pick a new location while editing, or navigate to the saved
        // one otherwise.
        binding.cvComLocationOnMap.setOnClickListener(v -> {
            if(viewModel.isCommunicationEditing()){
                startActivityForResult(new Intent(context, SetLocationActivity.class), SET_LOCATION_REQ_CODE);
            }else{
                if(customer.getGPS() != null){
                    Uri gmmIntentUri = Uri.parse("google.navigation:q="+customer.getGPS());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    context.startActivity(mapIntent);
                }
            }

        });
    }

    /**
     * Expects edLocation to hold "lat,lng". For example, "30.05,31.23" splits into latitude 30.05
     * and longitude 31.23, and the Geocoder is asked for one result. The shown name is the feature
     * name, else the admin area, else the country, else "". It is written to both the
     * communication and geo-location fields.
     */
    private void initLocationName() {
        if (!binding.edLocation.getText().toString().equalsIgnoreCase("-")) {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            try {
                // Non-numeric text, a missing comma, an empty result list (get(0)) or a geocoder
                // failure all throw here and land in the catch. For example, once a place name has
                // replaced the coordinates, a second call fails to parse and leaves the text
                // unchanged.
                Address address = geocoder.getFromLocation(Double.parseDouble(binding.edLocation.getText().toString().split(",")[0])
                        , Double.parseDouble(binding.edLocation.getText().toString().split(",")[1]), 1).get(0);
                if (address != null) {
                    binding.edLocation.setText(address.getFeatureName() != null ? address.getFeatureName() : address.getAdminArea() != null ? address.getAdminArea() : address.getCountryName() != null ? address.getCountryName() : "");
                    binding.txtLocation.setText(address.getFeatureName() != null ? address.getFeatureName() : address.getAdminArea() != null ? address.getAdminArea() : address.getCountryName() != null ? address.getCountryName() : "");
                }
            } catch (Exception e) {
                // keep the raw coordinates when the location can't be resolved
            }
        }
    }

    /**
     * Binds the guarantor and warranty fields with the same "-" fallback. This section is
     * read-only.
     */
    private void initWarrantyInfo(Customer customer) {

        binding.txtGuarantorName.setText(customer.getG_NAME() != null ? customer.getG_NAME() : "-");
        binding.txtGuarantorAddress.setText(customer.getG_ADDRESS() != null ? customer.getG_ADDRESS() : "-");
        binding.txtGuarantorPhoneNo.setText(customer.getG_TEL() != null ? customer.getG_TEL() : "-");
        binding.txtGuarantorFaxNo.setText(customer.getG_FAX() != null ? customer.getG_FAX() : "-");
        binding.txtWarrantyActionType.setText(customer.getG_WORK() != null ? customer.getG_WORK() : "-");
        binding.txtStartWarrantyDate.setText(customer.getG_START_DATE() != null ? customer.getG_START_DATE() : "-");
        binding.txtWarrantyEndDate.setText(customer.getG_EXPIRE_DATE() != null ? customer.getG_EXPIRE_DATE() : "-");
        binding.txtWarrantyType.setText(customer.getG_TYPE_NM() != null ? customer.getG_TYPE_NM() : "-");
        binding.txtAmtOfWarranty.setText(customer.getG_AMT() != null ? customer.getG_AMT() : "-");
        binding.txtWarrantyCase.setText(customer.getG_STATUS_NM() != null ? customer.getG_STATUS_NM() : "-");
        binding.txtFinancialCenter.setText(customer.getG_FIN_CENTER() != null ? customer.getG_FIN_CENTER() : "-");
        binding.txtDateOfGuarantee.setText(customer.getG_DOC_DATE() != null ? customer.getG_DOC_DATE() : "-");
        binding.txtDocNoInCourt.setText(customer.getG_REG_COURT() != null ? customer.getG_REG_COURT() : "-");

    }

    /**
     * A loading error leaves nothing to show, so the activity closes after the toast. Action
     * errors only toast and keep the screen open, so the user can correct the fields and save
     * again.
     */
    @Override
    public void initErrorObservers() {
        viewModel.getErrorMLD().observe(this, error -> {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            finish();
        });

        viewModel.getActionErrorMLD().observe(this, error -> Toast.makeText(context, error, Toast.LENGTH_SHORT).show());

    }

    /**
     * The binding must be inflated before initListeners and before any observer fires. The user
     * load starts the fetch chain that ends in the customer observer.
     */
    @Override
    public void activityReadytoUse() {
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel.getUserFromDataBase();
        initListeners();
    }

    /**
     * The defaults of 0 apply only when the extras are absent. Double concatenation gives strings
     * such as "30.0,31.2". The same string goes to the view model for saving and to edLocation,
     * where initLocationName may then turn it into a place name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == SET_LOCATION_REQ_CODE && resultCode == RESULT_OK){
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);

            viewModel.setGpsLatLng(latitude+","+longitude);
            binding.edLocation.setText(latitude+","+longitude);
            initLocationName();

        }
    }
}
