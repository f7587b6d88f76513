package css.ultimate.com.css.ui.base.sheet;

/**
 * Event used to notify that the bottom sheet is dismissed.
 */
public class DismissSheetEvent {
}
