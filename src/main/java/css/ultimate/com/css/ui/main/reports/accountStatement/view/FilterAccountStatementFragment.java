/*
 * Shows an account statement filter screen that only inflates its layout. Every hook from the base
 * fragment is left empty, so it loads no data and observes nothing.
 */
package css.ultimate.com.css.ui.main.reports.accountStatement.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import css.ultimate.com.css.databinding.FragmentFilterAccountStatementBinding;
import css.ultimate.com.css.ui.base.BaseFragment;

public class FilterAccountStatementFragment extends BaseFragment {

    private FragmentFilterAccountStatementBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFilterAccountStatementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initOnErrorObserver() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initLoading() {

    }

    @Override
    public void fragmentReadyToUse() {

    }
}
