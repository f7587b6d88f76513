/*
 * Wraps the JSON object whose "QuotationReports" array Gson parses into QuotationsMstReport
 * headers. The list is null when that key is absent.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.quotations;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuotationsMstReportResponse {

    @SerializedName("QuotationReports")
    private List<QuotationsMstReport> quotationsMstReportList;

    public List<QuotationsMstReport> getQuotationsMstReportList() {
        return quotationsMstReportList;
    }
}
