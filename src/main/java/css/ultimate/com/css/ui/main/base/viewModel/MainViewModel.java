/*
 * Backs the main screen by holding the flag that picks the starting tab and by fetching the user's
 * messages, then publishing their unread count through msgCountMLD. The constructor creates a
 * MessagesDataProvider and registers it as the base data provider. getAllMessages sends a request
 * built from the system activity's year and user, the current language id and the loaded user's
 * code, so callers must make sure getUser() returns a user first.
 */
package css.ultimate.com.css.ui.main.base.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.messages.MessagesDataProvider;
import css.ultimate.com.css.repository.server.requestbody.messages.MessagesPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.messages.MessagesResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

public class MainViewModel extends BaseViewModel {


    /**
     * Defaults to false, meaning the New Orders tab; it is set from the launching intent before
     * the bottom bar is built.
     */
    private boolean toMyOrders = false;

    private MutableLiveData<Integer> msgCountMLD = new MutableLiveData<>();
    private MessagesDataProvider messagesDataProvider;

    public MainViewModel(@NonNull Application application) {
        super(application);
        messagesDataProvider = new MessagesDataProvider(application);
        setBaseDataProvider(messagesDataProvider);
    }

    public boolean isToMyOrders() {
        return toMyOrders;
    }

    public void setToMyOrders(boolean toMyOrders) {
        this.toMyOrders = toMyOrders;
    }

    /**
     * Precondition: getUser() must return a user, because its C_CODE is read directly; the main
     * screen checks this before calling.
     */
    public void getAllMessages() {

        MessagesPost messagesPost = new MessagesPost();
        messagesPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        messagesPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        messagesPost.setP_LNG_NO(CommonMethods.getLanguageId());
        messagesPost.setP_C_CODE(getUser().getC_CODE());

        // The count is sent with postValue, which may be called from a background thread and is
        // delivered on the main thread. A null message list or a failed request leaves the
        // previous count in place.
        messagesDataProvider.getMessages(messagesPost, new YsRequestFinishedListener<GenResponseObject<MessagesResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<MessagesResponse> response) {

                if(response.getData().getMessagesList() != null)
                {

                    msgCountMLD.postValue(getUnreadMsgs(response.getData().getMessagesList()));
                }

            }

            @Override
            public void onRequestFailed(String errorMessage, int errorCode) {

            }
        });

    }

    public MutableLiveData<Integer> getMsgCountMLD() {
        return msgCountMLD;
    }



}
