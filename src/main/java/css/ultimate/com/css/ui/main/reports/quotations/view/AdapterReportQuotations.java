/*
 * Shows quotation report rows in a RecyclerView, reading every row straight from the view model's
 * quotation list instead of keeping a copy, so the screen must call notifyDataSetChanged after
 * that list changes. Each row fills nine text fields, putting "-" in place of null or empty
 * values. A tap opens ReportDetailsActivity with the quotation report type and the tapped row's
 * object.
 */
package css.ultimate.com.css.ui.main.reports.quotations.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.databinding.SecReportListItemBinding;
import css.ultimate.com.css.ui.main.reports.details.view.ReportDetailsActivity;
import css.ultimate.com.css.ui.main.reports.quotations.viewModel.ReportQuotationsViewModel;

import java.io.Serializable;

public class AdapterReportQuotations extends RecyclerView.Adapter<AdapterReportQuotations.ReportQuotationsViewHolder> {

    /**
     * Held instead of a list so that binding and getItemCount always read the view model's current
     * list.
     */
    private final ReportQuotationsViewModel viewModel;
    private final Context context;

    public AdapterReportQuotations(Context context, ReportQuotationsViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public AdapterReportQuotations.ReportQuotationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterReportQuotations.ReportQuotationsViewHolder(SecReportListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(AdapterReportQuotations.ReportQuotationsViewHolder holder, int position) {

        // Every field follows the same rule: the raw string when it is non-null and not empty,
        // otherwise "-"; e.g. a QUOT_NO of "" shows "-", while "Q-15" shows as is.
        holder.txtDocNo.setText(viewModel.getQuotationsMstReportList().get(position).getQUOT_NO() != null &&
                !viewModel.getQuotationsMstReportList().get(position).getQUOT_NO().equalsIgnoreCase("") ?
                viewModel.getQuotationsMstReportList().get(position).getQUOT_NO() : "-"
        );
        holder.txtDate.setText(viewModel.getQuotationsMstReportList().get(position).getQUOT_DATE() != null &&
                !viewModel.getQuotationsMstReportList().get(position).getQUOT_DATE().equalsIgnoreCase("") ?
                viewModel.getQuotationsMstReportList().get(position).getQUOT_DATE() : "-");

        holder.txtCurrency.setText(viewModel.getQuotationsMstReportList().get(position).getQUOT_CUR() != null &&
                !viewModel.getQuotationsMstReportList().get(position).getQUOT_CUR().equalsIgnoreCase("") ?
                viewModel.getQuotationsMstReportList().get(position).getQUOT_CUR() : "-");

        holder.txtDescription.setText(viewModel.getQuotationsMstReportList().get(position).getA_DESC() != null &&
                !viewModel.getQuotationsMstReportList().get(position).getA_DESC().equalsIgnoreCase("") ?
                viewModel.getQuotationsMstReportList().get(position).getA_DESC() : "-");

        // Labels do not match the getters one to one: txtTotal shows NET_AMT, while txtAmount
        // shows QUOT_AMT.
        holder.txtTotal.setText(viewModel.getQuotationsMstReportList().get(position).getNET_AMT() != null &&
                !viewModel.getQuotationsMstReportList().get(position).getNET_AMT().equalsIgnoreCase("") ?
                viewModel.getQuotationsMstReportList().get(position).getNET_AMT() : "-");

        holder.txtDiscount.setText(viewModel.getQuotationsMstReportList().get(position).getDISC_AMT() != null &&
                !viewModel.getQuotationsMstReportList().get(position).getDISC_AMT().equalsIgnoreCase("") ?
                viewModel.getQuotationsMstReportList().get(position).getDISC_AMT() : "-");

        holder.txtTax.setText(viewModel.getQuotationsMstReportList().get(position).getVAT_AMT() != null &&
                !viewModel.getQuotationsMstReportList().get(position).getVAT_AMT().equalsIgnoreCase("") ?
                viewModel.getQuotationsMstReportList().get(position).getVAT_AMT() : "-");

        holder.txtOthers.setText(viewModel.getQuotationsMstReportList().get(position).getOTHR_AMT() != null &&
                !viewModel.getQuotationsMstReportList().get(position).getOTHR_AMT().equalsIgnoreCase("") ?
                viewModel.getQuotationsMstReportList().get(position).getOTHR_AMT() : "-");

        holder.txtAmount.setText(viewModel.getQuotationsMstReportList().get(position).getQUOT_AMT() != null &&
                !viewModel.getQuotationsMstReportList().get(position).getQUOT_AMT().equalsIgnoreCase("") ?
                viewModel.getQuotationsMstReportList().get(position).getQUOT_AMT() : "-");


        // Selecting each TextView is what lets marquee ellipsizing, if the item layout uses it,
        // scroll long values; unselected views keep them cut off.
        holder.txtDocNo.setSelected(true);
        holder.txtDate.setSelected(true);
        holder.txtCurrency.setSelected(true);
        holder.txtDescription.setSelected(true);
        holder.txtAmount.setSelected(true);
        holder.txtDiscount.setSelected(true);
        holder.txtTax.setSelected(true);
        holder.txtOthers.setSelected(true);
        holder.txtTotal.setSelected(true);

        // Set on every bind and replacing the previous listener, so a recycled view never keeps
        // the old row's click target.
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time rather than taken from bind, because rows can
            // move after binding; NO_POSITION means the row is being removed or the adapter is
            // mid-update, so the click is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Intent i = new Intent(context, ReportDetailsActivity.class);
            i.putExtra(
                    ReportDetailsActivity.DetailsKey.REPORT_TYPE.getValue(),
                    ReportDetailsActivity.DetailsKey.QUOTATIONS.getValue()
            );
            // The row goes into the Intent as a Serializable, so the report item class must
            // implement it or the cast fails at click time.
            i.putExtra(
                    ReportDetailsActivity.DetailsKey.REPORT_MST.getValue(),
                    (Serializable) viewModel.getQuotationsMstReportList().get(holder.getAdapterPosition())
            );
            context.startActivity(i);
        });

    }


    @Override
    public int getItemCount() {
        // Live size of the view model's list; if the list changes without a notify call,
        // RecyclerView can try to bind positions that no longer exist.
        return viewModel.getQuotationsMstReportList().size();
    }

    /**
     * Caches the nine TextViews from the item binding so that binding a row does not look them up
     * again.
     */
    public static class ReportQuotationsViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDocNo, txtDate, txtCurrency, txtDescription, txtAmount, txtDiscount, txtTax, txtOthers, txtTotal;

        public ReportQuotationsViewHolder(SecReportListItemBinding itemView) {
            super(itemView.getRoot());
            txtDocNo = itemView.txtDocNo;
            txtDate = itemView.txtDate;
            txtCurrency = itemView.txtCurrency;
            txtDescription = itemView.txtDescription;
            txtAmount = itemView.txtAmount;
            txtDiscount = itemView.txtDiscount;
            txtTax = itemView.txtTax;
            txtOthers = itemView.txtOthers;
            txtTotal = itemView.txtTotal;
        }
    }

}
