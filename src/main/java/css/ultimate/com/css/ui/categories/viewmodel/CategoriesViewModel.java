/*
 * Loads product groups and items for the categories screen and publishes the results through
 * LiveData. getMainGroups stores every group and the first-type root groups. The current selection
 * lives in each ItemGroup's selected flag, not in a separate field. getSelectedP_G_CODE reads the
 * flagged root, getsubGroups lists the second-type groups under it and flags one, and
 * getSelectedP_MNG_CODE reads that flag. getItems sends these two derived codes plus the three
 * filter codes set through the setters. It also fetches messages to publish an unread count.
 */
package css.ultimate.com.css.ui.categories.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.ConnictionManger.YsResult;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.dataproviders.messages.MessagesDataProvider;
import css.ultimate.com.css.repository.dataproviders.newOrders.ItemsDataProvider;
import css.ultimate.com.css.repository.server.requestbody.Sections.ItemsPost;
import css.ultimate.com.css.repository.server.requestbody.messages.MessagesPost;
import css.ultimate.com.css.repository.server.responsebody.SystemActivity.SystemActivitiesData;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemGroup;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemsGroupResponse;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.offers.ItemsResponse;
import css.ultimate.com.css.repository.server.responsebody.messages.MessagesResponse;
import css.ultimate.com.css.ui.cart.viewmodel.CartViewModel;
import css.ultimate.com.css.ui.main.newOrders.viewModel.NewOrdersViewModel;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.FileSerial;

import java.util.ArrayList;
import java.util.List;

public class CategoriesViewModel extends CartViewModel {
    /**
     * Holds the latest items result, already passed through checkItemsInCart, or an error.
     */
    public MutableLiveData<GenResponseObject<List<Items>>> itemsListMLD = new MutableLiveData<>();
    public MutableLiveData<GenResponseObject<ArrayList<ItemGroup>>> itemGroupsMLD = new MutableLiveData<>();
    private MutableLiveData<Integer> msgCountMLD = new MutableLiveData<>();
    ItemsDataProvider itemsDataProvider;
    private MessagesDataProvider messagesDataProvider;
    /**
     * Both lists keep the same instances: getMainGroups clears and refills them, so a caller that
     * took them from a getter sees the new content, unless a setter has replaced the list.
     */
    private ArrayList<ItemGroup> mainGroupList = new ArrayList<>();
    private ArrayList<ItemGroup> allGroupList = new ArrayList<>();
    /**
     * Root group code to preselect. It must be set before the groups response arrives for
     * getRootGroups to use it.
     */
    String selectedGroupCode;
    /**
     * Optional lower-level filter codes. getItems sends them as they are, null included.
     */
    String P_SUBG_CODE;
    String P_ASSISSTANT_NO;
    String P_DETAIL_NO;


    public CategoriesViewModel(@NonNull Application application) {
        super(application);
        this.itemsDataProvider = new ItemsDataProvider(application);
        this.messagesDataProvider = new MessagesDataProvider(application);
        setBaseDataProvider(messagesDataProvider);
    }

    public void setP_SUBG_CODE(String p_SUBG_CODE) {
        P_SUBG_CODE = p_SUBG_CODE;
    }

    public void setP_ASSISSTANT_NO(String p_ASSISSTANT_NO) {
        P_ASSISSTANT_NO = p_ASSISSTANT_NO;
    }

    public void setP_DETAIL_NO(String p_DETAIL_NO) {
        P_DETAIL_NO = p_DETAIL_NO;
    }

