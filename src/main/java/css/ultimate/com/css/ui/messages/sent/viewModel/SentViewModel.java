/*
 * Narrows the shared message list to the messages whose source field equals "1", ignoring case,
 * and keeps their order. It returns a new list on every call. The adapter and fragment call it
 * many times, so each call makes a full pass over the list.
 */
package css.ultimate.com.css.ui.messages.sent.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import css.ultimate.com.css.repository.server.responsebody.messages.Messages;
import css.ultimate.com.css.ui.messages.base.viewModel.MessagesViewModel;

import java.util.ArrayList;
import java.util.List;

public class SentViewModel extends MessagesViewModel {
    public SentViewModel(@NonNull Application application) {
        super(application);
    }

    public List<Messages> getSentMessages() {
        List<Messages> sentMsgs = new ArrayList<>();
        for (int i = 0; i < getMessagesList().size(); i++) {
            if (getMessagesList().get(i).getMSG_SRC().equalsIgnoreCase("1"))
                sentMsgs.add(getMessagesList().get(i));
        }
        return sentMsgs;
    }
}
