/*
 * Wraps the list Gson reads from the "CustomerMessages" key; the list is null if that key is
 * missing.
 */
package css.ultimate.com.css.repository.server.responsebody.messages;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessagesResponse {
    @SerializedName("CustomerMessages")
    private List<Messages> messagesList;

    public List<Messages> getMessagesList() {
        return messagesList;
    }
}
