/*
 * Hosts the bank earn screen as a tabbed pager with This Month, Past Month and, when an intent
 * flag allows, History, each a fragment created with the activity. onCreate builds the pager,
 * links tabs and pages, and records a page-view event on each page selection. Selecting Past Month
 * or History shows the base progress dialog and fetches data through the navigator, hiding the
 * dialog on success or error. The past-month response is cached in pastMonthData, while history is
 * fetched again on every selection.
 */
package com.lorsatix.multiplier_bankearn.sg.syviro.ui.activities;

import app.analytics2.MultiplierAnalytics;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import bankearn.LoggingConsumer;
import bankearn.MultiplierBeNavigator;
import bankearn.R;

import com.lorsatix.multiplier_bankearn.models.history.HistoryResponse;
import com.lorsatix.multiplier_bankearn.models.pastmonth.PastMonthResponse;
import com.lorsatix.multiplier_bankearn.sg.syviro.core.base.BaseActivity;
import com.lorsatix.multiplier_bankearn.sg.syviro.ui.history.HistoryFragment;
import com.lorsatix.multiplier_bankearn.sg.syviro.ui.pastmonth.PastMonthFragment;
import com.lorsatix.multiplier_bankearn.sg.syviro.ui.thismonth.ThisMonthFragment;
import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import databinding.EsbParams;

import injection.AndroidInjectorOwner;

import ui.pager.PageChangeAdapter;
import ui.pager.TabPagerAdapter;

import router.MultiplierBeRouter;

import styling.TabStyler;

import viewmodel.MultiplierBeViewModel;

/**
 * The type Multiplier be activity for bank earn module
 *
 */
public class MultiplierBEActivity extends BaseActivity<MultiplierBeViewModel> implements AndroidInjectorOwner {

    /**
     * The Viewmodel.
     */
    public MultiplierBeViewModel activityViewModel;
    /**
     * The Router.
     */
    public MultiplierBeRouter router;
    /**
     * The Injector.
     */
    public DispatchingAndroidInjector<Object> injector;
    public Bundle intentExtras;
    public boolean historyEnabled;
    public String selectedTab;
    public ThisMonthFragment thisMonthFragment = new ThisMonthFragment();
    public PastMonthFragment pastMonthFragment = new PastMonthFragment();
    public HistoryFragment historyFragment = new HistoryFragment();
    public PastMonthResponse pastMonthData;

    /**
     * Returns activityViewModel, which must be assigned before BaseActivity.onCreate runs for
     * viewModel to be non-null.
     */
    @Override
    public MultiplierBeViewModel createViewModel() {
        return activityViewModel;
    }

