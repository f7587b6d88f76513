/*
 * Shows the view model's account balance confirmations as RecyclerView rows. Each row is either a
 * read-only card or an editable matching form, chosen by the item's editing flag. The adapter
 * keeps no copy of the data: every call reads viewModel.getAccountConfirmBalancesList(). Per-row
 * view state, expanded details and editing mode, is stored on the list items, so it survives view
 * recycling. The Match button puts a row in edit mode and rebinds it through notifyItemChanged,
 * and Cancel reverses that. Save checks the manual balance, stores the chosen match status on the
 * item and passes the typed text to viewModel.saveConfirmCustomerBalance.
 */
package css.ultimate.com.css.ui.balancesMatching.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.BalancesMatchingEditListItemBinding;
import css.ultimate.com.css.databinding.BalancesMatchingListItemBinding;
import css.ultimate.com.css.repository.server.responsebody.matchingBalances.AccountConfirmBalances;
import css.ultimate.com.css.ui.balancesMatching.viewModel.BalancesMatchingViewModel;
import css.ultimate.com.css.utilities.CommonMethods;
import css.ultimate.com.css.utilities.UltimateSpinner;

import java.util.ArrayList;

public class AdapterBalancesMatching extends RecyclerView.Adapter<AdapterBalancesMatching.BalancesViewHolder> {

    /**
     * Supplies the list, the match status choices and spinner selection, and the save action.
     */
    private BalancesMatchingViewModel viewModel;
    /**
     * Used to look up strings and drawables and passed to getMatchStatusList.
     */
    private Context context;
    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder builds the edit layout only
     * for editCell and the read-only layout for any other value.
     */
    private final int normalCell = 1;
    private final int editCell = 2;


    public AdapterBalancesMatching(Context context , BalancesMatchingViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @NonNull
    @Override
    public BalancesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each binding goes to its own holder constructor. Only the fields of the inflated layout
        // are set, and the rest stay null.
        if (viewType == editCell){
            return new BalancesViewHolder(
                    BalancesMatchingEditListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            );
        }else {
            return new BalancesViewHolder(
                    BalancesMatchingListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            );
        }
    }

