/*
 * Shows the bank's equity picks, one tab per market. The two responses come from the intent
 * extras. Tab 0 is Singapore and tab 1 is global. Choosing a tab replaces the container's fragment
 * with a new EquityPicksFragment, built from that market's response and a flag that is true only
 * for Singapore.
 */
package com.lorsatix.sg.solvaza.oet.equitypicksmarket;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.oet.trade.response.EquityPicksResponse;
import com.lorsatix.sg.solvaza.oet.equitypicksmarket.sg.EquityPicksFragment;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * All of the bank's equity picks by market ("EQUITY_PICKS_SG", "EQUITY_PICKS_GBL" of the intent):
 * a tab a market, each an EquityPicksFragment (its showAcknowledgement flag picks the Singapore or
 * the global variant). The trade screen (OetTradeFragment) opens it.
 */
public class EquityPicksMarketActivity extends WealthAppBaseActivity<ActivityPresenter> implements AppView {

    private EquityPicksResponse picksSg;
    private EquityPicksResponse picksGlobal;

    @Override
    public int layoutId() {
        return R.layout.activity_equity_picks_market;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(getString(R.string.equity_picks_market_title), LeftButtonType.BACK);
        picksSg = intent.getParcelableExtra("EQUITY_PICKS_SG");
        picksGlobal = intent.getParcelableExtra("EQUITY_PICKS_GBL");

        TabLayout tabs = findViewById(R.id.tab_equity_picks_market);
        // The order of the adds fixes the positions that onTabSelected maps back to a market. The
        // first tab added becomes selected before the listener exists, so no selection callback
        // fires for it.
        tabs.addTab(tabs.newTab().setText(R.string.equity_picks_market_singapore));
        tabs.addTab(tabs.newTab().setText(R.string.equity_picks_market_global));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showMarket(tab.getPosition() == 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab already shown keeps its fragment as it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs only on first creation; after re-creation the fragment manager restores the
        // fragment that was shown.
        if (bundle == null) {
            showMarket(true);
        }
    }

    private void showMarket(boolean singapore) {
        EquityPicksFragment fragment = EquityPicksFragment.newInstance(singapore ? picksSg : picksGlobal, singapore);
        fragment.setUserVisibleHint(true);
        // commitNow applies the replace before returning, so the new fragment is in place when
        // showMarket ends.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.equity_picks_market_container, fragment)
                .commitNow();
    }
}