    @Override
    public int layoutId() {
        return R.layout.mbe_multiplier_bank_earn_activity;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inflates the activity layout, initializes the toolbar and sets up the view pager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(R.color.white);
        // This inflation replaces the layout BaseActivity already set, and the views of this
        // binding are the ones shown and wired below.
        final EsbParams binding = DataBindingUtil.setContentView(this, R.layout.mbe_multiplier_bank_earn_activity);

        binding.toolbar.setLeftNavigationItemDrawable(R.drawable.ic_arrow_back);
        // The left toolbar item finishes the activity directly, skipping the back-stack pop in
        // onBackPressed.
        binding.toolbar.setOnLeftItemClickListener(this::finish);
        intentExtras = getIntent().getExtras();

        if (intentExtras != null) {
            // A missing key reads as false; with no extras at all, historyEnabled keeps its
            // default of false.
            historyEnabled = intentExtras.getBoolean("MBE_IS_HISTORY_ENABLE");
        }

        selectedTab = "This Month";

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Only This Month receives the intent extras; the other two fragments get no arguments
        // here.
        thisMonthFragment.setArguments(intentExtras);
        pagerAdapter.addFragment(thisMonthFragment, "This Month");
        pagerAdapter.addFragment(pastMonthFragment, "Past Month");
        // Without History only two tabs exist, and fixed mode spreads them across the width. With
        // History the layout's own mode is kept.
        if (historyEnabled) {
            pagerAdapter.addFragment(historyFragment, "History");
        } else {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        binding.viewPager.setPagingEnabled(false);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Remove Touch / Click Feedback
        binding.tabLayout.setTabRippleColor(null);
        TabStyler.applyTabStyle(this, binding.tabLayout);
        // A limit of 2 keeps all three possible pages alive, so data already set on a fragment
        // survives tab switches.
        binding.viewPager.setOffscreenPageLimit(2);
        // The initial page is tracked explicitly here, before the page listener exists.
        trackAnalytics("page", "this_month");

        binding.viewPager.addOnPageChangeListener(new PageChangeAdapter() {

            @Override
            public void onPageSelected(final int position) {
                // Positions follow the order the fragments were added; position 2 exists only when
                // History is enabled.
                switch (position) {
                    case 0:
                        //Track This Month tab entry
                        trackAnalytics("page", "this_month");

                        break;
                    case 1:
                        //Track Past Month tab entry
                        trackAnalytics("page", "past_month");
                        // The progress dialog is shown before the load, and the loader hides it on
                        // success or through onLoadError.
                        showBaseProgress();
                        loadPastMonthTab();
                        break;
                    case 2:
                        //Track History Tab entry
                        trackAnalytics("page", "history");
                        showBaseProgress();
                        loadHistoryTab();
                        break;

                }
            }
        });

        if(selectedTab.equalsIgnoreCase("This Month")){
            binding.viewPager.setCurrentItem(0);
        }else if(selectedTab.equalsIgnoreCase("Past Month")){
            binding.viewPager.setCurrentItem(1);
        }else{
            // selectedTab is always "This Month" at this point, so page 0 is the one selected.
            binding.viewPager.setCurrentItem(2);
        }
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * After the first non-null response, later selections reuse pastMonthData without a network
     * call. Status code "0000" is set only when an account number is present. A null response
     * leaves the dialog shown.
     */
    private void loadPastMonthTab() {
        if (pastMonthData == null) {
            MultiplierBeNavigator.getInstance().getNavigator().getPastMonth()
                    .subscribe(new LoggingConsumer<PastMonthResponse>(true) {
                        @Override
                        public void handle(@NonNull PastMonthResponse pastMonthResponse) throws Exception {
                            if (pastMonthResponse != null) {
                                pastMonthData = pastMonthResponse;
                                if (pastMonthData.getAccountNumber() != null)
                                    pastMonthData.setStatusCode("0000");
                                pastMonthFragment.setPastMonthData(pastMonthData);
                                hideBaseProgress();
                            }
                        }
                    }, e -> onLoadError(e));
        } else {
            pastMonthFragment.setPastMonthData(pastMonthData);
            hideBaseProgress();
        }
    }

    /**
     * No cache is kept: each selection subscribes again. Status code "0000" is set only when
     * interest history is present before the data is handed to the fragment.
     */
    private void loadHistoryTab() {

        MultiplierBeNavigator.getInstance().getNavigator().getHistory()
                .subscribe(new LoggingConsumer<HistoryResponse>(true) {
                    @Override
                    public void handle(@NonNull HistoryResponse historyResponse) throws Exception {
                        if (historyResponse != null) {
                            if (historyResponse.getInterestHistory() != null)
                                historyResponse.setStatusCode("0000");
                            historyFragment.setHistoryData(historyResponse);
                            hideBaseProgress();
                        }
                    }
                }, e -> onLoadError(e));
    }

    /**
     * The error is not inspected; the only effect is hiding the progress dialog.
     */
    private void onLoadError(Throwable error) {
        hideBaseProgress();
    }

    /**
     * The "page" type goes to trackPageView with the raw name. Any other type goes to
     * trackButtonClick with the formatted name and the type as the second argument.
     */
    private void trackAnalytics(String eventType, String eventName) {
        String fireEventName = String.format("", eventName);
        if (eventType.equals("page")) {
            MultiplierAnalytics.getInstance().trackPageView(eventName);
        } else {
            MultiplierAnalytics.getInstance().trackButtonClick(fireEventName, eventType);
        }
    }

    /**
     * Returns the injector field as assigned from outside; it is null until set.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }


}
