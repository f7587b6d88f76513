/*
 * Loads the line items of one order from the server and drives an order details screen through
 * LiveData flags for loading, success, refresh and errors. setOrderMaster must run before any
 * server call, because every request reads the order's DOC_NO or DOC_SER. Edits happen on a draft:
 * startChanges deep-copies the loaded lines, getList returns the draft while isEditing is set,
 * commitChanges copies the draft back, and abortChanges empties it. Deleting and saving both build
 * the same SAL_ORDR request, with transaction type "D" or "U", from the loaded lines or from the
 * draft. Approval is passed straight to the data provider.
 */
package css.ultimate.com.css.ui.main.orders.orderDetails.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.orders.OrdersDataProvider;
import css.ultimate.com.css.repository.server.requestbody.orders.approveOrders.SAL_ORDR;
import css.ultimate.com.css.repository.server.requestbody.orders.saveCustomerOrder.ORDER_DETAIL;
import css.ultimate.com.css.repository.server.requestbody.orders.saveCustomerOrder.SALES_ORDER;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderDetails;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderDetailsResponse;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderMaster;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.orders.myOrders.view.OrderStatus;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsViewModel extends BaseViewModel {

    private OrdersDataProvider ordersDataProvider;
    private OrderMaster orderMaster;
    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> rvNotifyMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> successMLD = new MutableLiveData<>();
    private MutableLiveData<String> orderDetailsErrorMLD = new MutableLiveData<>();
    private MutableLiveData<String> errorMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> actionLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> actionSuccessMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveSuccessMLD = new MutableLiveData<>();
    private MutableLiveData<String> actionErrorMLD = new MutableLiveData<>();
    private MutableLiveData<OrderDetails> deleteItemConfirmationMLD = new MutableLiveData<>();
    private MutableLiveData<OrderMaster> deleteBillConfirmationMLD = new MutableLiveData<>();
    /**
     * The clone of a new empty ArrayList is just another empty list. Both lists are only cleared
     * and refilled in place, never replaced, so references handed out by the getters stay current.
     */
    private List<OrderDetails> orderDetailsList = (List) new ArrayList<>().clone();
    private List<OrderDetails> draftDetailsList = (List) new ArrayList<>().clone();
    /**
     * Set only through setEditing or reset by commitChanges; it decides which of the two lists
     * getList returns.
     */
    private boolean isEditing;

    public OrderDetailsViewModel(Application application) {
        super(application);
        this.ordersDataProvider = new OrdersDataProvider(application);
        setBaseDataProvider(ordersDataProvider);
    }

    public OrderMaster getOrderMaster() {
        return orderMaster;
    }

    public void setOrderMaster(OrderMaster orderMaster) {
        this.orderMaster = orderMaster;
    }

    public void getOrderDetails() {
        // Cleared before the request so a reload does not append a second copy of the rows; the
        // list stays empty until a SUCCESS response arrives.
        orderDetailsList.clear();
        isLoadingMLD.setValue(true);
        ordersDataProvider.getOrderDetails(getUser(), orderMaster.getDOC_SER(), new YsRequestFinishedListener<GenResponseObject<OrderDetailsResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<OrderDetailsResponse> object) {
                isLoadingMLD.setValue(false);
                // successMLD is set before the rows are added, so only an observer of rvNotifyMLD
                // can count on a filled list. A status other than SUCCESS or ERROR only clears the
                // loading flag.
                switch (object.status) {
                    case SUCCESS:
                        successMLD.setValue(true);
                        orderDetailsList.addAll(object.getData().getOrderDetailsList());
                        rvNotifyMLD.setValue(true);
                        break;

                    case ERROR:
                        orderDetailsErrorMLD.setValue(object.getResult().getErrorMessage());
                        break;
                }


            }

            @Override
            public void onRequestFailed(String message, int errorCode) {
                isLoadingMLD.setValue(false);
                orderDetailsErrorMLD.setValue(message);

            }
        });
    }

    public MutableLiveData<Boolean> getIsLoadingMLD() {
        return isLoadingMLD;
    }

    public MutableLiveData<String> getErrorMLD() {
        return errorMLD;
    }

    public List<OrderDetails> getOrderDetailsList() {
        return orderDetailsList;
    }

    /**
     * While editing, the adapter reads the draft, so row edits do not reach the loaded lines until
     * commitChanges.
     */
    public List<OrderDetails> getList() {
        if (isEditing) {
            return draftDetailsList;
        } else return orderDetailsList;

    }

    public MutableLiveData<Boolean> getRvNotifyMLD() {
        return rvNotifyMLD;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    public List<OrderDetails> getDraftDetailsList() {
        return draftDetailsList;
    }

    /**
     * Copies clones rather than the draft objects themselves, so later draft edits cannot change
     * committed rows. The draft keeps its contents, and nothing is sent to the server here.
     */
    public void commitChanges() {
        orderDetailsList.clear();
        for (OrderDetails orderDetails : draftDetailsList) {
            orderDetailsList.add(orderDetails.clone());
        }
        isEditing = false;
        rvNotifyMLD.setValue(true);
    }

    /**
     * Clones each row, so edits to the draft leave the loaded rows untouched. isEditing is not set
     * here; the caller must also call setEditing(true) for getList to return the draft.
     */
    public void startChanges() {
        draftDetailsList.clear();
        for (OrderDetails orderDetails : orderDetailsList) {
            draftDetailsList.add(orderDetails.clone());
        }
    }

    /**
     * isEditing is left as it is. If it is still true, getList now returns this empty list.
     */
    public void abortChanges() {
        draftDetailsList.clear();
    }


    /**
     * Sends every loaded line, not the draft. Any response that reaches onRequestSuccess counts as
     * success, since its status is not checked. The flags are shared with approveOrder, so an
     * observer cannot tell which of the two actions finished.
     */
    public void deleteOrder() {
        actionLoadingMLD.setValue(true);
        SAL_ORDR sal_ordr = new SAL_ORDR();
        SALES_ORDER sales_order = new SALES_ORDER();
        sales_order.setC_CODE(getUser().getC_CODE());
        sales_order.setBILL_DOC_TYPE("4");//TODO Hard code
        sales_order.setTRNS_TYP("D");
        sales_order.setDOC_NO(orderMaster.getDOC_NO());
        sales_order.setDOC_SER(orderMaster.getDOC_SER());
        sal_ordr.setSALES_ORDER(sales_order);
        sal_ordr.getORDER_DETAIL().addAll(getPostOrderDetails(orderDetailsList));
        ordersDataProvider.saveCustomerOrder(sal_ordr, new YsRequestFinishedListener<GenResponseObject<Result>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<Result> object) {
                actionLoadingMLD.setValue(false);
                actionSuccessMLD.setValue(true);

            }

            @Override
            public void onRequestFailed(String message, int errorCode) {
                actionLoadingMLD.setValue(false);
                actionErrorMLD.setValue(message);

            }
        });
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


    /**
     * No request body is built here; the order header, the new status and the reason go to the
     * data provider as they are.
     */
    public void approveOrder(OrderStatus orderStatus, String rejectReason) {
        actionLoadingMLD.setValue(true);
        ordersDataProvider.approveOrder(orderMaster, orderStatus, rejectReason, new YsRequestFinishedListener<GenResponseObject<Result>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<Result> object) {
                actionLoadingMLD.setValue(false);
                actionSuccessMLD.setValue(true);

            }

            @Override
            public void onRequestFailed(String message, int errorCode) {
                actionLoadingMLD.setValue(false);
                actionErrorMLD.setValue(message);

            }
        });
    }

    public MutableLiveData<OrderDetails> getDeleteItemConfirmationMLD() {
        return deleteItemConfirmationMLD;
    }

    public MutableLiveData<OrderMaster> getDeleteBillConfirmationMLD() {
        return deleteBillConfirmationMLD;
    }

    public MutableLiveData<Boolean> getSaveSuccessMLD() {
        return saveSuccessMLD;
    }


    /**
     * Mirrors deleteOrder but sends type "U" with the draft lines. Success goes to saveSuccessMLD
     * instead of actionSuccessMLD, while failure uses the shared actionErrorMLD.
     */
    public void saveOrderToServer() {
        actionLoadingMLD.setValue(true);
        SAL_ORDR sal_ordr = new SAL_ORDR();
        SALES_ORDER sales_order = new SALES_ORDER();
        sales_order.setC_CODE(getUser().getC_CODE());
        sales_order.setBILL_DOC_TYPE("4");//TODO Hard code
        sales_order.setTRNS_TYP("U");
        sales_order.setDOC_NO(orderMaster.getDOC_NO());
        sales_order.setDOC_SER(orderMaster.getDOC_SER());
        sal_ordr.setSALES_ORDER(sales_order);
        sal_ordr.getORDER_DETAIL().addAll(getPostOrderDetails(draftDetailsList));
        ordersDataProvider.saveCustomerOrder(sal_ordr, new YsRequestFinishedListener<GenResponseObject<Result>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<Result> object) {
                actionLoadingMLD.setValue(false);
                saveSuccessMLD.setValue(true);

            }

            @Override
            public void onRequestFailed(String message, int errorCode) {
                actionLoadingMLD.setValue(false);
                actionErrorMLD.setValue(message);

            }
        });
    }

    /**
     * Maps each row to an ORDER_DETAIL field by field and stamps every line with the current
     * order's DOC_NO and DOC_SER as its reference. For example, three draft rows give three
     * details carrying the same reference, and an empty list gives an empty result.
     */
    private List<ORDER_DETAIL> getPostOrderDetails(List<OrderDetails> list) {
        List<ORDER_DETAIL> order_details = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ORDER_DETAIL order_detail = new ORDER_DETAIL();
            order_detail.setI_CODE(list.get(i).getI_CODE());
            order_detail.setITM_UNT(list.get(i).getITM_UNT());
            order_detail.setI_QTY(list.get(i).getI_QTY());
            order_detail.setBATCH_NO(list.get(i).getBATCH_NO());
            order_detail.setEXPIRE_DATE(list.get(i).getEXPIRE_DATE());
            order_detail.setITEM_DESC(list.get(i).getITEM_DESC());
            order_detail.setDOC_NO_REF(orderMaster.getDOC_NO());
            order_detail.setDOC_SER_REF(orderMaster.getDOC_SER());
            order_details.add(order_detail);
        }
        return order_details;
    }

    public MutableLiveData<Boolean> getSuccessMLD() {
        return successMLD;
    }

    public MutableLiveData<String> getOrderDetailsErrorMLD() {
        return orderDetailsErrorMLD;
    }

}
