/*
 * Gathers customer-balance report parameters: customer and currency codes, a from date and a to
 * date, a posting type and a balance type. They are set only through setters, and getPostObject
 * wraps the request in a GenPostObject.
 */
package css.ultimate.com.css.repository.server.requestbody.reports.customerBalances;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

public class CustomerBalancesPost extends BaseRequest {

    private String P_C_CODE;
    private String P_CUR_CODE;
    /**
     * Both dates are Strings with no format or order check, so a from date later than the to date
     * passes through unchanged.
     */
    private String P_F_DATE;
    private String P_T_DATE;
    private String P_PST_TYP;
    private String P_BLNC_TYP;

    public GenPostObject<CustomerBalancesPost> getPostObject() {
        return new GenPostObject<CustomerBalancesPost>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        this.P_C_CODE = p_C_CODE;
    }

    public void setP_CUR_CODE(String p_CUR_CODE) {
        this.P_CUR_CODE = p_CUR_CODE;
    }

    public void setP_F_DATE(String p_F_DATE) {
        this.P_F_DATE = p_F_DATE;
    }

    public void setP_T_DATE(String p_T_DATE) {
        this.P_T_DATE = p_T_DATE;
    }

    public void setP_PST_TYP(String p_PST_TYP) {
        this.P_PST_TYP = p_PST_TYP;
    }

    public void setP_BLNC_TYP(String p_BLNC_TYP) {
        this.P_BLNC_TYP = p_BLNC_TYP;
    }

}
