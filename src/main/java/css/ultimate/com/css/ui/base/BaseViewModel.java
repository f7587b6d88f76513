/*
 * Base view model. It holds the logged-in user in userMLD and forwards user, cart, sign-out and
 * database-reset calls to a BaseDataProvider. A subclass must set that provider with
 * setBaseDataProvider before any of those calls run. It also stores the server URL and the demo
 * flag in shared preferences and counts unread messages.
 */
package css.ultimate.com.css.ui.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import css.ultimate.com.css.app.App;
import css.ultimate.com.css.repository.database.tables.user.User;
import css.ultimate.com.css.repository.dataproviders.base.BaseDataProvider;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.messages.Messages;
import css.ultimate.com.css.utilities.SharedPreferenceHelper;

import java.util.List;

public class BaseViewModel extends AndroidViewModel {
    /**
     * Null until setBaseDataProvider is called, so every forwarding method depends on that call
     * having happened first.
     */
    BaseDataProvider baseDataProvider;
    public MutableLiveData<GenResponseObject<User>> userMLD = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns null both before any response is posted and when the response carries no data.
     */
    public User getUser() {
        if (userMLD.getValue() != null && userMLD.getValue().getData() != null) {
            return userMLD.getValue().getData();
        } else {
            return null;
        }
    }

    public void getUserFromDataBase() {
        // The provider fills userMLD, so results reach observers of that LiveData rather than
        // being returned here.
        baseDataProvider.getUser(userMLD);
    }

    public void setBaseDataProvider(BaseDataProvider baseDataProvider) {
        this.baseDataProvider = baseDataProvider;
    }

    @Override
    public void onCleared() {
        Log.d("onCleared", "ViewModel instance about to be destroyed");
        super.onCleared();
    }

    public LiveData<Integer> getCartItemsCount() {
        return baseDataProvider.getCartItemsCount();
    }

    public LiveData<Integer> getCartItemQty(String itemCode, String unitId) {
        return baseDataProvider.getCartItemQty(itemCode, unitId);
    }

    public void signOut() {
        baseDataProvider.signOut();
    }

    public String getServerUrl(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, SharedPreferenceHelper.Keys.SERVER_URL.getValue(), "");
    }

    public void setServerUrl(Context context, String serverUrl) {
        SharedPreferenceHelper.setSharedPreferenceString(context, SharedPreferenceHelper.Keys.SERVER_URL.getValue(), serverUrl);
    }

    /**
     * Counts messages whose MSG_SRC equals "2", ignoring case, and whose read flag is 0. For
     * example, ("2",0), ("2",1) and ("1",0) give 1, and an empty list gives 0.
     */
    public Integer getUnreadMsgs(List<Messages> messagesList) {
        int unreadMsgsCount = 0;
        for (int i = 0; i < messagesList.size(); i++) {
            if (messagesList.get(i).getMSG_SRC().equalsIgnoreCase("2")) {
                if (messagesList.get(i).getMSG_READ_FLG() == 0) {
                    unreadMsgsCount++;
                }
            }
        }
        return unreadMsgsCount;
    }

    public void formatDatabase() {
        baseDataProvider.formatDatabase();
    }

    /**
     * Static and stored through App's context, so the flag can be set without a view model
     * instance.
     */
    public static void setIsDemo(boolean isTest) {
        SharedPreferenceHelper.setSharedPreferenceBoolean(App.getAppContext(), SharedPreferenceHelper.Keys.IS_DEMO.getValue(), isTest);
    }

    /**
     * Reads the same IS_DEMO key, and returns false when it was never set.
     */
    public static boolean isDemo() {
        return SharedPreferenceHelper.getSharedPreferenceBoolean(App.getAppContext(), SharedPreferenceHelper.Keys.IS_DEMO.getValue(), false);
    }
}
