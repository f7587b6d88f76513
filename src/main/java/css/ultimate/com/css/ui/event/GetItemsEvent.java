/*
 * Empty marker class with no fields; only its type carries meaning.
 */
package css.ultimate.com.css.ui.event;

public class GetItemsEvent {
}
