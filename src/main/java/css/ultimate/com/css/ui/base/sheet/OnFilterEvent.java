/*
 * Event object carrying one FilterResult, passed in at construction and returned unchanged by
 * getFilterResult.
 */
package css.ultimate.com.css.ui.base.sheet;

import css.ultimate.com.css.ui.categories.viewmodel.FilterResult;

public class OnFilterEvent {

    FilterResult filterResult;

    public OnFilterEvent(FilterResult filterResult) {
        this.filterResult=filterResult;
    }

    public FilterResult getFilterResult() {
        return filterResult;
    }
}