    public void getMainGroups() {
        itemsDataProvider.getGroups(getUser().getC_CODE(), new YsRequestFinishedListener<GenResponseObject<ItemsGroupResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<ItemsGroupResponse> response) {
                switch (response.status) {
                    case SUCCESS:
                        allGroupList.clear();
                        // The lists hold the same ItemGroup objects as the response, so selected
                        // flags set by getRootGroups and getsubGroups show up in allGroupList too.
                        allGroupList.addAll(response.getData().getItemGroupList());
                        mainGroupList.clear();
                        mainGroupList.addAll(getRootGroups(response.getData().getItemGroupList()));
                        // Unlike the postValue calls in the other branches, setValue must run on
                        // the main thread.
                        itemGroupsMLD.setValue(GenResponseObject.success(mainGroupList));
                        break;
                    // Only the SUCCESS and ERROR statuses post anything; any other status leaves
                    // itemGroupsMLD unchanged.
                    case ERROR:
                        itemGroupsMLD.postValue(GenResponseObject.error(response.getResult(), null));
                        break;
                }
            }

            @Override
            public void onRequestFailed(String body, int code) {
                itemGroupsMLD.postValue(GenResponseObject.error(new Result(body), null));
            }

            @Override
            public void onRequestFailed(YsResult ysResult) {
                itemGroupsMLD.postValue(GenResponseObject.error(ysResult, null));
            }
        });
    }

    /**
     * Flags are only ever set here, never cleared. With no preselected code, the first item in the
     * whole list is flagged, whatever its type. With code "G2", each first-type item whose G_CODE
     * equals "g2" in any case is flagged. Returns only FIRST_GROUP_TYP items.
     */
    private ArrayList<ItemGroup> getRootGroups(ArrayList<ItemGroup> groupList) {
        ArrayList<ItemGroup> rootGroupList = new ArrayList<>();
        if (groupList != null && groupList.size() > 0 && selectedGroupCode == null) {
            groupList.get(0).setSelected(true);

        }
        for (int i = 0; i < groupList.size(); i++) {
            if (groupList.get(i).getGRP_TYP().equalsIgnoreCase(NewOrdersViewModel.FIRST_GROUP_TYP)) {
                if (selectedGroupCode != null && groupList.get(i).getG_CODE().equalsIgnoreCase(selectedGroupCode)) {
                    groupList.get(i).setSelected(true);
                }
                rootGroupList.add(groupList.get(i));
            }
        }
        return rootGroupList;
    }

    /**
     * Reads the language, the system activity, the user and the device serial at call time. The
     * group code and manager code come from the selection flags and are null when nothing is
     * flagged. Calling getSelectedP_MNG_CODE can itself flag a subgroup.
     */
    public void getItems() {
        String languageId = CommonMethods.getLanguageId();
        SystemActivitiesData systemActivitiesData = CommonMethods.getSystemActivity();
        ItemsPost itemsPost = new ItemsPost();
        itemsPost.setP_LNG_NO(languageId);
        itemsPost.setP_C_CODE(getUser().getC_CODE());
        itemsPost.setP_DVC_CODE(FileSerial.getDeviceSerial());
        itemsPost.setP_DVC_DSC(CommonMethods.getDeviceName());
        itemsPost.setP_UNT_NO(systemActivitiesData.getBRN_USR());
        itemsPost.setP_YR_NO(systemActivitiesData.getBRN_YEAR());
        itemsPost.setP_G_CODE(getSelectedP_G_CODE());
        itemsPost.setP_MNG_CODE(getSelectedP_MNG_CODE());

        itemsPost.setP_SUBG_CODE(P_SUBG_CODE);
        itemsPost.setP_ASSISSTANT_NO(P_ASSISSTANT_NO);
        itemsPost.setP_DETAIL_NO(P_DETAIL_NO);
        itemsDataProvider.getItems(itemsPost, new YsRequestFinishedListener<GenResponseObject<ItemsResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<ItemsResponse> response) {
                switch (response.status) {
                    case SUCCESS:
                        // Success posts the recent-arrived list after marking which items are
                        // already in the cart.
                        itemsListMLD.postValue(GenResponseObject.success(checkItemsInCart(response.getData().getItemRecentArrivedList())));
                        break;
                    case ERROR:
                        itemsListMLD.postValue(GenResponseObject.error(response.getResult(), null));
                        break;
                }
            }

            @Override
            public void onRequestFailed(String body, int code) {
                itemsListMLD.postValue(GenResponseObject.error(new Result(body), null));
            }

            @Override
            public void onRequestFailed(YsResult ysResult) {
                itemsListMLD.postValue(GenResponseObject.error(ysResult, null));
            }
        });
    }

    public ArrayList<ItemGroup> getMainGroupList() {
        return mainGroupList;
    }

    public void setMainGroupList(ArrayList<ItemGroup> mainGroupList) {
        this.mainGroupList = mainGroupList;
    }

    public ArrayList<ItemGroup> getAllGroupList() {
        return allGroupList;
    }

    public void setAllGroupList(ArrayList<ItemGroup> allGroupList) {
        this.allGroupList = allGroupList;
    }

    /**
     * Returns the first flagged root group's G_CODE. Earlier flags win over later ones, and the
     * result is null when none is flagged.
     */
    public String getSelectedP_G_CODE() {
        for (int i = 0; i < mainGroupList.size(); i++) {
            if (mainGroupList.get(i).isSelected()) {
                return mainGroupList.get(i).getG_CODE();
            }
        }
        return null;
    }

    /**
     * Has a side effect. If none of the SECOND_GROUP_TYP groups under the selected root is
     * flagged, the first one gets flagged. For example, with three unflagged matches, the first
     * becomes selected and stays so on later calls, because the flag stays on the shared object.
     */
    public ArrayList<ItemGroup> getsubGroups() {
        ArrayList<ItemGroup> subGroupList = new ArrayList<>();
        boolean selectionFounded = false;
        for (int i = 0; i < allGroupList.size(); i++) {
            if (allGroupList.get(i).getGRP_TYP().equalsIgnoreCase(NewOrdersViewModel.SECOND_GROUP_TYP) && allGroupList.get(i).getG_CODE().equalsIgnoreCase(getSelectedP_G_CODE())) {
                if (allGroupList.get(i).isSelected()) {
                    selectionFounded = true;
                }
                subGroupList.add(allGroupList.get(i));
            }
        }
        if(!selectionFounded&&subGroupList.size()>0){
            subGroupList.get(0).setSelected(true);
        }
        return subGroupList;
    }

    /**
     * Rebuilds the subgroup list on every call, so it may flag a default subgroup before returning
     * its MNG_CODE.
     */
    public String getSelectedP_MNG_CODE() {
        ArrayList<ItemGroup> subGroupList = getsubGroups();
        for (int i = 0; i < subGroupList.size(); i++) {
            if (subGroupList.get(i).isSelected()) {
                return subGroupList.get(i).getMNG_CODE();
            }
        }
        return null;
    }

    /**
     * Posts a count only when both the data and its message list are non-null. Request failures
     * leave the count unchanged.
     */
    public void getAllMessages() {

        MessagesPost messagesPost = new MessagesPost();
        messagesPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        messagesPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        messagesPost.setP_LNG_NO(CommonMethods.getLanguageId());
        messagesPost.setP_C_CODE(getUser().getC_CODE());
        messagesDataProvider.getMessages(messagesPost, new YsRequestFinishedListener<GenResponseObject<MessagesResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<MessagesResponse> response) {
                if (response.getData() != null && response.getData().getMessagesList() != null)
                    msgCountMLD.postValue(getUnreadMsgs(response.getData().getMessagesList()));
            }

            @Override
            public void onRequestFailed(String body, int code) {

            }
        });
    }

    public MutableLiveData<Integer> getMsgCountMLD() {
        return msgCountMLD;
    }


    /**
     * Re-runs the cart check on the items already published, so itemsListMLD must hold a value
     * with data first.
     */
    public void checkItemsInCartAfterUpdate() {
        itemsListMLD.postValue(GenResponseObject.success(checkItemsInCart(itemsListMLD.getValue().getData())));
    }


    public void setSelectedGroupCode(String selectedGroupCode) {
        this.selectedGroupCode = selectedGroupCode;
    }
}
