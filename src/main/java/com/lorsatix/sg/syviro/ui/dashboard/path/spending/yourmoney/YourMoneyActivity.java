/*
 * Shows a two-tab pager of money-in and money-out fragments, opens the tab a stored suggestion
 * deep link asks for, and on the first expense load walks the user through up to three tooltips.
 * setUpActivityUI binds views, reads the savings flag, then builds the pager. The same deep-link
 * setting picks the starting tab and decides the money-in fragment's second argument.
 * onExpensesLoaded fills tooltipItems, and the show*Tooltip methods chain on taps while the list
 * has more entries. Back presses are logged for whichever tab is current.
 */
package com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.inandout.MoneyInOutFragment;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

import components.tooltips.TooltipsView;

import yourmoney.YourMoneyPresenter;
import yourmoney.YourMoneyView;
import app.zenvimex.expenses.ExpensesView;
import app.ui.pager.FragmentTabAdapter;
import pages.PageFragment;
import analytics.AnalyticsTracker;
import tooltip.TooltipBuilder;
import tooltip.TooltipPosition;
import logging.Logger;
import res.ViewIds;
import res.LayoutIds;
import res.StringRes;
import prefs.PreferenceUtils;
import navigation.NavigationBarHelper;

import java.util.ArrayList;
import java.util.List;

public class YourMoneyActivity extends AppBaseActivity<YourMoneyPresenter> implements YourMoneyView {
    
    
    @BindView (ViewIds.view_pager)
    public DBSViewPager viewPager;
    
    @BindView (ViewIds.tab_layout)
    public TabLayout tabLayout;
    
    @BindView (ViewIds.toolbar_actionbar)
    View navigationBar;
    
    /**
     * Read from the intent extra before setUpViewPager runs, because both fragments are created
     * with it.
     */
    public boolean fromSavings;
    public FragmentTabAdapter pagerAdapter;
    
    /**
     * Points at the money-out fragment; it alone receives tooltip progress callbacks.
     */
    public ExpensesView moneyInOutView;
    
    @BindView (ViewIds.view_tooltips)
    ViewGroup viewToolTips;
    
    /**
     * One entry per tooltip step, holding 1 to 3 entries; the show methods read indices 0, 1 and 2
     * directly.
     */
    public List<PurposeTitleBodyModel> tooltipItems = new ArrayList<>();
    
    
    public static Intent newIntent(Context context) {
        return new Intent(context, YourMoneyActivity.class);
    }
    
    /**
     * Sets the extra that setUpActivityUI reads into fromSavings.
     */
    public static Intent newSavingsIntent(Context context) {
        Intent intent = new Intent(context, YourMoneyActivity.class);
        intent.putExtra("key_ISFROM_SAVINGS", true);
        return intent;
    }
    
    @Override
    public int layoutId() {
        
        return LayoutIds.activity_your_money;
        
    }
    
    @Override
    public void setUpActivityUI(@NonNull Intent state, Bundle savedInstanceState) {
        // Fills the @BindView fields, so it must run before any of them is used below.
        ButterKnife.bind(this);
        ((TextView) navigationBar.findViewById(ViewIds.text_toolbar_title)).setText(getString(StringRes.your_financial_gps));
        
        
        // The toolbar back button logs through trackBackClick; the system back key logs through
        // onBackPressed.
        NavigationBarHelper.setUpBackButton(navigationBar, getSupportFragmentManager(), this, (v) -> trackBackClick(), "btnBack");
        
        fromSavings = getIntent().getBooleanExtra("key_ISFROM_SAVINGS", false);
        setUpViewPager();
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabRippleColor(null);
        
        // INVISIBLE still lays the container out, so it has a measured width when the first
        // tooltip reads it.
        viewToolTips.setVisibility(View.INVISIBLE);
        
    }
    
