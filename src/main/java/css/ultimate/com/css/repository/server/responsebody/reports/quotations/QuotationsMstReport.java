/*
 * Holds the header of one quotation in the report list. It has the same shape as a sales order
 * header, but with QUOT_ fields in place of the ORDER_ ones. It is Serializable, so an instance
 * can be passed on whole. Every value is kept as received text, and nothing parses, checks or
 * totals it.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.quotations;

import java.io.Serializable;

public class QuotationsMstReport implements Serializable {

    /**
     * Names must match the JSON keys exactly, since under Gson's default naming the fields are
     * filled by name. A renamed field stays null.
     */
    private String A_DESC;
    /**
     * DISC_AMT, NET_AMT, OTHR_AMT, QUOT_AMT and VAT_AMT are strings, so parse them before
     * arithmetic. No relation among them is enforced here.
     */
    private String DISC_AMT;
    private String NET_AMT;
    private String OTHR_AMT;
    private String QUOT_AMT;
    private String QUOT_CUR;
    private String QUOT_DATE;
    private String QUOT_NO;
    private String QUOT_SER;
    private String VAT_AMT;

    public String getA_DESC() {
        return A_DESC;
    }

    public void setA_DESC(String a_DESC) {
        A_DESC = a_DESC;
    }

    public String getDISC_AMT() {
        return DISC_AMT;
    }

    public void setDISC_AMT(String DISC_AMT) {
        this.DISC_AMT = DISC_AMT;
    }

    public String getNET_AMT() {
        return NET_AMT;
    }

    public void setNET_AMT(String NET_AMT) {
        this.NET_AMT = NET_AMT;
    }

    public String getOTHR_AMT() {
        return OTHR_AMT;
    }

    public void setOTHR_AMT(String OTHR_AMT) {
        this.OTHR_AMT = OTHR_AMT;
    }

    public String getQUOT_AMT() {
        return QUOT_AMT;
    }

    public void setQUOT_AMT(String QUOT_AMT) {
        this.QUOT_AMT = QUOT_AMT;
    }

    public String getQUOT_CUR() {
        return QUOT_CUR;
    }

    public void setQUOT_CUR(String QUOT_CUR) {
        this.QUOT_CUR = QUOT_CUR;
    }

    public String getQUOT_DATE() {
        return QUOT_DATE;
    }

    public void setQUOT_DATE(String QUOT_DATE) {
        this.QUOT_DATE = QUOT_DATE;
    }

    public String getQUOT_NO() {
        return QUOT_NO;
    }

    public void setQUOT_NO(String QUOT_NO) {
        this.QUOT_NO = QUOT_NO;
    }

    public String getQUOT_SER() {
        return QUOT_SER;
    }

    public void setQUOT_SER(String QUOT_SER) {
        this.QUOT_SER = QUOT_SER;
    }

    public String getVAT_AMT() {
        return VAT_AMT;
    }

    public void setVAT_AMT(String VAT_AMT) {
        this.VAT_AMT = VAT_AMT;
    }
}
