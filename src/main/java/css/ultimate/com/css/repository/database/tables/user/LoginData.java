package css.ultimate.com.css.repository.database.tables.user;

/**
 * Entity that OnyxDatabase names for the User table; the rows are read and written as User.
 */
public class LoginData {
}
