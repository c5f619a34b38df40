package app.funds;

import android.content.Context;
import android.os.Bundle;

import com.lorsatix.sg.solvaza.SolvaZaProvider;

/**
 * Opens the funds pages of the wealth side (NAV_TYPE_FUNDS) on the wealth dashboard.
 */
public class FundsActionHandler {

    private final SolvaZaProvider iwProvider;

    public FundsActionHandler(SolvaZaProvider iwProvider) {
        this.iwProvider = iwProvider;
    }

    /**
     * Opens the funds page named page (e.g. "FundsDashboard") for the customer or environment the
     * caller names, recording where it was opened from.
     */
    public void openFunds(Context context, String customerOrEnvironment, String page, String entryPoint) {
        Bundle navBundle = new Bundle();
        navBundle.putString("NAV_BUNDLE_KEY", "NAV_TYPE_FUNDS");
        navBundle.putString("FUNDS_PAGE", page);
        navBundle.putString("FUNDS_CUSTOMER", customerOrEnvironment);
        navBundle.putString("NAV_TYPE_ENTRY_POINT", entryPoint);
        iwProvider.navigate(context, navBundle);
    }
}
