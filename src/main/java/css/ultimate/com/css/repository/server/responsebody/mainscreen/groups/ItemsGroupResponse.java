/*
 * Wraps the group list Gson reads from the "ItemGroups" key; the list stays null if that key is
 * missing.
 */
package css.ultimate.com.css.repository.server.responsebody.mainscreen.groups;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemsGroupResponse {


    @SerializedName("ItemGroups")
    ArrayList<ItemGroup> itemGroupList;


    public ArrayList<ItemGroup> getItemGroupList() {
        return itemGroupList;
    }
}
