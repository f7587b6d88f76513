/*
 * Holds one item record that Gson reads from JSON and that can be passed around as a Serializable
 * object. Every field except cartQuantity is a String bound by @SerializedName to an upper-case
 * JSON key and has only a getter. The int cartQuantity is the only field with a setter, so it is
 * the only value code outside this package can change after parsing. CartDao uses this type as its
 * element type for cart lookups, listings and deletes.
 */
package css.ultimate.com.css.repository.database.tables.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Items implements Serializable {

    int cartQuantity = 0;

    public int getCartQuantity() {
        return cartQuantity;
    }

    public void setCartQuantity(int cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    /**
     * From here on each field is package-private, so same-package code can write it directly. Each
     * is a String even for keys such as I_PRICE, F_QTY or EXPIRE_DATE, so any arithmetic or date
     * handling needs the caller to parse the text first, and a key absent from the JSON leaves its
     * field null.
     */
    @SerializedName("QUOT_NO")
    String QUOT_NO;
    @SerializedName("I_CODE")
    String I_CODE;
    @SerializedName("ITM_UNT")
    String ITM_UNT;
    @SerializedName("I_NAME")
    String I_NAME;
    @SerializedName("QT_PRM_METHOD_NM")
    String QT_PRM_METHOD_NM;
    @SerializedName("F_QTY")
    String F_QTY;
    @SerializedName("T_QTY")
    String T_QTY;
    @SerializedName("COMP_QTY")
    String COMP_QTY;
    @SerializedName("I_PRICE")
    String I_PRICE;
    @SerializedName("DISC_TYPE_NM")
    String DISC_TYPE_NM;
    @SerializedName("DISC_AMT_PER")
    String DISC_AMT_PER;
    @SerializedName("QT_I_CODE")
    String QT_I_CODE;
    @SerializedName("QT_ITM_UNT")
    String QT_ITM_UNT;
    @SerializedName("FREE_QTY")
    String FREE_QTY;
    @SerializedName("QT_QTY")
    String QT_QTY;
    @SerializedName("I_DESC")
    String I_DESC;
    @SerializedName("I_IMG")
    String I_IMG;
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
    @SerializedName("ITM_MAX_QTY")
    String ITM_MAX_QTY;
    @SerializedName("ITEM_TYPE")
    String ITEM_TYPE;
    @SerializedName("GRP_CLASS_CODE")
    String GRP_CLASS_CODE;
    @SerializedName("ALTER_CODE")
    String ALTER_CODE;
    @SerializedName("GROUP_NO")
    String GROUP_NO;
    @SerializedName("DOC_NO_REF")
    String DOC_NO_REF;
    @SerializedName("DOC_SER_REF")
    String DOC_SER_REF;
    @SerializedName("EXPIRE_DATE")
    String EXPIRE_DATE;
    @SerializedName("BATCH_NO")
    String BATCH_NO;
    @SerializedName("AVL_QTY")
    String AVL_QTY;
    @SerializedName("CNCL_FLG")
    String CNCL_FLG;
    @SerializedName("DOC_SEQUENCE")
    String DOC_SEQUENCE;

    /**
     * Getters hand back the stored reference unchanged, including null for any key the parsed JSON
     * lacked; none of these fields has a setter.
     */
    public String getQUOT_NO() {
        return QUOT_NO;
    }

    public String getI_CODE() {
        return I_CODE;
    }

    public String getITM_UNT() {
        return ITM_UNT;
    }

    public String getI_NAME() {
        return I_NAME;
    }

    public String getQT_PRM_METHOD_NM() {
        return QT_PRM_METHOD_NM;
    }

    public String getF_QTY() {
        return F_QTY;
    }

    public String getT_QTY() {
        return T_QTY;
    }

    public String getCOMP_QTY() {
        return COMP_QTY;
    }

    public String getI_PRICE() {
        return I_PRICE;
    }

    public String getDISC_TYPE_NM() {
        return DISC_TYPE_NM;
    }

    public String getDISC_AMT_PER() {
        return DISC_AMT_PER;
    }

    public String getQT_I_CODE() {
        return QT_I_CODE;
    }

    public String getQT_ITM_UNT() {
        return QT_ITM_UNT;
    }

    public String getFREE_QTY() {
        return FREE_QTY;
    }

    public String getQT_QTY() {
        return QT_QTY;
    }

    public String getI_DESC() {
        return I_DESC;
    }

    public String getI_IMG() {
        return I_IMG;
    }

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

    public String getITM_MAX_QTY() {
        return ITM_MAX_QTY;
    }

    public String getITEM_TYPE() {
        return ITEM_TYPE;
    }

    public String getGRP_CLASS_CODE() {
        return GRP_CLASS_CODE;
    }

    public String getALTER_CODE() {
        return ALTER_CODE;
    }

    public String getGROUP_NO() {
        return GROUP_NO;
    }

    public String getDOC_NO_REF() {
        return DOC_NO_REF;
    }

    public String getDOC_SER_REF() {
        return DOC_SER_REF;
    }

    public String getEXPIRE_DATE() {
        return EXPIRE_DATE;
    }

    public String getBATCH_NO() {
        return BATCH_NO;
    }

    public String getAVL_QTY() {
        return AVL_QTY;
    }

    public String getCNCL_FLG() {
        return CNCL_FLG;
    }

    public String getDOC_SEQUENCE() {
        return DOC_SEQUENCE;
    }
}
