/*
 * Request body that attaches a list of SaveAccountConfirmBalances entries to the base fields.
 */
package css.ultimate.com.css.repository.server.requestbody.matchingBalances;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

import java.util.ArrayList;
import java.util.List;

public class SaveConfirmBalancesPost extends BaseRequest {
    private List<SaveAccountConfirmBalances> AccountConfirmBalances;

    public GenPostObject<SaveConfirmBalancesPost> getPostObject()
    {
        return new GenPostObject<>(this);
    }

    /**
     * Each call builds a fresh list holding just the given entry, so after two calls only the
     * second entry remains; before any call the list is null, and a null argument gives a
     * one-element list holding null.
     */
    public void setAccountConfirmBalances(SaveAccountConfirmBalances accountConfirmBalances) {
        AccountConfirmBalances = new ArrayList<>();

        this.AccountConfirmBalances.add(accountConfirmBalances);
    }
}
