/*
 * Holds a quotation's line items, which Gson parses from the "QuotationDetailsReports" array into
 * the same ReportDetails rows used for sales orders.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.quotations;

import com.google.gson.annotations.SerializedName;

import css.ultimate.com.css.repository.server.responsebody.reports.details.ReportDetails;

import java.util.List;

public class QuotationsDtlReportResponse {

    @SerializedName("QuotationDetailsReports")
    private List<ReportDetails> reportDetails;

    public List<ReportDetails> getReportDetails() {
        return reportDetails;
    }
}
