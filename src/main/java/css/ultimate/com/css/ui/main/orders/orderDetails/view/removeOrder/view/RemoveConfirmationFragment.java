/*
 * Shows a confirmation sheet for removing a bill, an order item or a cart item, chosen by a type
 * string in the arguments. getIntentData stores that type and the matching object in the view
 * model, sets the title and message, and then attaches listeners. On remove, the same type decides
 * the event: RemoveBillEvent with the order master, or RemoveItemEvent with the order details or
 * the cart item and its position. A DismissSheetEvent follows in every case, and cancel or close
 * post only that dismiss event.
 */
package css.ultimate.com.css.ui.main.orders.orderDetails.view.removeOrder.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.FragmentRemoveConfirmationBinding;
import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderDetails;
import css.ultimate.com.css.repository.server.responsebody.orders.OrderMaster;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.base.sheet.DismissSheetEvent;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.removeOrder.viewModel.RemoveConfirmationViewModel;

import org.greenrobot.eventbus.EventBus;

public class RemoveConfirmationFragment extends BaseFragment {

    private FragmentRemoveConfirmationBinding binding;
    private RemoveConfirmationViewModel viewModel ;

    @Override
    public void initViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(RemoveConfirmationViewModel.class);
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
        binding = FragmentRemoveConfirmationBinding.inflate(inflater, container, false);
        // getIntentData attaches the listeners only after it has stored the type, which the remove
        // handler reads on each click.
        getIntentData();
        return binding.getRoot();
    }

    private void getIntentData() {

        // "1" removes a bill, "2" an order item, "3" a cart item
        viewModel.setConfirmationType(getArguments().getString("Confirmation_type"));

        // The comparison ignores case. A type matching none of the three loads no object, leaves
        // the title and message as inflated, and makes remove only dismiss the sheet.
        if(viewModel.getConfirmationType().equalsIgnoreCase("1")){
            viewModel.setOrderMaster((OrderMaster) getArguments().getSerializable("Order_Master"));
            binding.txtTitle.setText(context.getString(R.string.remove_bill));
            // The message joins the confirmation text, the document number and the localized
            // question mark with spaces.
            binding.txtMsg.setText(context.getString(R.string.remove_bill_confirm_msg)+" "+viewModel.getOrderMaster().getDOC_NO()+" "+context.getString(R.string.locale_question_mark));
        } else if (viewModel.getConfirmationType().equalsIgnoreCase("2")){
            viewModel.setOrderDetails((OrderDetails) getArguments().getSerializable("Order_Details"));
            binding.txtTitle.setText(context.getString(R.string.remove_item));
            binding.txtMsg.setText(context.getString(R.string.remove_item_confirm_msg)+" "+viewModel.getOrderDetails().getI_NAME()+" "+context.getString(R.string.locale_question_mark));
        } else if (viewModel.getConfirmationType().equalsIgnoreCase("3")){
            viewModel.setCartItem((Items) getArguments().getSerializable("CartItem"));
            // Bundle.getInt yields 0 when the key is absent, and the position is passed on
            // unchanged in the RemoveItemEvent.
            viewModel.setItemPosition(getArguments().getInt("ItemPosition"));
            binding.txtTitle.setText(context.getString(R.string.remove_item));
            binding.txtMsg.setText(context.getString(R.string.remove_item_confirm_msg)+" "+viewModel.getCartItem().getI_NAME()+" "+context.getString(R.string.locale_question_mark));
        }

        initListeners();
    }

    private void initListeners(){
        binding.btnCancel.setOnClickListener(view -> EventBus.getDefault().post(new DismissSheetEvent()));

        binding.btnRemove.setOnClickListener(view -> {
            if(viewModel.getConfirmationType().equalsIgnoreCase("1"))
                EventBus.getDefault().post(new RemoveBillEvent(viewModel.getOrderMaster()));
            else if(viewModel.getConfirmationType().equalsIgnoreCase("2"))
                EventBus.getDefault().post(new RemoveItemEvent(viewModel.getOrderDetails()));
            else if (viewModel.getConfirmationType().equalsIgnoreCase("3"))
                EventBus.getDefault().post(new RemoveItemEvent(viewModel.getCartItem(),viewModel.getItemPosition()));

            // Posted after any removal event, so the sheet closes whichever type was chosen.
            EventBus.getDefault().post(new DismissSheetEvent());
        });

        binding.cvClose.setOnClickListener(view -> EventBus.getDefault().post(new DismissSheetEvent()));
    }



}
