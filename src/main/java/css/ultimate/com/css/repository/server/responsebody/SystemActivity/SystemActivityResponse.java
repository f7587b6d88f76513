/*
 * Wraps the list read from the SystemActivities key; getSystemActivitiesData returns it as stored,
 * or null when the key is absent.
 */
package css.ultimate.com.css.repository.server.responsebody.SystemActivity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SystemActivityResponse {

    @SerializedName("SystemActivities")
    List<SystemActivitiesData> systemActivitiesData;

    public List<SystemActivitiesData> getSystemActivitiesData() {
        return systemActivitiesData;
    }
}
