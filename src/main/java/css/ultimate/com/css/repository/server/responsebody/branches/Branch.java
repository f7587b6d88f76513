/*
 * Holds one branch record: five text values plus a numeric distance, each with a getter and
 * setter. No member links the values, so distance changes only through setDistance.
 */
package css.ultimate.com.css.repository.server.responsebody.branches;

public class Branch {

    private String BRN_NO;
    private String BRN_NAME;
    private String TELE;
    /**
     * LATITUDE and LONGITUDE are stored as text, so any arithmetic must parse them first.
     * Double.parseDouble throws on null or non-numeric input.
     */
    private String LATITUDE;
    private String LONGITUDE;
    /**
     * Distance is the one non-String field. It starts at 0.0 and is never derived from the
     * coordinates inside this class.
     */
    private double distance;

    public String getBRN_NO() {
        return BRN_NO;
    }

    public void setBRN_NO(String BRN_NO) {
        this.BRN_NO = BRN_NO;
    }

    public String getBRN_NAME() {
        return BRN_NAME;
    }

    public void setBRN_NAME(String BRN_NAME) {
        this.BRN_NAME = BRN_NAME;
    }

    public String getTELE() {
        return TELE;
    }

    public void setTELE(String TELE) {
        this.TELE = TELE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
