/*
 * Holds the line items of one sales order, which Gson reads from the "SalesOrderDetailsReports"
 * array into shared ReportDetails rows. The list is null when that key is absent.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.customerOrder;

import com.google.gson.annotations.SerializedName;

import css.ultimate.com.css.repository.server.responsebody.reports.details.ReportDetails;

import java.util.List;

public class CustomerOrderReportDtl {

    @SerializedName("SalesOrderDetailsReports")
    private List<ReportDetails> reportDetails;

    public List<ReportDetails> getReportDetails() {
        return reportDetails;
    }
}
