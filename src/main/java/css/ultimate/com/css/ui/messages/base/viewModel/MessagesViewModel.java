/*
 * Loads the signed-in user's messages and sends new ones through MessagesDataProvider. Each
 * request is tagged with the user code, the system year and unit, and the language. Loaded
 * messages go into one list that screens read directly. LiveData flags report loading, list
 * changes, a finished load (checkNodata), a sent message (msgSentMLD) and server errors. Both
 * calls start by emptying the list and signalling the view, and both failure paths clear loading
 * and post the error message.
 */
package css.ultimate.com.css.ui.messages.base.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.messages.MessagesDataProvider;
import css.ultimate.com.css.repository.server.requestbody.messages.MessagesPost;
import css.ultimate.com.css.repository.server.requestbody.messages.SaveMessagePost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.messages.Messages;
import css.ultimate.com.css.repository.server.responsebody.messages.MessagesResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class MessagesViewModel extends BaseViewModel {

    /**
     * Protected so that subclasses can make their own calls through the same provider.
     */
    protected MessagesDataProvider messagesDataProvider;

    /**
     * This list is only cleared and refilled, never reassigned, so the reference returned by
     * getMessagesList stays current.
     */
    private List<Messages> messagesList = new ArrayList<>();

    private MutableLiveData<Boolean> isLoadingMLD = new MutableLiveData<>();
    private MutableLiveData<Boolean> notifyRvMLD = new MutableLiveData<>();
    /**
     * Set to true after each successful load, whether or not the list is empty. It carries no
     * count of its own.
     */
    private MutableLiveData<Boolean> checkNodata = new MutableLiveData<>();
    private MutableLiveData<Boolean> msgSentMLD = new MutableLiveData<>();
    private MutableLiveData<String> errorMLD = new MutableLiveData<>();


    public MessagesViewModel(@NonNull Application application) {
        super(application);
        messagesDataProvider = new MessagesDataProvider(application);
        setBaseDataProvider(messagesDataProvider);
    }


    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void getMessages() {
        isLoadingMLD.setValue(true);
        // Old items are dropped and the view is told before the request goes out, so a failed load
        // leaves the list empty.
        messagesList.clear();
        notifyRvMLD.setValue(true);

        MessagesPost mp = new MessagesPost();
        mp.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        mp.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        mp.setP_LNG_NO(CommonMethods.getLanguageId());
        mp.setP_C_CODE(getUser().getC_CODE());


        messagesDataProvider.getMessages(mp, new YsRequestFinishedListener<GenResponseObject<MessagesResponse>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<MessagesResponse> object) {
                isLoadingMLD.setValue(false);
                messagesList.clear();
                messagesList.addAll(object.getData().getMessagesList());
                // The list is signalled twice per successful load: once when emptied and once when
                // filled.
                notifyRvMLD.setValue(true);
                checkNodata.setValue(true);
            }

            @Override
            public void onRequestFailed(String errorMessage, int errorCode) {
                isLoadingMLD.setValue(false);
                errorMLD.setValue(errorMessage);
            }
        });
    }

    /**
     * Also empties the shown list. Success only sets msgSentMLD and does not reload, so refilling
     * the list needs a separate getMessages call.
     */
    public void sendMessage(String title, String message) {
        isLoadingMLD.setValue(true);
        messagesList.clear();
        notifyRvMLD.setValue(true);

        SaveMessagePost saveMessagePost = new SaveMessagePost();
        saveMessagePost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        saveMessagePost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        saveMessagePost.setP_LNG_NO(CommonMethods.getLanguageId());
        saveMessagePost.setP_C_CODE(getUser().getC_CODE());
        saveMessagePost.setP_MSG_SUBJCT(title);
        saveMessagePost.setP_MSG_TXT(message);



        messagesDataProvider.saveMessage(saveMessagePost, new YsRequestFinishedListener<GenResponseObject<Result>>() {
            @Override
            public void onRequestSuccess(GenResponseObject<Result> object) {
                isLoadingMLD.setValue(false);
                msgSentMLD.setValue(true);
            }

            @Override
            public void onRequestFailed(String errorMessage, int errorCode) {
                isLoadingMLD.setValue(false);
                // The error code is dropped, and the list stays empty after the clear at the
                // start.
                errorMLD.setValue(errorMessage);
            }
        });
    }

    public List<Messages> getMessagesList() {
        return messagesList;
    }

    public MutableLiveData<Boolean> getIsLoadingMLD() {
        return isLoadingMLD;
    }

    public MutableLiveData<Boolean> getNotifyRvMLD() {
        return notifyRvMLD;
    }

    public MutableLiveData<String> getErrorMLD() {
        return errorMLD;
    }

    public MutableLiveData<Boolean> getCheckNodata() {
        return checkNodata;
    }

    public MutableLiveData<Boolean> getMsgSentMLD() {
        return msgSentMLD;
    }
}
