/*
 * Gson reads the array under "BillReports" into SalesBillMstReport rows, and the getter returns
 * that list unchanged.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.sales;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesBillMstReportResponse {

    @SerializedName("BillReports")
    private List<SalesBillMstReport> salesBillMstReportList;

    public List<SalesBillMstReport> getSalesBillMstReportList() {
        return salesBillMstReportList;
    }
}
