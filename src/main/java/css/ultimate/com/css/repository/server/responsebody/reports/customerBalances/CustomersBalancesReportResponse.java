/*
 * Maps the JSON object whose "CustomerBalances" array Gson parses into CustomersBalancesReport
 * rows. The getter returns null if the key is missing.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.customerBalances;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomersBalancesReportResponse {

    @SerializedName("CustomerBalances")
    private List<CustomersBalancesReport> customersBalancesReports;

    public List<CustomersBalancesReport> getCustomersBalancesReports() {
        return customersBalancesReports;
    }
}
