/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package css.ultimate.com.css.repository.server.responsebody.base;

public class SuccessDataResponse {
}
