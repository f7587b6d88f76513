/*
 * Gson reads the JSON array under "ReturnBillReports" into a list of RtSalesBillMstReport rows.
 * The list is null if that key is absent.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.returnSales;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RtSalesBillMstReportResponse {

    @SerializedName("ReturnBillReports")
    private List<RtSalesBillMstReport> rtSalesBillMstReportList;

    public List<RtSalesBillMstReport> getRtSalesBillMstReportList() {
        return rtSalesBillMstReportList;
    }
}
