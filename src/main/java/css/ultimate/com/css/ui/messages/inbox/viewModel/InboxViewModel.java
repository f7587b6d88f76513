/*
 * Extends the shared messages view model with an inbox filter, a per-message read-status request
 * and a LiveData carrying the message chosen for reply.
 */
package css.ultimate.com.css.ui.messages.inbox.viewModel;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.repository.server.responsebody.messages.Messages;
import css.ultimate.com.css.ui.messages.base.viewModel.MessagesViewModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class InboxViewModel extends MessagesViewModel {

    private MutableLiveData<Messages> replyToMsgMLD ;

    public InboxViewModel(@NonNull Application application) {
        super(application);
        replyToMsgMLD = new MutableLiveData<>();
    }

    /**
     * Builds a new list on each call holding the messages whose MSG_SRC equals "2" ignoring case,
     * in their original order; MSG_SRC must be non-null. The list is new, but its elements are the
     * objects returned by getMessagesList.
     */
    public List<Messages> getInboxMessages(){
        List<Messages> inboxMessages = new ArrayList<>();
        for (int i = 0; i<getMessagesList().size();i++){

            if (getMessagesList().get(i).getMSG_SRC().equalsIgnoreCase("2")){
                inboxMessages.add(getMessagesList().get(i));
            }

        }

        return inboxMessages;
    }

    /**
     * Requires a loaded user; the data provider is handed the returned LiveData to fill with the
     * result.
     */
    public MutableLiveData<GenResponseObject<Boolean>> updateCustomerStatus(Messages message) {
        MutableLiveData<GenResponseObject<Boolean>> responseMLD = new MutableLiveData<>();
        messagesDataProvider.updateCustomerMsgStatus(getUser().getC_CODE(), message.getMSG_NO(),responseMLD);
        return responseMLD;
    }

    public MutableLiveData<Messages> getReplyToMsgMLD() {
        return replyToMsgMLD;
    }
}
