/*
 * Holds one currency record from the server: A_CY, CUR_NO, CUR_NAME and three rates. It is
 * Serializable, so an instance can be passed on whole, and toString shows the name.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.currency;

import java.io.Serializable;

public class Currency implements Serializable{

    private String A_CY;
    /**
     * Numeric fields keep their Java defaults when the JSON lacks their key, so a 0 or 0.0 here
     * cannot be told apart from a value the server actually sent.
     */
    private int CUR_NO;
    private String CUR_NAME;
    private double CUR_RATE;
    private double MAX_CUR_RATE;
    private double MIN_CUR_RATE;

    public String getA_CY() {
        return A_CY;
    }

    public void setA_CY(String a_CY) {
        A_CY = a_CY;
    }

    public int getCUR_NO() {
        return CUR_NO;
    }

    public void setCUR_NO(int CUR_NO) {
        this.CUR_NO = CUR_NO;
    }

    public String getCUR_NAME() {
        return CUR_NAME;
    }

    public void setCUR_NAME(String CUR_NAME) {
        this.CUR_NAME = CUR_NAME;
    }

    public double getCUR_RATE() {
        return CUR_RATE;
    }

    public void setCUR_RATE(double CUR_RATE) {
        this.CUR_RATE = CUR_RATE;
    }

    public double getMAX_CUR_RATE() {
        return MAX_CUR_RATE;
    }

    public void setMAX_CUR_RATE(double MAX_CUR_RATE) {
        this.MAX_CUR_RATE = MAX_CUR_RATE;
    }

    public double getMIN_CUR_RATE() {
        return MIN_CUR_RATE;
    }

    public void setMIN_CUR_RATE(double MIN_CUR_RATE) {
        this.MIN_CUR_RATE = MIN_CUR_RATE;
    }

    /**
     * Returns CUR_NAME, so anything that prints the object shows the name rather than a class
     * hash. If the name was never set, the result is null.
     */
    @Override
    public String toString() {
        return CUR_NAME;
    }
}
