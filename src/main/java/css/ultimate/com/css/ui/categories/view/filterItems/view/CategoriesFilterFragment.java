/*
 * Shows a filter sheet with three chained spinners for sub, assistant and detail groups, built
 * from a group list and two parent codes passed in the arguments. fragmentReadyToUse copies those
 * arguments into CategoriesFilterViewModel and fills the first spinner. Each selection stores its
 * code in the view model and refills the next spinner from it. The buttons report the outcome over
 * the default EventBus: Filter posts an OnFilterEvent with the chosen codes, Reset posts one with
 * null, and every button then posts DismissSheetEvent.
 */
package css.ultimate.com.css.ui.categories.view.filterItems.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.databinding.FragmentCategoriesFilterBinding;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemGroup;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.base.sheet.DismissSheetEvent;
import css.ultimate.com.css.ui.base.sheet.OnFilterEvent;
import css.ultimate.com.css.ui.categories.view.filterItems.viewModel.CategoriesFilterViewModel;
import css.ultimate.com.css.ui.categories.viewmodel.FilterResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CategoriesFilterFragment extends BaseFragment {
    private FragmentCategoriesFilterBinding binding;
    /**
     * Parent group code and manager code read from the arguments; the view model filters with its
     * own copies.
     */
    String selectedP_g_code;
    String selectedP_mng_code;
    /**
     * Set only in initViewModel, and must exist before fragmentReadyToUse runs, because
     * getBundleData calls into it.
     */
    private CategoriesFilterViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCategoriesFilterBinding.inflate(inflater, container, false);
        super.onCreateView(inflater, container, savedInstanceState);

        initListeners();
        return binding.getRoot();
    }

    /**
     * Needs binding, so it runs only after the inflate in onCreateView.
     */
    private void initListeners() {

        binding.cvClose.setOnClickListener(view -> {
            EventBus.getDefault().post(new DismissSheetEvent());
        });

        binding.btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterResult filterResult=new FilterResult();
                // An empty spinner has no selected item, so that code stays null in the
                // FilterResult. The cast works because every spinner is filled with ItemGroup
                // lists from the view model.
                if(binding.spSubGroups.getSpinner().getSelectedItem()!=null)
                    filterResult.setSUBG_CODE(((ItemGroup) binding.spSubGroups.getSpinner().getSelectedItem()).getSUBG_CODE());
                if(binding.spAssistantNo.getSpinner().getSelectedItem()!=null)
                    filterResult.setASSISTANT_NO(((ItemGroup) binding.spAssistantNo.getSpinner().getSelectedItem()).getASSISTANT_NO());
                if(binding.spDetailNo.getSpinner().getSelectedItem()!=null)
                    filterResult.setDETAIL_NO(((ItemGroup) binding.spDetailNo.getSpinner().getSelectedItem()).getDETAIL_NO());

                // The filter event is posted before the dismissal, so subscribers get the result
                // while the sheet is still open.
                EventBus.getDefault().post(new OnFilterEvent(filterResult));
                EventBus.getDefault().post(new DismissSheetEvent());
            }
        });

        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null FilterResult means reset; OnFilterEvent subscribers must accept null.
                EventBus.getDefault().post(new OnFilterEvent(null));
                EventBus.getDefault().post(new DismissSheetEvent());

            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(CategoriesFilterViewModel.class);
    }

    @Override
    public void initOnErrorObserver() {

    }

    @Override
    public void fragmentReadyToUse() {
        getBundleData();
        setSpinnerListner();
    }

    /**
     * getArguments() must be non-null. A missing code key gives a null string, which never matches
     * in the view model filters, so the spinners stay empty. The list under all_group_list must be
     * present, because getsubGroups loops over it without a null check.
     */
    private void getBundleData() {

        selectedP_g_code=getArguments().getString("selectedP_g_code");
        selectedP_mng_code=getArguments().getString("selectedP_mng_code");
        viewModel.setSelectedP_g_code(selectedP_g_code);
        viewModel.setSelectedP_mng_code(selectedP_mng_code);
        viewModel.setAllGroupList((ArrayList<ItemGroup>) getArguments().getSerializable("all_group_list"));
    }

    private void setSpinnerListner() {
        // Gives the spinner a new list copied from the result of getsubGroups.
        binding.spSubGroups.setSpinnerItems(new ArrayList(viewModel.getsubGroups()), false);
        binding.spSubGroups.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(binding.spSubGroups.getSpinner().getSelectedItem()!=null){
                    // The subgroup code has to be stored before getAssistantGroups is called,
                    // since that filter matches on it.
                    viewModel.setSelectedSubGroup(((ItemGroup) binding.spSubGroups.getSpinner().getSelectedItem()).getSUBG_CODE());

                    binding.spAssistantNo.setSpinnerItems(new ArrayList(viewModel.getAssistantGroups()), false);
                }
                else {
                    // With no subgroup, both lower spinners are emptied so no stale assistant or
                    // detail choice can go into a filter.
                    binding.spAssistantNo.setSpinnerItems(new ArrayList(), false);
                    binding.spDetailNo.setSpinnerItems(new ArrayList(), false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spAssistantNo.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(binding.spAssistantNo.getSpinner().getSelectedItem()!=null){
                    // Same order as for subgroups: store the assistant number first, because
                    // getDetailDepartmentGroups matches on it together with the stored subgroup.
                    viewModel.setSelectedAssistantGroup(((ItemGroup) binding.spAssistantNo.getSpinner().getSelectedItem()).getASSISTANT_NO());
                    binding.spDetailNo.setSpinnerItems(new ArrayList(viewModel.getDetailDepartmentGroups()), false);

                }
                else {
                    binding.spDetailNo.setSpinnerItems(new ArrayList(), false);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initLoading() {

    }
}
