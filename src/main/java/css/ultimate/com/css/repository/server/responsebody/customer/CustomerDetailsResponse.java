/*
 * Wraps the single Customer read from the Customer key; customer stays null when that key is
 * absent.
 */
package css.ultimate.com.css.repository.server.responsebody.customer;

import com.google.gson.annotations.SerializedName;

public class CustomerDetailsResponse {

    @SerializedName("Customer")
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }
}
