/*
 * Carries an unread message count, posted on EventBus, which MessagesActivity shows in its Inbox
 * tab title.
 */
package css.ultimate.com.css.ui.messages.base.view;

public class MessagesCountEvent {
    private int messagesCount;

    public MessagesCountEvent(int messagesCount) {
        this.messagesCount = messagesCount;
    }

    public int getMessagesCount() {
        return messagesCount;
    }
}
