package com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas;

import com.lorsatix.sg.syviro.MBApplication;

import app.support.FeatureFlags2;

/**
 * Helper of the local bank transfer DaaS journey: tells whether the transfer opens in DaaS.
 */
public class LocalBankDaaSHelper {

    /** Setting that switches local bank transfers to the DaaS journey. */
    private static final String LOCAL_BANK_DAAS_ENABLED = "isLocalBankDaaSEnabled";

    /**
     * True when the app settings switch local bank transfers to DaaS; a missing setting keeps the
     * native journey.
     */
    public boolean isDaaSEnabled() {
        Object value = MBApplication.getSettings() != null ? MBApplication.getSettings().get(LOCAL_BANK_DAAS_ENABLED) : null;
        return value != null && FeatureFlags2.isTrueString(String.valueOf(value));
    }

    /**
     * The customer's accounts from the login answer, as the DaaS pages take them; empty before
     * login.
     */
    public com.google.gson.JsonObject getDaasConfig() {
        Object login = MBApplication.getSettings().get("appDataLoginResponse");
        Object accounts = login instanceof com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
                ? ((com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse) login).getAccounts() : null;
        return accounts != null ? new com.google.gson.Gson().toJsonTree(accounts).getAsJsonObject() : new com.google.gson.JsonObject();
    }

    /**
     * The contact's mobile number as a local PayNow transfer takes it: without the country code
     * (e.g. "+65"), or "" when it is no valid Singapore mobile number.
     */
    public String getMobileNumber(String countryCode, contact.AccountDetails2 contact) {
        String number = contact.getMobileNumber().replace(" ", "");
        if (countryCode != null && !countryCode.isEmpty() && number.startsWith(countryCode)) {
            number = number.substring(countryCode.length());
        }
        return analytics.AnalyticsTracker.isValidMobileNumber(number) ? number : "";
    }
}
