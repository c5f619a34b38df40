/*
 * Connects a bank-earn data source to the MultiplierBeNavigator singleton, and records the
 * caller's session flags before opening that screen. The constructor only stores the source. init
 * must run before handleResponse, because tracker stays null until init assigns it. handleResponse
 * writes the customer ID both into the static MultiplierConfig.customerId and into the
 * SessionState singleton, and sets every flag before openMultiplierBe runs.
 */
package app.session;

import android.app.Application;
import android.content.Context;

import bankearn.MultiplierBeNavigator;
import obvevo.BankEarnUseCase;
import obvevo.DelegatingBankEarnSource;
import obvevo.SessionState;

import com.lorsatix.multiplier_bankearn.models.thismonth.ThisMonthResponse;

import multiplier.MultiplierConfig;

public class AppSession {

    public DelegatingBankEarnSource session;
    public MultiplierBeNavigator tracker;

    public AppSession(DelegatingBankEarnSource session) {
        this.session = session;
    }

    public void init(Application app) {
        this.tracker = MultiplierBeNavigator.getInstance();
        tracker.setNavigator(BankEarnUseCase.create(session));
        tracker.init(app);
    }

    public void handleResponse(Context context, ThisMonthResponse thisMonthResponse,
                                        String customerID, boolean isDeactivated, boolean isLoggedIn) {
        MultiplierConfig.customerId = customerID;
        SessionState.getInstance().setDeactivated(isDeactivated);
        SessionState.getInstance().setCustomerId(customerID);
        SessionState.getInstance().setLoggedIn(isLoggedIn);
        tracker.openMultiplierBe(context, thisMonthResponse, isLoggedIn);
    }
}
