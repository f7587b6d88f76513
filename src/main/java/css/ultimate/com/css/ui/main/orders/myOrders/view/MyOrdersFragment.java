/*
 * Shows the customer-approval and company-approval order lists as two ViewPager2 pages tied to a
 * TabLayout, with a separate indicator view that slides under the tabs. setupViewPager must run
 * before the TabLayoutMediator is attached, because the mediator's tab labeler reads the adapter's
 * title list. Swiping is disabled, so pages change only through tab taps, and each scroll frame
 * moves the indicator by the page offset times one tab width. That width is measured only after
 * layout, so until then it is zero.
 */
package css.ultimate.com.css.ui.main.orders.myOrders.view;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.FragmentMyOrdersBinding;
import css.ultimate.com.css.ui.base.BaseFragment;
import css.ultimate.com.css.ui.main.orders.myOrders.ordersCmp.view.OrdersCmpFragment;
import css.ultimate.com.css.ui.main.orders.myOrders.ordersCst.view.OrdersCstFragment;
import css.ultimate.com.css.ui.main.orders.myOrders.viewModel.MyOrdersViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersFragment extends BaseFragment {

    private FragmentMyOrdersBinding binding;
    private MyOrdersViewModel viewModel;
    private ViewPagerAdapter adapter;
    private int indicatorWidth;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMyOrdersBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    private void setupView() {
        setupViewPager();
        // The lambda labels each tab with the title stored at the same position as its page.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(adapter.getFragmentTitleList().get(position))).attach();
        binding.tabLayout.setLayoutTransition(new LayoutTransition());
        // Hides the TabLayout's built-in indicator so only the separate indicator view is visible.
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
        setupTabView();
    }

    private void setupTabView() {
        // The listener does nothing; tab taps switch pages through the mediator alone.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Posted so it runs after layout, when the tab layout has a real width; a 1080 px layout
        // with two tabs gives a 540 px indicator, with any remainder of the integer division
        // dropped. The tab count must be nonzero by then for the division to succeed.
        binding.tabLayout.post(() -> {
            indicatorWidth = binding.tabLayout.getWidth() / binding.tabLayout.getTabCount();
            FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) binding.indicator.getLayoutParams();
            indicatorParams.width = indicatorWidth;
            binding.indicator.setLayoutParams(indicatorParams);

        });
    }

    private void setupViewPager() {
        adapter = new ViewPagerAdapter(getChildFragmentManager(), getLifecycle());
        adapter.addFragment(new OrdersCstFragment(), getString(R.string.customer_approvals));
        adapter.addFragment(new OrdersCmpFragment(), getString(R.string.company_approvals));
        binding.viewPager.setAdapter(adapter);
        // With swiping off, page scrolls come only from tab selection, whose smooth scroll still
        // drives onPageScrolled.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) binding.indicator.getLayoutParams();
                // The margin is the fractional page position times the tab width: with width 540,
                // halfway from page 0 to page 1 (position 0, offset 0.5) gives 270, and resting on
                // page 1 gives 540.
                indicatorParams.setMarginStart((int) ((positionOffset + position) * indicatorWidth));
                binding.indicator.setLayoutParams(indicatorParams);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getActivity().getApplication()).create(MyOrdersViewModel.class);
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

    /**
     * Keeps fragments and titles in two parallel lists filled together by addFragment, so index i
     * is both page i and its tab label; createFragment returns the already built instance rather
     * than constructing a new one.
     */
    static class ViewPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager, Lifecycle lifecycle) {
            super(manager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList.size();
        }

        public List<String> getFragmentTitleList() {
            return mFragmentTitleList;
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
    }
}
