/*
 * Reads and updates a customer's details through the shared data-provider request path. The
 * details and update calls follow the demo/live split: demo mode parses a stored JSON reply with
 * Gson and reports success at once, while live mode sends a request body to doRequest under a
 * named service. The balance call skips that split.
 */
package css.ultimate.com.css.repository.dataproviders.profile;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.database.tables.user.User;
import css.ultimate.com.css.repository.dataproviders.base.BaseDataProvider;
import css.ultimate.com.css.repository.server.requestbody.customer.CustomerDetailsPost;
import css.ultimate.com.css.repository.server.requestbody.customer.UpdateCustomerPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.customer.CustomerDetailsResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

public class ProfileDataProvider extends BaseDataProvider {
    public ProfileDataProvider(Context c) {
        super(c);
    }


    /**
     * Builds the details request from the user's customer code, plus year, unit and language read
     * from CommonMethods at call time. The user is not read in demo mode.
     */
    public void getCustomerDetails(User user, YsRequestFinishedListener<GenResponseObject<CustomerDetailsResponse>> onRequestFinishedListener) {

        if (BaseViewModel.isDemo()) {
            String jsonStr = readAssetsFile(context, "GetCustomerDetails", true);
            Gson gson = new Gson();
            CustomerDetailsResponse customerDetailsResponse = gson.fromJson(jsonStr,CustomerDetailsResponse.class);
            onRequestFinishedListener.onRequestSuccess(GenResponseObject.success(customerDetailsResponse));
        } else {

            CustomerDetailsPost customerDetailsPost = new CustomerDetailsPost();

            customerDetailsPost.setP_C_CODE(user.getC_CODE());
            customerDetailsPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
            customerDetailsPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
            customerDetailsPost.setP_LNG_NO(CommonMethods.getLanguageId());

            doRequest(context, onRequestFinishedListener, false, false, "GetCustomerDetails", customerDetailsPost.getPostObject());
        }

    }

    /**
     * The caller supplies the whole update body. In demo mode that body is ignored, and the stored
     * reply comes back as success regardless of what was changed.
     */
    public void updateCustomer(UpdateCustomerPost updateCustomerPost, YsRequestFinishedListener<GenResponseObject<Result>> onRequestFinishedListener) {

        if (BaseViewModel.isDemo()) {
            String jsonStr = readAssetsFile(context, "UpdateCustomer", true);
            Gson gson = new Gson();
            Result result = gson.fromJson(jsonStr,Result.class);
            onRequestFinishedListener.onRequestSuccess(GenResponseObject.success(result));
        } else {


            doRequest(context, onRequestFinishedListener, false, false, "UpdateCustomer", updateCustomerPost.getPostObject());

        }

    }

    /**
     * Has no demo branch, so it always goes through doRequest. It sends its body under the
     * UpdateCustomer service name, the same service updateCustomer uses.
     */
    public void getCurrentBalance(UpdateCustomerPost updateCustomerPost, YsRequestFinishedListener<GenResponseObject<Result>> onRequestFinishedListener) {

        doRequest(context, onRequestFinishedListener, false, false, "UpdateCustomer", updateCustomerPost.getPostObject());

    }
}
