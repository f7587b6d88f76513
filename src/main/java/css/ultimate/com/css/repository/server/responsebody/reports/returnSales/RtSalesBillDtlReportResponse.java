/*
 * Gson reads the JSON array under "ReturnBillDetailsReports" into a list of ReportDetails, which
 * the getter returns as is.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.returnSales;

import com.google.gson.annotations.SerializedName;

import css.ultimate.com.css.repository.server.responsebody.reports.details.ReportDetails;

import java.util.List;

public class RtSalesBillDtlReportResponse {

    /**
     * Gson leaves this null when the response has no such key.
     */
    @SerializedName("ReturnBillDetailsReports")
    private List<ReportDetails> reportDetails;

    public List<ReportDetails> getReportDetails() {
        return reportDetails;
    }
}
