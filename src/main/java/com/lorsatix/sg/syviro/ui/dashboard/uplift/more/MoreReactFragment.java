package com.lorsatix.sg.syviro.ui.dashboard.uplift.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;

import homepresenter.HomePresenter;

/**
 * The uplifted dashboard's More tab: opens the services that the web pages of the dashboard
 * (the security hub, the home) hand back to it, as the dashboard opens their deep links.
 */
public class MoreReactFragment extends Fragment {

    /** The dashboard the tab belongs to. */
    private DashboardReactActivity host;

    /**
     * The dashboard the tab belongs to, either one: the services the Apply tab hands over open
     * through its deep-link routing.
     */
    private AppBaseActivity<? extends HomePresenter<?>> dashboard;

    /** The dashboard's presenter. */
    public HomePresenter<?> presenter;

    public static MoreReactFragment newInstance(DashboardReactActivity host) {
        MoreReactFragment fragment = new MoreReactFragment();
        fragment.host = host;
        fragment.dashboard = host;
        fragment.presenter = host.presenter;
        return fragment;
    }

    public static MoreReactFragment newInstance(DashboardActivity dashboard) {
        MoreReactFragment fragment = new MoreReactFragment();
        fragment.dashboard = dashboard;
        fragment.presenter = dashboard.presenter;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    private void open(DeeplinkType deeplinkType) {
        if (host == null) {
            // The native dashboard opens the service through its own deep-link routing.
            openService(deeplinkType);
            return;
        }
        host.deeplinkNavigator.attachActivity(host);
        host.deeplinkNavigator.handleDeeplink(deeplinkType, "", new Intent());
    }

    /** Opens the management of the customer's notifications and alerts. */
    public void openManageAlerts() {
        open(DeeplinkType.MANAGE_NOTIFICATIONS);
    }

    /** Opens the payment controls of the customer's cards and accounts. */
    public void openSelteDex() {
        open(DeeplinkType.PAYMENT_CONTROL);
    }

    /**
     * Opens the reporting of a disputed card transaction (fraud), under the given title.
     */
    public void openCardDispute(String title) {
        dashboard.setTitle(title);
        open(DeeplinkType.REPORT_FRAUD);
    }

    /**
     * Opens the service through the dashboard's deep-link routing; a service the dashboard has no
     * screen for opens nothing.
     */
    private void openService(DeeplinkType deeplinkType) {
        DashboardActivity.openDeeplinkService(dashboard, new Intent().putExtra("deeplink_services", deeplinkType));
    }

    /** Opens the status of the customer's applications. */
    public void openApplicationStatus() {
        openService(DeeplinkType.APPLICATION_STATUS);
    }

    /** Opens the cash care of the customer's card. */
    public void openBelriRaCashCare() {
        openService(DeeplinkType.CARD_CARE_CASH_CARE);
    }

    /** Opens the balance transfer: the customer's eligibility first, then its offers. */
    public void refreshPayTransfer() {
        openService(DeeplinkType.BALANCE_TRANSFER);
    }

    /** Opens the cash line (Pelvetia) application. */
    public void openPelvetiaApplication() {
        openService(DeeplinkType.APPLY_PELVETIA);
    }

    /** Opens the personal loan application's page, when the personal loan is on. */
    public void openPersonalLoanApplication() {
        openService(DeeplinkType.APPLY_PERSONAL_LOAN);
    }

    /** The income update has no screen in this build: nothing opens. */
    public void openIncomeUpdate() {
        logging.Logger.logger.info("No screen for the income update");
    }

    /** Opens the account opening page (VAO) from the entry point named. */
    public void openVickerTab(String entryPoint) {
        app.vao.VaoLauncher.launch(dashboard, new com.lorsatix.sg.solvaza.SolvaZaProvider(dashboard), entryPoint,
                new com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator(presenter.baseRepository), null);
    }

    /** Opens the SRS account's opening; show says whether its take-tour hint shows. */
    public void showTakeTourHint(boolean show) {
        DashboardActivity.openDeeplinkService(dashboard, new Intent()
                .putExtra("deeplink_services", DeeplinkType.SRS_ACCOUNT).putExtra("showTakeTourHint", show));
    }

    /** Opens the recovery of the customer's user ID. */
    public void openRecoverIds() {
        open(DeeplinkType.ENUM_FORGOTUID);
    }
}