    @Override
    public void onBackPressed() {
        
        trackBackClick();
        
        super.onBackPressed();
    }
    
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The adapter is null until setUpViewPager has run. Every page that implements
        // ExpensesView is asked to show progress; the new intent's extras are not read.
        if (pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (pagerAdapter.getItem(i) instanceof ExpensesView) {
                    ((ExpensesView) pagerAdapter.getItem(i)).showProgress();
                }
            }
        }
    }
    
    private void setUpViewPager() {
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        // Cast because newInstance returns a more general type; money-out always gets true as its
        // second argument.
        MoneyInOutFragment moneyOutFragment = (MoneyInOutFragment) MoneyInOutFragment.newInstance(EnumManager.YourMoneyType.MONEY_OUT, true, fromSavings);
        moneyInOutView = moneyOutFragment;
        // True only when the deep link is exactly "QLAddMoneyIn"; calling equals on the literal
        // keeps a null setting from throwing.
        MoneyInOutFragment moneyInFragment = (MoneyInOutFragment) MoneyInOutFragment.newInstance(EnumManager.YourMoneyType.MONEY_IN,
                "QLAddMoneyIn".equals(MBApplication.getSettings().get("sail_suggestion_deeplink")), fromSavings);
        // Each fragment holds a reference to the other.
        moneyInFragment.setCounterpart(moneyOutFragment);
        moneyOutFragment.setCounterpart(moneyInFragment);
        
        // Insertion order fixes index 0 as Money In and index 1 as Money Out, which the switch
        // below and trackBackClick depend on.
        pagerAdapter.addFragment(moneyInFragment, getString(StringRes.money_in));
        pagerAdapter.addFragment(moneyOutFragment, getString(StringRes.money_out));
        viewPager.setPagingEnabled(true);
        viewPager.setAdapter(pagerAdapter);
    
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        
            @Override
            public void onPageScrollStateChanged(int position) {
                Logger.d("do nothing");
            }
        
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Logger.d("do nothing");
            
            }
        
            @Override
            public void onPageSelected(int position) {
                ((PageFragment)pagerAdapter.getItem(position)).onSelected(position);
            }
        });
    
    
        // Open the tab the suggestion deep link asks for; Money Out when there is none
        if (MBApplication.getSettings().get("sail_suggestion_deeplink") != null) {
            // The setting must hold a String, or this cast throws. An unknown value hits default
            // and leaves the pager on item 0 (Money In), unlike the no-link case.
            String deeLink = (String) MBApplication.getSettings().get("sail_suggestion_deeplink");
            
            switch (deeLink) {
                case "QLSetBudget":
                    viewPager.setCurrentItem(1);
                    break;
                
                case "QLAddMoneyIn":
                    viewPager.setCurrentItem(0);
                    break;
                
                case "QLAddMoneyOut":
                    viewPager.setCurrentItem(1);
                    break;
                
                default:
                    break;
            }
        } else {
            viewPager.setCurrentItem(1);
        }
    }
    
    /**
     * Index 0 is logged as money in; any other index as money out. A new tracker is built on each
     * call.
     */
    private void trackBackClick() {
        AnalyticsTracker tracker = new AnalyticsTracker();
        if (viewPager.getCurrentItem() == 0) {
            tracker.trackButtonClick("myapp.genericButtonClickthrough", "login:your_financial_gps:money_in:overview", "fp_money_in_back");
        } else {
            tracker.trackButtonClick("myapp.genericButtonClickthrough", "login:your_financial_gps:money_out:overview", "fp_money_out_back");
        }
    }
    
    
    @Override
    public void onExpensesLoaded(List<ExpensesByCategoryItem> items) {
        PreferenceUtils pref = new PreferenceUtils(this);
        // The tips are shown only once; the preference records that they were shown
        if (pref.getString("SHARE_PREF_DFP_TIPS2", "").equalsIgnoreCase("show_complete")) {
            viewToolTips.setVisibility(View.GONE);
        } else {
            // Saved before the tips are drawn, so leaving mid-walkthrough still stops them from
            // showing again.
            pref.putString("SHARE_PREF_DFP_TIPS2", "show_complete");
            tooltipItems.clear();
            // The third argument is read back through getBody as the button label. The label is
            // "got it" when this is the last tip and "next" when more follow.
            tooltipItems.add(new PurposeTitleBodyModel(getString(StringRes.top_expenses), getString(StringRes.your_financial_gps_tips_5), getString(StringRes.got_it)));
            // No items gives one tip. One to five items give two tips, for example 3 items gives
            // [top expenses/next, category/got it]. Six or more items give three tips.
            if (!items.isEmpty()) {
                tooltipItems.get(tooltipItems.size() - 1).setBody(getString(StringRes.next));
                
                if (items.size() >= 6) {
                    tooltipItems.add(new PurposeTitleBodyModel(getString(StringRes.category), getString(StringRes.your_financial_gps_tips_3), getString(StringRes.next)));
                    tooltipItems.add(new PurposeTitleBodyModel(getString(StringRes.view_all_categories), getString(StringRes.your_financial_gps_tips_4), getString(StringRes.got_it)));
                } else {
                    tooltipItems.add(new PurposeTitleBodyModel(getString(StringRes.category), getString(StringRes.your_financial_gps_tips_3), getString(StringRes.got_it)));
                }
            }
            showFirstTooltip();
        }
    }
    
    
    /**
     * Makes the container visible, then waits for the next pre-draw pass so the measured width is
     * known. Anchor x is half the width. Anchor y is 240dp in pixels, for example 480 px at
     * density 2. The header reads like "purpose (1/3)".
     */
    public final void showFirstTooltip() {
        viewToolTips.setVisibility(View.VISIBLE);
        viewToolTips.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the listener runs once; returning false cancels only that one
                // frame's draw.
                viewToolTips.getViewTreeObserver().removeOnPreDrawListener(this);
                String counterText = String.format("%s (%s/%s)",
                        tooltipItems.get(0).getPurpose(),
                        1,
                        tooltipItems.size());
                TooltipsView tooltip = new TooltipBuilder(viewToolTips).setAnchor(0.5f * viewToolTips.getMeasuredWidth(), TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240f, getResources().getDisplayMetrics())).setHeader(counterText).setTitle(tooltipItems.get(0).getTitle()).setBody(tooltipItems.get(0).getBody()).build();
                tooltip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tooltip.removeFromParent();
                        // A second entry exists whenever the expense list was not empty.
                        if (0 + 1 < tooltipItems.size()) {
                            showSecondTooltip();
                        } else {
                            viewToolTips.setVisibility(View.GONE);
                        }
                    }
                });
                return false;
            }
        });
    }
    
    /**
     * Does not change visibility; it relies on showFirstTooltip having made the container visible.
     * Anchored at half the width and 530dp down.
     */
    public final void showSecondTooltip() {
        viewToolTips.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                viewToolTips.getViewTreeObserver().removeOnPreDrawListener(this);
                String counterText = String.format("%s (%s/%s)", tooltipItems.get(1).getPurpose(), 2, tooltipItems.size());
                
                TooltipsView tooltip = new TooltipBuilder(viewToolTips).setAnchor(0.5f * viewToolTips.getMeasuredWidth(), TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 530f, getResources().getDisplayMetrics())).setHeader(counterText).setTitle(tooltipItems.get(1).getTitle()).setBody(tooltipItems.get(1).getBody()).build();
                tooltip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tooltip.removeFromParent();
                        // A third entry exists only when six or more categories loaded. The
                        // money-out fragment is told after the third tip is scheduled.
                        if (1 + 1 < tooltipItems.size()) {
                            showThirdTooltip();
                            moneyInOutView.onTooltipAdvanced();
                        } else {
                            viewToolTips.setVisibility(View.GONE);
                        }
                    }
                });
                return false;
            }
        });
    }
    
    /**
     * Placed below its anchor at 90% of the width and 220dp down. For a width of 1000 px, x is 900
     * px.
     */
    public final void showThirdTooltip() {
        viewToolTips.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                viewToolTips.getViewTreeObserver().removeOnPreDrawListener(this);
                String counterText = String.format("%s (%s/%s)", tooltipItems.get(2).getPurpose(), 3, tooltipItems.size());
                
                TooltipsView tooltip = new TooltipBuilder(viewToolTips).setPosition(TooltipPosition.BOTTOM)
                        .setAnchor(0.9f * viewToolTips.getMeasuredWidth(), TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220f, getResources().getDisplayMetrics())).setHeader(counterText).setTitle(tooltipItems.get(2).getTitle())
                        .setBody(tooltipItems.get(2).getBody()).build();
                tooltip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tooltip.removeFromParent();
                        // Hides the container and tells the money-out fragment the walkthrough is
                        // done.
                        viewToolTips.setVisibility(View.GONE);
                        moneyInOutView.onTooltipsFinished();
                    }
                });
                return false;
            }
        });
    }
}
