/*
 * Holds the profile screen's state: it loads the current customer's details and saves edited
 * communication fields through ProfileDataProvider. Each request reports through its own group of
 * LiveData. The load uses isLoading, customer and error, and the save uses actionLoading,
 * actionSuccess and actionError. Loading flags go true before a request starts and back to false
 * in both callbacks. The GPS string from the last load is kept in gpsLatLng so the view can read
 * or replace it.
 */
package css.ultimate.com.css.ui.profile.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.profile.ProfileDataProvider;
import css.ultimate.com.css.repository.server.requestbody.customer.UpdateCustomerPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.customer.Customer;
import css.ultimate.com.css.repository.server.responsebody.customer.CustomerDetailsResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

public class ProfileViewModel extends BaseViewModel {
    private ProfileDataProvider profileDataProvider;
    /**
     * Only stored and returned for the view; nothing in this class reads it.
     */
    private boolean isCommunicationEditing;
    private MutableLiveData<Boolean> actionLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> actionSuccessMLD = new MutableLiveData<>();
    private MutableLiveData<String> actionErrorMLD = new MutableLiveData<>();

    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Customer> customerMLD = new MutableLiveData<>();
    private MutableLiveData<String> errorMLD = new MutableLiveData<>();
    /**
     * Starts as an empty string and keeps its earlier value when a loaded customer has a null GPS.
     */
    private String gpsLatLng = "";

    public ProfileViewModel(Application application) {
        super(application);
        profileDataProvider = new ProfileDataProvider(application);
        setBaseDataProvider(profileDataProvider);

    }

    public void getCustomerDetails() {
        // setValue must run on the main thread, so this method has to be called from the UI
        // thread.
        isLoadingMLD.setValue(true);
        profileDataProvider.getCustomerDetails(getUser(), new YsRequestFinishedListener<GenResponseObject<CustomerDetailsResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<CustomerDetailsResponse> responseResult) {
                isLoadingMLD.setValue(false);
                // The response data and its customer are used without null checks, and the same
                // customer object is published and then read for its GPS.
                customerMLD.setValue(responseResult.getData().getCustomer());
                if(responseResult.getData().getCustomer().getGPS() != null)
                gpsLatLng=responseResult.getData().getCustomer().getGPS();
            }

            @Override
            public void onRequestFailed(String error, int statusCode) {
                isLoadingMLD.setValue(false);
                errorMLD.setValue(error);

            }
        });
    }

    public boolean isCommunicationEditing() {
        return isCommunicationEditing;
    }

    public void setCommunicationEditing(boolean communicationEditing) {
        isCommunicationEditing = communicationEditing;
    }

    public MutableLiveData<Boolean> getIsLoadingMLD() {
        return isLoadingMLD;
    }

    public MutableLiveData<Customer> getCustomerMLD() {
        return customerMLD;
    }

    public MutableLiveData<String> getErrorMLD() {
        return errorMLD;
    }

    public MutableLiveData<Boolean> getActionLoadingMLD() {
        return actionLoadingMLD;
    }

    public MutableLiveData<Boolean> getActionSuccessMLD() {
        return actionSuccessMLD;
    }

    public MutableLiveData<String> getActionErrorMLD() {
        return actionErrorMLD;
    }

    // otherPhone and otherField are accepted but not sent to the server
    public void saveCommunicationInfo(String phone, String mobile,  String otherPhone,
                                      String fax, String box, String otherField, String email,
                                      String webSite, String address,String gpsLatLng) {
        actionLoadingMLD.setValue(true);
        UpdateCustomerPost updateCustomerPost = new UpdateCustomerPost();
        // Year and unit numbers come from the system activity, the language id from the app
        // setting and the customer code from the current user. The remaining fields are sent
        // exactly as passed, including null or empty strings.
        updateCustomerPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        updateCustomerPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        updateCustomerPost.setP_LNG_NO(CommonMethods.getLanguageId());
        updateCustomerPost.setP_C_CODE(getUser().getC_CODE());
        updateCustomerPost.setP_C_PHONE(phone);
        updateCustomerPost.setP_C_MOBILE(mobile);
        updateCustomerPost.setP_C_FAX(fax);
        updateCustomerPost.setP_C_BOX(box);
        updateCustomerPost.setP_C_E_MAIL(email);
        updateCustomerPost.setP_C_WEB_SITE(webSite);
        updateCustomerPost.setP_C_ADDRESS(address);
        // This is the parameter, which shadows the field, so saving does not change the stored
        // gpsLatLng.
        updateCustomerPost.setP_GPS(gpsLatLng);
        profileDataProvider.updateCustomer(updateCustomerPost, new YsRequestFinishedListener<GenResponseObject<Result>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<Result> responseResult) {
                actionLoadingMLD.setValue(false);
                // Only ever set to true, so observers receive true after every successful save.
                actionSuccessMLD.setValue(true);
            }

            @Override
            public void onRequestFailed(String error, int statusCode) {
                actionLoadingMLD.setValue(false);
                actionErrorMLD.setValue(error);

            }
        });


    }

    public String getGpsLatLng() {
        return gpsLatLng;
    }

    /**
     * Lets the view store a new GPS string that it can later pass to saveCommunicationInfo.
     */
    public void setGpsLatLng(String gpsLatLng) {
        this.gpsLatLng = gpsLatLng;
    }
}
