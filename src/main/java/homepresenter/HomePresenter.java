package homepresenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.solvaza.SolvaZaProvider;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.request.CarbonFootprintRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterUtils;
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

    /** The login data the home's page sent last; null until it sends some. */
    public LoginResponse loginResponse;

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
     * The login data the home's page sent last (login refreshed in the page): kept for the home.
     */
    public void updateLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    /**
     * Shows the accounts of the login data the page sent; without accounts the shown ones stay.
     */
    public void updateAccounts(LoginResponse loginResponse) {
        if (getView() != null && loginResponse.getAccounts() != null) {
            getView().showAccounts(loginResponse.getAccounts());
        }
    }

    /**
     * Keeps the customer's profile (name, segment) of the login data for the session's screens.
     */
    public void updateCustomerProfile(LoginResponse loginResponse) {
        if (loginResponse.getCustomerInfo() != null) {
            MBApplication.getSettings().put("appDataCustomerInfo", loginResponse.getCustomerInfo());
        }
    }

    /**
     * The home's sections show the login data the page sent; with no accounts in it they are
     * loaded from the bank.
     */
    public void refreshDashboardSections(LoginResponse loginResponse) {
        if (loginResponse.getAccounts() == null) {
            refreshDashboard("sections");
        } else {
            updateAccounts(loginResponse);
        }
    }

    /**
     * Loads the customer's carbon footprint and opens the Be Better page the deep link chose
     * (Live Better from the home), once it is stored.
     */
    public void loadBeBetter(CarbonFootprintRequest request) {
        addDisposable(baseRepository.getCarbonFootprint(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    BeBetterUtils.storeCarbonFootprintResponse(response);
                    if (getView() instanceof Activity) {
                        BeBetterUtils.deepLinkTo((Activity) getView(), BeBetterUtils.getGalraDexDeeplink());
                    }
                }, throwable -> {
                    Logger.d("loadBeBetter failed %s", throwable);
                    if (getView() != null) {
                        getView().showAccountsError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Opens the wealth dashboard on the portfolio section the home chose (holdings).
     */
    public void loadPortfolioDetails(Context context) {
        if (context instanceof Activity) {
            new SolvaZaProvider(context).launchSolvaZa((Activity) context);
        }
    }

    /**
     * Loads the details of the home loan the page named.
     */
    public void openLoanDetails(AccountDetails account) {
        AccountDetailRequest request = new AccountDetailRequest();
        request.setProductCode(account.getProductCode());
        request.setAccountSysgenId(account.getAccountSysgenId());
        request.setSubLoan(account.getSubLoan());
        request.serviceID = getServiceId("HOMELOAN");
        fetchAccountDetails(request, "HOMELOAN");
    }

    /**
     * Whether the product's details come with its statement (the "isStatementRequestEnabled_"
     * setting of the product type is "true").
     */
    public boolean isStatementRequestEnabled(String productType) {
        return "true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("isStatementRequestEnabled_" + productType)));
    }

    /**
     * The account's number in full.
     */
    public String getAccountNumber(AccountDetails account) {
        return account.getUnformattedAccNum();
    }

    /**
     * The bank service that answers the details of the product type.
     */
    public String getServiceId(String productType) {
        return isStatementRequestEnabled(productType) ? "GetAccStatement" : "GetAccDetails";
    }

    /**
     * Fetches the account's details; the dashboard shows the product's available balance, or
     * the bank's message.
     */
    public void fetchAccountDetails(AccountDetailRequest request, String productType) {
        addDisposable(baseRepository.getAccountDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!(getView() instanceof AppBaseActivity)) {
                        return;
                    }
                    AppBaseActivity<?> activity = (AppBaseActivity<?>) getView();
                    if ("0000".equals(response.getStatusCode()) && response.getAccountInfo() != null) {
                        MBApplication.getAppData().put("accountDetailsResponse", response);
                        activity.showAlertDialog(productType, response.getAccountInfo().getAvailableBalance());
                    } else {
                        activity.showAlertDialog(response.getStatusMsg());
                    }
                }, throwable -> {
                    Logger.d("fetchAccountDetails failed %s", throwable);
                    if (getView() != null) {
                        getView().showAccountsError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Opens the customer's deposits (Dalviren): the placement of a fixed deposit, with the
     * products the customer may open.
     */
    public void openDalviRen(Activity activity) {
        com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator navigator =
                new com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator(baseRepository);
        navigator.attachActivity(activity);
        if (getView() != null) {
            navigator.setView(getView());
        }
        navigator.handleDeeplink(com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType.PLACE_FD, "", new android.content.Intent());
    }

    /**
     * Opens account opening from the dashboard: on its fixed deposit account when fixedDepositOnly
     * is set (as {@link #openDalviRen}), else on all the products the customer may open.
     */
    public void showFixedDepositFlow(boolean fixedDepositOnly) {
        if (!(getView() instanceof Activity)) {
            return;
        }
        com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator navigator =
                new com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator(baseRepository);
        navigator.attachActivity((Activity) getView());
        navigator.setView(getView());
        navigator.handleDeeplink(fixedDepositOnly ? com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType.PLACE_FD
                : com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType.DEPOSIT_ACCOUNT, "", new android.content.Intent());
    }

    /**
     * The customer turned the app's notifications on or off from the home: kept on the device.
     */
    public void updateNotificationSetting(boolean isTurnOn) {
        preferences.PreferenceStore.put("showNotifications", isTurnOn);
    }

    /**
     * Opens, over the dashboard, the digiPortfolio (DPS) page that adds a portfolio of the given
     * group ("grow", "earn", "optimize").
     */
    public void openL2Page(String portfolioGroup) {
        if (getView() instanceof android.content.Context) {
            DpsWebUtils dpsWebUtils = DpsWebUtils.withController(baseRepository, (android.content.Context) getView(),
                    new com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator(baseRepository));
            dpsWebUtils.openDps((android.content.Context) getView(), dpsWebUtils.buildUrl(DpsWebUtils.DpsEnum.LANDING_PAGE_L2, new BookmarkResponse(portfolioGroup, "", "")));
        }
    }
}
