/*
 * Binds each return sales bill from the view model's list to a report row with ten text fields.
 * Each empty or null field is shown as "-". The adapter keeps no copy of its own and reads the
 * view model's list on every bind and count. After the list changes, the owner must call
 * notifyDataSetChanged. Tapping a row opens ReportDetailsActivity with that bill passed as the
 * master record.
 */
package css.ultimate.com.css.ui.main.reports.returnSales.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.databinding.ReportListItemBinding;
import css.ultimate.com.css.ui.main.reports.details.view.ReportDetailsActivity;
import css.ultimate.com.css.ui.main.reports.returnSales.viewModel.ReportRtSalesBillViewModel;

import java.io.Serializable;

public class AdapterReportRtSalesBill extends RecyclerView.Adapter<AdapterReportRtSalesBill.ReportRtSalesBillViewHolder> {

    /**
     * The single source of rows. Its list must only change together with a notify call on this
     * adapter, or the counts and positions go out of step.
     */
    private ReportRtSalesBillViewModel viewModel;
    /**
     * Used to start the details activity from a row click, so it must be able to start an
     * activity.
     */
    private final Context context;

    public AdapterReportRtSalesBill(Context context, ReportRtSalesBillViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @NonNull
    @Override
    public ReportRtSalesBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself. Passing the
        // parent still lets the row's layout parameters be resolved.
        return new ReportRtSalesBillViewHolder(ReportListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReportRtSalesBillViewHolder holder, final int position){
        // Each field follows the same rule: a null or zero-length value, which is what
        // equalsIgnoreCase("") catches, is shown as "-". For example, a bill with RT_BILL_NO ""
        // shows "-", and one with "105" shows "105".
        holder.txtDocNo.setText((viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_NO() != null && !viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_NO().equalsIgnoreCase("")) ? viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_NO() : "-");
        holder.txtDocType.setText((viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_DOC_TYPE_NAME() != null && !viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_DOC_TYPE_NAME().equalsIgnoreCase("")) ? viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_DOC_TYPE_NAME() : "-");
        holder.txtDate.setText((viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_DATE() != null && !viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_DATE().equalsIgnoreCase("")) ? viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_DATE() : "-");
        holder.txtCurrency.setText((viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_CURRENCY() != null && !viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_CURRENCY().equalsIgnoreCase("")) ? viewModel.getRtSalesBillMstReportList().get(position).getRT_BILL_CURRENCY() : "-");
        holder.txtDescription.setText((viewModel.getRtSalesBillMstReportList().get(position).getA_DESC() != null && !viewModel.getRtSalesBillMstReportList().get(position).getA_DESC().equalsIgnoreCase("")) ? viewModel.getRtSalesBillMstReportList().get(position).getA_DESC() : "-");
        holder.txtAmount.setText((viewModel.getRtSalesBillMstReportList().get(position).getBILL_AMT() != null && !viewModel.getRtSalesBillMstReportList().get(position).getBILL_AMT().equalsIgnoreCase("")) ? viewModel.getRtSalesBillMstReportList().get(position).getBILL_AMT() : "-");
        holder.txtDiscount.setText((viewModel.getRtSalesBillMstReportList().get(position).getDISC_AMT() != null && !viewModel.getRtSalesBillMstReportList().get(position).getDISC_AMT().equalsIgnoreCase("")) ? viewModel.getRtSalesBillMstReportList().get(position).getDISC_AMT() : "-");
        holder.txtTax.setText((viewModel.getRtSalesBillMstReportList().get(position).getVAT_AMT() != null && !viewModel.getRtSalesBillMstReportList().get(position).getVAT_AMT().equalsIgnoreCase("")) ? viewModel.getRtSalesBillMstReportList().get(position).getVAT_AMT() : "-");
        holder.txtOthers.setText((viewModel.getRtSalesBillMstReportList().get(position).getOTHR_AMT() != null && !viewModel.getRtSalesBillMstReportList().get(position).getOTHR_AMT().equalsIgnoreCase("")) ? viewModel.getRtSalesBillMstReportList().get(position).getOTHR_AMT() : "-");
        holder.txtTotal.setText((viewModel.getRtSalesBillMstReportList().get(position).getNET_AMT() != null && !viewModel.getRtSalesBillMstReportList().get(position).getNET_AMT().equalsIgnoreCase("")) ? viewModel.getRtSalesBillMstReportList().get(position).getNET_AMT() : "-");

        // Marking each field selected is what lets a TextView set up for marquee ellipsizing
        // scroll long text. It is redone on every bind because recycled rows are reused.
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

        // A new listener replaces the old one on each bind, so a recycled row never opens the bill
        // it showed before.
        holder.itemView.setOnClickListener(v -> {
            // The captured position can be stale after the data changes, so the click reads the
            // holder's current adapter position. NO_POSITION means the row is being removed or is
            // waiting for layout, and the click is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Intent intent = new Intent(context, ReportDetailsActivity.class);
            intent.putExtra(ReportDetailsActivity.DetailsKey.REPORT_TYPE.getValue(), ReportDetailsActivity.DetailsKey.RETURN_SALES_DETAILS.getValue());
            // The cast makes the bill Serializable for the Intent. It throws ClassCastException at
            // runtime if the item type does not implement Serializable.
            intent.putExtra(ReportDetailsActivity.DetailsKey.REPORT_MST.getValue(), (Serializable) viewModel.getRtSalesBillMstReportList().get(holder.getAdapterPosition()));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // This size is read live, so an empty list gives zero rows. It must match the list's size
        // at the time of the last notify call.
        return viewModel.getRtSalesBillMstReportList().size();
    }

    /**
     * Looks up the ten text views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ReportRtSalesBillViewHolder extends RecyclerView.ViewHolder{
        private TextView txtDocNo;
        private TextView txtDocType;
        private TextView txtDate;
        private TextView txtCurrency;
        private TextView txtDescription;
        private TextView txtAmount;
        private TextView txtDiscount;
        private TextView txtTax;
        private TextView txtOthers;
        private TextView txtTotal;

        public ReportRtSalesBillViewHolder(@NonNull ReportListItemBinding binding) {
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
