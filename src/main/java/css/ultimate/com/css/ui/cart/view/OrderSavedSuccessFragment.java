/*
 * Content of the sheet shown after an order is saved. Its two buttons post a BackToMainEvent over
 * EventBus, true for the orders view and false for starting a new order, and the cart activity
 * handles it. The other BaseFragment hooks do nothing here.
 */
package css.ultimate.com.css.ui.cart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import css.ultimate.com.css.databinding.FragmentSuccessBinding;
import css.ultimate.com.css.ui.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class OrderSavedSuccessFragment extends BaseFragment {

    private FragmentSuccessBinding binding;


    @Override
    public void initViewModel() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentSuccessBinding.inflate(inflater, container, false);
        // Listeners are attached only after inflation because they need the binding's buttons.
        initListeners();

        return binding.getRoot();
    }

    private void initListeners() {
        binding.btnMyOrders.setOnClickListener(v-> EventBus.getDefault().post(new BackToMainEvent(true)));
        binding.btnNewOrder.setOnClickListener(v->EventBus.getDefault().post(new BackToMainEvent(false)));
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void fragmentReadyToUse() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initOnErrorObserver() {

    }


}
