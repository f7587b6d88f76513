/*
 * Holds the list read from the Branches key; getBranches returns it directly, or null if the key
 * is absent.
 */
package css.ultimate.com.css.repository.server.responsebody.branches;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchesResponse {

    @SerializedName("Branches")
    private List<Branch> branches;

    public List<Branch> getBranches() {
        return branches;
    }
}
