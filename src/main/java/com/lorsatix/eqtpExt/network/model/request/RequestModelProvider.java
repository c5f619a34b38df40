/*
 * Builds the request headers, bodies and customer-details JSON from four sources: the injected
 * Gson and SharedPreferences, PreferenceStore, the Bootloader, and a Bundle handed in through
 * setBundle. The session token and customer sysgen id come from PreferenceStore and fall back to
 * parsing the stored login response; any failure there yields an empty string. The factory must
 * inject gson and sharedPreferences first. setBundle must also run before getChannelProfileBody,
 * getCustomerDetails or getMCSAAccounts, because they read cacheBundle with no null check.
 */
package com.lorsatix.eqtpExt.network.model.request;

import app.bootloader.BootloaderHolder;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.lorsatix.eqtp.models.LocaleStrings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import gl.Bootloader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mp1.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import preferences.PreferenceStore;

public class RequestModelProvider {

    /**
     * This prefix is joined to the session token in both the header and the features request, and
     * the space keeps the scheme apart from the token.
     */
    public static final String BEARER = "Bearer ";
    Gson gson;
    /**
     * This field is set only by setBundle and is null until then.
     */
    Bundle cacheBundle;

    SharedPreferences sharedPreferences;

    /**
     * Prefers a non-empty "custSysgenId" preference and otherwise reads customerInfo.custSysgenId
     * from the stored login response. Any exception, such as a missing loginApiResponse or
     * malformed JSON, is printed and "" is returned. The fallback value is not written back, so
     * each call parses again.
     */
    private String getCustomerSysGen() {
        String customerSysGen = "";
        try {
            // The length test treats an empty stored value like a missing one, so the fallback
            // runs.
            if (PreferenceStore.get("custSysgenId") != null && PreferenceStore.get("custSysgenId").toString().length() != 0) {
                customerSysGen = (String) PreferenceStore.get("custSysgenId");
            } else {
                String customerDetails = PreferenceStore.get("loginApiResponse").toString();
                // Gson returns null for empty input, which the object != null check below covers.
                JsonObject object = new Gson().fromJson(customerDetails, JsonObject.class);
                if (object != null && object.has("customerInfo")) {
                    JsonObject subObject = object.getAsJsonObject("customerInfo");
                    if (subObject.has("custSysgenId")) {
                        customerSysGen = subObject.get("custSysgenId").getAsString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customerSysGen;
    }

    /**
     * Follows the same pattern as getCustomerSysGen, but it caches a token found in the login
     * response into PreferenceStore, so the next call takes the first branch. Any exception ends
     * in "".
     */
    private String getSessionToken() {
        String sessionToken = "";
        try {
            if (PreferenceStore.get("sessionToken") != null && PreferenceStore.get("sessionToken").toString().length() != 0) {
                sessionToken = (String) PreferenceStore.get("sessionToken");
            } else {
                String customerDetails = PreferenceStore.get("loginApiResponse").toString();
                JsonObject jsonObject = new Gson().fromJson(customerDetails, JsonObject.class);
                // A null parse result throws here inside the try, so the method returns "".
                if (jsonObject.has("sessionToken")) {
                    // This write-back is what makes later calls skip the JSON parse.
                    PreferenceStore.put("sessionToken", jsonObject.get("sessionToken").getAsString());
                    sessionToken = jsonObject.get("sessionToken").getAsString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sessionToken;
    }

    public Bootloader getBootloader() {
        return BootloaderHolder.getInstance().getBootloader();
    }

    public Bundle getCacheBundle() {
        return cacheBundle;
    }

    /**
     * Needs the bundle keys portfolio_id, is_corporate, evravan_account_number and wallets, and
     * returns the body as a Gson tree rather than a string.
     */
    public JsonObject getChannelProfileBody() {
        Logger.d("----> in getChannelProfileBody()");
        ChannelProfileRequestBody channelProfileRequestBody = new ChannelProfileRequestBody();
        channelProfileRequestBody.setPortfolioID(cacheBundle.getString("portfolio_id"));
        // Bundle.getBoolean returns false for a missing key, so an absent flag sends "N".
        if (cacheBundle.getBoolean("is_corporate")) {
            channelProfileRequestBody.setCorpCustomerIndicator("Y");
        } else {
            channelProfileRequestBody.setCorpCustomerIndicator("N");
        }
        channelProfileRequestBody.setWoAccountNumber(cacheBundle.getString("evravan_account_number"));
        // getMCSAAccounts reads the same bundle and can return an empty list if wallets does not
        // parse.
        channelProfileRequestBody.setmCSAAccounts(getMCSAAccounts());
        Logger.d("----> in getChannelProfileBody() return: " + channelProfileRequestBody.toString());
        return gson.toJsonTree(channelProfileRequestBody, ChannelProfileRequestBody.class).getAsJsonObject();
    }

    public ChannelProfileRequestHeaders getChannelProfileRequestHeaders() {
        Logger.d("----> in getChannelProfileRequestHeaders()");
        Bootloader bootloader = getBootloader();
        ChannelProfileRequestHeaders request = new ChannelProfileRequestHeaders();
        // If no token is found this sends just "Bearer ".
        request.setSessionToken(BEARER + getSessionToken());
        request.setChannelId(bootloader.getChannelId());
        request.setUserId("x");
        request.setCustomerSysGen(getCustomerSysGen());
        request.setAppVersion(bootloader.getAppVersion());
        request.setClientId(bootloader.getClientId());
        request.setLanguage(bootloader.getLocale());
        request.setRegionId("SG");
        request.setContentType("application/json");
        request.setSessionId("x");
        Logger.d("----> in getChannelProfileRequestHeaders() bootloader: " + bootloader.toString());
        Logger.d("----> in getChannelProfileRequestHeaders() return: " + request.toString());
        return request;
    }

    /**
     * Returns a JSON string rather than an object. The userId and sessionId are set only when
     * channelProfileResponse is in the bundle, and that response must then hold both rid and sid.
     * A missing one makes get(...) return null, and the getAsString call throws out of this
     * method, since it has no try.
     */
    public String getCustomerDetails() {
        Bootloader bootloader = getBootloader();
        CustomerDetails customerDetails = new CustomerDetails();
        customerDetails.setContainerId("stockSearch-container");
        customerDetails.setAuthToken(getSessionToken());
        customerDetails.setCustSysGenId(getCustomerSysGen());
        customerDetails.setAppVersion(bootloader.getAppVersion());
        customerDetails.setOsVersion(bootloader.getOsVersion());
        customerDetails.setOsType("Android");
        customerDetails.setChannelId(bootloader.getChannelId());
        customerDetails.setClientId(bootloader.getClientId());
        customerDetails.setRegionId("SG");
        customerDetails.setLocale(bootloader.getLocale());
        // getString with a null default leaves custSegment null when "userSegment" has never been
        // saved.
        customerDetails.setCustSegment(sharedPreferences.getString("userSegment", null));
        customerDetails.setSite("mb");

        Logger.d("----> in getCustomerDetails cacheBundle: " + cacheBundle.toString());
        // channelProfileStatus and portfolio_id log as null when they are absent from the
        // bundle.
        Logger.d("----> in getCustomerDetails cacheBundle.status: " + cacheBundle.getString("channelProfileStatus"));
        Logger.d("----> in getCustomerDetails cacheBundle.response: " + cacheBundle.getString("channelProfileResponse"));
        Logger.d("----> in getCustomerDetails cacheBundle.portid: " + cacheBundle.getString("portfolio_id"));

        if (cacheBundle.getString("channelProfileResponse") != null) {
            JsonObject jsonObject = gson.fromJson(cacheBundle.getString("channelProfileResponse"), JsonObject.class);
            customerDetails.setUserId(jsonObject.get("rid").getAsString());
            customerDetails.setSessionId(jsonObject.get("sid").getAsString());
        }
        UiState defaultUiState = new UiState();
        // The default is the JSON of a fresh UiState, so when the key is unset the parse below
        // yields a default UiState. A stored value must be a String, or the cast throws.
        String uiStateJson = (String) PreferenceStore.get("showUSCAAgreementCard", gson.toJson(defaultUiState));
        UiState uiState = gson.fromJson(uiStateJson, UiState.class);
        customerDetails.setUiState(uiState);
        return gson.toJson(customerDetails);
    }

    /**
     * Calls getCustomerSysGen twice, and each call reads preferences again, so the two fields
     * could differ only if storage changes between the calls.
     */
    public FeaturesRequest getFeaturesRequest() {
        Bootloader bootloader = getBootloader();
        FeaturesRequest featuresRequest = new FeaturesRequest();
        featuresRequest.setSessionToken(BEARER + getSessionToken());
        featuresRequest.setCustSysgenId(getCustomerSysGen());
        featuresRequest.setChannelId(bootloader.getChannelId());
        featuresRequest.setRegionId("SG");
        featuresRequest.setUserId(getCustomerSysGen());
        featuresRequest.setClientId(bootloader.getClientId());
        featuresRequest.setAppVersion(bootloader.getAppVersion());
        featuresRequest.setLanguage(bootloader.getLocale());
        featuresRequest.setSessionId("x");
        Logger.d("----> in getFeaturesRequest() bootloader: " + bootloader.toString());
        Logger.d("----> in getFeaturesRequest() return: " + featuresRequest.toString());
        return featuresRequest;
    }

    public LocaleStrings getLocalStrings() {
        // This is the only bundle reader that tolerates setBundle not having run. In that case, or
        // when the entry is missing, it returns an empty LocaleStrings, and the parcelable is
        // looked up twice.
        if (cacheBundle == null || cacheBundle.getParcelable("LOCALE_STRINGS_KEY") == null) {
            return new LocaleStrings();
        } else {
            return (LocaleStrings) cacheBundle.getParcelable("LOCALE_STRINGS_KEY");
        }
    }

    /**
     * Parses wallets as a JSON object whose values are arrays of account objects, and turns each
     * account into "id/ccy/MCSA ccy". For example {"a":[{"mcsaAccountId":"12","ccyCode":"USD"}]}
     * gives "12/USD/MCSA USD". optString puts "" in place of a missing field.
     */
    public List<String> getMCSAAccounts() {
        Logger.d("----> in getMCSAAccounts()");
        String wallets = cacheBundle.getString("wallets");
        List<String> mCSAAccounts = new ArrayList<String>();
        try {
            JSONObject jSONObject = new JSONObject(wallets);
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                // A value that is not an array throws JSONException, which is caught, so the list
                // keeps the entries gathered before it.
                JSONArray jSONArray = jSONObject.getJSONArray(keys.next());
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    mCSAAccounts.add(jSONObject2.optString("mcsaAccountId") + "/" + jSONObject2.optString("ccyCode") + "/MCSA " + jSONObject2.optString("ccyCode"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d("----> in getChannelProfileBody() return: " + mCSAAccounts.toString());
        return mCSAAccounts;
    }

    /**
     * Only the reference is stored, so later calls read the bundle's contents as they are at that
     * time.
     */
    public void setBundle(Bundle bundle) {
        this.cacheBundle = bundle;
    }
}
