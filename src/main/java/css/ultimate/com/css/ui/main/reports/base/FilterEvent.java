/*
 * Wraps a FilterObject as an event payload and returns the same object it was built with.
 */
package css.ultimate.com.css.ui.main.reports.base;

public class FilterEvent {
    FilterObject filterObject;

    public FilterEvent(FilterObject filterObject) {
        this.filterObject = filterObject;
    }

    public FilterObject getFilterObject() {
        return filterObject;
    }
}
