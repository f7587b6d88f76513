package css.ultimate.com.css.repository.server.requestbody.matchingBalances;

import css.ultimate.com.css.repository.server.requestbody.base.BaseRequest;
import css.ultimate.com.css.repository.server.requestbody.base.GenPostObject;

/**
 * Filter for the balance matching list. Every filter is a string, so flags such as -1 and row
 * counts must be passed as text. Nothing here checks ranges or that a from-date precedes its
 * to-date.
 */
public class ConfirmBalancesPost extends BaseRequest {
    private String P_C_CODE,             // كود العميل
            P_ACCNT_CURRNCY_TYP;     // نوع عملة الحسابات   ( أجنبي=1 / محلي=0 / الجميع=-1 )
    /**
     * Date bounds are plain strings in whatever format the caller supplies.
     */
    private String P_F_DOC_DATE,         // تاريخ المستند من
            P_T_DOC_DATE,         // تاريخ المستند إلى
            P_F_CNFRM_DATE,         // تاريخ المطابقة من
            P_T_CNFRM_DATE,         // تاريخ المطابقة إلى
            P_CNFRM_CLS_FLG,             //  فيما إذا  كانت   المطابقة    مطابقة  رصيد  =1 أم  مطابقة  موجات=0
            P_CST_CNFRM_FLG,             //  حالة مطابقة العميل (مطابق=1 /غير مطابق=0 / الجميع=-1)
            P_ROW_CNT,             // عدد السجلات المطلوب جلبها
            P_SRCH_VAL,             // نص البحث
            P_ORDR_BY;


    public GenPostObject<ConfirmBalancesPost> getPostObject()
    {
        return new GenPostObject<>(this);
    }

    public void setP_C_CODE(String p_C_CODE) {
        P_C_CODE = p_C_CODE;
    }

    public void setP_ACCNT_CURRNCY_TYP(String p_ACCNT_CURRNCY_TYP) {
        P_ACCNT_CURRNCY_TYP = p_ACCNT_CURRNCY_TYP;
    }

    public void setP_F_DOC_DATE(String p_F_DOC_DATE) {
        P_F_DOC_DATE = p_F_DOC_DATE;
    }

    public void setP_T_DOC_DATE(String p_T_DOC_DATE) {
        P_T_DOC_DATE = p_T_DOC_DATE;
    }

    public void setP_F_CNFRM_DATE(String p_F_CNFRM_DATE) {
        P_F_CNFRM_DATE = p_F_CNFRM_DATE;
    }

    public void setP_T_CNFRM_DATE(String p_T_CNFRM_DATE) {
        P_T_CNFRM_DATE = p_T_CNFRM_DATE;
    }

    public void setP_CNFRM_CLS_FLG(String p_CNFRM_CLS_FLG) {
        P_CNFRM_CLS_FLG = p_CNFRM_CLS_FLG;
    }

    public void setP_CST_CNFRM_FLG(String p_CST_CNFRM_FLG) {
        P_CST_CNFRM_FLG = p_CST_CNFRM_FLG;
    }

    /**
     * Count stays a string, so it is neither parsed nor limited here.
     */
    public void setP_ROW_CNT(String p_ROW_CNT) {
        P_ROW_CNT = p_ROW_CNT;
    }

    public void setP_SRCH_VAL(String p_SRCH_VAL) {
        P_SRCH_VAL = p_SRCH_VAL;
    }

    public void setP_ORDR_BY(String p_ORDR_BY) {
        P_ORDR_BY = p_ORDR_BY;
    }
}
