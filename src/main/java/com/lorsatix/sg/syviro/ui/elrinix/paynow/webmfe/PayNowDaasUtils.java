package com.lorsatix.sg.syviro.ui.elrinix.paynow.webmfe;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.lorsatix.javaui.WebViewActivity;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.prelogin.model.FeatureFlagResponse;
import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.AdhocTransferEntryActivity;

import java.util.Map;

import callback.PayNowCallback;

/**
 * Runs the PayNow add-payee flow as a web MFE when the server switches it on
 * ("isDigiPaynowPayeeEnabled"). The web flow reports back through the PayNowCallback given to
 * launchAddPayee; an added payee marks the payee list for refresh.
 */
public final class PayNowDaasUtils {

    /**
     * The PayNow proxy types the web flow can add a payee for.
     */
    public enum PayeeType {
        MOBILE, NRIC, UEN, VPA
    }

    private static PayNowCallback pendingCallback;

    private PayNowDaasUtils() {
    }

    public static boolean isEnabled() {
        Object response = MBApplication.getSettings().get("FeatureFlagResponse");
        return response instanceof FeatureFlagResponse
                && Boolean.parseBoolean(((FeatureFlagResponse) response).getIsDigiPaynowPayeeEnabled());
    }

    /**
     * The web flow's payee type for a payee type row ("paynow_mobile", ...), or null for rows
     * the web flow does not handle.
     */
    public static String getPayeeType(String type) {
        if ("paynow_mobile".equals(type)) {
            return PayeeType.MOBILE.name();
        } else if ("paynow_fin".equals(type)) {
            return PayeeType.NRIC.name();
        } else if ("paynow_uen".equals(type)) {
            return PayeeType.UEN.name();
        } else if ("paynow_vpa".equals(type)) {
            return PayeeType.VPA.name();
        }
        return null;
    }

    /**
     * Opens the add-payee web flow for the payee type. The flow and payee sub tab go with it so
     * the flow returns to the right place; callback receives the flow's result.
     */
    public static void launchAddPayee(String payeeType, String addPayeeFlow, Activity activity, String payeeSubTab,
                                      Map<String, String> daasParams, PayNowCallback callback) {
        if (activity == null || TextUtils.isEmpty(payeeType)) {
            return;
        }
        pendingCallback = callback;
        String baseUrl = daasParams != null && daasParams.get("baseUrl") != null ? daasParams.get("baseUrl") : "";
        Uri url = Uri.parse(baseUrl).buildUpon()
                .appendPath("paynow")
                .appendPath("add-payee")
                .appendQueryParameter("payeeType", payeeType)
                .appendQueryParameter("flow", addPayeeFlow)
                .appendQueryParameter("subTab", payeeSubTab)
                .build();
        activity.startActivity(WebViewActivity.createIntent(activity, url.toString(), ""));
    }

    /**
     * The callback of the running add-payee flow, or null when none runs.
     */
    public static PayNowCallback getPendingCallback() {
        return pendingCallback;
    }

    /**
     * Keeps the added payee's payload and marks the payee list of the transfer screen for refresh.
     */
    public static void onPayeeAdded(Activity activity, String payload) {
        pendingCallback = null;
        MBApplication.getSettings().put("PAYNOW_ADDED_PAYEE", payload);
        if (activity instanceof AdhocTransferEntryActivity) {
            ((AdhocTransferEntryActivity) activity).setPendingRefresh(true);
        }
    }
}
