/*
 * Wraps the JSON object whose "Currencies" array Gson parses into a list of Currency entries.
 */
package css.ultimate.com.css.repository.server.responsebody.reports.currency;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrenciesResponse {

    @SerializedName("Currencies")
    private List<Currency> currencyList;

    public List<Currency> getCurrencyList() {
        return currencyList;
    }
}
