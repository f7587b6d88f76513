/*
 * Holds one message record with no annotations, so Gson maps keys by field name. Every field is
 * text except the read flag.
 */
package css.ultimate.com.css.repository.server.responsebody.messages;

import java.io.Serializable;

public class Messages implements Serializable {

    private String MSG_SRC;
    private String MSG_NO;
    private String MSG_SUBJCT;
    private String MSG_TXT;
    /**
     * An int, so Gson needs a value it can read as a number here. An absent key leaves 0, and a
     * value that cannot be read as a number makes Gson throw.
     */
    private int MSG_READ_FLG;
    /**
     * Kept as text with no parsing, so any sorting or comparison by date needs the caller to
     * convert it.
     */
    private String MSG_DATE;

    public String getMSG_SRC() {
        return MSG_SRC;
    }

    public void setMSG_SRC(String value) {
        this.MSG_SRC = value;
    }

    public String getMSG_NO() {
        return MSG_NO;
    }

    public void setMSG_NO(String value) {
        this.MSG_NO = value;
    }

    public String getMSG_SUBJCT() {
        return MSG_SUBJCT;
    }

    public void setMSG_SUBJCT(String value) {
        this.MSG_SUBJCT = value;
    }

    public String getMSG_TXT() {
        return MSG_TXT;
    }

    public void setMSG_TXT(String value) {
        this.MSG_TXT = value;
    }

    public int getMSG_READ_FLG() {
        return MSG_READ_FLG;
    }

    public void setMSG_READ_FLG(int value) {
        this.MSG_READ_FLG = value;
    }

    public String getMSG_DATE() {
        return MSG_DATE;
    }

    public void setMSG_DATE(String value) {
        this.MSG_DATE = value;
    }

}
