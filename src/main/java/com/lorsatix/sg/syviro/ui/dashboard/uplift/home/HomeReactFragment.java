package com.lorsatix.sg.syviro.ui.dashboard.uplift.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.solvaza.SolvaZaProvider;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.GeneralNoticesCallback;

import dashboard.DashboardProvider;
import downtime.GeneralNoticesDownTimeHelper;
import homepresenter.HomePresenter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import api.model.CustomerSessionManager;
import app.dashboard.home.HomeDaasCallbackHandler;
import app.dashboard.home.OverseasWebViewCallBackHandler;
import app.dashboard.home.WebDataStore;
import app.galradex.GalraDexDaasCallbackHandler;
import app.home.presenter.DashboardNavigator;
import app.jalvivia.daas.JalviViaDaasHandler;
import app.jalvivia.daas.JalviViaDaasLaunchHelper;
import app.model4.FormItem;
import app.portfolio.payload.WebMfeExitController;
import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType;
import com.lorsatix.sg.syviro.ui.dashboard.investment.dps.DpsWebUtils;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator;
import flags.FeatureFlagProvider;

/**
 * The dashboard's Home tab: the customer's deposit accounts with their balances and the total
 * of the deposits. It asks its host's presenter for the accounts when first shown, and again on
 * resume when "shouldRefreshDashboardHome" is "true" (set after a transfer or payment); the
 * loading view (llShimmerView) shows until they arrive.
 */
public class HomeReactFragment extends Fragment {

    public HomePresenter<?> presenter;
    /** Opens the wealth (Solvaza) screens that the Home tab's quick links lead to. */
    public SolvaZaProvider iwProvider;
    public LinearLayout llShimmerView;
    public LinearLayout accountsLayout;
    public TextView totalBalance;
    public TextView errorText;
    /** Holds the Scan &amp; Pay down-time notice that the scanner is opened with. */
    public DashboardProvider downTimeDataUtil = new DashboardProvider();
    private boolean loaded;

    /** The toolbar's listener (the dashboard), told of the notification bell. */
    public DashboardNavigator mOnToolbarItemsClicklistenr;
    private HomeDaas homeDaas;
    private final Map<String, HomeDaasCallbackHandler> sectionHandlers = new HashMap<>();
    private GalraDexDaasCallbackHandler galraDexDaasCallbackHandlerImpl;
    private WebDataStore webDataStore;
    private JalviViaDaasHandler jalviViaDaasHandler;
    private final DpsWebUtils dpsWebUtils = new DpsWebUtils();
    private final OverseasWebViewCallBackHandler overseasWebViewCallBackHandler = new OverseasWebViewCallBackHandler();
    private final WebMfeExitController webMfeExitController = new WebMfeExitController();
    private DeeplinkNavigator deeplinkNavigator;
    /** The account a deep link of the page opened (a home loan, a pelvetia account). */
    private AccountDetails accountDetails = new AccountDetails();

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        iwProvider = new SolvaZaProvider(context);
        if (context instanceof DashboardNavigator) {
            mOnToolbarItemsClicklistenr = (DashboardNavigator) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_react, container, false);
        llShimmerView = view.findViewById(R.id.llShimmerView);
        accountsLayout = view.findViewById(R.id.home_accounts);
        totalBalance = view.findViewById(R.id.home_total_balance);
        errorText = view.findViewById(R.id.home_error);
        if (requireActivity() instanceof AppBaseActivity) {
            Object hostPresenter = ((AppBaseActivity<?>) requireActivity()).presenter;
            if (hostPresenter instanceof HomePresenter) {
                presenter = (HomePresenter<?>) hostPresenter;
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null && (!loaded
                || "true".equals(MBApplication.getSettings().get("shouldRefreshDashboardHome")))) {
            loaded = true;
            llShimmerView.setVisibility(View.VISIBLE);
            presenter.refreshDashboard("");
        }
    }

