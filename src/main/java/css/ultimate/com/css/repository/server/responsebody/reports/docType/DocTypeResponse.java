/*
 * Wraps the "DocumentTypes" JSON array, which Gson parses into DocType entries. The list is null
 * if the key is absent.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.docType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocTypeResponse {

    @SerializedName("DocumentTypes")
    private List<DocType> docTypeList;

    public List<DocType> getDocTypeList() {
        return docTypeList;
    }
}
