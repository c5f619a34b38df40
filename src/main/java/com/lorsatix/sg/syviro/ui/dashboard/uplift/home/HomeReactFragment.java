package com.lorsatix.sg.syviro.ui.dashboard.uplift.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        iwProvider = new SolvaZaProvider(context);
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
            accountsLayout.addView(row);
        }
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
