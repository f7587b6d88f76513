/*
 * Holds one order line as text fields, decoded by Gson through OrderDetailsResponse. The copy
 * constructor makes copies and clone delegates to it, so both depend on the same field-by-field
 * list.
 */
package css.ultimate.com.css.repository.server.responsebody.orders;

import java.io.Serializable;

public class OrderDetails implements Cloneable, Serializable {
    private String I_CODE;
    private String I_NAME;
    private String ITM_UNT;
    private String I_QTY;
    private String EXPIRE_DATE;
    private String BATCH_NO;
    private String I_PRICE;
    private String NET_PRICE;
    private String ITEM_DESC;

    /**
     * Copies each field through its getter, and a null argument throws NullPointerException.
     * Strings are immutable, so the copy shares nothing that can change under it. A field added to
     * the class must be added here too, or copies and clones leave it null.
     */
    public OrderDetails( OrderDetails orderDetails){
        this.I_CODE = orderDetails.getI_CODE();
        this.I_NAME = orderDetails.getI_NAME();
        this.ITM_UNT = orderDetails.getITM_UNT();
        this.I_QTY = orderDetails.getI_QTY();
        this.EXPIRE_DATE = orderDetails.getEXPIRE_DATE();
        this.BATCH_NO = orderDetails.getBATCH_NO();
        this.I_PRICE = orderDetails.getI_PRICE();
        this.NET_PRICE = orderDetails.getNET_PRICE();
        this.ITEM_DESC = orderDetails.getITEM_DESC();
    }

    public String getI_CODE() {
        return I_CODE;
    }

    public void setI_CODE(String value) {
        this.I_CODE = value;
    }

    public String getI_NAME() {
        return I_NAME;
    }

    public void setI_NAME(String value) {
        this.I_NAME = value;
    }

    public String getITM_UNT() {
        return ITM_UNT;
    }

    public void setITM_UNT(String value) {
        this.ITM_UNT = value;
    }

    public String getI_QTY() {
        return I_QTY;
    }

    public void setI_QTY(String value) {
        this.I_QTY = value;
    }

    public String getEXPIRE_DATE() {
        return EXPIRE_DATE;
    }

    public void setEXPIRE_DATE(String value) {
        this.EXPIRE_DATE = value;
    }

    public String getBATCH_NO() {
        return BATCH_NO;
    }

    public void setBATCH_NO(String value) {
        this.BATCH_NO = value;
    }

    public String getI_PRICE() {
        return I_PRICE;
    }

    public void setI_PRICE(String value) {
        this.I_PRICE = value;
    }

    public String getNET_PRICE() {
        return NET_PRICE;
    }

    public void setNET_PRICE(String value) {
        this.NET_PRICE = value;
    }

    public String getITEM_DESC() {
        return ITEM_DESC;
    }

    public void setITEM_DESC(String value) {
        this.ITEM_DESC = value;
    }

    @Override
    public OrderDetails clone(){
        return new OrderDetails(this);
    }
}
