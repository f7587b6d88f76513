/*
 * Holds one activity row of four text values, each read from a JSON key spelled exactly like its
 * field. Getters return stored values unchanged, and setters let callers build or adjust rows
 * locally. No member checks or transforms a value.
 */
package css.ultimate.com.css.repository.server.responsebody.SystemActivity;

import com.google.gson.annotations.SerializedName;

public class SystemActivitiesData {

    @SerializedName("BRN_USR")
    String BRN_USR;
    @SerializedName("BRN_USR_NM")
    String BRN_USR_NM;
    @SerializedName("BRN_YEAR")
    String BRN_YEAR;
    @SerializedName("ImageURL")
    String ImageURL;

    public String getBRN_USR() {
        return BRN_USR;
    }

    public String getBRN_USR_NM() {
        return BRN_USR_NM;
    }

    public String getBRN_YEAR() {
        return BRN_YEAR;
    }

    public void setBRN_USR(String BRN_USR) {
        this.BRN_USR = BRN_USR;
    }

    public void setBRN_USR_NM(String BRN_USR_NM) {
        this.BRN_USR_NM = BRN_USR_NM;
    }

    public void setBRN_YEAR(String BRN_YEAR) {
        this.BRN_YEAR = BRN_YEAR;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public String getImageURL() {
        return ImageURL;
    }
}