    /**
     * The first block fills the nine text views that both holder constructors set. Everything
     * after it branches on view type, because each holder's other fields are null.
     */
    @Override
    public void onBindViewHolder(@NonNull BalancesViewHolder holder, int position) {
        // configure textViews
        holder.txtBalance.setText(
                viewModel.getAccountConfirmBalancesList().get(position).getBLNC_AMT() != null
                        ? viewModel.getAccountConfirmBalancesList().get(position).getBLNC_AMT()
                        : "-");
        holder.txtCurrency.setText(viewModel.getAccountConfirmBalancesList().get(position).getA_CY() != null
                ? viewModel.getAccountConfirmBalancesList().get(position).getA_CY()
                : "-");
        holder.txtDate.setText(viewModel.getAccountConfirmBalancesList().get(position).getCNFRM_DATE() != null
                ? viewModel.getAccountConfirmBalancesList().get(position).getCNFRM_DATE()
                : "-");
        holder.txtProject.setText(viewModel.getAccountConfirmBalancesList().get(position).getPJ_NO() != null
                ? viewModel.getAccountConfirmBalancesList().get(position).getPJ_NO()
                : "-");
        holder.txtCostCenter.setText(viewModel.getAccountConfirmBalancesList().get(position).getCC_CODE() != null
                ? viewModel.getAccountConfirmBalancesList().get(position).getCC_CODE()
                : "-");
        holder.txtActivity.setText(viewModel.getAccountConfirmBalancesList().get(position).getACTV_NO() != null
                ? viewModel.getAccountConfirmBalancesList().get(position).getACTV_NO()
                : "-");
        holder.txtDocNo.setText(viewModel.getAccountConfirmBalancesList().get(position).getDOC_NO() != null
                ? viewModel.getAccountConfirmBalancesList().get(position).getDOC_NO()
                : "-");
        holder.txtDocDate.setText(viewModel.getAccountConfirmBalancesList().get(position).getDOC_DATE() != null
                ? viewModel.getAccountConfirmBalancesList().get(position).getDOC_DATE()
                : "-");
        holder.txtStatement.setText(viewModel.getAccountConfirmBalancesList().get(position).getCNFRM_DESC() != null
                ? viewModel.getAccountConfirmBalancesList().get(position).getCNFRM_DESC()
                : "-");

        // Selecting a TextView is what lets a marquee ellipsis scroll, if the layout sets one.
        // txtCurrency and txtActivity are not selected here.
        holder.txtDate.setSelected(true);
        holder.txtBalance.setSelected(true);
        holder.txtProject.setSelected(true);
        holder.txtCostCenter.setSelected(true);
        holder.txtDocNo.setSelected(true);
        holder.txtDocDate.setSelected(true);
        holder.txtStatement.setSelected(true);

        if (getItemViewType(position) == normalCell){
            // item cell
            // configure show detail views
            if (viewModel.getAccountConfirmBalancesList().get(position).isShowingDetails()) {
                holder.llDetails.setVisibility(View.VISIBLE);
                holder.ivShowDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
            } else {
                holder.llDetails.setVisibility(View.GONE);
                holder.ivShowDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
            }

            // show balance status
            if (CommonMethods.getLanguageId().equalsIgnoreCase("1")){
                holder.txtStatus.setRotation(-45f);
            }else {
                holder.txtStatus.setRotation(45f);
            }

            // A CNFRM_CLS_FLG of "0" in any letter case shows "not closed" with the green flag.
            // Every other string shows "closed" with the red flag.
            if (viewModel.getAccountConfirmBalancesList().get(holder.getAdapterPosition()).getCNFRM_CLS_FLG().equalsIgnoreCase("0")) {
                holder.txtStatus.setText(context.getString(R.string.not_closeed));
                holder.llFlag.setBackground(context.getResources().getDrawable(R.drawable.ic_greenflag));
            } else {
                holder.txtStatus.setText(context.getString(R.string.closed));
                holder.llFlag.setBackground(context.getResources().getDrawable(R.drawable.ic_redflag));
            }

            // handle show details cardView clickListener
            holder.cvShowDetails.setOnClickListener(view -> {
                if (holder.llDetails.getVisibility() == View.VISIBLE) {
                    holder.llDetails.setVisibility(View.GONE);
                    holder.ivShowDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
                    viewModel.getAccountConfirmBalancesList().get(holder.getAdapterPosition()).setShowingDetails(false);
                } else {
                    holder.llDetails.setVisibility(View.VISIBLE);
                    holder.ivShowDetails.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
                    // The layout animation is scheduled only when expanding, so collapsing hides
                    // the details at once.
                    holder.llDetails.scheduleLayoutAnimation();
                    viewModel.getAccountConfirmBalancesList().get(holder.getAdapterPosition()).setShowingDetails(true);
                }
            });
            // handle match button clickListener
            holder.btnMatch.setOnClickListener(v -> {
                viewModel.getAccountConfirmBalancesList().get(holder.getAdapterPosition()).setEditing(true);
                notifyItemChanged(holder.getAdapterPosition());
            });
        }else if (getItemViewType(position) == editCell){
            // edit item cell
            if (viewModel.getAccountConfirmBalancesList().get(holder.getAdapterPosition()).getCNFRM_CLS_FLG().equalsIgnoreCase("0")) {
                holder.edManualBalance.setEnabled(true);
                holder.txtCstMatchingDate.setEnabled(true);
                holder.edCstMatchingStatement.setEnabled(true);
                holder.spMatchingStatus.setEnabled(true);
                holder.spMatchingStatus.getSpinner().setEnabled(true);
            } else {
                holder.edManualBalance.setEnabled(false);
                holder.txtCstMatchingDate.setEnabled(false);
                holder.edCstMatchingStatement.setEnabled(false);
                holder.spMatchingStatus.setEnabled(false);
                holder.spMatchingStatus.getSpinner().setEnabled(false);
            }

            // handle editTexts and textViews
            holder.edManualBalance.setText(viewModel.getAccountConfirmBalancesList().get(position).getBLNC_AMT_MANUAL() != null
                    ? viewModel.getAccountConfirmBalancesList().get(position).getBLNC_AMT_MANUAL()
                    : "0.0");
            holder.txtCstMatchingDate.setText(viewModel.getAccountConfirmBalancesList().get(position).getCST_CNFRM_DATE() != null
                    ? viewModel.getAccountConfirmBalancesList().get(position).getCST_CNFRM_DATE()
                    : "-");
            // handle matching statement spinner
            holder.spMatchingStatus.setSpinnerItems(new ArrayList<>(viewModel.getMatchStatusList(context)), false);
            holder.spMatchingStatus.getSpinner().setSelection(viewModel.getSpinnerSelection(viewModel.getAccountConfirmBalancesList().get(position)));

            holder.edCstMatchingStatement.setText(viewModel.getAccountConfirmBalancesList().get(position).getCST_CNFRM_DESC() != null
                    ? viewModel.getAccountConfirmBalancesList().get(position).getCST_CNFRM_DESC()
                    : "-");

            // handle save button clickListener
            holder.btnSave.setOnClickListener(view -> {
                // Nothing is written or sent unless the manual balance is non-blank.
                if (checkValidation(holder)){
                    // The selected spinner entry is cast to MatchStatus, so the spinner's items
                    // must be MatchStatus objects. Its status number is stored on the item before
                    // the save call, while the other three values are passed as text.
                    viewModel.getAccountConfirmBalancesList().get(holder.getAdapterPosition()).setCST_CNFRM_FLG(((MatchStatus) holder.spMatchingStatus.getSpinner().getSelectedItem()).getStatusNo());
                    // The texts are passed untrimmed: " 12 " passes the check and is sent with its
                    // spaces.
                    viewModel.saveConfirmCustomerBalance(holder.edManualBalance.getText().toString()
                            , holder.txtCstMatchingDate.getText().toString()
                            , holder.edCstMatchingStatement.getText().toString()
                            , viewModel.getAccountConfirmBalancesList().get(holder.getAdapterPosition()));
                }
            });

            // handle cancel button clickListener
            holder.btnCancel.setOnClickListener(view -> {
                // Cancel clears editing and rebinds the row with the read-only layout. Typed
                // values were never written to the item, so the next edit refills the form from
                // the item's stored values.
                viewModel.getAccountConfirmBalancesList().get(holder.getAdapterPosition()).setEditing(false);
                notifyItemChanged(holder.getAdapterPosition());
            });

        }
    }

