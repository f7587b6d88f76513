/*
 * Carries a FilterObject as an EventBus payload so that subscribers receive the filter chosen in
 * the sheet.
 */
package css.ultimate.com.css.ui.main.reports.filterSheet.view;

import css.ultimate.com.css.ui.main.reports.base.FilterObject;

public class FilterEvent {
    FilterObject filterObject;

    public FilterEvent(FilterObject filter) {
        this.filterObject = filter;
    }

    public FilterObject getFilterObject() {
        return filterObject;
    }
}
