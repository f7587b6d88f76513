/*
 * Binds customer-order rows from the view model into list items and opens a details screen for the
 * tapped row. The adapter keeps no copy of the data. Count, binding and click handling all read
 * viewModel.getCustomersOrderReportList() at the moment they run, so the rows shown follow
 * whatever list the view model holds. Because of that, whoever changes the list must call
 * notifyDataSetChanged, as the activity does. The click handler passes the order row and a
 * report-type key to ReportDetailsActivity through the Intent extras.
 */
package css.ultimate.com.css.ui.main.reports.customerOrder.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.databinding.SecReportListItemBinding;
import css.ultimate.com.css.ui.main.reports.customerOrder.viewModel.ReportCustomerOrderViewModel;
import css.ultimate.com.css.ui.main.reports.details.view.ReportDetailsActivity;

import java.io.Serializable;

public class AdapterReportCustomerOrder extends RecyclerView.Adapter<AdapterReportCustomerOrder.ReportCustomerOrderViewHolder> {
    private final ReportCustomerOrderViewModel viewModel;
    private final Context context;

    public AdapterReportCustomerOrder(Context context, ReportCustomerOrderViewModel reportCustomerOrderViewModel) {
        this.viewModel = reportCustomerOrderViewModel;
        this.context = context;
    }

    @NonNull
    @Override
    public ReportCustomerOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but with attachToRoot false, because
        // RecyclerView attaches the item view itself.
        return new ReportCustomerOrderViewHolder(SecReportListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReportCustomerOrderViewHolder holder, int position) {
        // Each field shows "-" when its value is null or empty, for example an ORDER_NO of ""
        // displays as "-"; the null check runs first so equalsIgnoreCase is never called on null.
        holder.txtDocNo.setText(viewModel.getCustomersOrderReportList().get(position).getORDER_NO() != null
                && !viewModel.getCustomersOrderReportList().get(position).getORDER_NO().equalsIgnoreCase("")
                ? viewModel.getCustomersOrderReportList().get(position).getORDER_NO() : "-");
        holder.txtDate.setText(viewModel.getCustomersOrderReportList().get(position).getORDER_DATE() != null
                && !viewModel.getCustomersOrderReportList().get(position).getORDER_DATE().equalsIgnoreCase("")
                ? viewModel.getCustomersOrderReportList().get(position).getORDER_DATE() : "-");
        holder.txtCurrency.setText(viewModel.getCustomersOrderReportList().get(position).getORDER_CUR() != null
                && !viewModel.getCustomersOrderReportList().get(position).getORDER_CUR().equalsIgnoreCase("")
                ? viewModel.getCustomersOrderReportList().get(position).getORDER_CUR() : "-");
        holder.txtDescription.setText(viewModel.getCustomersOrderReportList().get(position).getA_DESC() != null
                && !viewModel.getCustomersOrderReportList().get(position).getA_DESC().equalsIgnoreCase("")
                ? viewModel.getCustomersOrderReportList().get(position).getA_DESC() : "-");
        holder.txtTotal.setText(viewModel.getCustomersOrderReportList().get(position).getNET_AMT() != null
                && !viewModel.getCustomersOrderReportList().get(position).getNET_AMT().equalsIgnoreCase("")
                ? viewModel.getCustomersOrderReportList().get(position).getNET_AMT() : "-");
        holder.txtDiscount.setText(viewModel.getCustomersOrderReportList().get(position).getDISC_AMT() != null
                && !viewModel.getCustomersOrderReportList().get(position).getDISC_AMT().equalsIgnoreCase("")
                ? viewModel.getCustomersOrderReportList().get(position).getDISC_AMT() : "-");
        holder.txtTax.setText(viewModel.getCustomersOrderReportList().get(position).getVAT_AMT() != null
                && !viewModel.getCustomersOrderReportList().get(position).getVAT_AMT().equalsIgnoreCase("")
                ? viewModel.getCustomersOrderReportList().get(position).getVAT_AMT() : "-");
        holder.txtOthers.setText(viewModel.getCustomersOrderReportList().get(position).getOTHR_AMT() != null
                && !viewModel.getCustomersOrderReportList().get(position).getOTHR_AMT().equalsIgnoreCase("")
                ? viewModel.getCustomersOrderReportList().get(position).getOTHR_AMT() : "-");
        holder.txtAmount.setText(viewModel.getCustomersOrderReportList().get(position).getORDER_AMT() != null
                && !viewModel.getCustomersOrderReportList().get(position).getORDER_AMT().equalsIgnoreCase("")
                ? viewModel.getCustomersOrderReportList().get(position).getORDER_AMT() : "-");

        // Puts each text view in the selected state, which a TextView needs for marquee scrolling
        // of long text when its layout enables it.
        holder.txtDocNo.setSelected(true);
        holder.txtDate.setSelected(true);
        holder.txtCurrency.setSelected(true);
        holder.txtDescription.setSelected(true);
        holder.txtAmount.setSelected(true);
        holder.txtDiscount.setSelected(true);
        holder.txtTax.setSelected(true);
        holder.txtOthers.setSelected(true);
        holder.txtTotal.setSelected(true);

        // A new listener replaces the old one on every bind, so a recycled view never opens a
        // stale row.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured from the bind, because the row may
            // have moved; NO_POSITION means the item is gone or awaiting layout, so the click is
            // ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Intent intent = new Intent(context, ReportDetailsActivity.class);
            intent.putExtra(ReportDetailsActivity.DetailsKey.REPORT_TYPE.getValue(), ReportDetailsActivity.DetailsKey.CUSTOMER_ORDERS.getValue());
            // The cast needs the order row type to implement Serializable; otherwise the click
            // throws ClassCastException.
            intent.putExtra(ReportDetailsActivity.DetailsKey.REPORT_MST.getValue(), (Serializable) viewModel.getCustomersOrderReportList().get(holder.getAdapterPosition()));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The size is read live from the view model, so it must match the list at the time of the
        // last notify call or binding can go out of range.
        return viewModel.getCustomersOrderReportList().size();
    }

    /**
     * Holds the bound text views once per item view so binding does not look them up again.
     */
    public static class ReportCustomerOrderViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDocNo, txtDate, txtCurrency, txtDescription, txtAmount, txtDiscount, txtTax, txtOthers, txtTotal;

        public ReportCustomerOrderViewHolder(SecReportListItemBinding binding) {
            super(binding.getRoot());
            this.txtDocNo = binding.txtDocNo;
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
