package app.apply;

import android.content.Context;
import android.os.Bundle;

import com.lorsatix.sg.solvaza.SolvaZaProvider;

import app.api2.ApiDelegate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * Constants of the Plan &amp; Invest web screens.
 */
public final class SailorWebUtils {

    /**
     * Preference key: whether the Plan &amp; Invest tab has been visited.
     */
    public static final String planAndInvestFirstVisitKey = "PLAN_AND_INVEST_FIRST_VISIT";

    /**
     * The fund a planner page picked (its ISIN, name, currency and distribution type), as the
     * funds page opens on it.
     */
    public static Bundle buildFundParams(app.daas.model.RedirectionData data) {
        Bundle params = new Bundle();
        params.putString("FUNDS_ISIN", data.getIsindbs());
        params.putString("FUNDS_NAME", data.getFundName());
        params.putString("FUNDS_CURRENCY", data.getFundCurrency());
        params.putString("FUNDS_DIST_TYPE", data.getDistType());
        return params;
    }

    private SailorWebUtils() {
    }

    /**
     * Starts a contact-your-relationship-manager session and, when the bank lets the contact page
     * open, opens it on the wealth dashboard, recording where it was opened from. The call is
     * added to disposable, so it ends with the caller.
     */
    public static void openContactRm(CompositeDisposable disposable, ApiDelegate repository, Context context,
                                     String entryPoint, SolvaZaProvider solvaZaProvider) {
        disposable.add(repository.initiateContactRm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isValid() && solvaZaProvider != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("NAV_BUNDLE_KEY", "NAV_TYPE_CONTACT_RM");
                        bundle.putString("CONTACT_RM_ENTRY_POINT_EXTRA", entryPoint);
                        solvaZaProvider.navigate(context, bundle);
                    }
                }, throwable -> Logger.logException(throwable)));
    }
}
