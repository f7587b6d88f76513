/*
 * Item search screen that queries by a typed key and shows the results in a two-column grid.
 * Pressing the keyboard search action stores the key in SearchViewModel and starts the query. The
 * items observer then refills the view model's list, which the adapter shares, or shows the empty
 * state on error. Arabic-Indic digits are replaced in the search field as they are typed, a badge
 * tracks the cart count, and returning from the cart reruns the last search.
 */
package css.ultimate.com.css.ui.search.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import css.ultimate.com.css.databinding.ActivitySearchBinding;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.main.newOrders.view.AdapterItems;
import css.ultimate.com.css.ui.search.viewModel.SearchViewModel;
import css.ultimate.com.css.utilities.CommonMethods;

public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding binding;
    private SearchViewModel viewModel;
    private AdapterItems adapterItems;
    /**
     * Set by the first search, so onActivityResult reruns the query only once a search key exists.
     */
    private boolean hasSearched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    private void initListeners() {
        binding.cvBack.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.edSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Requires the IME search action, non-empty text and a loaded user; otherwise false is
            // returned so the keyboard handles the action in its default way.
            if (i == EditorInfo.IME_ACTION_SEARCH && !binding.edSearch.getText().toString().isEmpty() && viewModel.getUser() != null) {
                viewModel.setSearchKey(binding.edSearch.getText().toString());
                hasSearched = true;
                viewModel.getSearchedItems();
                return true;
            }
            return false;
        });


        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Checks for each of the ten Arabic-Indic digits; if any one is present, the whole
                // text is passed through the replacement.
                if (editable.toString().contains("٠")
                        || (editable.toString().contains("١"))
                        || (editable.toString().contains("٢"))
                        || (editable.toString().contains("٣"))
                        || (editable.toString().contains("٤"))
                        || (editable.toString().contains("٥"))
                        || (editable.toString().contains("٦"))
                        || (editable.toString().contains("٧"))
                        || (editable.toString().contains("٨"))
                        || (editable.toString().contains("٩"))) {
                    // The watcher is removed before setText and re-added after, because setText
                    // would fire afterTextChanged again and recurse. The cursor is then moved to
                    // the end because setText resets it.
                    binding.edSearch.removeTextChangedListener(this);
                    binding.edSearch.setText(CommonMethods.replaceArabicNumbers(editable.toString()));
                    binding.edSearch.setSelection(binding.edSearch.getText().toString().length());
                    binding.edSearch.addTextChangedListener(this);

                }

                // The clear icon is shown only while the field has text.
                if (editable.length() > 0) {
                    binding.ivClose.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClose.setVisibility(View.GONE);

                }
            }
        });


        binding.ivClose.setOnClickListener(view -> {
            // Emptying the field fires afterTextChanged, which hides this icon again.
            binding.edSearch.setText("");
        });

        binding.cvCart.setOnClickListener(v -> {
            openCart();
        });

    }


    private void initRecyclerView() {
        binding.rvItems.setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter is given the view model's own list object, so observers change that list in
        // place and then call notifyDataSetChanged.
        adapterItems = new AdapterItems(context, viewModel.getItemsList(), viewModel, false);
        binding.rvItems.setAdapter(adapterItems);
        binding.rvItems.scheduleLayoutAnimation();
    }


    @Override
    public void initViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(SearchViewModel.class);
    }

    @Override
    public void initObservers() {

        viewModel.getIsLoadingMLD().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        viewModel.getNotifyRvMLD().observe(this, aBoolean -> {
            adapterItems.notifyDataSetChanged();
        });

        viewModel.getItemsListMLD().observe(this, listResourceState -> {
            switch (listResourceState.status) {

                case SUCCESS:
                    // Clearing first makes each result replace the previous items rather than
                    // adding to them.
                    viewModel.getItemsList().clear();
                    viewModel.getItemsList().addAll(listResourceState.getData());
                    hideNoData();
                    adapterItems.notifyDataSetChanged();
                    break;
                case ERROR:
                    // An error empties the shared list and swaps the grid for the no-items layout.
                    showNoData();
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    public void initErrorObservers() {

    }

    private void hideNoData() {
        binding.llNoItems.setVisibility(View.GONE);
        binding.rvItems.setVisibility(View.VISIBLE);
    }

    private void showNoData() {
        binding.llNoItems.setVisibility(View.VISIBLE);
        binding.rvItems.setVisibility(View.GONE);
        viewModel.getItemsList().clear();
        adapterItems.notifyDataSetChanged();
    }

    private void initCartNum() {
        viewModel.getCartItemsCount().observe(this, integer -> {
            // A count above zero is shown as text; zero hides the badge and resets its text to 0.
            if (integer > 0) {
                binding.txtCartCount.setVisibility(View.VISIBLE);
                binding.txtCartCount.setText(String.valueOf(integer));
            } else {
                binding.txtCartCount.setVisibility(View.GONE);
                binding.txtCartCount.setText("0");
            }
        });
    }

    @Override
    public void activityReadytoUse() {

        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The search action stays inactive until viewModel.getUser() returns a user.
        viewModel.getUserFromDataBase();
        initRecyclerView();
        initListeners();
        initCartNum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the cart repeats the last search key, if a search has run, so the shown
        // items reflect any cart changes.
        if (requestCode == CART_REQUECT_CODE && hasSearched) {
            viewModel.getSearchedItems();
        }
    }


}
