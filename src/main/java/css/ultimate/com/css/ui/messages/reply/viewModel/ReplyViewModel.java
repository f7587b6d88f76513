/*
 * Messages view model that also stores the message being replied to. The fragment sets this
 * message from its arguments and then reads it back to show its subject and date.
 */
package css.ultimate.com.css.ui.messages.reply.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import css.ultimate.com.css.repository.server.responsebody.messages.Messages;
import css.ultimate.com.css.ui.messages.base.viewModel.MessagesViewModel;

public class ReplyViewModel extends MessagesViewModel {

    private Messages replyMsg;

    public ReplyViewModel(@NonNull Application application) {
        super(application);
    }

    public Messages getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(Messages replyMsg) {
        this.replyMsg = replyMsg;
    }

}
