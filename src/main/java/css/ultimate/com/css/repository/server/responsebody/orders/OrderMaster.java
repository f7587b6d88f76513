/*
 * Holds one order header as eight string fields with no annotations, so Gson matches JSON keys to
 * the field names as spelled. Each value is stored as text and returned unchanged.
 */
package css.ultimate.com.css.repository.server.responsebody.orders;

import java.io.Serializable;

public class OrderMaster implements Serializable {
    private String DOC_NO;
    private String DOC_SER;
    private String DOC_DATE;
    /**
     * DOC_AMT is stored as text, so totals need parsing and a null check.
     */
    private String DOC_AMT;
    private String DOC_STATS;
    private String CST_ACCPT_TYP;
    private String CST_ACCPT_DATE;
    private String CST_ACCPT_DSC;

    public String getDOC_NO() {
        return DOC_NO;
    }

    public void setDOC_NO(String value) {
        this.DOC_NO = value;
    }

    public String getDOC_SER() {
        return DOC_SER;
    }

    public void setDOC_SER(String value) {
        this.DOC_SER = value;
    }

    public String getDOC_DATE() {
        return DOC_DATE;
    }

    public void setDOC_DATE(String value) {
        this.DOC_DATE = value;
    }

    public String getDOC_AMT() {
        return DOC_AMT;
    }

    public void setDOC_AMT(String value) {
        this.DOC_AMT = value;
    }

    public String getDOC_STATS() {
        return DOC_STATS;
    }

    public void setDOC_STATS(String DOC_STATS ) {
        // The parameter has the same name as the field, so the this. prefix is required. Without
        // it the value would go back into the parameter and the field would stay unchanged.
        this.DOC_STATS  = DOC_STATS;
    }



    public String getCST_ACCPT_TYP() {
        return CST_ACCPT_TYP;
    }

    public void setCST_ACCPT_TYP(String value) {
        this.CST_ACCPT_TYP = value;
    }

    public String getCST_ACCPT_DATE() {
        return CST_ACCPT_DATE;
    }

    public void setCST_ACCPT_DATE(String value) {
        this.CST_ACCPT_DATE = value;
    }

    public String getCST_ACCPT_DSC() {
        return CST_ACCPT_DSC;
    }

    public void setCST_ACCPT_DSC(String value) {
        this.CST_ACCPT_DSC = value;
    }
}
