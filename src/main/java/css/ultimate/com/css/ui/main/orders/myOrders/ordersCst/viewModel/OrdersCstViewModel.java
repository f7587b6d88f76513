/*
 * Loads the user's orders through OrdersDataProvider and narrows them to orders still awaiting
 * company approval whose customer acceptance code matches the selected customer status. getOrders
 * fills allOrdersMaster, then initOrdersByStatus rebuilds ordersMasterByStatusList and signals the
 * view through LiveData flags. initOrderStatusList must run before a successful load is filtered,
 * because it sets the selected status that the filter reads. Selecting another status and calling
 * initOrdersByStatus refilters the data already loaded, without a new request.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.ordersCst.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.R;
import css.ultimate.com.css.repository.dataproviders.orders.OrdersDataProvider;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderMaster;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderMasterResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.orders.myOrders.view.CmpStatus;
import css.ultimate.com.css.ui.main.orders.myOrders.view.CstStatus;
import css.ultimate.com.css.ui.main.orders.myOrders.view.OrderStatus;

import java.util.ArrayList;
import java.util.List;

public class OrdersCstViewModel extends BaseViewModel {

    private OrdersDataProvider ordersDataProvider;
    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    /**
     * Set to true after each refilter so the observer can refresh the list it reads from
     * getOrdersMasterByStatusList.
     */
    private MutableLiveData<Boolean> rvNotifyMLD = new MutableLiveData<>();
    /**
     * Set to true after a refilter and after any load failure, as a cue to check whether the
     * filtered list is empty rather than as a yes/no answer.
     */
    private MutableLiveData<Boolean> noDataCheckMLD = new MutableLiveData<>();
    private MutableLiveData<OrderMaster> startDetailsMLD = new MutableLiveData<>();
    private MutableLiveData<Result> errorOrdersMLD = new MutableLiveData<>();
    private MutableLiveData<GenResponseObject<List<OrderMaster>>> ordersMasterMLD = new MutableLiveData<>();

    private List<OrderStatus> orderStatusList = new ArrayList<>();
    private List<OrderMaster> allOrdersMaster = new ArrayList<>();
    /**
     * Subset of allOrdersMaster shown for the selected status; the same list instance is handed to
     * the view and is cleared and refilled in place.
     */
    private List<OrderMaster> ordersMasterByStatusList = new ArrayList<>();
    private CstStatus selectedCstStatus;

    public OrdersCstViewModel(@NonNull Application application) {
        super(application);

        ordersDataProvider = new OrdersDataProvider(application);
        setBaseDataProvider(ordersDataProvider);
    }

    /**
     * Rebuilds the three status tabs in the order new, accepted, rejected, marks new as selected
     * and makes it the filter status; clearing first keeps repeated calls from duplicating
     * entries.
     */
    public void initOrderStatusList(Context context) {
        orderStatusList.clear();

        OrderStatus newStatus = new OrderStatus();
        newStatus.setCstStatus(CstStatus.NEW);
        newStatus.setStatusName(context.getString(R.string.new_status));
        newStatus.setSelected(true);
        setSelectedStatus(CstStatus.NEW);

        OrderStatus acceptStatus = new OrderStatus();
        acceptStatus.setCstStatus(CstStatus.ACCEPT);
        acceptStatus.setStatusName(context.getString(R.string.accept));

        OrderStatus unacceptedStatus = new OrderStatus();
        unacceptedStatus.setCstStatus(CstStatus.UNACCEPTED);
        unacceptedStatus.setStatusName(context.getString(R.string.rejected));

        orderStatusList.add(newStatus);
        orderStatusList.add(acceptStatus);
        orderStatusList.add(unacceptedStatus);
    }

    public List<OrderStatus> getOrderStatusList() {
        return orderStatusList;
    }

    public void getOrders () {
        // Cleared before the request so a reload does not append to earlier results; the filtered
        // list keeps its old content until the success path refilters it.
        allOrdersMaster.clear();
        isLoadingMLD.setValue(true);
        ordersDataProvider.getOrdersMaster(getUser(), new YsRequestFinishedListener<GenResponseObject<OrderMasterResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<OrderMasterResponse> orderMasterResponseGenResponseObject) {
                isLoadingMLD.setValue(false);

                // Only SUCCESS and ERROR are handled; any other status just ends the loading
                // state.
                switch (orderMasterResponseGenResponseObject.status) {
                    case SUCCESS:

                        allOrdersMaster.addAll(orderMasterResponseGenResponseObject.getData().getOrderMasterList());

                        initOrdersByStatus();
                        break;

                    case ERROR:

                        // An error reply leaves the filtered list as it was, reports the message
                        // and asks the view to recheck emptiness.
                        errorOrdersMLD.setValue(new Result(orderMasterResponseGenResponseObject.getResult().getErrorMessage()));
                        noDataCheckMLD.setValue(true);
                        break;
                }
             }

            @Override
            public void onRequestFailed(String errorMessage, int errorType) {
                isLoadingMLD.setValue(false);

                errorOrdersMLD.setValue(new Result(errorMessage));
                noDataCheckMLD.setValue(true);
            }
        });
    }

    /**
     * Keeps an order only when its DOC_STATS equals the NOT_APPROVED code and its CST_ACCPT_TYP
     * equals the selected status code, both ignoring case; with ACCEPT selected, an order with
     * codes "0" and "1" is kept and one with "0" and "0" is dropped.
     */
    public void initOrdersByStatus () {
        ordersMasterByStatusList.clear();
        for (int i = 0; i < allOrdersMaster.size(); i++) {
            if (allOrdersMaster.get(i).getDOC_STATS().equalsIgnoreCase(CmpStatus.NOT_APPROVED.getDocStatus()) &&
                    allOrdersMaster.get(i).getCST_ACCPT_TYP().equalsIgnoreCase(selectedCstStatus.getDocStatus())) {
                ordersMasterByStatusList.add(allOrdersMaster.get(i));
            }
        }

        rvNotifyMLD.setValue(true);
        noDataCheckMLD.setValue(true);
    }

    public CstStatus getSelectedStatus() {
        return selectedCstStatus;
    }

    /**
     * Only stores the status; callers must call initOrdersByStatus afterwards for the shown list
     * to change.
     */
    public void setSelectedStatus(CstStatus selectedCstStatus) {
        this.selectedCstStatus = selectedCstStatus;
    }

    public List<OrderMaster> getOrdersMasterByStatusList() {
        return ordersMasterByStatusList;
    }

    public MutableLiveData<Boolean> getRvNotifyMLD() {
        return rvNotifyMLD;
    }

    public MutableLiveData<Boolean> getIsLoadingMLD() {
        return isLoadingMLD;
    }

    public MutableLiveData<Result> getErrorOrdersMLD() {
        return errorOrdersMLD;
    }

    public MutableLiveData<OrderMaster> getStartDetailsMLD() {
        return startDetailsMLD;
    }

    public MutableLiveData<Boolean> getNoDataCheckMLD() {
        return noDataCheckMLD;
    }

}
