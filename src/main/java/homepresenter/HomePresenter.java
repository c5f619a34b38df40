package homepresenter;

import android.text.TextUtils;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.api2.ApiDelegate;
import common.TokenStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import com.lorsatix.sg.syviro.ui.dashboard.investment.dps.DpsWebUtils;
import dps.BookmarkResponse;

/**
 * Presenter of the dashboard home: loads the logged-in customer's accounts and balances from the
 * bank and hands them to the view. The session is the stored login response's session token, or
 * else the one login left in the TokenStore.
 */
public class HomePresenter<V extends HomePresenter.HomeView> extends AppBasePresenter<V> {

    /**
     * The screen that shows the home's accounts.
     */
    public interface HomeView extends AppView {
        void showAccounts(Accounts accounts);

        void showAccountsError(String message);
    }

    public HomePresenter(Gson gson, ApiDelegate apiDelegate) {
        this.gson = gson;
        this.baseRepository = apiDelegate;
    }

    /**
     * Reloads the home's accounts. The fresh accounts also replace those of the stored login
     * response, so screens that read it see the same balances; the home refresh flag is cleared.
     *
     * @param section the section asking for the refresh (empty: the whole home), for the log
     */
    public void refreshDashboard(String section) {
        Logger.d("refreshDashboard %s", section);
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        Map<String, String> headers = new HashMap<>();
        String sessionToken = loginResponse != null && !TextUtils.isEmpty(loginResponse.sessionToken)
                ? loginResponse.sessionToken : TokenStore.getInstance().getToken();
        if (!TextUtils.isEmpty(sessionToken)) {
            headers.put("sessiontoken", sessionToken);
        }
        MBApplication.getSettings().put("shouldRefreshDashboardHome", "false");
        addDisposable(baseRepository.getDashboardAccounts(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (getView() == null) {
                        return;
                    }
                    if ("0000".equals(response.getStatusCode()) && response.getAccounts() != null) {
                        if (loginResponse != null) {
                            loginResponse.setAccounts(response.getAccounts());
                        }
                        getView().showAccounts(response.getAccounts());
                    } else {
                        getView().showAccountsError(response.getStatusMsg());
                    }
                }, throwable -> {
                    Logger.d("refreshDashboard failed %s", throwable);
                    if (getView() != null) {
                        getView().showAccountsError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Opens, over the dashboard, the digiPortfolio (DPS) page that adds a portfolio of the given
     * group ("grow", "earn", "optimize").
     */
    public void openL2Page(String portfolioGroup) {
        if (getView() instanceof android.content.Context) {
            DpsWebUtils dpsWebUtils = new DpsWebUtils();
            dpsWebUtils.openDps((android.content.Context) getView(), dpsWebUtils.buildUrl(DpsWebUtils.DpsEnum.LANDING_PAGE_L2, new BookmarkResponse(portfolioGroup, "", "")));
        }
    }
}
