/*
 * Binds each row of the account statement straight from the view model's balances list, so both
 * the row count and the contents always follow that list as it stands. Whoever changes the list
 * must call notifyDataSetChanged. Each row fills six text fields and shows "-" for any value that
 * is null or empty.
 */
package css.ultimate.com.css.ui.main.reports.accountStatement.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.databinding.AccountStatementListItemBinding;
import css.ultimate.com.css.ui.main.reports.accountStatement.viewModel.AccountStatementViewModel;

public class AdapterReportCustomerBalances extends RecyclerView.Adapter<AdapterReportCustomerBalances.ReportCustomerBalancesViewHolder> {

    /**
     * Shared with the activity; the adapter keeps no rows of its own.
     */
    private final AccountStatementViewModel viewModel;
    private final Context context;

    public AdapterReportCustomerBalances(Context context, AccountStatementViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @NonNull
    @Override
    public ReportCustomerBalancesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        AccountStatementListItemBinding binding = AccountStatementListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReportCustomerBalancesViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ReportCustomerBalancesViewHolder holder, int position) {

        // Each field uses the same rule: a null or empty string shows "-". For example, a row with
        // no document number shows "-" in that column.
        holder.txtDocNo.setText(viewModel.getBalancesReportList().get(position).getDOC_NO() != null && !viewModel.getBalancesReportList().get(position).getDOC_NO().equalsIgnoreCase("") ? viewModel.getBalancesReportList().get(position).getDOC_NO() : "-");
        holder.txtDocType.setText(viewModel.getBalancesReportList().get(position).getDOC_TYPE_NAME() != null && !viewModel.getBalancesReportList().get(position).getDOC_TYPE_NAME().equalsIgnoreCase("") ? viewModel.getBalancesReportList().get(position).getDOC_TYPE_NAME() : "-");
        holder.txtDateTime.setText(viewModel.getBalancesReportList().get(position).getDOC_DATE() != null && !viewModel.getBalancesReportList().get(position).getDOC_DATE().equalsIgnoreCase("") ? viewModel.getBalancesReportList().get(position).getDOC_DATE() : "-");
        holder.txtDetails.setText(viewModel.getBalancesReportList().get(position).getDOC_DESC() != null && !viewModel.getBalancesReportList().get(position).getDOC_DESC().equalsIgnoreCase("") ? viewModel.getBalancesReportList().get(position).getDOC_DESC() : "-");
        holder.txtCreditor.setText(viewModel.getBalancesReportList().get(position).getCR_AMT() != null && !viewModel.getBalancesReportList().get(position).getCR_AMT().equalsIgnoreCase("") ? viewModel.getBalancesReportList().get(position).getCR_AMT() : "-");
        holder.txtDebtor.setText(viewModel.getBalancesReportList().get(position).getDR_AMT() != null && !viewModel.getBalancesReportList().get(position).getDR_AMT().equalsIgnoreCase("") ? viewModel.getBalancesReportList().get(position).getDR_AMT() : "-");

        // A TextView has to be selected for a marquee ellipsize to scroll, if the item layout sets
        // one, so long values can still be read.
        holder.txtDocNo.setSelected(true);
        holder.txtDocType.setSelected(true);
        holder.txtDateTime.setSelected(true);
        holder.txtDetails.setSelected(true);
        holder.txtCreditor.setSelected(true);
        holder.txtDebtor.setSelected(true);

    }

    @Override
    public int getItemCount() {
        // The size is read from the live list on each call, so it must match the list the activity
        // last notified about.
        return viewModel.getBalancesReportList().size();
    }

    /**
     * Keeps direct references to the six text views so binding a row doesn't look them up again.
     */
    public static class ReportCustomerBalancesViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDocNo;
        private TextView txtDocType;
        private TextView txtDateTime;
        private TextView txtDetails;
        private TextView txtCreditor;
        private TextView txtDebtor;

        public ReportCustomerBalancesViewHolder(AccountStatementListItemBinding binding) {
            super(binding.getRoot());
            this.txtDocNo = binding.txtDocNo;
            this.txtDocType = binding.txtDocType;
            this.txtDateTime = binding.txtDateTime;
            this.txtDetails = binding.txtDetails;
            this.txtCreditor = binding.txtCreditor;
            this.txtDebtor = binding.txtDebtor;
        }
    }


}
