/*
 * Holds one group entry that Gson fills from the JSON keys named in the annotations: seven
 * read-only strings, plus a selection flag that can change after decoding.
 */
package css.ultimate.com.css.repository.server.responsebody.mainscreen.groups;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemGroup implements Serializable {

    /**
     * Not annotated and not transient, so Gson also reads and writes it under its own field name.
     * It stays false when that key is absent.
     */
    boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @SerializedName("G_CODE")
    String G_CODE;

    @SerializedName("MNG_CODE")
    String MNG_CODE;

    @SerializedName("SUBG_CODE")
    String SUBG_CODE;

    @SerializedName("ASSISTANT_NO")
    String ASSISTANT_NO;

    @SerializedName("DETAIL_NO")
    String DETAIL_NO;

    @SerializedName("G_NAME")
    String G_NAME;

    @SerializedName("GRP_TYP")
    String GRP_TYP;


    public String getG_CODE() {
        return G_CODE;
    }

    public String getMNG_CODE() {
        return MNG_CODE;
    }

    public String getSUBG_CODE() {
        return SUBG_CODE;
    }

    public String getASSISTANT_NO() {
        return ASSISTANT_NO;
    }

    public String getDETAIL_NO() {
        return DETAIL_NO;
    }

    public String getG_NAME() {
        return G_NAME;
    }

    public String getGRP_TYP() {
        return GRP_TYP;
    }

    @Override
    public String toString() {
        // Only the name is used as the text form, so this returns null when G_NAME is missing.
        return G_NAME;
    }
}
