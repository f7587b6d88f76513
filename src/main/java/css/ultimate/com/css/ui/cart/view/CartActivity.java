/*
 * Cart screen. Once the base activity calls activityReadytoUse, the screen inflates its layout,
 * wires its buttons and asks the view model for the user and the cart items. Observers fill the
 * list, switch between list and empty state, keep the toolbar's item count current, show progress
 * and errors, and open a success sheet after an order is saved. Deleting goes from the adapter's
 * position event to a confirmation sheet, then back as a RemoveItemEvent over EventBus. The
 * success sheet's BackToMainEvent opens MainActivity. The activity is registered with EventBus
 * from onCreate until onDestroy.
 */
package css.ultimate.com.css.ui.cart.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.CartLayoutBinding;
import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.repository.database.tables.user.User;
import css.ultimate.com.css.repository.server.responsebody.base.GenResponseObject;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.base.sheet.OpenStatusSheet;
import css.ultimate.com.css.ui.cart.viewmodel.CartViewModel;
import css.ultimate.com.css.ui.categories.view.CategoriesActivity;
import css.ultimate.com.css.ui.main.base.view.MainActivity;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.removeOrder.view.RemoveConfirmationFragment;
import css.ultimate.com.css.ui.main.orders.orderDetails.view.removeOrder.view.RemoveItemEvent;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CartActivity extends BaseActivity {

    private CartViewModel viewModel;
    private CartLayoutBinding binding;
    private AdapterCart adapterCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe methods below receive events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViewModel() {
        // Calling create directly builds a new instance that is not held in the activity's
        // ViewModelStore, so a recreated activity starts with a fresh view model.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(CartViewModel.class);

    }


    private void defineViews() {
        binding = CartLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    public void initObservers() {
        // Fires after plus or minus clicks in the adapter so the title total follows each change.
        viewModel.updateCartQuantityMLD.observe(this, new Observer<List<Items>>() {
            @Override
            public void onChanged(List<Items> itemsList) {
                updateCartQuantity(itemsList);
            }
        });
        viewModel.userMLD.observe(this, new Observer<GenResponseObject<User>>() {
            @Override
            public void onChanged(GenResponseObject<User> genResponseObject) {
                switch (genResponseObject.status) {
                    case ERROR:
                        break;
                    case LOADING:
                        break;
                    case NODATA:
                        break;
                    case SUCCESS:
                        break;
                }
            }
        });
        viewModel.cartItemsListMLD.observe(CartActivity.this, new Observer<GenResponseObject<List<Items>>>() {
            @Override
            public void onChanged(GenResponseObject<List<Items>> listGenResponseObject) {
                switch (listGenResponseObject.status) {
                    case ERROR:
                        Toast.makeText(CartActivity.this, listGenResponseObject.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        break;
                    case NODATA:
                        break;
                    case SUCCESS:
                        // A null or empty result shows the empty-cart layout and hides the bottom
                        // bar; otherwise the list is shown.
                        if (listGenResponseObject.getData() != null && listGenResponseObject.getData().size() > 0) {
                            binding.llEmptyCart.setVisibility(View.GONE);
                            binding.bottomLayout.setVisibility(View.VISIBLE);

                            defineCartRecycler(listGenResponseObject.getData());
                            updateCartQuantity(listGenResponseObject.getData());
                        } else {
                            binding.bottomLayout.setVisibility(View.GONE);
                            binding.llEmptyCart.setVisibility(View.VISIBLE);

                        }
                        break;
                }
            }
        });

        viewModel.getActionLoadingMLD().observe(this, isLoading -> {
            if (isLoading) {
                ShowProgress(context.getString(R.string.loading), context.getString(R.string.wait_process_to_complete), context);
            } else {
                HideProgress();
            }
        });

        // The emitted value is ignored: any emission empties the cart and shows the success sheet.
        viewModel.getActionSuccessMLD().observe(this, isSuccess -> {
            viewModel.clearCart();
            showSuccessDialog();
        });

        viewModel.getActionErrorMLD().observe(this, actionError -> {
            Toast.makeText(context, actionError, Toast.LENGTH_SHORT).show();
        });

        // Any emitted value switches to the empty layout; the boolean itself is not checked.
        viewModel.getShowEmptyCartMLD().observe(this, showEmpty -> {

            binding.bottomLayout.setVisibility(View.GONE);
            binding.llEmptyCart.setVisibility(View.VISIBLE);
        });

        viewModel.getDeleteItemConfirmationMLD().observe(CartActivity.this, position -> {
            // The position comes from the adapter's delete icon and selects the item shown in the
            // sheet.
            new OpenSheet(getItemDeleteConfirmation(position), getSupportFragmentManager());
        });
    }


    private void showSuccessDialog() {
        new OpenStatusSheet(new OrderSavedSuccessFragment(), getSupportFragmentManager());
    }

    /**
     * Copies the loaded items into the view model's list, which the adapter reads directly, and
     * attaches a new adapter on each load.
     */
    private void defineCartRecycler(List<Items> itemsList) {

        viewModel.getItemsList().clear();
        viewModel.getItemsList().addAll(itemsList);
        binding.recCartItems.setLayoutManager(new LinearLayoutManager(context));
        adapterCart = new AdapterCart(context, viewModel);
        binding.recCartItems.setAdapter(adapterCart);
    }

    /**
     * Sums cartQuantity over all items, e.g. quantities 2 and 3 give a title like "Cart (5
     * items)". A null or empty list gives 0.
     */
    private void updateCartQuantity(List<Items> itemsList) {
        int quantity = 0;

        if (itemsList != null && itemsList.size() > 0) {
            for (int i = 0; i < itemsList.size(); i++) {
                quantity = quantity + itemsList.get(i).getCartQuantity();
            }
        }

        binding.txtToolbarTitle.setText(getString(R.string.cart) + " (" + quantity + " " + context.getString(R.string.items) + ")");
    }

    @Override
    public void activityReadytoUse() {
        // defineViews must run first because the click listeners and the observers all write to
        // binding.
        defineViews();
        setonClickListner();
        viewModel.getUserFromDataBase();
        viewModel.getCartItems();
    }

    private void setonClickListner() {
        binding.cvBack.setOnClickListener(v -> onBackPressed());
        // Saving the order goes through the view model; the action LiveData observed above report
        // progress, success or error.
        binding.btnSave.setOnClickListener(v -> viewModel.insertOrder());
        // Opens the categories screen and closes the cart so the user can add more items.
        binding.btnAddItems.setOnClickListener(v -> {
            Intent intent = new Intent(context, CategoriesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Packs the selected item, its index and confirmation type "3" into the arguments of the
     * confirmation sheet.
     */
    private RemoveConfirmationFragment getItemDeleteConfirmation(int itemPosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CartItem", (Serializable) viewModel.getItemsList().get(itemPosition));
        bundle.putInt("ItemPosition", itemPosition);
        bundle.putString("Confirmation_type", "3");
        RemoveConfirmationFragment removeConfirmationFragment = new RemoveConfirmationFragment();
        removeConfirmationFragment.setArguments(bundle);
        return removeConfirmationFragment;
    }

    /**
     * Receives the confirmed deletion. It observes the LiveData returned for this delete and, on
     * success, removes the item at the event's position and updates the adapter the same way the
     * minus button does.
     */
    @Subscribe
    public void deleteCartItem(RemoveItemEvent event) {
        viewModel.deleteItemFromCartMLD(event.getCartItem()).observe(CartActivity.this, listGenResponseObject -> {
            switch (listGenResponseObject.status) {

                case ERROR:
                    Toast.makeText(context, listGenResponseObject.getResult().getErrorMessage(), Toast.LENGTH_SHORT).show();

                    break;
                case SUCCESS:
                    viewModel.getItemsList().remove(event.getItemPosition());
                    adapterCart.notifyItemRemoved(event.getItemPosition());
                    adapterCart.notifyItemRangeChanged(event.getItemPosition(), viewModel.getItemsList().size());
                    if (viewModel.getItemsList().size() == 0) {

                        // Removing the last item switches the screen to the empty-cart layout.
                        viewModel.getShowEmptyCartMLD().setValue(true);
                    }
                    break;
            }
        });
    }

    /**
     * Opens the main screen, passing the orders choice as the boolean extra "ToMyOrder", then
     * closes the cart.
     */
    @Subscribe
    public void backToMainEvent(BackToMainEvent event) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("ToMyOrder", event.isToMyOrders());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistered here so EventBus stops holding a reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void initErrorObservers() {

    }
}
