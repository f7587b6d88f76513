/*
 * Screen for one order: it takes an OrderMaster from the launching intent, shows its number,
 * amount, date and a color-coded status, and lists its lines through AdapterOrderDetails. Loading
 * the user from the database triggers the user observer, which requests the order lines; list
 * refreshes redraw the adapter and recompute which action buttons show. For NOT_APPROVED orders
 * the user can edit quantities, save, cancel, approve or delete. Confirmations open as sheets and
 * report back as EventBus events received by the @Subscribe methods. Save, approve and delete
 * outcomes reach the screen through view-model live data, and success finishes with RESULT_OK.
 */
package css.ultimate.com.css.ui.main.orders.orderDetails.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ActivityOrderDetailsBinding;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderDetails;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderMaster;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.main.orders.myOrders.view.CmpStatus;
import css.ultimate.com.css.ui.main.orders.myOrders.view.CstStatus;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.approveOrder.view.OrderApprovalFragment;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.removeOrder.view.RemoveBillEvent;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.removeOrder.view.RemoveConfirmationFragment;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.removeOrder.view.RemoveItemEvent;
import css.ultimate.com.css.ui.main.orders.orderDetails.viewModel.OrderDetailsViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderDetailsActivity extends BaseActivity {

    /**
     * Created in activityReadytoUse; every view access below assumes that has run.
     */
    private ActivityOrderDetailsBinding binding;
    private OrderDetailsViewModel viewModel;
    /**
     * Built in initDetailsRecyclerView and shared with the observers and listeners that call
     * notify on it.
     */
    private AdapterOrderDetails adapterOrderDetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering before the base setup runs means the subscriber methods are in place before
        // any sheet can be opened. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewModel() {
        // The view model is kept in this activity's ViewModelStore, so it survives recreation.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(OrderDetailsViewModel.class);
    }

    @Override
    public void initObservers() {
        viewModel.userMLD.observe(this,object->{
            // Order lines are fetched only when the user record loaded and an order master is set.
            // This works because getIntentData sets the master before it asks for the user.
            if(object.getData() != null && viewModel.getOrderMaster() != null)
                viewModel.getOrderDetails();

            if(viewModel.getUser() != null)
                binding.txtCurrency.setText(viewModel.getUser().getA_CY());
        });
        // The progress bar's visibility also acts as the busy flag that the click listeners check
        // before doing anything.
        viewModel.getIsLoadingMLD().observe(this,b->{
            if(b)
                binding.progressBar.setVisibility(View.VISIBLE);
            else
                binding.progressBar.setVisibility(View.GONE);
        });
        viewModel.getRvNotifyMLD().observe(this,b->{
            // After a reload the whole list is redrawn and the action buttons are recomputed,
            // since status or editing mode may have changed.
            adapterOrderDetails.notifyDataSetChanged();
            initActions();
        });
        viewModel.getSuccessMLD().observe(this,b->{
            binding.llItemsDetails.setVisibility(View.VISIBLE);
        });

        // Blocking dialog for save, approve and delete calls, separate from the list progress bar.
        viewModel.getActionLoadingMLD().observe(this,b->{
            if(b)
                ShowProgress(context.getString(R.string.loading),context.getString(R.string.wait_process_to_complete),context);
            else
                HideProgress();
        });

        viewModel.getActionSuccessMLD().observe(this,b->{
            // RESULT_OK tells the caller the order changed, so it can refresh; the back button
            // returns RESULT_CANCELED instead.
            setResult(RESULT_OK);
            finish();
        });

        viewModel.getActionErrorMLD().observe(this,s->{
            Toast.makeText(context,s,Toast.LENGTH_SHORT).show();
        });

        viewModel.getDeleteItemConfirmationMLD().observe(this,details->{
            // Fired by the adapter's delete icon when more than one line remains.
            new OpenSheet(getItemDeleteConfirmation(details),getSupportFragmentManager());
        });

        viewModel.getDeleteBillConfirmationMLD().observe(this,master->{
            // Fired by the delete-order button, or by the adapter when the last remaining line is
            // deleted.
            new OpenSheet(getBillDeleteConfirmation(master),getSupportFragmentManager());
        });

        viewModel.getSaveSuccessMLD().observe(this,b->{
            setResult(RESULT_OK);
            finish();
        });

        viewModel.getOrderDetailsErrorMLD().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A failed detail load leaves nothing to show, so the screen closes after the
                // message.
                Toast.makeText(context,s,Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    /**
     * Errors are observed in initObservers, so nothing is registered here.
     */
    @Override
    public void initErrorObservers() {

    }

    /**
     * Confirmation_type "2" marks removal of a single line; the sheet reads the line under
     * "Order_Details".
     */
    private RemoveConfirmationFragment getItemDeleteConfirmation(OrderDetails details) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Order_Details", details);
        bundle.putString("Confirmation_type","2");
        RemoveConfirmationFragment removeConfirmationFragment = new RemoveConfirmationFragment();
        removeConfirmationFragment.setArguments(bundle);
        return removeConfirmationFragment;
    }

    /**
     * Confirmation_type "1" marks removal of the whole order, passed under "Order_Master".
     */
    private RemoveConfirmationFragment getBillDeleteConfirmation(OrderMaster orderMaster){
        Bundle bundle = new Bundle();
        bundle.putSerializable("Order_Master", orderMaster);
        bundle.putString("Confirmation_type","1");
        RemoveConfirmationFragment removeConfirmationFragment = new RemoveConfirmationFragment();
        removeConfirmationFragment.setArguments(bundle);
        return removeConfirmationFragment;
    }

    @Override
    public void activityReadytoUse() {
        // The adapter must exist before getIntentData, because that method calls initActions, and
        // the observers it triggers notify the adapter.
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initDetailsRecyclerView();
        getIntentData();
        initListeners();
    }

    private void initListeners() {
        binding.cvBack.setOnClickListener(v->{
            onBackPressed();
        });
        binding.cvEdit.setOnClickListener(v->{
            // Taps are ignored while the list is loading.
            if(binding.progressBar.getVisibility() != View.VISIBLE) {
                // startChanges runs before editing is switched on, so the draft is prepared before
                // the adapter redraws with enabled controls.
                viewModel.startChanges();
                viewModel.setEditing(true);
                binding.cvEdit.setVisibility(View.GONE);
                adapterOrderDetails.notifyDataSetChanged();
                initActions();
            }
        });
        binding.btnSave.setOnClickListener(v->{
            if(binding.progressBar.getVisibility() != View.VISIBLE) {
                // Success is reported through the save-success live data, which closes the screen.
                viewModel.saveOrderToServer();
            }
        });
        binding.btnCancel.setOnClickListener(v->{
            if(binding.progressBar.getVisibility() != View.VISIBLE) {
                // Discards the edits, then leaves editing mode and redraws so the rows and buttons
                // return to read-only.
                viewModel.abortChanges();
                viewModel.setEditing(false);
                adapterOrderDetails.notifyDataSetChanged();
                initActions();
            }
        });
        binding.btnApprove.setOnClickListener(v->{
            if(binding.progressBar.getVisibility() != View.VISIBLE) {
                // The approval sheet answers with a ChangeOrderStatusEvent handled in
                // changeOrderStatus.
                new OpenSheet(getOrderApprovalFragment(), getSupportFragmentManager());
            }
        });
        binding.btnDeleteOrder.setOnClickListener(v->{
            if(binding.progressBar.getVisibility() != View.VISIBLE) {
                // Uses the same live data as the adapter's last-line delete, so both open the same
                // confirmation.
                viewModel.getDeleteBillConfirmationMLD().setValue(viewModel.getOrderMaster());
            }
        });
    }

    /**
     * Passes the current order master to the approval sheet under "Order_Master".
     */
    private OrderApprovalFragment getOrderApprovalFragment(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("Order_Master", viewModel.getOrderMaster());
        OrderApprovalFragment orderApprovalFragment = new OrderApprovalFragment();
        orderApprovalFragment.setArguments(bundle);
        return orderApprovalFragment;
    }

    /**
     * Called again after every list refresh, edit toggle and cancel, so it sets each visibility it
     * controls in every branch.
     */
    private void initActions() {
        // Actions exist only for NOT_APPROVED orders. While editing, save and cancel are shown.
        // Otherwise edit and delete appear only when CST_ACCPT_TYP is "0".
        if(viewModel.getOrderMaster().getDOC_STATS().equalsIgnoreCase(CmpStatus.NOT_APPROVED.getDocStatus())){
            binding.llActions.setVisibility(View.VISIBLE);
            if(viewModel.isEditing()){
                binding.llActionsEditing.setVisibility(View.VISIBLE);
                binding.llActionsNotEditing.setVisibility(View.GONE);
                binding.cvEdit.setVisibility(View.GONE);
            }else{
                binding.llActionsEditing.setVisibility(View.GONE);
                binding.llActionsNotEditing.setVisibility(View.VISIBLE);
                // This overrides the cvEdit visibility chosen in initMstData, because initActions
                // always runs after it in getIntentData.
                binding.cvEdit.setVisibility(viewModel.getOrderMaster().getCST_ACCPT_TYP().equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
                if(!viewModel.getOrderMaster().getCST_ACCPT_TYP().equalsIgnoreCase("0")){
                    binding.btnDeleteOrder.setVisibility(View.GONE);
                }else{
                    binding.btnDeleteOrder.setVisibility(View.VISIBLE);
                }
            }
        }else{
            binding.llActions.setVisibility(View.GONE);
        }
    }

    private void initDetailsRecyclerView() {
        // The adapter receives the view model itself, so it reads the live list rather than a
        // copy.
        binding.rvOrderItems.setLayoutManager(new LinearLayoutManager(context));
        adapterOrderDetails = new AdapterOrderDetails(context,viewModel);
        binding.rvOrderItems.setAdapter(adapterOrderDetails);
        binding.rvOrderItems.scheduleLayoutAnimation();
    }

    private void getIntentData() {
        // The master must be set before the user load, because the user observer checks it before
        // fetching the lines.
        viewModel.setOrderMaster((OrderMaster)getIntent().getSerializableExtra("OrderMaster"));
        viewModel.getUserFromDataBase();
        initToolbar();
        initMstData();
        initActions();
    }

    private void initMstData() {
        // The order amount is rounded with CommonMethods.round using "3", as the adapter does for
        // line prices.
        binding.txtOrderPrice.setText(CommonMethods.round(viewModel.getOrderMaster().getDOC_AMT(),"3"));
        binding.txtOrderDate.setText(viewModel.getOrderMaster().getDOC_DATE());

        // When DOC_STATS is "0", the status shown comes from CST_ACCPT_TYP matched against
        // CstStatus. A value matching none of those branches leaves the layout's default styling.
        if(viewModel.getOrderMaster().getDOC_STATS().equalsIgnoreCase("0")){
            String status = viewModel.getOrderMaster().getCST_ACCPT_TYP();
            if(status.equalsIgnoreCase(CstStatus.NEW.getDocStatus())) {
                binding.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.not_approved_tab_bg));
                binding.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_not_approved_color));
                binding.txtStatusName.setText(context.getString(R.string.not_approved));
                binding.txtOrderDate.setTextColor(context.getResources().getColor(R.color.order_not_approved_color));
                binding.txtOrderPrice.setTextColor(context.getResources().getColor(R.color.order_not_approved_color));
                binding.cvEdit.setVisibility(View.VISIBLE);
            }else if(status.equalsIgnoreCase(CstStatus.ACCEPT.getDocStatus())){
                binding.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.approved_tab_bg));
                binding.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_approved_color));
                binding.txtStatusName.setText(context.getString(R.string.approved));
                binding.txtOrderDate.setTextColor(context.getResources().getColor(R.color.order_approved_color));
                binding.txtOrderPrice.setTextColor(context.getResources().getColor(R.color.order_approved_color));
                binding.cvEdit.setVisibility(View.GONE);
            }else if(status.equalsIgnoreCase(CstStatus.UNACCEPTED.getDocStatus())){
                binding.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.rejected_tab_bg));
                binding.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_rejected_color));
                binding.txtStatusName.setText(context.getString(R.string.rejected));
                binding.txtOrderDate.setTextColor(context.getResources().getColor(R.color.order_rejected_color));
                binding.txtOrderPrice.setTextColor(context.getResources().getColor(R.color.order_rejected_color));
                binding.cvEdit.setVisibility(View.GONE);
            }
        }else{
            // Otherwise DOC_STATS itself is matched against the CmpStatus values; each branch sets
            // the badge background, circle tint, label and text colors together.
            String status = viewModel.getOrderMaster().getDOC_STATS();
            if(status.equalsIgnoreCase(CmpStatus.NOT_APPROVED.getDocStatus())) {
                binding.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.not_approved_tab_bg));
                binding.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_not_approved_color));
                binding.txtStatusName.setText(context.getString(R.string.not_approved));
                binding.txtOrderDate.setTextColor(context.getResources().getColor(R.color.order_not_approved_color));
                binding.txtOrderPrice.setTextColor(context.getResources().getColor(R.color.order_not_approved_color));
                binding.cvEdit.setVisibility(View.VISIBLE);
            }else if(status.equalsIgnoreCase(CmpStatus.APPROVED.getDocStatus())){
                binding.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.approved_tab_bg));
                binding.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_approved_color));
                binding.txtStatusName.setText(context.getString(R.string.approved));
                binding.txtOrderDate.setTextColor(context.getResources().getColor(R.color.order_approved_color));
                binding.txtOrderPrice.setTextColor(context.getResources().getColor(R.color.order_approved_color));
                binding.cvEdit.setVisibility(View.GONE);
            }else if(status.equalsIgnoreCase(CmpStatus.IN_PROCESS.getDocStatus())){
                binding.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.inprocess_tab_bg));
                binding.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_inprocess_color));
                binding.txtStatusName.setText(context.getString(R.string.in_process));
                binding.txtOrderDate.setTextColor(context.getResources().getColor(R.color.order_inprocess_color));
                binding.txtOrderPrice.setTextColor(context.getResources().getColor(R.color.order_inprocess_color));
                binding.cvEdit.setVisibility(View.GONE);
            }else if(status.equalsIgnoreCase(CmpStatus.REFUSE.getDocStatus())){
                binding.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.rejected_tab_bg));
                binding.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_rejected_color));
                binding.txtStatusName.setText(context.getString(R.string.rejected));
                binding.txtOrderDate.setTextColor(context.getResources().getColor(R.color.order_rejected_color));
                binding.txtOrderPrice.setTextColor(context.getResources().getColor(R.color.order_rejected_color));
                binding.cvEdit.setVisibility(View.GONE);
            }else if(status.equalsIgnoreCase(CmpStatus.IN_INVOICE.getDocStatus())){
                binding.llStatusBg.setBackground(context.getResources().getDrawable(R.drawable.inbill_tab_bg));
                binding.ivCircleOrder.setColorFilter(context.getResources().getColor(R.color.order_inbill_color));
                binding.txtStatusName.setText(context.getString(R.string.in_bill));
                binding.txtOrderDate.setTextColor(context.getResources().getColor(R.color.order_inbill_color));
                binding.txtOrderPrice.setTextColor(context.getResources().getColor(R.color.order_inbill_color));
                binding.cvEdit.setVisibility(View.GONE);
            }
        }


    }

    private void initToolbar() {
        // The title is the "order no." string, a space and DOC_NO.
        binding.txtToolbarTitle.setText(context.getString(R.string.order_no_dot) + " " +  viewModel.getOrderMaster().getDOC_NO());
    }

    @Subscribe
    public void deleteItemEvent(RemoveItemEvent removeItemEvent){
        if(removeItemEvent.getOrderDetails() != null){
            // The index is read before removal, because afterwards indexOf can no longer find the
            // item. Matching uses the list's equals, so the event must carry an item equal to one
            // in the draft list.
            int index = viewModel.getDraftDetailsList().indexOf(removeItemEvent.getOrderDetails());
            viewModel.getDraftDetailsList().remove(removeItemEvent.getOrderDetails());
            adapterOrderDetails.notifyItemRemoved(index);
        }
    }

    @Subscribe
    public void deleteBillEvent(RemoveBillEvent removeBillEvent){
        // Sent once the user confirms removing the whole order.
        viewModel.deleteOrder();
    }

    @Subscribe
    public void changeOrderStatus(ChangeOrderStatusEvent changeOrderStatusEvent){
        // An event with no status is ignored; otherwise the status and description go to
        // approveOrder.
        if(changeOrderStatusEvent.getOrderStatus() != null){
            viewModel.approveOrder(changeOrderStatusEvent.getOrderStatus(),changeOrderStatusEvent.getDescription());
        }
    }

    @Override
    public void onBackPressed() {
        // Marks a plain back navigation as no change, unlike the RESULT_OK paths.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after the base teardown, pairing with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
