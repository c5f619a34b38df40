package transfer;

import com.google.gson.Gson;
import com.lorsatix.paynow_transfer.models.Account;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;

import java.util.ArrayList;

import analytics.AnalyticsTracker;

/**
 * Helpers for the local transfer screens: source accounts and page and button tracking.
 */
public final class TransferHelper {

    private TransferHelper() {
    }

    /**
     * The customer's deposit accounts, which are the ones a transfer can debit, as PayNow source
     * accounts. Empty when there is no login response or it carries no deposits.
     */
    public static ArrayList<Account> getAccounts(LoginResponse loginResponse) {
        ArrayList<Account> accounts = new ArrayList<>();
        if (loginResponse == null || loginResponse.getAccounts() == null
                || loginResponse.getAccounts().getDeposits() == null) {
            return accounts;
        }
        Gson gson = new Gson();
        for (AccountDetails details : loginResponse.getAccounts().getDeposits()) {
            accounts.add(gson.fromJson(gson.toJsonTree(details), Account.class));
        }
        return accounts;
    }

    /**
     * Tracks a page view of a logged-in page.
     */
    public static void trackPageView(String pageName, String subCategory1, String subCategory2) {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.subCategory1", subCategory1)
                .put("app.page.category.subCategory2", subCategory2)
                .build().trackWithoutContext(true);
    }

    public static void trackClick(String buttonName, String pageName) {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", pageName, buttonName);
    }
}
