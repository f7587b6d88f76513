/*
 * Wraps the JSON object whose "SalesOrderReports" array Gson parses into CustomersOrderReport
 * headers. The list is null when that key is absent.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.customerOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomersOrderReportResponse {

    @SerializedName("SalesOrderReports")
    private List<CustomersOrderReport> customersOrderReportList;

    public List<CustomersOrderReport> getCustomersOrderReportList() {
        return customersOrderReportList;
    }
}
