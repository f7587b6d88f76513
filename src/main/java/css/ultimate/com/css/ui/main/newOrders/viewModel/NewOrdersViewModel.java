/*
 * Fetches the four sections of the main ordering screen for the current user's C_CODE through
 * ItemsDataProvider and publishes each outcome as a GenResponseObject on its own LiveData.
 * getMainGroups, getOffers, getRecentArrivedItems and getRequestedItems are independent and each
 * pass their own listener. That listener turns a server SUCCESS into a success value, and a server
 * ERROR or a failed request into an error with null data. The group fetch also keeps the full
 * group list in itemAllGroupList and publishes only the top-level groups. The three item lists
 * pass through checkItemsInCart from the cart view model before they are published.
 */
package css.ultimate.com.css.ui.main.newOrders.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.ConnictionManger.YsResult;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.dataproviders.newOrders.ItemsDataProvider;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemGroup;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemsGroupResponse;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.offers.ItemsResponse;
import css.ultimate.com.css.ui.cart.viewmodel.CartViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewOrdersViewModel extends CartViewModel {
    /**
     * Each completed request sets one value on its LiveData; this class sets no loading value.
     */
    public MutableLiveData<GenResponseObject<ArrayList<ItemGroup>>> itemGroupsMLD = new MutableLiveData<>();
    public MutableLiveData<GenResponseObject<List<Items>>> offersListMLD = new MutableLiveData<>();
    public MutableLiveData<GenResponseObject<List<Items>>> recentArrivedListMLD = new MutableLiveData<>();
    public MutableLiveData<GenResponseObject<List<Items>>> requiredItemsListMLD = new MutableLiveData<>();

    /**
     * Group type codes compared against ItemGroup.getGRP_TYP; only FIRST_GROUP_TYP is read in this
     * class.
     */
    public static String FIRST_GROUP_TYP = "1";
    public static String SECOND_GROUP_TYP = "2";
    public static String THIRD_GROUP_TYP = "3";
    public static String FOURTH_GROUP_TYP = "4";
    public static String FIFTH_GROUP_TYP = "5";

    /**
     * Holds every group of every level from the last successful group response; it is handed out
     * by reference, so the fragment and its adapter share this one list.
     */
    ArrayList<ItemGroup> itemAllGroupList = new ArrayList<>();
    private ItemsDataProvider itemsDataProvider;


    public NewOrdersViewModel(Application application) {
        super(application);
        // The same provider is given to the base class through setBaseDataProvider and used by
        // every fetch below.
        itemsDataProvider = new ItemsDataProvider(application);
        setBaseDataProvider(itemsDataProvider);
    }

    public void getMainGroups() {
        // Needs a loaded user, since getUser().getC_CODE() is read before the request starts; the
        // fragment calls the fetches only after userMLD emits.
        itemsDataProvider.getGroups(getUser().getC_CODE(), new YsRequestFinishedListener<GenResponseObject<ItemsGroupResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<ItemsGroupResponse> baseClassGenericResponse) {
                switch (baseClassGenericResponse.status) {
                    case SUCCESS:
                        // Clearing and then adding replaces the contents without replacing the
                        // list object, so anyone holding the reference from getItemAllGroupList
                        // sees the new groups.
                        itemAllGroupList.clear();
                        itemAllGroupList.addAll(baseClassGenericResponse.getData().getItemGroupList());
                        // setValue must run on the main thread, so this path relies on the success
                        // callback arriving there; the error paths use postValue, which hands the
                        // value to the main thread from any thread.
                        itemGroupsMLD.setValue(GenResponseObject.success(getRootGroups(baseClassGenericResponse.getData().getItemGroupList())));
                        break;
                    case ERROR:
                        itemGroupsMLD.postValue(GenResponseObject.error(baseClassGenericResponse.getResult(), null));
                        break;
                }
            }

            @Override
            public void onRequestFailed(String error, int errorCode) {
                // The int error code is dropped; only the message is wrapped in a new Result.
                itemGroupsMLD.postValue(GenResponseObject.error(new Result(error), null));
            }

            @Override
            public void onRequestFailed(YsResult error) {
                itemGroupsMLD.postValue(GenResponseObject.error(error, null));
            }
        });
    }
    public ArrayList<ItemGroup> getItemAllGroupList() {
        return itemAllGroupList;
    }
    // Keeps only the groups of the first (top) level.
    private ArrayList<ItemGroup> getRootGroups(ArrayList<ItemGroup> itemGroupList) {
        // Keeps response order and compares the type ignoring case; for example, groups of types
        // 1, 2, 1, 3 yield a list of the two type-1 groups.
        ArrayList<ItemGroup> itemGroups = new ArrayList<>();
        for (int i = 0; i < itemGroupList.size(); i++) {
            if (itemGroupList.get(i).getGRP_TYP().equalsIgnoreCase(FIRST_GROUP_TYP))
                itemGroups.add(itemGroupList.get(i));
        }
        return itemGroups;
    }

    public void getOffers(){
        itemsDataProvider.getOffers(getUser().getC_CODE(), new YsRequestFinishedListener<GenResponseObject<ItemsResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<ItemsResponse> baseClassGenericResponse) {
                switch (baseClassGenericResponse.status) {
                    case SUCCESS:
                        // Offers are read from the response's quotation-promotion list and passed
                        // through checkItemsInCart before publishing.
                        offersListMLD.setValue(GenResponseObject.success(checkItemsInCart(baseClassGenericResponse.getData().getQuotationPromotionItemsList())));
                        break;
                    case ERROR:
                        offersListMLD.postValue(GenResponseObject.error(baseClassGenericResponse.getResult(), null));
                        break;
                }
            }

            @Override
            public void onRequestFailed(String error, int errorCode) {
                offersListMLD.postValue(GenResponseObject.error(new Result(error), null));
            }

            @Override
            public void onRequestFailed(YsResult error) {
                offersListMLD.postValue(GenResponseObject.error(error, null));
            }
        });
    }
    public void getRecentArrivedItems(){
        itemsDataProvider.getRecentArrivedItems(getUser().getC_CODE(), new YsRequestFinishedListener<GenResponseObject<ItemsResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<ItemsResponse> baseClassGenericResponse) {
                switch (baseClassGenericResponse.status) {
                    case SUCCESS:
                        // Same flow as getOffers, reading the recently arrived list of the
                        // response.
                        recentArrivedListMLD.setValue(GenResponseObject.success(checkItemsInCart(baseClassGenericResponse.getData().getItemRecentArrivedList())));
                        break;
                    case ERROR:
                        recentArrivedListMLD.postValue(GenResponseObject.error(baseClassGenericResponse.getResult(), null));
                        break;
                }
            }
            @Override
            public void onRequestFailed(String error, int errorCode) {
                recentArrivedListMLD.postValue(GenResponseObject.error(new Result(error), null));
            }

            @Override
            public void onRequestFailed(YsResult error) {
                recentArrivedListMLD.postValue(GenResponseObject.error(error, null));
            }
        });
    }
    public void getRequestedItems() {
        itemsDataProvider.getRequestedItems(getUser().getC_CODE(), new YsRequestFinishedListener<GenResponseObject<ItemsResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<ItemsResponse> baseClassGenericResponse) {
                switch (baseClassGenericResponse.status) {
                    case SUCCESS:
                        // Same flow as getOffers, reading the requested items list; the fragment
                        // shows this one in its required-items section.
                        requiredItemsListMLD.setValue(GenResponseObject.success(checkItemsInCart(baseClassGenericResponse.getData().getItemsRequestedList())));
                        break;
                    case ERROR:
                        requiredItemsListMLD.postValue(GenResponseObject.error(baseClassGenericResponse.getResult(), null));
                        break;
                }
            }
            @Override
            public void onRequestFailed(String error, int errorCode) {
                requiredItemsListMLD.postValue(GenResponseObject.error(new Result(error), null));
            }

            @Override
            public void onRequestFailed(YsResult error) {
                requiredItemsListMLD.postValue(GenResponseObject.error(error, null));
            }
        });
    }
}
