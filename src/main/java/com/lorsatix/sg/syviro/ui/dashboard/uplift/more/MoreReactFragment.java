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
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;

import homepresenter.HomePresenter;

/**
 * The uplifted dashboard's More tab: opens the services that the web pages of the dashboard
 * (the security hub, the home) hand back to it, as the dashboard opens their deep links.
 */
public class MoreReactFragment extends Fragment {

    /** The dashboard the tab belongs to. */
    private DashboardReactActivity host;

    /** The dashboard's presenter. */
    public HomePresenter<?> presenter;

    public static MoreReactFragment newInstance(DashboardReactActivity host) {
        MoreReactFragment fragment = new MoreReactFragment();
        fragment.host = host;
        fragment.presenter = host.presenter;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    private void open(DeeplinkType deeplinkType) {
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
        host.setTitle(title);
        open(DeeplinkType.REPORT_FRAUD);
    }

    /** Opens the recovery of the customer's user ID. */
    public void openRecoverIds() {
        open(DeeplinkType.ENUM_FORGOTUID);
    }
}
