/*
 * Callbacks the config-or-demo sheet uses to report the user's choice.
 */
package css.ultimate.com.css.ui.splash.view.sheetConfigOrDemo;

public interface SplashSheetsInterface {
    void onTryDemoClicked();
    void onOkClicked();
}
