/*
 * Runs a server search for items by name and exposes the outcome through three LiveData streams
 * that a screen observes: a loading flag, a signal to refresh the list, and the list result
 * wrapped as success or error. The caller sets the search key first, then calls getSearchedItems.
 * The request body is filled from the signed-in user, the device and the current system activity,
 * and the response passes through the inherited cart check before it is posted.
 */
package css.ultimate.com.css.ui.search.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.ConnictionManger.YsResult;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.dataproviders.newOrders.ItemsDataProvider;
import css.ultimate.com.css.repository.server.requestbody.Sections.ItemsPost;
import css.ultimate.com.css.repository.server.responsebody.SystemActivity.SystemActivitiesData;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.offers.ItemsResponse;
import css.ultimate.com.css.ui.cart.viewmodel.CartViewModel;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.FileSerial;

import java.util.List;

public class SearchViewModel extends CartViewModel {
    private String searchKey;

    /**
     * Holds either a success carrying the found items or an error carrying the server or network
     * result with null data.
     */
    private MutableLiveData<GenResponseObject<List<Items>>> itemsListMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> notifyRvMLD = new MutableLiveData<>();

    private ItemsDataProvider itemsDataProvider;

    public SearchViewModel(Application application) {
        super(application);
        // The provider is also registered with the base class through setBaseDataProvider, so the
        // base and this class work with the same instance.
        itemsDataProvider = new ItemsDataProvider(application);
        setBaseDataProvider(itemsDataProvider);
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void getSearchedItems() {
        isLoadingMLD.setValue(true);
        // The inherited item list is emptied and notifyRvMLD fires before the request is sent, so
        // an observing list shows no stale results while loading.
        getItemsList().clear();
        notifyRvMLD.setValue(true);
        String languageId = CommonMethods.getLanguageId();
        SystemActivitiesData systemActivity = CommonMethods.getSystemActivity();

        ItemsPost post = new ItemsPost();
        post.setP_LNG_NO(languageId);
        post.setP_C_CODE(getUser().getC_CODE());
        post.setP_DVC_CODE(FileSerial.getDeviceSerial());
        post.setP_DVC_DSC(CommonMethods.getDeviceName());
        post.setP_UNT_NO(systemActivity.getBRN_USR());
        post.setP_YR_NO(systemActivity.getBRN_YEAR());
        // searchKey is sent as it is; if setSearchKey was never called, it is null.
        post.setP_I_NM(searchKey);

        itemsDataProvider.getItems(post, new YsRequestFinishedListener<GenResponseObject<ItemsResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<ItemsResponse> response) {
                // Every callback clears the loading flag with setValue, which LiveData allows only
                // on the main thread, so the listener must be called there; the list itself uses
                // postValue.
                isLoadingMLD.setValue(false);
                // Only SUCCESS and ERROR post to itemsListMLD; any other status just clears the
                // loading flag and leaves the list unchanged.
                switch (response.status) {
                    case SUCCESS:
                        // The recently arrived items from the response pass through the inherited
                        // checkItemsInCart before they are posted.
                        List<Items> itemRecentlyUsed = checkItemsInCart(response.getData().getItemRecentArrivedList());
                        itemsListMLD.postValue(GenResponseObject.success(itemRecentlyUsed));
                        break;
                    case ERROR:
                        itemsListMLD.postValue(GenResponseObject.error(response.getResult(), null));
                        break;
                }
            }

            @Override
            public void onRequestFailed(String message, int status) {
                isLoadingMLD.setValue(false);
                // A plain message failure is wrapped in a new Result so observers get the same
                // error shape as a server error.
                itemsListMLD.postValue(GenResponseObject.error(new Result(message), null));
            }

            @Override
            public void onRequestFailed(YsResult result) {
                isLoadingMLD.setValue(false);
                itemsListMLD.postValue(GenResponseObject.error(result, null));
            }
        });
    }

    public MutableLiveData<GenResponseObject<List<Items>>> getItemsListMLD() {
        return this.itemsListMLD;
    }

    public MutableLiveData<Boolean> getIsLoadingMLD() {
        return isLoadingMLD;
    }


    public MutableLiveData<Boolean> getNotifyRvMLD() {
        return notifyRvMLD;
    }
}
