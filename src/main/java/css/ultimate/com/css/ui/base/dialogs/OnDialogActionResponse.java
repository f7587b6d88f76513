/*
 * Callback pair for a dialog's two buttons; T appears in neither method.
 */
package css.ultimate.com.css.ui.base.dialogs;

public interface OnDialogActionResponse<T> {
    public void onNegativeButton();
    public void onPositiveButton();
}
