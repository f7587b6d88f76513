/*
 * Carries the User read from the response's LoggedUser key; getUser returns null when that key is
 * missing.
 */
package css.ultimate.com.css.repository.server.responsebody.Login;

import com.google.gson.annotations.SerializedName;

import css.ultimate.com.css.repository.database.tables.user.User;

public class LoginResponse {

    @SerializedName("LoggedUser")
    User user;

    public User getUser() {
        return user;
    }
}
