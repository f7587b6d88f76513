/*
 * Lets the user set a customer acceptance status for an order, with an optional description, and
 * reports the choice over EventBus. onCreateView loads the OrderMaster from the arguments into the
 * view model. It then fills the status spinner from a fixed list, preselects the order's current
 * acceptance type and wires the buttons. The spinner listener copies each pick into the view model
 * for the save handler to read. Save posts a ChangeOrderStatusEvent and then a DismissSheetEvent;
 * cancel and close post only the dismiss event.
 */
package css.ultimate.com.css.ui.main.orders.orderDetails.view.approveOrder.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.FragmentOrderApprovalBinding;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderMaster;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.base.sheet.DismissSheetEvent;
import css.ultimate.com.css.ui.main.orders.myOrders.view.CstStatus;
import css.ultimate.com.css.ui.main.orders.myOrders.view.OrderStatus;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.ChangeOrderStatusEvent;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.approveOrder.viewModel.OrderApprovalViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderApprovalFragment extends BaseFragment {

    private FragmentOrderApprovalBinding binding;
    private OrderApprovalViewModel viewModel ;

    @Override
    public void initViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(OrderApprovalViewModel.class);
    }

    @Override
    public void fragmentReadyToUse() {

    }

    @Override
    public void initLoading() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initOnErrorObserver() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentOrderApprovalBinding.inflate(inflater, container, false);
        // Must run before initOrderStatuses, which reads the order master stored here.
        // initListeners runs last, so the spinner listener is attached only after the list and
        // initial selection are in place.
        getIntentData();
        initOrderStatuses();
        initListeners();
        return binding.getRoot();
    }


    private void getIntentData() {
        // The OrderMaster stored here supplies the acceptance type used for the initial spinner
        // selection and the starting description text.
        viewModel.setOrderMaster((OrderMaster) getArguments().getSerializable("Order_Master"));
    }

    private void initListeners(){
        binding.spinnerOrderStatus.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The cast holds because the spinner is filled only with the OrderStatus list
                // built in initOrderStatuses.
                viewModel.setSelectedOrderStatus((OrderStatus) binding.spinnerOrderStatus.getSpinner().getSelectedItem());
                initDescription();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.btnSave.setOnClickListener(view -> {
            // Until a selection has reached the view model, a click on save does nothing.
            if(viewModel.getSelectedOrderStatus()!=null){
                if(viewModel.getSelectedOrderStatus().getCstStatus().equals(CstStatus.UNACCEPTED)){
                    // A rejection needs a reason. The check is on the raw text, so a single space
                    // passes.
                    if(!binding.edDescription.getText().toString().isEmpty()){
                        EventBus.getDefault().post(new ChangeOrderStatusEvent(viewModel.getSelectedOrderStatus(),binding.edDescription.getText().toString()));
                        EventBus.getDefault().post(new DismissSheetEvent());
                    }else {
                        binding.edDescription.setError(context.getString(R.string.enter_rejection_reason));
                        binding.edDescription.requestFocus();
                    }
                } else {
                    // For the new and accepted statuses the description is optional and is sent
                    // even when empty.
                    EventBus.getDefault().post(new ChangeOrderStatusEvent(viewModel.getSelectedOrderStatus(),binding.edDescription.getText().toString()));
                    EventBus.getDefault().post(new DismissSheetEvent());
                }
            }
        });

        // Cancel and close only dismiss the sheet; no status is sent.
        binding.btnCancel.setOnClickListener(view -> EventBus.getDefault().post(new DismissSheetEvent()));

        binding.cvClose.setOnClickListener(view -> EventBus.getDefault().post(new DismissSheetEvent()));
    }

    private void initDescription(){
        if(viewModel.getSelectedOrderStatus()!=null){
            if(viewModel.getSelectedOrderStatus().getCstStatus().equals(CstStatus.UNACCEPTED)){
                // Picking the rejected status relabels the text field as a rejection reason, and
                // any other status labels it as details.
                binding.txtDetails.setText(context.getString(R.string.rejection_reason));
            } else {
                binding.txtDetails.setText(context.getString(R.string.details));
            }
        }
    }

    private void initOrderStatuses(){
        List<OrderStatus> orderStatusList = new ArrayList<>();

        // The order of the three adds fixes the indices 0, 1 and 2 that getSelectedStatus returns;
        // index 0 is the new status, marked selected.
        OrderStatus emptyStatus = new OrderStatus();
        emptyStatus.setSelected(true);
        emptyStatus.setStatusName(getString(R.string.new_txt));
        emptyStatus.setCstStatus(CstStatus.NEW);

        OrderStatus partialStatus = new OrderStatus();
        partialStatus.setStatusName(getString(R.string.accept));
        partialStatus.setCstStatus(CstStatus.ACCEPT);

        OrderStatus billedStatus = new OrderStatus();
        billedStatus.setStatusName(getString(R.string.rejected));
        billedStatus.setCstStatus(CstStatus.UNACCEPTED);

        orderStatusList.add(emptyStatus);
        orderStatusList.add(partialStatus);
        orderStatusList.add(billedStatus);

        binding.spinnerOrderStatus.setSpinnerItems(new ArrayList<>(orderStatusList),false);
        // For example, a stored type equal, ignoring case, to ACCEPT's doc status gives index 1,
        // the accept entry.
        binding.spinnerOrderStatus.getSpinner().setSelection(getSelectedStatus(viewModel.getOrderMaster().getCST_ACCPT_TYP()));

        binding.edDescription.setText(viewModel.getOrderMaster().getCST_ACCPT_DSC()!=null?viewModel.getOrderMaster().getCST_ACCPT_DSC():"");
    }

    /**
     * Maps the stored acceptance type to a spinner index by case-insensitive comparison with each
     * status's doc status. A value that matches none of the three falls back to 0, the new status.
     */
    private int getSelectedStatus(String comingOrderStatus){
        if (comingOrderStatus.equalsIgnoreCase(CstStatus.NEW.getDocStatus())) {
            return 0;
        } else if(comingOrderStatus.equalsIgnoreCase(CstStatus.ACCEPT.getDocStatus())) {
            return 1;
        } else {
            if (comingOrderStatus.equalsIgnoreCase(CstStatus.UNACCEPTED.getDocStatus()))
                return 2;
            else
                return 0;
        }
    }


    
}
