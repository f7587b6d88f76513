/*
 * Shows one product passed in the intent and lets the user change how many of it are in the cart.
 * Setup runs in activityReadytoUse: it inflates the layout, wires the back, cart, plus, minus,
 * quantity-field and add controls, starts observing the cart badge count, then reads the product
 * and observes its stored cart quantity. Every change goes through the current item held by the
 * view model. Its cart quantity is set first, then the item is either saved to the cart or, at
 * zero, deleted. The onBind flag marks text the code writes itself, so the quantity field's
 * watcher does not save it back.
 */
package css.ultimate.com.css.ui.productDetails.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.ActivityProductDetailsBinding;
import css.ultimate.com.css.repository.database.tables.cart.Items;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.productDetails.viewModel.ProductDetailsViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

public class ProductDetailsActivity extends BaseActivity {

    private ProductDetailsViewModel viewModel;
    private ActivityProductDetailsBinding binding;

    /**
     * True only while the code itself writes into the quantity field. The watcher skips saving
     * while it is set, so updates made by the code are not stored again as user edits.
     */
    private boolean onBind;

    //region Default
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()).create(ProductDetailsViewModel.class);
    }

    @Override
    public void initErrorObservers() {
        //Do nothing
    }

    @Override
    public void initObservers() {
        //Do nothing
    }

    @Override
    public void activityReadytoUse() {
        // The binding is created here, not in onCreate, so every view access in this class depends
        // on this method having run first.
        binding = ActivityProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initListeners();
        initCartNum();
        // Reads the product after the listeners are wired. The quantity text set during this step
        // is wrapped in onBind, so the watcher does not save it.
        getIntentData();
    }

    @Override
    protected void onActivityResult(int previousRequestCode, int resultCode, Intent data) {
        super.onActivityResult(previousRequestCode, resultCode, data);

        if (previousRequestCode == CART_REQUECT_CODE) {
        }
    }
    //endregion

    //region Helpers
    private void initListeners() {
        binding.cvBack.setOnClickListener(view -> onBackPressed());

        binding.cvCart.setOnClickListener(view -> openCart());

        // Raises the item's quantity by one, saves the item, then redraws the field; for example,
        // 2 becomes 3 and the item is saved with 3.
        binding.imgIncreaseCart.setOnClickListener(view -> {
            int qty = viewModel.getCurrentItem().getCartQuantity();
            qty++;
            viewModel.getCurrentItem().setCartQuantity(qty);
            viewModel.addItemToCart(viewModel.getCurrentItem());
            refreshQuantity();
        });

        binding.imgDecreaseCart.setOnClickListener(view -> {
            // Does nothing at zero. Going from 1 to 0 deletes the item from the cart instead of
            // saving it; going from 3 saves the item with 2.
            if (viewModel.getCurrentItem().getCartQuantity() > 0) {
                int qty = viewModel.getCurrentItem().getCartQuantity();
                qty--;
                viewModel.getCurrentItem().setCartQuantity(qty);
                if (qty == 0) {
                    viewModel.deleteItemFromCart(viewModel.getCurrentItem());
                } else {
                    viewModel.addItemToCart(viewModel.getCurrentItem());
                }
                refreshQuantity();
            }
        });

        binding.edCartQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Do Nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Do Nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end after every change, including the code's own setText
                // calls.
                binding.edCartQty.setSelection(binding.edCartQty.getText().length());

                // Skips text written by refreshQuantity and the cart observer, which set onBind
                // around their setText calls.
                if (!onBind) {
                    if (!editable.toString().isEmpty()) {
                        // Text that parseInt can't read, such as a value beyond int range, puts
                        // the stored quantity back. Zero deletes the item; any other value is
                        // saved, negatives included.
                        int newQuantity;
                        try {
                            newQuantity = Integer.parseInt(editable.toString());
                        } catch (NumberFormatException e) {
                            refreshQuantity();
                            return;
                        }
                        viewModel.getCurrentItem().setCartQuantity(newQuantity);
                        if (newQuantity == 0) {
                            viewModel.deleteItemFromCart(viewModel.getCurrentItem());
                        } else {
                            viewModel.addItemToCart(viewModel.getCurrentItem());
                        }
                    } else {
                        // An emptied field is refilled with "1". That setText runs this watcher
                        // again with onBind false, so a quantity of 1 gets saved to the cart.
                        binding.edCartQty.setText("1");
                    }
                }
            }
        });

        // Adding always starts at a quantity of 1, whatever the item held before.
        binding.btnAddToCart.setOnClickListener(view -> {
            viewModel.getCurrentItem().setCartQuantity(1);
            viewModel.addItemToCart(viewModel.getCurrentItem());
            refreshQuantity();
        });
    }

    private void getIntentData() {
        // Expects a Serializable Items under the key "Product". Without it the current item is
        // null and the steps that follow fail on their first access.
        viewModel.setCurrentItem((Items) getIntent().getSerializableExtra("Product"));
        initCartItemQty();
        initProductDetails();
    }

    private void initProductDetails() {
        binding.txtItemCode.setText(viewModel.getCurrentItem().getI_CODE());
        binding.txtItemUnit.setText(viewModel.getCurrentItem().getITM_UNT());
        binding.txtItemName.setText(viewModel.getCurrentItem().getI_NAME());

        // A null or empty description hides the whole description block instead of showing blank
        // text.
        if (viewModel.getCurrentItem().getI_DESC() != null && !viewModel.getCurrentItem().getI_DESC().equalsIgnoreCase("")) {
            binding.llItemDesc.setVisibility(View.VISIBLE);
            binding.txtDescription.setText(viewModel.getCurrentItem().getI_DESC());
        } else {
            binding.llItemDesc.setVisibility(View.GONE);
        }

        String imgUrl = CommonMethods.getItemsImageUrl(context, viewModel.getCurrentItem().getI_CODE());
        // The image URL is built from the item code. NO_CACHE makes Picasso bypass its disk cache,
        // so the image is downloaded again each time. The default item image shows while loading.
        Picasso.get().load(imgUrl).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(context.getResources().getDrawable(R.drawable.ic_defaultitemimage)).into(
                binding.ivItmImg, new Callback() {
                    @Override
                    public void onSuccess() {
                        //Do Nothing
                    }

                    @Override
                    public void onError(Exception e) {
                        // On a failed load the default image is set again, so the view never stays
                        // empty.
                        binding.ivItmImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_defaultitemimage));
                    }
                });

        refreshQuantity();
    }

    private void refreshQuantity() {
        // Negative quantities, which the field accepts, are clamped to 0 on the item before
        // display; for example, -4 is shown as 0. This method does not save the clamped value to
        // the cart.
        if (viewModel.getCurrentItem().getCartQuantity() < 1) viewModel.getCurrentItem().setCartQuantity(0);
        // The watcher runs inside setText, so onBind must be set before it; without the flag this
        // redraw would be saved again as a cart change.
        this.onBind = true;
        binding.edCartQty.setText(String.valueOf(viewModel.getCurrentItem().getCartQuantity()));
        this.onBind = false;
    }

    private void initCartNum() {
        // A count above 0 shows the badge with the number; 0 or less hides the badge.
        viewModel.getCartItemsCount().observe(this, count -> {
            if (count > 0) {
                binding.txtCartCount.setVisibility(View.VISIBLE);
                binding.txtCartCount.setText(String.valueOf(count));
            } else {
                binding.txtCartCount.setVisibility(View.GONE);
                binding.txtCartCount.setText("0");
            }
        });
    }

    private void initCartItemQty() {
        // Looks up the stored quantity by item code and unit. Each emission decides which controls
        // show: the add button at 0, otherwise the plus/minus group with the field set to the
        // count.
        viewModel.getCartItemQty(viewModel.getCurrentItem().getI_CODE(), viewModel.getCurrentItem().getITM_UNT()).observe(this, newQuantity -> {
            if (newQuantity != null) {
                if (newQuantity == 0) {
                    binding.btnAddToCart.setVisibility(View.VISIBLE);
                    binding.llCartActions.setVisibility(View.GONE);
                } else {
                    binding.btnAddToCart.setVisibility(View.GONE);
                    binding.llCartActions.setVisibility(View.VISIBLE);
                    this.onBind = true;
                    binding.edCartQty.setText(String.valueOf(newQuantity));
                    this.onBind = false;
                }
                // The item's quantity follows the stored one, so the plus and minus buttons start
                // from it; for example, a stored 4 makes the next plus save 5.
                viewModel.getCurrentItem().setCartQuantity(newQuantity);
            } else {
                // A null result is handled like an item not in the cart: the add button shows, and
                // 0 is written into both the field and the item.
                binding.btnAddToCart.setVisibility(View.VISIBLE);
                binding.llCartActions.setVisibility(View.GONE);
                this.onBind = true;
                binding.edCartQty.setText("0");
                this.onBind = false;
                viewModel.getCurrentItem().setCartQuantity(0);
            }
        });
    }
    //endregion
}
