/*
 * One entry in a SaveConfirmBalancesPost list, holding six String values that are written through
 * setters only.
 */
package css.ultimate.com.css.repository.server.requestbody.matchingBalances;

/**
 * This class does not extend BaseRequest, so an entry carries none of the language, year, unit or
 * device fields.
 */
public class SaveAccountConfirmBalances {
            /**
             * Each of the six fields stays null until its setter runs.
             */
            private String CODE;
    private String BLNC_AMT_MANUAL;
    private String DOC_SER;
    private String CST_CNFRM_FLG;
    private String CST_CNFRM_DESC;
    private String RCRD_NO;

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public void setBLNC_AMT_MANUAL(String BLNC_AMT_MANUAL) {
        this.BLNC_AMT_MANUAL = BLNC_AMT_MANUAL;
    }

    public void setDOC_SER(String DOC_SER) {
        this.DOC_SER = DOC_SER;
    }

    public void setCST_CNFRM_FLG(String CST_CNFRM_FLG) {
        this.CST_CNFRM_FLG = CST_CNFRM_FLG;
    }

    public void setCST_CNFRM_DESC(String CST_CNFRM_DESC) {
        this.CST_CNFRM_DESC = CST_CNFRM_DESC;
    }

    public void setRCRD_NO(String RCRD_NO) {
        this.RCRD_NO = RCRD_NO;
    }
}
