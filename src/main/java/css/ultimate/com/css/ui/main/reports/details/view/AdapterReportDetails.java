/*
 * Shows report detail rows in a RecyclerView: item code, name, unit, quantity, price and total per
 * row. It keeps no copy of the data; every count and bind reads the view model's getReportDetails
 * list directly. A view holder keeps the six text views taken from the generated binding, so
 * binding only sets text.
 */
package css.ultimate.com.css.ui.main.reports.details.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.databinding.DocDetailsListItemBinding;
import css.ultimate.com.css.ui.main.reports.details.viewModel.ReportDetailsViewModel;

public class AdapterReportDetails  extends RecyclerView.Adapter<AdapterReportDetails.ReportDetailsViewHolder>  {

    private final Context context;
    private final ReportDetailsViewModel viewModel ;

    public AdapterReportDetails(Context context , ReportDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @NonNull
    @Override
    public ReportDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the row view itself.
        DocDetailsListItemBinding binding =DocDetailsListItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ReportDetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportDetailsViewHolder holder, int position) {

        // The row is looked up by position on each bind, so after the view model's list changes
        // the adapter must be notified before rows are rebound.
        holder.txtItemCode.setText(viewModel.getReportDetails().get(position).getI_CODE());
        holder.txtItemName.setText(viewModel.getReportDetails().get(position).getI_NAME());
        holder.txtItemUnit.setText(viewModel.getReportDetails().get(position).getITM_UNT());

        holder.txtItemQty.setText(viewModel.getReportDetails().get(position).getI_QTY());
        holder.txtItemPrice.setText(viewModel.getReportDetails().get(position).getI_PRICE());
        holder.txtItemTotal.setText(viewModel.getReportDetails().get(position).getI_AMT());



    }

    @Override
    public int getItemCount() {
        // The count is the live size of the view model's list, which must still match when
        // positions are bound.
        return viewModel.getReportDetails().size();
    }

    public static class ReportDetailsViewHolder extends RecyclerView.ViewHolder {

        private TextView txtItemCode, txtItemName, txtItemUnit, txtItemQty,txtItemPrice, txtItemTotal;


        /**
         * The views are read from the binding once per holder and reused on every rebind.
         */
        public ReportDetailsViewHolder(DocDetailsListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.txtItemCode = itemBinding.txtItemCode;
            this.txtItemName = itemBinding.txtItemName;
            this.txtItemUnit = itemBinding.txtItemUnit;
            this.txtItemQty = itemBinding.txtItemQty;
            this.txtItemPrice = itemBinding.txtItemPrice;
            this.txtItemTotal = itemBinding.txtItemTotal;

        }
    }
}
