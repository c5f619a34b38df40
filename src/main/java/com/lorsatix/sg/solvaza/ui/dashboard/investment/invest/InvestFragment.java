package com.lorsatix.sg.solvaza.ui.dashboard.investment.invest;

/**
 * The invest landing page: not in the app. Only the settings key its callers set to have
 * its accounts refreshed is (the key the asset transfer handler clears).
 */
public final class InvestFragment {
    public static final String refreshAccountsEvent = "refreshAccountsInvestLanding";

    private InvestFragment() {
    }
}
