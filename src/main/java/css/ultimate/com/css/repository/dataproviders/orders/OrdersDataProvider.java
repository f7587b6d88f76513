/*
 * Fetches and submits customer sales orders: the order list, the lines of one order, the
 * customer's response to an order, and saving a new order. Every method branches on
 * BaseViewModel.isDemo(). In demo mode it reads a stored JSON string named after the server
 * service, parses it with Gson into the listener's response type and calls onRequestSuccess before
 * returning. Otherwise it fills a request body and passes it, with that service name, to the
 * inherited doRequest. All live bodies carry year, unit and language values read from
 * CommonMethods at call time, so those must be set up before any method here is used.
 */
package css.ultimate.com.css.repository.dataproviders.orders;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.database.tables.user.User;
import css.ultimate.com.css.repository.dataproviders.base.CartDataProvider;
import css.ultimate.com.css.repository.server.requestbody.orders.OrderDetailsPost;
import css.ultimate.com.css.repository.server.requestbody.orders.OrderMasterPost;
import css.ultimate.com.css.repository.server.requestbody.orders.approveOrders.ApproveOrdersPost;
import css.ultimate.com.css.repository.server.requestbody.orders.approveOrders.CST_ACCPT;
import css.ultimate.com.css.repository.server.requestbody.orders.approveOrders.SAL_ORDR;
import css.ultimate.com.css.repository.server.requestbody.orders.saveCustomerOrder.SaveCustomerOrder;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderDetailsResponse;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderMaster;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderMasterResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.orders.myOrders.view.OrderStatus;
import css.ultimate.com.css.utilities.CommonMethods;

public class OrdersDataProvider extends CartDataProvider {
    public OrdersDataProvider(Context c) {
        super(c);
    }


    /**
     * Loads the order list for the user's customer code. The user is read only in the live branch,
     * so demo mode ignores it and returns the same stored list for anyone.
     */
    public void getOrdersMaster(User user, YsRequestFinishedListener<GenResponseObject<OrderMasterResponse>> onRequestFinishedListener) {

        if (BaseViewModel.isDemo()) {
            String jsonStr = readAssetsFile(context, "GetCssSalesOrderMaster", true);
            Gson gson = new Gson();
            OrderMasterResponse ordersResponse = gson.fromJson(jsonStr,OrderMasterResponse.class);
            // The demo branch only ever calls onRequestSuccess, so failure handling in the
            // listener is exercised only against the live service.
            onRequestFinishedListener.onRequestSuccess(GenResponseObject.success(ordersResponse));
        } else {

            OrderMasterPost masterPost = new OrderMasterPost();
            // Year and unit are read anew from the system activity record on every call rather
            // than cached here, so each request carries whatever that record holds at that moment.
            masterPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
            masterPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
            masterPost.setP_LNG_NO(CommonMethods.getLanguageId());
            masterPost.setP_C_CODE(user.getC_CODE());

            // The body is taken from getPostObject only after every field has been set, and it is
            // sent under the GetCssSalesOrderMaster service name.
            doRequest(context, onRequestFinishedListener, false, false, "GetCssSalesOrderMaster", masterPost.getPostObject());

        }


    }

    /**
     * Loads the lines of one order, identified by docSer together with the user's customer code.
     * docSer is passed through unchanged. Like user, it is unused in demo mode, where the same
     * stored details come back for any order.
     */
    public void getOrderDetails(User user, String docSer,  YsRequestFinishedListener<GenResponseObject<OrderDetailsResponse>> onRequestFinishedListener) {


        if (BaseViewModel.isDemo()) {
            String jsonStr = readAssetsFile(context, "GetCssSalesOrderDetails", true);
            Gson gson = new Gson();
            OrderDetailsResponse orderDetailsResponse = gson.fromJson(jsonStr,OrderDetailsResponse.class);
            onRequestFinishedListener.onRequestSuccess(GenResponseObject.success(orderDetailsResponse));
        } else {

            OrderDetailsPost detailsPost = new OrderDetailsPost();
            detailsPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
            detailsPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
            detailsPost.setP_LNG_NO(CommonMethods.getLanguageId());
            detailsPost.setP_C_CODE(user.getC_CODE());
            detailsPost.setP_DOC_SER(docSer);

            doRequest(context, onRequestFinishedListener, false, false, "GetCssSalesOrderDetails", detailsPost.getPostObject());
        }



    }




    /**
     * Records the customer's response to an order. The request nests a SAL_ORDR inside a CST_ACCPT
     * inside the ApproveOrdersPost. Only the order's DOC_SER, a status code and the comment are
     * set on the inner record.
     */
    public void approveOrder(OrderMaster orderMaster, OrderStatus orderStatus, String comment, YsRequestFinishedListener<GenResponseObject<Result>> onRequestFinishedListener) {


        if (BaseViewModel.isDemo()) {
            String jsonStr = readAssetsFile(context, "ApproveCssCustomerOrder", true);
            Gson gson = new Gson();
            Result response = gson.fromJson(jsonStr,Result.class);
            onRequestFinishedListener.onRequestSuccess(GenResponseObject.success(response));
        } else {
            ApproveOrdersPost approveOrdersPost = new ApproveOrdersPost();

            approveOrdersPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
            approveOrdersPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
            approveOrdersPost.setP_LNG_NO(CommonMethods.getLanguageId());

            SAL_ORDR sal_ordr = new SAL_ORDR();
            sal_ordr.setDOC_SER(orderMaster.getDOC_SER());
            // The code sent is the doc status of the OrderStatus's customer status, so the outcome
            // recorded depends entirely on which OrderStatus the caller passes.
            sal_ordr.setCST_ACCPT_TYP(orderStatus.getCstStatus().getDocStatus());
            sal_ordr.setCST_ACCPT_DSC(comment);


            CST_ACCPT cst_accpt = new CST_ACCPT();
            // The inner record is attached only after its fields are filled, and the body is read
            // from approveOrdersPost once the nesting is complete.
            cst_accpt.setSal_ordr(sal_ordr);
            approveOrdersPost.setCst_accpt(cst_accpt);




            doRequest(context, onRequestFinishedListener, false, false, "ApproveCssCustomerOrder", approveOrdersPost.getPostObject());

        }
    }



    /**
     * Sends a caller-built SAL_ORDR as an order. Unlike approveOrder, this method sets none of the
     * order's own fields; it only adds the year, unit and language header around it.
     */
    public void saveCustomerOrder(SAL_ORDR sal_order, YsRequestFinishedListener<GenResponseObject<Result>> onRequestFinishedListener) {


           if (BaseViewModel.isDemo()) {
            String jsonStr = readAssetsFile(context, "SaveCssCustomerOrder", true);
            Gson gson = new Gson();
            Result response = gson.fromJson(jsonStr,Result.class);
            onRequestFinishedListener.onRequestSuccess(GenResponseObject.success(response));
        } else {


            SaveCustomerOrder post = new SaveCustomerOrder();

            post.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
            post.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
            post.setP_LNG_NO(CommonMethods.getLanguageId());
            post.setSAL_ORDR(sal_order);

            doRequest(context, onRequestFinishedListener, false, false, "SaveCssCustomerOrder", post.getPostObject());

        }
    }

}
