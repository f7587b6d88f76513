package css.ultimate.com.css.ui.base.sheet;

import androidx.fragment.app.FragmentManager;

import css.ultimate.com.css.ui.base.BaseFragment;

/**
 * An OpenSheet that can't be swiped or tapped away: only its content's DismissSheetEvent closes it.
 */
public class OpenStatusSheet extends OpenSheet {

    public OpenStatusSheet(BaseFragment fragment, FragmentManager fragmentManager) {
        super(fragment, fragmentManager);
        setCancelable(false);
    }
}
