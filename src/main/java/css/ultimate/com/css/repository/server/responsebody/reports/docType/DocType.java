/*
 * Holds one document type entry, with FLG_VALUE, FLG_DESC and FLG_CODE kept as text from the
 * matching JSON keys.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.docType;

import java.io.Serializable;

public class DocType implements Serializable {
   
    private String FLG_VALUE;
    private String FLG_DESC;
    private String FLG_CODE;

    public String getFLG_VALUE() {
        return FLG_VALUE;
    }

    public void setFLG_VALUE(String FLG_VALUE) {
        this.FLG_VALUE = FLG_VALUE;
    }

    public String getFLG_DESC() {
        return FLG_DESC;
    }

    public void setFLG_DESC(String FLG_DESC) {
        this.FLG_DESC = FLG_DESC;
    }

    public String getFLG_CODE() {
        return FLG_CODE;
    }

    public void setFLG_CODE(String FLG_CODE) {
        this.FLG_CODE = FLG_CODE;
    }

    /**
     * Returns FLG_DESC, so anything that prints the object shows the description. A null FLG_DESC
     * yields null.
     */
    @Override
    public String toString() {
        return FLG_DESC;
    }
}
