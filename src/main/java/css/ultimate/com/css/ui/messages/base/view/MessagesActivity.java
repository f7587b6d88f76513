/*
 * Shows an Inbox page and a Sent page in a ViewPager2. Tabs are labelled from the adapter's title
 * list, and a separate indicator view slides under them as pages scroll. Setup runs in
 * activityReadytoUse: the binding is inflated, the adapter is filled, the TabLayoutMediator is
 * attached, the indicator is sized once the tab bar has been laid out, and click listeners are
 * set. The activity is registered on the default EventBus from onCreate until onDestroy. Each
 * MessagesCountEvent rewrites the Inbox tab title with the unread count.
 */
package css.ultimate.com.css.ui.messages.base.view;

import android.animation.LayoutTransition;
import android.os.Bundle;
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
import css.ultimate.com.css.databinding.ActivityMessagesBinding;
import css.ultimate.com.css.ui.base.BaseActivity;
import css.ultimate.com.css.ui.base.sheet.OpenSheet;
import css.ultimate.com.css.ui.messages.base.viewModel.MessagesViewModel;
import css.ultimate.com.css.ui.messages.inbox.view.InboxFragment;
import css.ultimate.com.css.ui.messages.newMsg.view.NewMsgSheetFragment;
import css.ultimate.com.css.ui.messages.sent.view.SentFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessagesActivity extends BaseActivity {
    private MessagesViewModel viewModel;
    private ActivityMessagesBinding binding;
    /**
     * Width of one tab in pixels. It is filled after the first layout pass and used as the step
     * for the indicator's margin.
     */
    private int indicatorWidth;
    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy, so the subscription lasts exactly as long
        // as the activity.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }



    private void initListeners() {
        // Each tap passes a new NewMsgSheetFragment and the support fragment manager to OpenSheet.
        // The OpenSheet instance itself is not kept.
        binding.fabNewMsg.setOnClickListener(current -> {
            OpenSheet openSheet = new OpenSheet(new NewMsgSheetFragment(), getSupportFragmentManager());
        });
        binding.cvBack.setOnClickListener(current -> onBackPressed());


    }


    @Override
    public void initViewModel() {
        // The factory's create builds a MessagesViewModel directly, passing the Application to its
        // constructor.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(MessagesViewModel.class);
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initErrorObservers() {

    }

    @Override
    public void activityReadytoUse() {
        // The binding has to exist before setupView and initListeners, because both read its
        // views.
        binding = ActivityMessagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupView();
        initListeners();
    }

    private void setupView() {
        // The adapter must be filled first, because the mediator's label callback reads its title
        // list by position.
        setupViewPager();

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(adapter.getFragmentTitleList().get(position)));
        tabLayoutMediator.attach();
        binding.tabLayout.setLayoutTransition(new LayoutTransition());
        // Hides the built-in tab indicator; the binding's own indicator view is sized and moved
        // instead.
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
        setupTabView();
    }

    private void setupTabView() {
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

        // Posted so it runs after layout, when getWidth returns the real width. For example, a
        // 1000 px tab bar with 2 tabs gives a 500 px indicator.
        binding.tabLayout.post(() -> {
            indicatorWidth = binding.tabLayout.getWidth() / binding.tabLayout.getTabCount();
            FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) binding.indicator.getLayoutParams();
            indicatorParams.width = indicatorWidth;
            binding.indicator.setLayoutParams(indicatorParams);
        });
    }

    private void setupViewPager() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.addFragment(new InboxFragment(), getString(R.string.inbox));
        adapter.addFragment(new SentFragment(), getString(R.string.sent));
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) binding.indicator.getLayoutParams();
                // Moves the indicator by the fractional page position. With a 500 px width and a
                // scroll from page 0 at offset 0.5, the start margin is 250 px; once settled on
                // page 1 it is 500 px.
                indicatorParams.setMarginStart((int) ((position + positionOffset) * indicatorWidth));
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
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void initUnReadMsg(MessagesCountEvent messagesCountEvent) {
        String title = getString(R.string.inbox) + " " + getString(R.string.start_pracit) + messagesCountEvent.getMessagesCount() + getString(R.string.end_pracit);
        adapter.getFragmentTitleList().set(0, title);
        adapter.notifyItemChanged(0);
    }

    /**
     * Keeps fragments and titles in two lists that addFragment appends to together, so index i in
     * each list describes page i.
     */
    static class ViewPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public List<String> getFragmentTitleList() {
            return mFragmentTitleList;
        }

        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in setupViewPager instead of creating a new one.
            return mFragmentList.get(position);
        }


        @Override
        public int getItemCount() {
            return mFragmentList.size();
        }

        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

    }

}
