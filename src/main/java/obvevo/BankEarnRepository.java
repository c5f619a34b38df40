/*
 * Builds the Retrofit calls behind PastMonthSource, using the login flag of the shared
 * SessionState to choose between a form POST of mapped request fields and a GET on an absolute
 * account-statement URL. Both methods resolve the base URL from the app environment, falling back
 * to a fixed URL on any exception. Each network call runs on the io scheduler, and results are
 * delivered on the Android main thread.
 */
package obvevo;

import analytics.Analytics;
import common.RequestMapper;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.multiplier_bankearn.models.history.HistoryResponse;
import com.lorsatix.multiplier_bankearn.models.pastmonth.PastMonthResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import logging.Logger;

import requests.PastMonthRequest;

public class BankEarnRepository implements PastMonthSource {
    public BankEarnApi api;

    public BankEarnRepository(BankEarnApi bankEarnApi) {
        this.api = bankEarnApi;
    }

    @Override
    public Observable<PastMonthResponse> getPastMonth(PastMonthRequest pastMonthRequest) {
        Analytics.ensureInitialized();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Version", "1.0");
        // Customer id from SessionState with "00" appended, so for example "A1" becomes "A100".
        headers.put("customerId", SessionState.getInstance().getCustomerId()+"00");


        if (SessionState.getInstance().isLoggedIn()) {
            // For logged-in users the customer id header is removed, so only X-Version is sent.
            headers.remove("customerId");
            String basePath;
            // Any exception in this chain, including a null link, is logged by its message and
            // replaced by the fixed base URL.
            try {
                basePath = FrameworkApplication.instance.getAppComponent().getEnvironment().getBaseUrl().toString();
            } catch (Exception e) {
                Logger.error(e.getMessage());
                basePath = "https://mobile.bank.example/services/KGPROD/MBSGService0/";
            }

            // The endpoint is appended directly, so the base URL must end with a slash for the
            // path to join correctly; the fallback does.
            String unencodedPath = basePath + "account-statement?view=incentiveSummary&month=PAST_MONTH";

            // The same URL is used both as the request URL and as the "curl" header value.
            return api.getPastMonthStatement(unencodedPath, unencodedPath, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        // Logged-out path: the request object is flattened to form fields and posted to the
        // relative path given as the second argument.
        return api.fetchPastMonth(RequestMapper.toParams(pastMonthRequest), "BankAndEarnEligibleTransactions")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HistoryResponse> getHistory() {
        Analytics.ensureInitialized();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Version", "1.0");
        headers.remove("customerId");
        String basePath;
        try {
            basePath = FrameworkApplication.instance.getAppComponent().getEnvironment().getBaseUrl().toString();
        } catch (Exception e) {
            Logger.error(e.getMessage());
            basePath = "https://mobile.bank.example/services/KGPROD/MBSGService0/";
        }

        String unencodedPath = basePath + "earned-interest?accountTypes=0127";

        return api.getEarnedInterest(unencodedPath, unencodedPath, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
