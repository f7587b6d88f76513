/*
 * Gson reads the array under "BillDetailsReports" into ReportDetails rows, the same row type the
 * return-sales detail response uses.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.sales;

import com.google.gson.annotations.SerializedName;

import css.ultimate.com.css.repository.server.responsebody.reports.details.ReportDetails;

import java.util.List;

public class SalesBillDtlReportResponse {

    @SerializedName("BillDetailsReports")
    private List<ReportDetails> reportDetails;

    public List<ReportDetails> getReportDetails() {
        return reportDetails;
    }
}
