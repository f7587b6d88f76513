/*
 * Keeps the state of the company-status order screen: a fixed list of four status tabs, every
 * order fetched for the current user, and the subset that matches the selected tab. getOrders
 * empties the full list, asks OrdersDataProvider for the orders, and on success fills the list and
 * calls initOrdersByStatus. That method filters the orders and then signals the view through
 * LiveData flags. initOrderStatusList must run before any filtering, because it sets
 * selectedCmpStatus and the filter calls getDocStatus on it. Loading, error and "re-check empty
 * state" events each go out through their own LiveData field.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.ordersCmp.viewModel;

import android.app.Application;
import android.content.Context;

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
import css.ultimate.com.css.ui.main.orders.myOrders.view.OrderStatus;

import java.util.ArrayList;
import java.util.List;

public class OrdersCmpViewModel extends BaseViewModel {

    private OrdersDataProvider ordersDataProvider;

    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    /**
     * rvNotifyMLD and noDataCheckMLD only ever carry true; observers react to the event itself,
     * not to the value.
     */
    private MutableLiveData<Boolean> rvNotifyMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> noDataCheckMLD = new MutableLiveData<>();
    private MutableLiveData<OrderMaster> startDetailsMLD = new MutableLiveData<>();
    private MutableLiveData<Result> errorOrdersMLD = new MutableLiveData<>();
    private MutableLiveData<GenResponseObject<List<OrderMaster>>> ordersMasterMLD = new MutableLiveData<>();
    private CmpStatus selectedCmpStatus;
    private List<OrderStatus> orderStatusList = new ArrayList<>();
    /**
     * allOrdersMaster holds the last fetched orders. ordersMasterByStatusList is the filtered list
     * that the adapters read by reference, so clearing or refilling it changes what they show.
     */
    private List<OrderMaster> allOrdersMaster = new ArrayList<>();
    private List<OrderMaster> ordersMasterByStatusList = new ArrayList<>();

    public OrdersCmpViewModel(Application application) {
        super(application);
        ordersDataProvider = new OrdersDataProvider(application);
        // The same provider is also handed to BaseViewModel, so base-class calls go through this
        // instance.
        setBaseDataProvider(ordersDataProvider);
    }

    /**
     * Clearing first keeps repeated calls from duplicating tabs. The tabs are added in the order
     * approved, in process, rejected, in invoice. Only the approved tab starts selected, and
     * selectedCmpStatus is set to APPROVED at the same time, so the highlighted tab and the filter
     * agree.
     */
    public void initOrderStatusList(Context context) {
        orderStatusList.clear();
        OrderStatus approvedStatus = new OrderStatus();
        approvedStatus.setCmpStatus(CmpStatus.APPROVED);
        approvedStatus.setStatusName(context.getString(R.string.approved));
        approvedStatus.setSelected(true);
        setSelectedStatus(CmpStatus.APPROVED);
        OrderStatus inProgressStatus = new OrderStatus();
        inProgressStatus.setCmpStatus(CmpStatus.IN_PROCESS);
        inProgressStatus.setStatusName(context.getString(R.string.in_process));
        OrderStatus rejectedStatus = new OrderStatus();
        rejectedStatus.setCmpStatus(CmpStatus.REFUSE);
        rejectedStatus.setStatusName(context.getString(R.string.rejected));
        OrderStatus inBillStatus = new OrderStatus();
        inBillStatus.setCmpStatus(CmpStatus.IN_INVOICE);
        inBillStatus.setStatusName(context.getString(R.string.in_bill));
        orderStatusList.add(approvedStatus);
        orderStatusList.add(inProgressStatus);
        orderStatusList.add(rejectedStatus);
        orderStatusList.add(inBillStatus);
    }

    public List<OrderStatus> getOrderStatusList() {
        return orderStatusList;
    }

    /**
     * The full list is emptied before the request is sent. The filtered list keeps its old
     * contents until a successful reply refilters it.
     */
    public void getOrders() {
        allOrdersMaster.clear();
        isLoadingMLD.setValue(true);
        ordersDataProvider.getOrdersMaster(getUser(), new YsRequestFinishedListener<GenResponseObject<OrderMasterResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<OrderMasterResponse> genResponseObject) {
                isLoadingMLD.setValue(false);
                // Any status other than SUCCESS or ERROR only hides the loader.
                switch (genResponseObject.status) {
                    case SUCCESS:
                        allOrdersMaster.addAll(genResponseObject.getData().getOrderMasterList());
                        initOrdersByStatus();
                        break;
                    case ERROR:
                        // On error the filtered list is left as it was, and noDataCheckMLD fires
                        // so the view re-evaluates its empty placeholder.
                        errorOrdersMLD.setValue(new Result(genResponseObject.getResult().getErrorMessage()));
                        noDataCheckMLD.setValue(true);
                        break;
                }
            }

            @Override
            public void onRequestFailed(String message, int requestCode) {
                isLoadingMLD.setValue(false);
                errorOrdersMLD.setValue(new Result(message));
                noDataCheckMLD.setValue(true);
            }
        });

    }

    /**
     * An order is kept only when its DOC_STATS is not "0" and equals the selected status's code,
     * ignoring case. For example, with a selected code of "2", an order with "2" is kept and one
     * with "3" is dropped. A null DOC_STATS would throw.
     */
    public void initOrdersByStatus() {
        ordersMasterByStatusList.clear();
        for (int i = 0; i < allOrdersMaster.size(); i++) {
            if (!allOrdersMaster.get(i).getDOC_STATS().equalsIgnoreCase("0") && allOrdersMaster.get(i).getDOC_STATS().equalsIgnoreCase(selectedCmpStatus.getDocStatus()))
                ordersMasterByStatusList.add(allOrdersMaster.get(i));
        }
        // Both flags fire after every filter, even when nothing matched, so the list redraws and
        // the empty placeholder updates.
        rvNotifyMLD.setValue(true);
        noDataCheckMLD.setValue(true);
    }

    public CmpStatus getSelectedStatus() {
        return selectedCmpStatus;
    }

    public void setSelectedStatus(CmpStatus selectedStatus) {
        this.selectedCmpStatus = selectedStatus;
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