    /**
     * Lists the deposits (name, number, currency and balance) and their total.
     */
    public void showAccounts(Accounts accounts) {
        if (getView() == null) {
            return;
        }
        llShimmerView.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        totalBalance.setText(accounts.getDepositsTotalBalance());
        accountsLayout.removeAllViews();
        if (accounts.getDeposits() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (AccountDetails account : accounts.getDeposits()) {
            View row = inflater.inflate(R.layout.item_home_account, accountsLayout, false);
            ((TextView) row.findViewById(R.id.account_name)).setText(account.getDisplayField1());
            ((TextView) row.findViewById(R.id.account_number)).setText(account.getUnformattedAccNum());
            ((TextView) row.findViewById(R.id.account_balance)).setText(
                    account.getCcyCode() + " " + account.getDisplayField2());
            // An account (the row or its name) opens the spending of the customer's money (Your Money).
            View.OnClickListener openYourMoney = v -> startActivity(
                    com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.YourMoneyActivity.newSavingsIntent(requireContext()));
            row.setOnClickListener(openYourMoney);
            row.findViewById(R.id.account_name).setOnClickListener(openYourMoney);
            row.findViewById(R.id.account_settings).setOnClickListener(v -> openAccountSettings(account));
            accountsLayout.addView(row);
        }
    }

    /**
     * Opens the account's settings (its name and nickname) with the account's nickname details,
     * fetched from the bank, first in the list as the settings screen reads them.
     */
    public void openAccountSettings(AccountDetails account) {
        if (presenter == null) {
            return;
        }
        presenter.addDisposable(presenter.baseRepository
                .getNicknames(new com.lorsatix.sg.syviro.models.dashboard.vvip.request.GetNicknamesRequest())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    java.util.ArrayList<com.lorsatix.sg.syviro.models.dashboard.vvip.response.NicknameDetials> list = new java.util.ArrayList<>();
                    if (response.getNickNameDetails() != null) {
                        for (com.lorsatix.sg.syviro.models.dashboard.vvip.response.NicknameDetials details : response.getNickNameDetails()) {
                            if (details.getAccNumber().equals(account.getUnformattedAccNum())) {
                                list.add(details);
                            }
                        }
                    }
                    if (!"0000".equals(response.getStatusCode()) || list.isEmpty()) {
                        showAccountsError(response.getStatusMsg());
                        return;
                    }
                    startActivity(new Intent(requireContext(),
                            com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings.AccountSettingsActivity.class)
                            .putParcelableArrayListExtra("vvipResponse", list)
                            .putExtra("selectedAccNumber", account.getUnformattedAccNum())
                            .putExtra("accDetailsType", account.getProductType())
                            .putExtra("accDetProdTyp", account.getProductType())
                            .putExtra("enableMyAccount", "false")
                            .putExtra("nightModeFlag", "false"));
                }, throwable -> showAccountsError(throwable.getMessage())));
    }

    /**
     * Shows the server's message, or a general one, in place of the accounts.
     */
    public void showAccountsError(String message) {
        if (getView() == null) {
            return;
        }
        llShimmerView.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(TextUtils.isEmpty(message) ? getString(R.string.dashboard_home_accounts_error) : message);
    }

    /**
     * The DAAS client of the home's page, made on first use.
     */
    public HomeDaas getHomeDaas() {
        if (homeDaas == null) {
            homeDaas = new HomeDaas(() -> (AppCompatActivity) requireActivity());
        }
        return homeDaas;
    }

    /**
     * The handler of the calls-to-action of one section of the page (its route on the web site),
     * made on first use.
     */
    private HomeDaasCallbackHandler sectionHandler(String reactPath) {
        HomeDaasCallbackHandler handler = sectionHandlers.get(reactPath);
        if (handler == null) {
            handler = new HomeDaasCallbackHandler(iwProvider, new FeatureFlagProvider(), reactPath);
            sectionHandlers.put(reactPath, handler);
        }
        return handler;
    }

    public HomeDaasCallbackHandler getAccountDetailsCallbackHandler() {
        return sectionHandler("account-details");
    }

    public HomeDaasCallbackHandler getCardDetailDaasCallbackHandlerImpl() {
        return sectionHandler("cards/card-details");
    }

    public HomeDaasCallbackHandler getPelvetiaBTILDaasCallbackHandlerImpl() {
        return sectionHandler("pelvetia-details");
    }

    public HomeDaasCallbackHandler getPortfolioSummaryCallbackHandlerImpl() {
        return sectionHandler("portfolio-summary");
    }

    public HomeDaasCallbackHandler getRmExchangeCallbackHandlerImpl() {
        return sectionHandler("rm_exchange");
    }

    public HomeDaasCallbackHandler getValsaRenInvestmentCallbackHelperImpl() {
        return sectionHandler("cpf-srs");
    }

    public HomeDaasCallbackHandler getInvestmentCallbackHandler() {
        return sectionHandler("funds");
    }

    public HomeDaasCallbackHandler getInsuranceCallbackHandler() {
        return sectionHandler("insurance-details");
    }

    public GalraDexDaasCallbackHandler getGalraDexDaasCallbackHandlerImpl() {
        if (galraDexDaasCallbackHandlerImpl == null) {
            galraDexDaasCallbackHandlerImpl = new GalraDexDaasCallbackHandler(iwProvider, new FeatureFlagProvider());
        }
        return galraDexDaasCallbackHandlerImpl;
    }

    /**
     * The security hub (JalviVia) section's handler, made on first use.
     */
    public JalviViaDaasHandler getJalviViaDaasHandler() {
        if (jalviViaDaasHandler == null) {
            jalviViaDaasHandler = new JalviViaDaasHandler(iwProvider, new JalviViaDaasLaunchHelper(), new FeatureFlagProvider());
        }
        return jalviViaDaasHandler;
    }

    public WebDataStore getWebDataStore() {
        if (webDataStore == null) {
            webDataStore = new WebDataStore(sectionHandler("transfers"));
        }
        return webDataStore;
    }

    public DpsWebUtils getDpsWebUtils() {
        return dpsWebUtils;
    }

    public OverseasWebViewCallBackHandler getOverseasWebViewCallBackHandler() {
        return overseasWebViewCallBackHandler;
    }

    public WebMfeExitController getWebMfeExitController() {
        return webMfeExitController;
    }

    /**
     * The dashboard's deep-link navigator (one of the home's own on another host).
     */
    public DeeplinkNavigator getDeeplinkNavigator() {
        if (deeplinkNavigator == null) {
            deeplinkNavigator = requireActivity() instanceof DashboardReactActivity
                    && ((DashboardReactActivity) requireActivity()).deeplinkNavigator != null
                    ? ((DashboardReactActivity) requireActivity()).deeplinkNavigator
                    : new DeeplinkNavigator(presenter.baseRepository);
        }
        return deeplinkNavigator;
    }

    /**
     * Opens the service of the deep link type as the dashboard opens that deep link.
     */
    public void openDeeplink(DeeplinkType deeplinkType) {
        getDeeplinkNavigator().attachActivity(requireActivity());
        getDeeplinkNavigator().handleDeeplink(deeplinkType, "", new Intent());
    }

    /**
     * The session's customer data, kept by the dashboard.
     */
    public CustomerSessionManager getCustomerInfoProvider() {
        return ((DashboardReactActivity) requireActivity()).getCustomerInfoProvider();
    }

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    /**
     * The portfolio section the wealth dashboard opens on (holdings), kept for it.
     */
    public void setSelectedPortfolioDetailsModel(FormItem selectedPortfolioDetailsModel) {
        MBApplication.getAppData().put("selectedPortfolioDetailsModel", selectedPortfolioDetailsModel);
    }

    /**
     * The inbox status the page asks for: "true" when the inbox holds unread messages.
     */
    public String getInboxStatus() {
        return String.valueOf("true".equals(String.valueOf(MBApplication.getSettings().get("hasUnreadInboxMessages"))));
    }

    /**
     * Shows the loading view over the accounts (the message is for the page's own loader).
     */
    public void showProgress(String message) {
        if (llShimmerView != null) {
            llShimmerView.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (llShimmerView != null) {
            llShimmerView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the page's function with the JSON argument.
     */
    public void callWebFunction(String functionName, String json) {
        getHomeDaas().callFunction(functionName, json);
    }

    /**
     * Sends the event (such as "dismissManageNotification") to the page.
     */
    public void sendEventToReact(String event) {
        callWebFunction("onNativeEvent", JSONObject.quote(event));
    }

    public String getAppString(int id) {
        return getString(id);
    }

    /**
     * Tells the customer that the app's notifications are now on or off.
     */
    public static void showManageNotificationBanner(boolean isTurnOn) {
        Context context = FrameworkApplication.appContext;
        if (context != null) {
            Toast.makeText(context, isTurnOn ? R.string.home_notifications_turned_on
                    : R.string.home_notifications_turned_off, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the Scan &amp; Pay down-time notice: the listener gets the notice when there is one,
     * else the dismissal.
     */
    public void checkDownTimeForListener(GeneralNoticesCallback listener) {
        new GeneralNoticesDownTimeHelper().checkDownTime(requireContext(), "GD_M_BLOCK_UNBLOCK_SCANPAY", "",
                notice -> {
                    if (notice != null) {
                        listener.onNoticeSelected(notice);
                    } else {
                        listener.onNoticesDismissed();
                    }
                });
    }
}
