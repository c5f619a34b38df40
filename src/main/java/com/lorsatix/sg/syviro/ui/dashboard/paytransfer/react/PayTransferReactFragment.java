package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.BasePresenterImpl;
import com.lorsatix.sg.syviro.ui.dashboard.helpandsupport.HelpSupportChatbotBottomSheetDialog;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeDaas;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity;

import org.json.JSONException;
import org.json.JSONObject;

import api.model.CustomerSessionManager;
import app.daas.react.ReactActionHandler;
import app.notice.NoticeHelper;
import app.portfolio.payload.WebMfeExitController;
import dashboard.DashboardProvider;
import downtime.GeneralNoticesDownTimeHelper;
import imaging.ImageLoader;
import logging.Logger;

/**
 * The dashboard's Pay &amp; Transfer tab: the page of the transfers and payments, each of which
 * sends the page's message to {@link ReactActionHandler} as the page does ("dynamicDeeplink" with
 * the quick link of the transfer, "SCAN_AND_PAY" for the scanner). The links go through the app's
 * deep links to the dashboard's services (transfers to own accounts and payees with the one-time
 * transfer, PayNow, scheduled transfers, overseas transfers, card payment and top-ups).
 */
public class PayTransferReactFragment extends AppBaseFragment<BasePresenterImpl<PayTransferReactFragment>> {

    /** The page's actions in their order: the title and the message the page sends. */
    private static final int[] TITLES = {
            R.string.pay_transfer_local,
            R.string.pay_transfer_paynow,
            R.string.quicklink_scan_and_pay,
            R.string.pay_transfer_scheduled,
            R.string.pay_transfer_overseas,
            R.string.pay_transfer_pay_card,
            R.string.pay_transfer_top_up,
    };
    private static final String[] LINKS = {
            "qlftindividual",
            "qlpaynowprofile",
            null,
            "QLPendingPayments",
            "QLRemitDashboard",
            "QLPayCard",
            "QLTopUp",
    };

    /** Holds the Scan &amp; Pay down-time notice that the scanner is opened with. */
    public DashboardProvider downTimeDataUtil;
    public CustomerSessionManager localeStore;
    public WebMfeExitController sessionStore;
    public ImageLoader configStore;

    private final ReactActionHandler reactActionHandler = new ReactActionHandler();
    private HomeDaas payTransferDaaS;

    @Override
    public int layoutId() {
        return R.layout.fragment_pay_transfer_react;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        ViewGroup actions = rootView.findViewById(R.id.pay_transfer_actions);
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (int i = 0; i < TITLES.length; i++) {
            TextView row = (TextView) inflater.inflate(R.layout.item_pay_transfer_action, actions, false);
            row.setText(TITLES[i]);
            String message = pageMessage(LINKS[i]);
            row.setOnClickListener(v -> onPageMessage(message));
            actions.addView(row);
        }
    }

    /**
     * The message the page sends for an action: the scanner's, or a link to open.
     */
    public static String pageMessage(String link) {
        try {
            if (link == null) {
                return new JSONObject().put("functionName", "SCAN_AND_PAY").toString();
            }
            return new JSONObject().put("functionName", "dynamicDeeplink")
                    .put("payload", new JSONObject().put("link", link)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Handles a message of the page: the scanner's through the page's deep-link call, the others
     * as the page's actions.
     */
    public void onPageMessage(String data) {
        if (data.contains("\"SCAN_AND_PAY\"")) {
            reactActionHandler.handleDeeplink(data, this);
        } else {
            reactActionHandler.handleReactAction(getPayTransferDaaS().getDaasClient(), data, this);
        }
    }

    /** The page's DAAS client, made on first use. */
    public HomeDaas getPayTransferDaaS() {
        if (payTransferDaaS == null) {
            payTransferDaaS = new HomeDaas(() -> (androidx.appcompat.app.AppCompatActivity) requireActivity());
        }
        return payTransferDaaS;
    }

    /**
     * Opens the Scan &amp; Pay scanner after its down-time notice is checked: with the notice's
     * down-time when there is one.
     */
    public void checkScanPayDowntime() {
        new GeneralNoticesDownTimeHelper().checkDownTime(requireContext(), "GD_M_BLOCK_UNBLOCK_SCANPAY", "",
                notice -> {
                    downTimeDataUtil.setDownTimeConfig(notice != null ? NoticeHelper.toDownTimeConfig(notice) : null);
                    startActivity(new Intent(requireActivity(), ScanPayScannerActivity.class));
                });
    }

    /**
     * The inbox status the page asks for: "true" when the inbox holds unread messages.
     */
    public String getInboxStatus() {
        return String.valueOf("true".equals(String.valueOf(MBApplication.getSettings().get("hasUnreadInboxMessages"))));
    }

    /** Opens the help sheet, as the dashboard's help does. */
    public void openChatBot() {
        Logger.logger.debug("PayTransfer help");
        HelpSupportChatbotBottomSheetDialog.createInstance("paytransfer", "PAY_TRANSFER", new flags.FeatureFlagProvider(),
                        new com.lorsatix.sg.solvaza.SolvaZaProvider(requireContext()))
                .show(getParentFragmentManager(), "help_and_support");
    }
}
