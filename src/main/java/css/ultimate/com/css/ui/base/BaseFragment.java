/*
 * Fragment counterpart of BaseActivity. onCreate stores the context, and onCreateView returns
 * whatever Fragment's default produces after calling the hooks in order: initViewModel,
 * initObservers, initLoading, initOnErrorObserver, fragmentReadyToUse. It keeps its own static
 * progress dialog, separate from BaseActivity's.
 */
package css.ultimate.com.css.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

abstract public class BaseFragment extends Fragment {
    /**
     * Package-private, and only set through setViewModel.
     */
    BaseViewModel viewModel;
    public Context context;
    public static ProgressDialog progressDialog ;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViewModel();
        initObservers();
        initLoading();
        initOnErrorObserver();
        fragmentReadyToUse();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    protected void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public abstract void initLoading();

    public abstract void initOnErrorObserver();

    public abstract void fragmentReadyToUse();

    public abstract void initObservers();

    public abstract void initViewModel();

    /**
     * Same rule as BaseActivity's ShowProgress: a visible dialog is left unchanged. Here, though,
     * exceptions from ProgressDialog.show reach the caller.
     */
    public static void ShowProgress(String title, String masg, Context context) {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(context, title, masg, true);
            }

        } else {
            progressDialog = ProgressDialog.show(context, title, masg, true);
        }

    }

    public static void HideProgress() {
        if (progressDialog != null) {

            if (progressDialog.isShowing()) {

                progressDialog.dismiss();

            }
        }


    }
}
