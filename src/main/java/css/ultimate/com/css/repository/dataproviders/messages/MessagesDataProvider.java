/*
 * Loads customer messages, saves a new message, and updates a message's status on the server.
 * getMessages and saveMessage pass caller-built post objects straight to doRequest, or in demo
 * mode answer from the same-named asset through the listener. updateCustomerMsgStatus reports
 * through a MutableLiveData of Boolean instead, turning either path into a success of true or an
 * error carrying a Result.
 */
package css.ultimate.com.css.repository.dataproviders.messages;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import css.ultimate.com.css.repository.dataproviders.base.BaseDataProvider;
import css.ultimate.com.css.repository.server.requestbody.messages.MessagesPost;
import css.ultimate.com.css.repository.server.requestbody.messages.SaveMessagePost;
import css.ultimate.com.css.repository.server.requestbody.messages.UpdateMsgPost;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.base.Result;
import css.ultimate.com.css.repository.server.responsebody.messages.MessagesResponse;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

public class MessagesDataProvider extends BaseDataProvider {

    public MessagesDataProvider(Context context) {
        super(context);
    }

    /**
     * The caller supplies the complete MessagesPost, so no language, unit or year is added here.
     */
    public void getMessages(MessagesPost messagesPost, YsRequestFinishedListener<GenResponseObject<MessagesResponse>> mGetMessagesListener) {
        if (BaseViewModel.isDemo()) {
            String text = readAssetsFile(context, "GetCustomerMessages", true);
            mGetMessagesListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(text, MessagesResponse.class)));
        } else {

            doRequest(context, mGetMessagesListener, false, false
                    , "GetCustomerMessages", messagesPost.getPostObject());
        }
    }

    public void saveMessage(SaveMessagePost saveMessagePost, YsRequestFinishedListener<GenResponseObject<Result>> mSaveMessageListener) {
        if (BaseViewModel.isDemo()) {
            String strText = readAssetsFile(context, "SaveCustomerMessage", true);
            mSaveMessageListener.onRequestSuccess(GenResponseObject.success(new Gson().fromJson(strText, Result.class)));
        } else {
            doRequest(context, mSaveMessageListener, false
                    , false, "SaveCustomerMessage", saveMessagePost.getPostObject());
        }
    }
    /**
     * Uses setValue rather than postValue. LiveData requires setValue on the main thread, so this
     * method and the request callbacks must run there.
     */
    public void updateCustomerMsgStatus(String ccode, String messageNum, MutableLiveData<GenResponseObject<Boolean>> mutableLiveData) {
        if (BaseViewModel.isDemo()) {
            Result result = new Gson().fromJson(readAssetsFile(context, "UpdateCustomerMessageStatus", true), Result.class);
            // In demo mode an errorNumber of 0 means success. Any other value passes the parsed
            // Result back as the error, with null data.
            mutableLiveData.setValue(result.getErrorNumber() == 0 ? GenResponseObject.success(true) : GenResponseObject.error(result, null));
            return;
        }
        final UpdateMsgPost updateMsgPost = new UpdateMsgPost();
        // Year and unit come from the cached system activity, and a null there throws before the
        // request is built.
        updateMsgPost.setP_YR_NO(CommonMethods.getSystemActivity().getBRN_YEAR());
        updateMsgPost.setP_UNT_NO(CommonMethods.getSystemActivity().getBRN_USR());
        updateMsgPost.setP_LNG_NO(CommonMethods.getLanguageId());
        updateMsgPost.setP_C_CODE(ccode);
        updateMsgPost.setP_MSG_NO(messageNum);
        // Wraps the caller's LiveData in an anonymous listener so that the server reply is reduced
        // to a Boolean.
        doRequest(context, new YsRequestFinishedListener<GenResponseObject<Result>>() {
                    @Override
                    public void onRequestSuccess(GenResponseObject<Result> baseResponseObject) {
                        // The returned Result is not inspected, so any reply that reaches
                        // onRequestSuccess counts as success.
                        mutableLiveData.setValue(GenResponseObject.success(true));
                    }

                    @Override
                    public void onRequestFailed(String details, int code) {
                    // The failure details become the message of a new Result, and the numeric code
                    // argument is not used.
                    mutableLiveData.setValue(GenResponseObject.error(new Result(details), null));
                    }
                }
                , false, false, "UpdateCustomerMessageStatus", updateMsgPost.getPostObject()
        );
    }
}
