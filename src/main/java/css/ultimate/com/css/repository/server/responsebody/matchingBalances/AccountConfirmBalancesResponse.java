/*
 * Gson reads the "AccountConfirmBalances" array into this list. The getter returns that same list,
 * which is null when the key is absent.
 */
package css.ultimate.com.css.repository.server.responsebody.matchingBalances;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountConfirmBalancesResponse {

    @SerializedName("AccountConfirmBalances")
    private List<AccountConfirmBalances> accountConfirmBalances;

    public List<AccountConfirmBalances> getAccountConfirmBalances() {
        return accountConfirmBalances;
    }

}
