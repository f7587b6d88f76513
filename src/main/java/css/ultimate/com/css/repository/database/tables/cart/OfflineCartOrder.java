package css.ultimate.com.css.repository.database.tables.cart;

/**
 * Entity that OnyxDatabase names for the Items table; the rows are read and written as Items.
 */
public class OfflineCartOrder {
}
