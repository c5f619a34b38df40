package com.lorsatix.sg.syviro.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;

import java.util.ArrayList;
import java.util.List;

import app.support.FeatureFlags2;
import homepresenter.HomePresenter;

/**
 * The post-login dashboard: a tab bar of the dashboard tabs (Plan left out when Plan and Invest
 * are merged, see {@link DashboardTabs}) over the selected tab's screen. It opens on the tab of
 * the "tabType" extra, else on the position of the "tab" extra, else on Home. The Home tab shows
 * the customer's accounts and balances ({@link HomeReactFragment}).
 */
public class DashboardActivity extends AppBaseActivity<HomePresenter<DashboardActivity>>
        implements HomePresenter.HomeView {

    public NavigationBar navigationBar;
    public TabLayout tabLayout;
    public final List<DashboardTab> tabs = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        navigationBar = findViewById(R.id.navigation_bar);
        tabLayout = findViewById(R.id.dashboard_tabs);
        // Logout ends the session through the presenter, as the home's logout action does.
        findViewById(R.id.logout_icon).setOnClickListener(v -> presenter.commonLogout());
        setUpTabs(this, tabLayout, tabs);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tabs.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        selectTab(tabLayout, tabs, intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (tabLayout != null) {
            selectTab(tabLayout, tabs, intent);
        }
    }

    /**
     * Shows the tab's title and screen. Only Home has its screen in this build; the other tabs
     * show their title over an empty page.
     */
    public void showTab(DashboardTab tab) {
        navigationBar.setTitleText(getString(tabTitle(tab)));
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        if (tab == DashboardTab.HOME) {
            if (!(current instanceof HomeReactFragment)) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.dashboard_container, new HomeReactFragment())
                        .commitNow();
            }
        } else if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commitNow();
        }
    }

    /**
     * Selects the Home tab.
     */
    public void resetToHome() {
        tabLayout.getTabAt(tabs.indexOf(DashboardTab.HOME)).select();
    }

    @Override
    public void showAccounts(Accounts accounts) {
        Fragment home = getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        if (home instanceof HomeReactFragment) {
            ((HomeReactFragment) home).showAccounts(accounts);
        }
    }

    @Override
    public void showAccountsError(String message) {
        Fragment home = getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        if (home instanceof HomeReactFragment) {
            ((HomeReactFragment) home).showAccountsError(message);
        }
    }

    /**
     * Fills tabLayout and tabs with the dashboard tabs in their order, leaving out Plan when Plan
     * and Invest are merged. Each tab's view has the id its btnAaName names (menuHome, ...).
     */
    public static void setUpTabs(android.content.Context context, TabLayout tabLayout, List<DashboardTab> tabs) {
        boolean merged = FeatureFlags2.isPlanAndInvestTabMergeEnabled();
        tabs.clear();
        tabLayout.removeAllTabs();
        for (DashboardTab tab : DashboardTab.values()) {
            if (merged && tab == DashboardTab.PLAN) {
                continue;
            }
            tabs.add(tab);
            TabLayout.Tab item = tabLayout.newTab().setText(context.getString(tabTitle(tab)));
            item.view.setId(context.getResources().getIdentifier(tab.getBtnAaName(), "id", context.getPackageName()));
            tabLayout.addTab(item, false);
        }
    }

    /**
     * Selects the tab the intent names: its "tabType" extra, else its "tab" position (as given by
     * {@link DashboardTabs}), else Home.
     */
    public static void selectTab(TabLayout tabLayout, List<DashboardTab> tabs, Intent intent) {
        int position;
        Object tabType = intent.getSerializableExtra("tabType");
        if (tabType instanceof DashboardTab) {
            position = DashboardTabs.tabPosition((DashboardTab) tabType);
        } else {
            position = intent.getIntExtra("tab", tabs.indexOf(DashboardTab.HOME));
        }
        if (position < 0 || position >= tabs.size()) {
            position = tabs.indexOf(DashboardTab.HOME);
        }
        tabLayout.getTabAt(position).select();
    }

    public static int tabTitle(DashboardTab tab) {
        switch (tab) {
            case INVEST:
                return R.string.dashboard_tab_invest;
            case PAY_TRANSFER:
                return R.string.dashboard_tab_pay_transfer;
            case PLAN:
                return R.string.dashboard_tab_plan;
            case MORE:
                return R.string.dashboard_tab_more;
            case APPLY:
                return R.string.dashboard_tab_apply;
            default:
                return R.string.dashboard_tab_home;
        }
    }
}
