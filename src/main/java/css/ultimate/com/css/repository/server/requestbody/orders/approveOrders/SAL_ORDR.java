/*
 * Carries one order's header fields, a SALES_ORDER and its ORDER_DETAIL lines; ApproveOrdersPost
 * embeds it through CST_ACCPT, and SaveCustomerOrder embeds it directly.
 */
package css.ultimate.com.css.repository.server.requestbody.orders.approveOrders;

import css.ultimate.com.css.repository.server.requestbody.orders.saveCustomerOrder.ORDER_DETAIL;
import css.ultimate.com.css.repository.server.requestbody.orders.saveCustomerOrder.SALES_ORDER;

import java.util.ArrayList;
import java.util.List;

public class SAL_ORDR {

    private String DOC_SER;
    private String CST_ACCPT_TYP;
    private String CST_ACCPT_DSC;
    /**
     * Stays null until setSALES_ORDER is called, and getSALES_ORDER returns it as it is.
     */
    private SALES_ORDER SALES_ORDER;
    /**
     * Starts as an empty list and has no setter, so callers add detail lines to the very list that
     * getORDER_DETAIL returns.
     */
    private List<ORDER_DETAIL> ORDER_DETAIL = new ArrayList<ORDER_DETAIL>();

    public void setDOC_SER(String dOC_SER) {
        this.DOC_SER = dOC_SER;
    }

    public void setCST_ACCPT_TYP(String cST_ACCPT_TYP) {
        this.CST_ACCPT_TYP = cST_ACCPT_TYP;
    }

    public void setCST_ACCPT_DSC(String cST_ACCPT_DSC) {
        this.CST_ACCPT_DSC = cST_ACCPT_DSC;
    }

    public SALES_ORDER getSALES_ORDER() {
        return SALES_ORDER;
    }

    public List<ORDER_DETAIL> getORDER_DETAIL() {
        return ORDER_DETAIL;
    }

    public void setSALES_ORDER(SALES_ORDER sALES_ORDER) {
        this.SALES_ORDER = sALES_ORDER;
    }

}
