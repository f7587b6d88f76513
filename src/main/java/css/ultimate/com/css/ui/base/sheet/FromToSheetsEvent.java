/*
 * Event object pairing a source and a target fragment; both are set in the constructor and
 * returned unchanged by the getters.
 */
package css.ultimate.com.css.ui.base.sheet;

import css.ultimate.com.css.ui.base.BaseFragment;

public class FromToSheetsEvent {

    BaseFragment fromFragment;
    BaseFragment toFragment;

    public FromToSheetsEvent(BaseFragment fromFragment,BaseFragment toFragment) {
        this.fromFragment=fromFragment;
        this.toFragment=toFragment;
    }

    public BaseFragment getFromFragment() {
        return fromFragment;
    }

    public BaseFragment getToFragment() {
        return toFragment;
    }
}
