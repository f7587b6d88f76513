/*
 * Shows each sales bill row from the view model in a RecyclerView and opens a details screen when
 * a row is tapped. The adapter keeps no copy of the data: getItemCount and onBindViewHolder read
 * viewModel.getSalesBillMstReportList() on every call, so whoever changes that list must call
 * notifyDataSetChanged. Each row fills ten text views, shows "-" for null or empty values, and
 * marks every view as selected. A tap sends the report type and the tapped row object to
 * ReportDetailsActivity.
 */
package css.ultimate.com.css.ui.main.reports.sales.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.databinding.ReportListItemBinding;
import css.ultimate.com.css.ui.main.reports.details.view.ReportDetailsActivity;
import css.ultimate.com.css.ui.main.reports.sales.viewModel.ReportsSalesBillViewModel;

import java.io.Serializable;

public class AdapterReportSalesBill extends RecyclerView.Adapter<AdapterReportSalesBill.ReportSalesBillViewHolder> {

    /**
     * Source of both the row count and the row data; the adapter reads the list through it each
     * time.
     */
    private final ReportsSalesBillViewModel viewModel;
    /**
     * Used to start the details activity from a row click.
     */
    private final Context context;

    public AdapterReportSalesBill(Context context, ReportsSalesBillViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @NonNull
    @Override
    public ReportSalesBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing true
        // would make the inflated view a child of the parent too early.
        return new ReportSalesBillViewHolder(ReportListItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ReportSalesBillViewHolder holder, int position) {
        // Each field is shown as received unless it is null or equals "", in which case "-" is
        // shown; for example, null or "" gives "-", "A12" gives "A12", and a string of spaces is
        // shown unchanged.
        holder.txtDocNo.setText(viewModel.getSalesBillMstReportList().get(position).getBILL_NO() != null && !viewModel.getSalesBillMstReportList().get(position).getBILL_NO().equalsIgnoreCase("") ? viewModel.getSalesBillMstReportList().get(position).getBILL_NO() : "-");
        holder.txtDocType.setText(viewModel.getSalesBillMstReportList().get(position).getBILL_DOC_TYPE_NAME() != null && !viewModel.getSalesBillMstReportList().get(position).getBILL_DOC_TYPE_NAME().equalsIgnoreCase("") ? viewModel.getSalesBillMstReportList().get(position).getBILL_DOC_TYPE_NAME() : "-");
        holder.txtDate.setText(viewModel.getSalesBillMstReportList().get(position).getBILL_DATE() != null && !viewModel.getSalesBillMstReportList().get(position).getBILL_DATE().equalsIgnoreCase("") ? viewModel.getSalesBillMstReportList().get(position).getBILL_DATE() : "-");
        holder.txtCurrency.setText(viewModel.getSalesBillMstReportList().get(position).getBILL_CURRENCY() != null && !viewModel.getSalesBillMstReportList().get(position).getBILL_CURRENCY().equalsIgnoreCase("") ? viewModel.getSalesBillMstReportList().get(position).getBILL_CURRENCY() : "-");
        holder.txtDescription.setText(viewModel.getSalesBillMstReportList().get(position).getA_DESC() != null && !viewModel.getSalesBillMstReportList().get(position).getA_DESC().equalsIgnoreCase("") ? viewModel.getSalesBillMstReportList().get(position).getA_DESC() : "-");
        // Amount fields are strings and are displayed with no number formatting or rounding.
        holder.txtAmount.setText(viewModel.getSalesBillMstReportList().get(position).getBILL_AMT() != null && !viewModel.getSalesBillMstReportList().get(position).getBILL_AMT().equalsIgnoreCase("") ? viewModel.getSalesBillMstReportList().get(position).getBILL_AMT() : "-");
        holder.txtDiscount.setText(viewModel.getSalesBillMstReportList().get(position).getDISC_AMT() != null && !viewModel.getSalesBillMstReportList().get(position).getDISC_AMT().equalsIgnoreCase("") ? viewModel.getSalesBillMstReportList().get(position).getDISC_AMT() : "-");
        holder.txtTax.setText(viewModel.getSalesBillMstReportList().get(position).getVAT_AMT() != null && !viewModel.getSalesBillMstReportList().get(position).getVAT_AMT().equalsIgnoreCase("") ? viewModel.getSalesBillMstReportList().get(position).getVAT_AMT() : "-");
        holder.txtOthers.setText(viewModel.getSalesBillMstReportList().get(position).getOTHR_AMT() != null && !viewModel.getSalesBillMstReportList().get(position).getOTHR_AMT().equalsIgnoreCase("") ? viewModel.getSalesBillMstReportList().get(position).getOTHR_AMT() : "-");
        holder.txtTotal.setText(viewModel.getSalesBillMstReportList().get(position).getNET_AMT() != null && !viewModel.getSalesBillMstReportList().get(position).getNET_AMT().equalsIgnoreCase("") ? viewModel.getSalesBillMstReportList().get(position).getNET_AMT() : "-");
        // Selected state is what lets a TextView with marquee ellipsizing scroll long text; it is
        // set on every bind because holders are reused.
        holder.txtDocNo.setSelected(true);
        holder.txtDocType.setSelected(true);
        holder.txtDate.setSelected(true);
        holder.txtCurrency.setSelected(true);
        holder.txtDescription.setSelected(true);
        holder.txtAmount.setSelected(true);
        holder.txtDiscount.setSelected(true);
        holder.txtTax.setSelected(true);
        holder.txtOthers.setSelected(true);
        holder.txtTotal.setSelected(true);


        // The listener is replaced on each bind and looks up the position when clicked, not when
        // bound, because the row may have moved since binding.
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION means the holder's item was removed or the data changed with no layout
            // yet, so get() would fail with index -1.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Intent intent = new Intent(context, ReportDetailsActivity.class);
            intent.putExtra(ReportDetailsActivity.DetailsKey.REPORT_TYPE.getValue(), ReportDetailsActivity.DetailsKey.SALES_DETAILS.getValue());
            // The row object must implement Serializable, or this cast throws ClassCastException
            // when the row is tapped.
            intent.putExtra(ReportDetailsActivity.DetailsKey.REPORT_MST.getValue(), (Serializable) viewModel.getSalesBillMstReportList().get(holder.getAdapterPosition()));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Follows the current list size, so a cleared list reports zero rows after the next
        // notify.
        return viewModel.getSalesBillMstReportList().size();
    }

    public static class ReportSalesBillViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are taken from the binding once per holder, so binding a row does not look them up
         * again.
         */
        private TextView txtDocNo, txtDocType, txtDate, txtCurrency, txtDescription, txtAmount, txtDiscount, txtTax, txtOthers, txtTotal;

        public ReportSalesBillViewHolder(@NonNull ReportListItemBinding binding) {
            super(binding.getRoot());
            this.txtDocNo = binding.txtDocNo;
            this.txtDocType = binding.txtDocType;
            this.txtDate = binding.txtDate;
            this.txtCurrency = binding.txtCurrency;
            this.txtDescription = binding.txtDescription;
            this.txtAmount = binding.txtAmount;
            this.txtDiscount = binding.txtDiscount;
            this.txtTax = binding.txtTax;
            this.txtOthers = binding.txtOthers;
            this.txtTotal = binding.txtTotal;
        }
    }
}
