/*
 * Base for dialogs whose whole setup runs inside the constructor. It inflates the subclass's
 * content view, sizes and centres the window, calls the subclass hooks for view-model wiring,
 * observers and listeners, and finally shows the dialog. Because the hooks run during the super
 * constructor, fields a subclass assigns in its own constructor body are not yet set while they
 * run. The dialog is also already visible by the time that body executes.
 */
package css.ultimate.com.css.ui.base.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import css.ultimate.com.css.ui.base.BaseViewModel;

public abstract class BaseDialog extends Dialog
{

    /**
     * @Variables
     */
    private final boolean fullWidth;
    protected Context context;
    BaseViewModel viewModel;


    /**
     * @Constructor
     */
    public BaseDialog(Context context, BaseViewModel viewModel,boolean fullWidth) {
        super(context);
        this.context = context;
        this.viewModel=viewModel;
        this.fullWidth=fullWidth;
        // The content view must exist before any hook touches views, and show comes last so
        // listeners are attached before the user can interact.
        setupDialogProperties();
        setupDialogViewModel(viewModel);
        initObservers();
        initListeners();
        show();
    }

    /**
     * @desc            initialize dialog properties
     */
    private void setupDialogProperties()
    {
        // Android accepts a window feature request only before content is added, so this must
        // precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentViewById());
        SetFullWidth();
    }


    /**
     * @desc            set the dialog width (full or wrap content) and center it
     */

    public void SetFullWidth() {
        // Back and outside taps cannot close the dialog, so every subclass must provide its own
        // way to dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Copying the current attributes keeps every other window setting and replaces only width,
        // height and gravity.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        if(fullWidth) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        this.getWindow().setAttributes(lp);
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }


    /**
     * @desc            init content view
     */
    protected abstract View getContentViewById();


    /**
     * @desc            set dialog viewModel
     */
    protected abstract void setupDialogViewModel(BaseViewModel viewModel);

    /**
     * @desc            init viewModel Observers
     */
    protected abstract void initObservers();


    /**
     * @desc            init view Listeners
     */
    protected abstract void initListeners();
}
