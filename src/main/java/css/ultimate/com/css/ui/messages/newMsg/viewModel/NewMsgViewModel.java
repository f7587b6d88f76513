/*
 * View model for writing a new message; it adds nothing of its own and takes all state and
 * behaviour from MessagesViewModel.
 */
package css.ultimate.com.css.ui.messages.newMsg.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import css.ultimate.com.css.ui.messages.base.viewModel.MessagesViewModel;

public class NewMsgViewModel extends MessagesViewModel {
    public NewMsgViewModel(@NonNull Application application) {
        super(application);
    }
}
