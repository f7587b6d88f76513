/*
 * Base class for the request bodies: it holds the language, year, unit and device fields that each
 * subclass inherits, and wraps itself for posting through getPostObject.
 */
package css.ultimate.com.css.repository.server.requestbody.base;

public class BaseRequest {
    /**
     * These fields have no access modifier, so code in this package can read them directly; every
     * one except P_DVC_TYP starts as null until its setter runs.
     */
    String  P_LNG_NO,      // لغة العرض 0-1
            P_YR_NO,      // السنة المالية في حال اختلفت عن السنة الحالية
            P_UNT_NO,
            P_DVC_CODE,
            P_DVC_DSC;
    String P_DVC_TYP = "1";      //1-> android , 2 ->IOS

    public String getP_LNG_NO() {
        return P_LNG_NO;
    }

    public void setP_LNG_NO(String p_LNG_NO) {
        this.P_LNG_NO = p_LNG_NO;
    }

    public String getP_YR_NO() {
        return P_YR_NO;
    }

    public void setP_YR_NO(String p_YR_NO) {
        this.P_YR_NO = p_YR_NO;
    }

    public String getP_UNT_NO() {
        return P_UNT_NO;
    }

    public void setP_UNT_NO(String p_UNT_NO) {
        this.P_UNT_NO = p_UNT_NO;
    }

    public String getP_DVC_CODE() {
        return P_DVC_CODE;
    }

    public void setP_DVC_CODE(String p_DVC_CODE) {
        this.P_DVC_CODE = p_DVC_CODE;
    }

    public String getP_DVC_TYP() {
        return P_DVC_TYP;
    }

    public void setP_DVC_TYP(String p_DVC_TYP) {
        this.P_DVC_TYP = p_DVC_TYP;
    }

    public String getP_DVC_DSC() {
        return P_DVC_DSC;
    }

    public void setP_DVC_DSC(String p_DVC_DSC) {
        this.P_DVC_DSC = p_DVC_DSC;
    }

    /**
     * Subclasses override this with a narrower return type such as GenPostObject<LoginPost>, which
     * Java allows because that type fits the wildcard bound here.
     */
    public GenPostObject<? extends BaseRequest> getPostObject() {
        return new GenPostObject<>(this);
    }
}
