/*
 * Holds the full group list and the codes chosen so far, and derives each lower spinner's options
 * by filtering that list. Each level matches one more code than the level above: subgroups match
 * on type, parent code and manager code; assistant groups also match the selected subgroup; detail
 * groups also match the selected assistant number. Set the selection for a level before you ask
 * for the level below it.
 */
package css.ultimate.com.css.ui.categories.view.filterItems.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemGroup;
import css.ultimate.com.css.ui.base.BaseViewModel;
import css.ultimate.com.css.ui.main.newOrders.viewModel.NewOrdersViewModel;

import java.util.ArrayList;

public class CategoriesFilterViewModel extends BaseViewModel {

    /**
     * Must be set before any get*Groups call, because the loops call size() on it directly.
     */
    private ArrayList<ItemGroup> allGroupList;
    /**
     * Set by the fragment from its arguments. A null value never equals an item code, so the
     * filters then return nothing.
     */
    String selectedP_g_code;
    String selectedP_mng_code;
    String selectedSubGroup;
    String selectedAssistantGroup;


    public CategoriesFilterViewModel(@NonNull Application application) {
        super(application);
    }

    public ArrayList<ItemGroup> getAllGroupList() {
        return allGroupList;
    }

    public void setAllGroupList(ArrayList<ItemGroup> allGroupList) {
        this.allGroupList = allGroupList;
    }

    /**
     * Picks THIRD_GROUP_TYP items whose G_CODE and MNG_CODE match the parent codes, ignoring case.
     * For example, parent codes "a" and "B" match an item with "A" and "b". Each call returns a
     * new list.
     */
    public ArrayList<ItemGroup> getsubGroups() {
        ArrayList<ItemGroup> subGroupList = new ArrayList<>();
        for (int i = 0; i < allGroupList.size(); i++) {
            if (allGroupList.get(i).getGRP_TYP().equalsIgnoreCase(NewOrdersViewModel.THIRD_GROUP_TYP)
                    && allGroupList.get(i).getG_CODE().equalsIgnoreCase(selectedP_g_code)
                    && allGroupList.get(i).getMNG_CODE().equalsIgnoreCase(selectedP_mng_code)) {
                subGroupList.add(allGroupList.get(i));
            }
        }
        return subGroupList;
    }

    public String getSelectedSubGroup() {
        // Never returns null. An unset subgroup becomes an empty string, which is what
        // getAssistantGroups compares against.
        return selectedSubGroup == null ? "" : selectedSubGroup;
    }

    public void setSelectedSubGroup(String selectedSubGroup) {
        this.selectedSubGroup = selectedSubGroup;
    }

    /**
     * FOURTH_GROUP_TYP items under the parent codes whose SUBG_CODE equals the selected subgroup,
     * ignoring case. It calls getters on each item field with no null check, so every item needs
     * these fields set.
     */
    public ArrayList<ItemGroup> getAssistantGroups() {
        ArrayList<ItemGroup> assistantGroupList = new ArrayList<>();
        for (int i = 0; i < allGroupList.size(); i++) {
            if (allGroupList.get(i).getGRP_TYP().equalsIgnoreCase(NewOrdersViewModel.FOURTH_GROUP_TYP)
                    && allGroupList.get(i).getG_CODE().equalsIgnoreCase(selectedP_g_code)
                    && allGroupList.get(i).getMNG_CODE().equalsIgnoreCase(selectedP_mng_code)
                    && allGroupList.get(i).getSUBG_CODE().equalsIgnoreCase(getSelectedSubGroup())) {
                assistantGroupList.add(allGroupList.get(i));
            }
        }
        return assistantGroupList;
    }

    /**
     * FIFTH_GROUP_TYP items that match all four codes above: parent code, manager code, subgroup
     * and assistant number.
     */
    public ArrayList<ItemGroup> getDetailDepartmentGroups() {
        ArrayList<ItemGroup> detailDepartmentGroupList = new ArrayList<>();
        for (int i = 0; i < allGroupList.size(); i++) {
            if (allGroupList.get(i).getGRP_TYP().equalsIgnoreCase(NewOrdersViewModel.FIFTH_GROUP_TYP)
                    && allGroupList.get(i).getG_CODE().equalsIgnoreCase(selectedP_g_code)
                    && allGroupList.get(i).getMNG_CODE().equalsIgnoreCase(selectedP_mng_code)
                    && allGroupList.get(i).getSUBG_CODE().equalsIgnoreCase(getSelectedSubGroup())
                    && allGroupList.get(i).getASSISTANT_NO().equalsIgnoreCase(getSelectedAssistantGroup())) {
                detailDepartmentGroupList.add(allGroupList.get(i));
            }
        }
        return detailDepartmentGroupList;
    }

    public String getSelectedAssistantGroup() {
        return selectedAssistantGroup == null?"":selectedAssistantGroup;
    }

    public void setSelectedAssistantGroup(String selectedAssistantGroup) {
        this.selectedAssistantGroup = selectedAssistantGroup;
    }

    public void setSelectedP_g_code(String selectedP_g_code) {
        this.selectedP_g_code = selectedP_g_code;
    }

    public void setSelectedP_mng_code(String selectedP_mng_code) {
        this.selectedP_mng_code = selectedP_mng_code;
    }
}
