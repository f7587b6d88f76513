/*
 * Empty event type with no fields.
 */
package css.ultimate.com.css.ui.categories.view.filterItems.view;

public class FilterCatEvent {
}