    /**
     * Checks only the manual balance. An empty or whitespace-only value gets an error message and
     * focus, and the method returns false. The date and statement are not checked.
     */
    private boolean checkValidation(BalancesViewHolder holder) {
        if (holder.edManualBalance.getText().toString().trim().isEmpty()) {
            holder.edManualBalance.setError(context.getString(R.string.set_your_manual_balance_msg));
            holder.edManualBalance.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // The count follows the view model's list directly. Changes to that list show only after a
        // matching notify call on this adapter.
        return viewModel.getAccountConfirmBalancesList().size();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type depends only on the item's editing flag, so flipping it and notifying is
        // what swaps a row's layout.
        if (viewModel.getAccountConfirmBalancesList().get(position).isEditing()){
            return editCell;
        }else {
            return normalCell;
        }
    }

    /**
     * Serves both row layouts through one class. Each constructor fills only the views its layout
     * has, and every other field stays null.
     */
    public static class BalancesViewHolder extends RecyclerView.ViewHolder {

        /**
         * These views are set only by the edit-layout constructor.
         */
        private MaterialButton btnSave,btnCancel;
        private EditText edManualBalance;
        private TextView txtCstMatchingDate;
        private EditText edCstMatchingStatement;
        private UltimateSpinner spMatchingStatus;

        /**
         * These nine text views are set by both constructors and are the only views bound for
         * every row.
         */
        private TextView txtBalance,txtCurrency,txtDate,txtProject,txtCostCenter,txtActivity,txtDocNo,txtDocDate,txtStatement;
        /**
         * These views are set only by the read-only constructor.
         */
        private TextView txtStatus;
        private LinearLayout llFlag;
        private LinearLayout llDetails;
        private ImageView ivShowDetails;
        private CardView cvShowDetails;
        private MaterialButton btnMatch;

        /**
         * Read-only row: the status label, flag, collapsible details, expand card and Match
         * button, plus the shared text views.
         */
        public BalancesViewHolder(BalancesMatchingListItemBinding binding) {
            super(binding.getRoot());
            txtStatus = binding.txtStatus;
            llFlag = binding.llFlag;

            llDetails = binding.llDetails;
            ivShowDetails = binding.ivShowDetails;
            txtBalance = binding.txtBalance;
            txtCurrency = binding.txtCurrency;
            txtDate = binding.txtDate;
            txtProject = binding.txtProject;
            txtCostCenter = binding.txtCostCenter;
            txtActivity = binding.txtActivity;
            txtDocNo = binding.txtDocNo;
            txtDocDate = binding.txtDocDate;
            txtStatement = binding.txtStatement;
            cvShowDetails = binding.cvShowDetails;
            btnMatch = binding.btnMatch;

        }

        /**
         * Edit row: the Save and Cancel buttons, manual balance, customer date and statement
         * inputs, and the status spinner, plus the shared text views.
         */
        public BalancesViewHolder(BalancesMatchingEditListItemBinding binding) {
            super(binding.getRoot());
            btnSave = binding.btnSave;
            btnCancel = binding.btnCancel;
            edManualBalance = binding.edManualBalance;
            txtCstMatchingDate = binding.txtCstMatchingDate;
            edCstMatchingStatement = binding.edCstMatchingStatement;
            spMatchingStatus = binding.spinnerMatchingStatus;
            txtBalance = binding.txtBalance;
            txtCurrency = binding.txtCurrency;
            txtDate = binding.txtDate;
            txtProject = binding.txtProject;
            txtCostCenter = binding.txtCostCenter;
            txtActivity = binding.txtActivity;
            txtDocNo = binding.txtDocNo;
            txtDocDate = binding.txtDocDate;
            txtStatement = binding.txtStatement;
        }
    }

}
