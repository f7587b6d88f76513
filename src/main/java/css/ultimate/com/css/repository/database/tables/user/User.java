/*
 * Holds the seven String values that UserDao_Impl writes to and reads from the `User` table, one
 * column per field under the same name. C_CODE is the column the delete and update statements
 * match on, so two User objects with the same C_CODE address the same row. Amounts are kept as
 * text, so comparing MIN_AMT with MAX_AMT, for example, needs parsing first.
 */
package css.ultimate.com.css.repository.database.tables.user;

public class User {
    private String C_CODE;
    private String C_NAME;
    private String A_CY;
    private String MIN_AMT;
    private String MAX_AMT;
    private String MIN_TRNS_AMT;
    private String MAX_TRNS_AMT;

    public String getC_CODE() {
        return C_CODE;
    }

    public void setC_CODE(String c_CODE) {
        this.C_CODE = c_CODE;
    }

    public String getC_NAME() {
        return C_NAME;
    }

    public void setC_NAME(String c_NAME) {
        this.C_NAME = c_NAME;
    }

    public String getA_CY() {
        return A_CY;
    }

    public void setA_CY(String a_CY) {
        this.A_CY = a_CY;
    }

    public String getMIN_AMT() {
        return MIN_AMT;
    }

    public void setMIN_AMT(String MIN_AMT) {
        this.MIN_AMT = MIN_AMT;
    }

    public String getMAX_AMT() {
        return MAX_AMT;
    }

    public void setMAX_AMT(String MAX_AMT) {
        this.MAX_AMT = MAX_AMT;
    }

    public String getMIN_TRNS_AMT() {
        return MIN_TRNS_AMT;
    }

    public void setMIN_TRNS_AMT(String MIN_TRNS_AMT) {
        this.MIN_TRNS_AMT = MIN_TRNS_AMT;
    }

    public String getMAX_TRNS_AMT() {
        return MAX_TRNS_AMT;
    }

    public void setMAX_TRNS_AMT(String MAX_TRNS_AMT) {
        this.MAX_TRNS_AMT = MAX_TRNS_AMT;
    }
}
