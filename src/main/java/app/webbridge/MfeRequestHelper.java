/*
 * Builds the parameter maps and JSON strings that web micro-frontends are launched with, using the
 * cached login response from the application settings under "appDataLoginResponse", the SDK device
 * info and the token store. Small getters such as getCustSysgenId2, getFranchise and
 * getNationality2 return "" when data is missing, and the larger builders compose them, with some
 * builders passing their result through replaceNullValues so null values become empty strings.
 * Account data flows from the login response through addAccounts or getCasaAccounts into
 * buildUserConfigJson and buildMfeParams. findServiceConfig and getServiceUrl together resolve a
 * web service's URL from a bundled asset for a given environment. Only buildOrderParams needs an
 * instance, for its feature flag provider field; every other method is static.
 */
package app.webbridge;

import timber.log.Timber;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import session.AppSession;
import core.HostConfig;
import common.StringUtils;
import core.TokenStore;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.remit.pumfe.AddPayeePUMFEModel;
import com.lorsatix.sg.syviro.models.remit.pumfe.PUContactInfoModel;
import com.lorsatix.sg.syviro.models.remit.pumfe.PUEmailDataModel;
import com.lorsatix.sg.syviro.models.remit.pumfe.PUEmailInfoModel;
import com.lorsatix.sg.syviro.models.remit.pumfe.PUPhoneDataModel;
import com.lorsatix.sg.syviro.models.remit.pumfe.PUPhoneInfoModel;
import com.lorsatix.sg.solvaza.models.eps.CustInfoModel;
import com.lorsatix.sg.solvaza.models.eps.DeviceInfoModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.syviro.util.AppPreferences;
import app.syviro.util.SyviroUtils;

import common.DeviceInfo;
import res.StringRes;

import io.reactivex.Flowable;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import remit.puparams.PayeeHelper;

import equity.ClientDeviceInfo;
import model.CustomerProfile;
import model.UserSession;

import okhttp3.HttpUrl;

import ibutils.IBUtils;
import ibutils.SnackbarFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model3.EnvironmentConfig;

import flags.FeatureFlagProvider;

import app.deeplink6.AccountMapper;

import account.model.AccountBalance;
import account.model.AccountDetail;
import account.model.LedgerBalance;

import config.Environment2;

import features.FeatureFlags;

import app.info.AppInfo;

public class MfeRequestHelper {

    /**
     * Feature flag provider read only by buildOrderParams, which passes it to
     * ApiUrls.isWealthGradientEnabled to fill the isWealthGradientHeader value.
     */
    public FeatureFlagProvider bridge;

    public MfeRequestHelper(FeatureFlagProvider featureFlagProvider) {
        this.bridge = featureFlagProvider;
    }

    /**
     * Method used to extract the loginResponse object and get the userAccounts from cached LoginResponse object.
     */
    public static void addAccounts(LoginResponse loginResponse, List<AccountDetails> accountDetailsList) {
        // Does nothing when the login response or its account group is null, and only appends to
        // the caller's list, so accounts accumulate in the order deposits, then valsaren, then
        // investments.
        if (loginResponse != null && loginResponse.getAccounts() != null) {
            // An empty deposit list is skipped just like a null one.
            if (loginResponse.getAccounts().getDeposits() != null && loginResponse.getAccounts().getDeposits().size() > 0) {
                accountDetailsList.addAll(loginResponse.getAccounts().getDeposits());
            }
            if (loginResponse.getAccounts().getValsaren() != null && loginResponse.getAccounts().getValsaren().size() > 0) {
                List<AccountDetails> valsarenAccountDetails = loginResponse.getAccounts().getValsaren();
                List<AccountDetails> updatedCpfAccountDetails = new ArrayList<>();

                // The setting is stored as a string; Boolean.parseBoolean gives true only for
                // "true" in any case, so a missing or null setting turns the uplift branch off.
                boolean isDashboardUplift = Boolean.parseBoolean((String) MBApplication.getSettings().get("isDashboardUplift"));
                if (isDashboardUplift) {
                    AccountMapper accountMapper = AccountMapper.INSTANCE;
                    // Mapped accounts are added only when the mapper reports no existing mapping
                    // for these accounts and is enabled; they are appended to the list returned by
                    // getValsaren().
                    if (!accountMapper.hasMapping(valsarenAccountDetails) && accountMapper.isEnabled()) {
                        if (valsarenAccountDetails == null) {
                            valsarenAccountDetails = new ArrayList<>();
                        }
                        // ofType keeps only elements that are AccountDetails instances and drops
                        // the rest, and blockingGet collects them synchronously on the calling
                        // thread.
                        valsarenAccountDetails.addAll(Flowable.fromIterable(accountMapper.getMappedAccounts())
                                .ofType(AccountDetails.class)
                                .toList()
                                .blockingGet());
                    }
                }

                // The accounts are rebuilt into a new list so that CPF investment entries can be
                // swapped for copies without touching the objects held by the login response.
                if (valsarenAccountDetails != null)
                    for (AccountDetails accountDetails : valsarenAccountDetails) {
                        // In uplift mode each CPF_INVESTMENT product is replaced by a copy typed
                        // "CPF". For example, three valsaren accounts with one CPF_INVESTMENT
                        // yield two originals plus one CPF copy, in their original order.
                        if (isDashboardUplift && "CPF_INVESTMENT".equalsIgnoreCase(accountDetails.getProductType())) {
                            updatedCpfAccountDetails.add(copyAsCpf(accountDetails));
                        } else {
                            updatedCpfAccountDetails.add(accountDetails);
                        }
                    }

                accountDetailsList.addAll(updatedCpfAccountDetails);
            }
            if (loginResponse.getAccounts().getInvestments() != null && loginResponse.getAccounts().getInvestments().size() > 0) {
                accountDetailsList.addAll(loginResponse.getAccounts().getInvestments());
            }
        }
    }

    /**
     * Each call writes a new random correlation ID, the fixed channel "DGB", the given customer ID
     * and the raw stored token with no "Bearer " prefix. On a JSON error the stack trace is
     * printed and the keys after the failing put are not written.
     */
    public static void putCommonHeaders(JSONObject headerDetails, String customerId) {
        try {
            headerDetails.put("xCorrelationID", UUID.randomUUID().toString());
            headerDetails.put("channelId", "DGB");
            headerDetails.put("customerId", customerId);
            headerDetails.put("bearer", TokenStore.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the three user fields under "name", "StaffIndicator" and "nationality"; with
     * org.json, putting a null value removes the key instead of storing it.
     */
    public static void putUserDetails(String customerName, String staffForCompliance, String nationality, JSONObject headerDetails) {
        try {
            headerDetails.put("name", customerName);
            headerDetails.put("StaffIndicator", staffForCompliance);
            headerDetails.put("nationality", nationality);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Makes a top-level copy in which null and JSONObject.NULL values become "". For example
     * {"a":null,"b":1} becomes {"a":"","b":1}. Nested objects and arrays are placed as they are,
     * so nulls inside them stay, and the source object is left unchanged.
     */
    public static JSONObject copyNullsAsEmpty(JSONObject from) {
        JSONObject into = new JSONObject();
        Iterator<String> iterator = from.keys();
        String key;
        while (iterator.hasNext()) {
            key = iterator.next();
            try {
                Object value = from.get(key);
                if (value == null || JSONObject.NULL.equals(value)) {
                    into.put(key, "");
                } else {
                    into.put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return into;
    }

    /**
     * Changes the given map in place and returns that same map, so callers can wrap their return
     * statement with it. For example {"a":null,"b":"x"} becomes {"a":"","b":"x"}. Setting values
     * through the entry set does not change the map's structure, so the loop is not interrupted.
     */
    public static HashMap<String, String> replaceNullValues(HashMap<String, String> map) {
        // replace all null values with empty string.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() == null)
                entry.setValue("");
        }
        return map;
    }

    /**
     * Builds the snackbar through the shared factory with the arguments passed through unchanged,
     * and shows it at once.
     */
    public static void showSnackbar(final View view, String message, int duration, int dismissTime, View.OnClickListener ctaListener) {
        SnackbarFactory
                .getInstance()
                .createSnackbar(view, message, duration, dismissTime, ctaListener)
                .show();
    }

    /**
     * Turns each cached deposit into an AccountDetail and returns an empty list, not null, when
     * there is no login response or no deposits. Display field 2 fills both the account name and
     * the display account number, display field 3 fills every available-balance figure, and the
     * ledger balance carries only the currency.
     */
    public static List<AccountDetail> getCasaAccounts(){
        List<AccountDetail> accountDetails = new ArrayList<>();
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        if (loginResponse != null && loginResponse.getAccounts() != null && loginResponse.getAccounts().getDeposits() != null && loginResponse.getAccounts().getDeposits().size() > 0) {
            for (AccountDetails deposit: loginResponse.getAccounts().getDeposits()) {
                AccountDetail accountDetail = new AccountDetail();
                accountDetail.setGlobalAccountId(deposit.getAccountSysgenId());
                accountDetail.setAccountName(deposit.getDisplayField2());
                accountDetail.setAccountId(deposit.getUnformattedAccNum());
                accountDetail.setAccountStatus(deposit.getAccountStatus());
                accountDetail.setSchemeCode(deposit.getSchemeCode());
                accountDetail.setSchemeName(deposit.getDisplayField1());
                accountDetail.setAccountType(deposit.getAccountType());
                accountDetail.setProductCode(deposit.getProductCode());
                accountDetail.setProductCodeDescription(deposit.getDisplayField1());
                accountDetail.setAccountTypeDescription(deposit.getProductDescription());

                AccountBalance availableBalance = new AccountBalance();
                availableBalance.setCurrency(deposit.getCcyCode());
                availableBalance.setBalance(deposit.getDisplayField3());
                availableBalance.setDomesticCurrencyBalance(deposit.getDisplayField3());
                availableBalance.setDisplayDomesticCurrencyBalance(deposit.getDisplayField3());

                LedgerBalance ledgerBalance = new LedgerBalance();
                ledgerBalance.setCurrency(deposit.getCcyCode());

                accountDetail.setAvailableBalance(availableBalance);
                accountDetail.setBaseCurrency(deposit.getCcyCode());
                accountDetail.setLedgerBalance(ledgerBalance);
                accountDetail.setMultiCurrencyAccountFlag(Boolean.FALSE);
                accountDetail.setSubProductCode(deposit.getSubProductCode());
                // The joint indicator is text, so only "true" in any case maps to true; null or
                // any other text maps to false.
                accountDetail.setJointIndicator(Boolean.parseBoolean(deposit.getJointIndicator()));
                accountDetail.setAccountSignal(deposit.getAccountSignal());
                accountDetail.setDisplayAccountNumber(deposit.getDisplayField2());

                accountDetails.add(accountDetail);
            }
        }
        return accountDetails;
    }

    /**
     * Returns {"casa":{"accounts":[...]}}. Accounts with product code "0030" are left out of the
     * array, and their presence only sets a flag. When showDefaultAccountInBalance is true and no
     * such account exists, an empty array is sent instead of the filtered list. For example, codes
     * 0010, 0030 and 0020 give an array of the 0010 and 0020 accounts whatever the argument is,
     * while code 0010 alone with the argument true gives an empty array.
     */
    public static JSONObject buildCasaAccountsResponse(boolean showDefaultAccountInBalance) {
        JSONObject jsonObject = new JSONObject();
        JSONObject casa = new JSONObject();
        JSONArray resultArray = new JSONArray();
        try {
            int i = 0;
            boolean isSmartFulForAll = false;
            for (AccountDetail account: MfeRequestHelper.getCasaAccounts()) {
                if(account.getProductCode().equals("0030")){
                    isSmartFulForAll = true;
                }
                if(!account.getProductCode().equals("0030")) {
                    // i is the next free index, so skipped accounts leave no gaps; each account is
                    // serialized with Gson and parsed back into a JSONObject.
                    resultArray.put(i, new JSONObject(new Gson().toJson(account)));
                    i = i + 1;
                }
            }


            casa.put("accounts", !isSmartFulForAll && showDefaultAccountInBalance ? new JSONArray():resultArray);
            jsonObject.put("casa", casa);
        } catch (JSONException e) {
            // On a JSON error the object built so far is returned, which may be empty.
            Timber.d("buildCasaAccountsResponse::Error %s", e.getMessage());
        }

        return jsonObject;
    }

    /**
     * Expects a "payload" object holding both serviceId and timeStamp; a missing payload gives
     * null and nothing is recorded. The incoming timeStamp is only checked for presence, because
     * the recorded time is the device's current time formatted as yyyy-MM-dd HH:mm:ss.SSS in the
     * Asia/Singapore zone.
     */
    public static void trackService(JsonObject controlDesc) {
        JsonObject jsonObject = controlDesc.getAsJsonObject("payload");
        if (jsonObject != null && jsonObject.has("serviceId") && jsonObject.has("timeStamp")) {
            String serviceId = jsonObject .get("serviceId").getAsString();
            String timeStamp = IBUtils.formatDateInZone(new Date(), SyviroUtils.createDateFormat("yyyy-MM-dd HH:mm:ss.SSS"),"Asia/Singapore");
            // An empty service ID is not recorded. Otherwise the session's pending services get an
            // entry "serviceId||time", for example "abc||" followed by the formatted time.
            if (StringUtils.isNotEmpty(serviceId)) {
                AppSession.getInstance().getPendingServices().add(serviceId + "||" + timeStamp);
            }
        }
    }

    /**
     * The action is "close_page" followed directly by the page ID with no separator, so page "p1"
     * gives "close_pagep1" and receivers must register for that exact action. Local broadcasts
     * stay within the app process.
     */
    public static void closePage(Context context, String pageId) {
        Intent intent = new Intent("close_page" + pageId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The Gson round trip yields a separate object, so setting the product type does not change
     * the input. Fields Gson skips, such as transient ones, are not carried into the copy.
     */
    public static AccountDetails copyAsCpf(AccountDetails details) {
        Gson gson = new Gson();
        AccountDetails cpf = gson.fromJson(gson.toJson(details), AccountDetails.class);
        cpf.setProductType("CPF");
        return cpf;
    }

    /**
     * Returns "" when the SDK config or its brand is null.
     */
    public static String getAppBrand() {
        String appBrand = "";
        DeviceInfo deviceInfo = MBApplication.getInstance().getSdkConfig();
        if (deviceInfo != null) {
            String brand = deviceInfo.getAppBrand();
            if (brand != null) {
                appBrand = brand;
            }
        }
        return appBrand;
    }

    /**
     * Its result is the auth gateway code sent by buildOnboardingParams, getVAOParams,
     * buildOrderParams and buildMfeParams, and it may be null.
     */
    public static String getAuthToken() {
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        // The stored token wins only when it is valid and non-empty. Otherwise the session token
        // from the cached login response is used, or null when no login response is cached.
        return TokenStore.getInstance().isTokenValid() && !TextUtils.isEmpty(TokenStore.getInstance().getToken())
                ? TokenStore.getInstance().getToken() : (loginResponse != null ? loginResponse.sessionToken : null);
    }

    /**
     * Joins the CIN suffix before the customer ID with no separator, so suffix "A" and ID "123"
     * give "A123"; returns "" when either part is empty or no login response is cached.
     */
    public static String getCustomerFullId() {
        String customerFullId = "";
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        if (loginResponse != null && !TextUtils.isEmpty(loginResponse.getCustomerInfo().getCinSuffix()) &&
                !TextUtils.isEmpty(loginResponse.getCustomerInfo().getCustomerId())) {
            customerFullId = loginResponse.getCustomerInfo().getCinSuffix() + loginResponse.getCustomerInfo().getCustomerId();
        }
        return customerFullId;
    }

    /**
     * The client segment the web pages are given: the customer's franchise.
     */
    public static String getClientSegment() {
        return getFranchise();
    }

    /**
     * Reads the segment from preferences and returns "" when it is null or empty; builders send
     * this value as both "franchise" and "clientSegment".
     */
    public static String getFranchise() {
        String custSegment = "";
        if (AppPreferences.getCustSegment() != null && !AppPreferences.getCustSegment().equals(""))
            custSegment = AppPreferences.getCustSegment();
        return custSegment;
    }

    /**
     * Builds exactly one mobile phone entry and one personal email entry from session values,
     * using "" when a value is missing or empty. The phone number comes from the masked-mobile
     * session key, and the country code is fixed at "65".
     */
    public static PUContactInfoModel buildContactInfo() {
        String cisEmail = StringUtils.isNotEmpty((String) MBApplication.getSessionMap().get("dt_cisemail")) ? (String) MBApplication.getSessionMap().get("dt_cisemail") : "";
        String cisMobile = StringUtils.isNotEmpty((String) MBApplication.getSessionMap().get("dt_cisMaskedmobile")) ? (String) MBApplication.getSessionMap().get("dt_cisMaskedmobile") : "";
        PUContactInfoModel contactInfo = new PUContactInfoModel();
        List<PUPhoneInfoModel> phoneInfo = new ArrayList<>();
        PUPhoneInfoModel phoneInfoModel = new PUPhoneInfoModel();
        phoneInfoModel.setPhoneType("MOBILE");
        PUPhoneDataModel phoneDataModel = new PUPhoneDataModel();
        phoneDataModel.setPhoneNumber(cisMobile);
        phoneDataModel.setPhoneTypeCode("MOBILE");
        phoneDataModel.setCountryCode("65");
        phoneInfoModel.setPhone(phoneDataModel);
        phoneInfo.add(phoneInfoModel);
        List<PUEmailInfoModel> emailInfo = new ArrayList<>();
        PUEmailInfoModel emailInfoModel = new PUEmailInfoModel();
        emailInfoModel.setEmailType("PERSONAL");
        PUEmailDataModel emailDataModel = new PUEmailDataModel();
        emailDataModel.setEmailAddress(cisEmail);
        emailDataModel.seteMailAddressType("PERSONAL");
        emailInfoModel.setEmail(emailDataModel);
        emailInfo.add(emailInfoModel);
        contactInfo.setPhoneInformation(phoneInfo);
        contactInfo.setEmailInformation(emailInfo);
        return contactInfo;
    }

    /**
     * Returns "" when no login response is cached or the name is empty.
     */
    public static String getCustomerName2() {
        String customerName = "";
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        if (loginResponse != null && !TextUtils.isEmpty(loginResponse.getCustomerInfo().getCustomerName())) {
            customerName = loginResponse.getCustomerInfo().getCustomerName();
        }
        return customerName;
    }

    /**
     * Requires the SDK device info to be non-null, since every device field is read from it. The
     * token here gets a "Bearer " prefix, and mbBaseURL comes from getBaseUrl, so host mapping
     * applies to it.
     */
    public static HashMap<String, String> getDeviceHeaders() {
        DeviceInfo deviceInfo = MBApplication.getInstance().getSdkConfig();
        HashMap<String, String> headerInfo = new HashMap<>();
        headerInfo.put("deviceOs", "Android");
        headerInfo.put("channel", "MB");
        headerInfo.put("token", "Bearer "+TokenStore.getInstance().getToken());
        headerInfo.put("isWealth", String.valueOf(SyviroUtils.isSolvazaBrand()));
        headerInfo.put("mbBaseURL", getBaseUrl());
        headerInfo.put("deviceId", deviceInfo.getDeviceId());
        headerInfo.put("locale", deviceInfo.getLocale());
        headerInfo.put("deviceLatitude", deviceInfo.getDeviceLatitude());
        headerInfo.put("deviceLongitude", deviceInfo.getDeviceLongitude());
        headerInfo.put("deviceModel", deviceInfo.getDeviceModel());
        headerInfo.put("appVersion", deviceInfo.getAppVersion());
        headerInfo.put("channelId", deviceInfo.getChannelId());
        headerInfo.put("appID", deviceInfo.getAppId());
        headerInfo.put("appBrand", deviceInfo.getAppBrand());
        headerInfo.put("theme", ActivityHelper.getTheme());
        headerInfo.put("platformver", deviceInfo.getPlatformVersion());
        headerInfo.put("platform", deviceInfo.getPlatform());
        headerInfo.put("franchise", getFranchise());

        return headerInfo;
    }

    /**
     * Always holds ipAddress "" and deviceOS "Android". When no app info is available, only those
     * two keys are returned. Otherwise six more keys are added, each "" when the app info value is
     * empty.
     */
    public static HashMap<String, String> getClientInfo() {
        HashMap<String, String> clientInfo = new HashMap<>();
        clientInfo.put("ipAddress", "");
        clientInfo.put("deviceOS", "Android");

        AppInfo appInfo = MBApplication.getInstance().getAppInfo();
        if (appInfo == null) {
            return clientInfo;
        }
        clientInfo.put("locale", StringUtils.isNotEmpty(appInfo.getLocale()) ? appInfo.getLocale() : "");
        clientInfo.put("applicationVersion", StringUtils.isNotEmpty(appInfo.getVersionName()) ? appInfo.getVersionName() : "");
        clientInfo.put("deviceCategory", StringUtils.isNotEmpty(appInfo.getDeviceType()) ? appInfo.getDeviceType() : "");
        clientInfo.put("deviceOSVersion", StringUtils.isNotEmpty(appInfo.getDeviceToken()) ? appInfo.getDeviceToken() : "");
        clientInfo.put("deviceId", StringUtils.isNotEmpty(appInfo.getUserId()) ? appInfo.getUserId() : "");
        clientInfo.put("deviceModel", StringUtils.isNotEmpty(appInfo.getDeviceModel()) ? appInfo.getDeviceModel() : "");

        return clientInfo;
    }

    public static String getDpsBaseUrl() {
        String baseurl = "";
        HttpUrl baseHttpUrl = MBApplication.getInstance().getAppInfo().getTracker().getNetworkConfig().getBaseHttpUrl();
        baseurl = "https://" + baseHttpUrl.host() + "/dps/";
        if (FeatureFlags.isHostMappingEnabled()) {
            if (baseHttpUrl.host().equalsIgnoreCase("uat-api.example")) {
                baseurl = MBApplication.getInstance().getResources().getString(StringRes.dps_base_url_uat);
            } else if (baseHttpUrl.host().equalsIgnoreCase(HostConfig.PILOT_HOST_A) || baseHttpUrl.host().equalsIgnoreCase(HostConfig.PILOT_HOST_B)) {
                baseurl = MBApplication.getInstance().getResources().getString(StringRes.dps_base_url_pilot);
            } else if (baseHttpUrl.host().equalsIgnoreCase(HostConfig.PROD_HOST_A) || baseHttpUrl.host().equalsIgnoreCase(HostConfig.PROD_HOST_B)) {
                baseurl = MBApplication.getInstance().getResources().getString(StringRes.dps_base_url_prod);
            }
        }
        return baseurl;
    }

    /**
     * Sets the uat flag to the string "true" only when environment exactly matches the UAT enum
     * name, so "UAT" gives "true" and "uat" gives "false"; environment must be non-null.
     */
    public static EnvironmentConfig buildEnvironmentConfig(String environment, String sysgenuid) {
        EnvironmentConfig environmentConfig = ApiUrls.createEnvironmentConfig();
        environmentConfig.setUat(Boolean.toString(environment.equals(Environment2.UAT.name())));
        environmentConfig.setSysgenId(sysgenuid);
        return environmentConfig;
    }

    /**
     * Unlike getDpsBaseUrl, this keeps the base URL's encoded path. With host mapping on, a
     * recognised host is swapped for its resource string with the path appended, so path "/mb/"
     * follows the pilot resource text for a pilot host.
     */
    public static String getBaseUrl() {
        String baseurl = "";
        HttpUrl baseHttpUrl = MBApplication.getInstance().getAppInfo().getTracker().getNetworkConfig().getBaseHttpUrl();
        baseurl = baseHttpUrl.toString();

        if (FeatureFlags.isHostMappingEnabled()) {
            if (baseHttpUrl.host().equalsIgnoreCase("uat-api.example")) {
                baseurl = MBApplication.getInstance().getResources().getString(StringRes.base_url_uat) + baseHttpUrl.encodedPath();
            } else if (baseHttpUrl.host().equalsIgnoreCase(HostConfig.PILOT_HOST_A) || baseHttpUrl.host().equalsIgnoreCase(HostConfig.PILOT_HOST_B)) {
                baseurl = MBApplication.getInstance().getResources().getString(StringRes.base_url_pilot) + baseHttpUrl.encodedPath();
            } else if (baseHttpUrl.host().equalsIgnoreCase(HostConfig.PROD_HOST_A) || baseHttpUrl.host().equalsIgnoreCase(HostConfig.PROD_HOST_B)) {
                baseurl = MBApplication.getInstance().getResources().getString(StringRes.base_url_prod) + baseHttpUrl.encodedPath();
            }
        }
        return baseurl;
    }

    /**
     * Reads and parses the whole asset file on every call, and returns the first service whose
     * serviceId matches ignoring case, or null when none does. Every entry is expected to have a
     * string serviceId.
     */
    public static JsonObject findServiceConfig(Context context, String serviceId){
        String configFileName = "WebConfigBase_SG.json";
        String content = SnackbarFactory.getInstance().readAssetFile(context, configFileName);
        JsonObject rootObject = JsonParser.parseString(content).getAsJsonObject();
        JsonArray services = rootObject.getAsJsonArray("services");
        for (JsonElement service: services){
            JsonObject jsonObject = service.getAsJsonObject();
            if(jsonObject.get("serviceId").getAsString().equalsIgnoreCase(serviceId)){
                return jsonObject;
            }
        }
        return null;
    }

    /**
     * Method used to build params for the equity onboarding MFE.
     */
    public static HashMap<String, String> buildOnboardingParams(String entryPoint) {
        Gson gson = new Gson();
        DeviceInfo deviceInfo = MBApplication.getInstance().getSdkConfig();
        // The device fields are packed into one object and sent as a single JSON string under
        // "deviceInfo".
        ClientDeviceInfo clientInfo = new ClientDeviceInfo();
        clientInfo.setAppVersion(deviceInfo.getAppVersion());
        clientInfo.setOsVersion(deviceInfo.getOsVersion());
        clientInfo.setClientId(deviceInfo.getDeviceId());
        clientInfo.setLocale(deviceInfo.getLocale());
        clientInfo.setOsType("Android");
        clientInfo.setAppBrand(deviceInfo.getAppBrand());

        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("authGWCode", getAuthToken());
        queryParams.put("sysGenUid", getCustSysgenId2());
        queryParams.put("serviceFlag", "Trading");
        queryParams.put("region", "SG");
        queryParams.put("channel", "MB");
        queryParams.put("clientSegment", getFranchise());
        queryParams.put("landingPage", "dashboard");
        queryParams.put("entryPoint", entryPoint);
        queryParams.put("standAloneFeatureId", "equity-onboarding-account-mfe-MB");
        queryParams.put("deviceInfo", gson.toJson(clientInfo));
        // replaceNullValues turns a null auth token or entry point into "", so every key carries a
        // string.
        return MfeRequestHelper.replaceNullValues(queryParams);
    }

    /**
     * Method used to build params for the VAO MFE, opened at the given entry point, as the JSON
     * payload its page is launched with.
     */
    public static String getVAOParams(String entryPoint) {
        // Starts from a copy of the client info map; none of the keys added below share a name
        // with it, so nothing is overwritten.
        HashMap<String, String> queryParams = new HashMap<>(getClientInfo());
        queryParams.put("authGWCode", getAuthToken());
        queryParams.put("sysGenUid", getCustSysgenId2());
        queryParams.put("region", "SG");
        queryParams.put("channel", "MB");
        queryParams.put("clientSegment", getFranchise());
        queryParams.put("entryPoint", entryPoint);
        // Nulls are replaced before serializing so that every key appears in the JSON with a
        // string value.
        return new Gson().toJson(MfeRequestHelper.replaceNullValues(queryParams));
    }

    /**
     * Client info forms the base, and the payee fields are layered on top. No replaceNullValues is
     * applied, so null model values stay null. The "userid" entry must exist in the key-value
     * store because it is upper-cased with Locale.ROOT, which keeps the casing independent of the
     * device locale. The amounts and currencies are passed through as given.
     */
    public static HashMap<String, String> buildPayeeParams(AddPayeePUMFEModel addPayeePUMFEModel, final String toAmnt, final String toCcy,final String fromAmnt,final String fromCcy ) {
        HashMap<String, String> payeeParams = new HashMap<>();
        payeeParams.putAll(getClientInfo());
        payeeParams.put("channel", "MB");
        payeeParams.put("skinTp", PayeeHelper.INSTANCE.getSkinType());
        payeeParams.put("sysGenId", MBApplication.getInstance().getAppInfo().getBrand());
        payeeParams.put("authToken", TokenStore.getInstance().getToken());
        payeeParams.put("accList", new Gson().toJson(addPayeePUMFEModel.getAcctList()));
        payeeParams.put("contactModes", new Gson().toJson(buildContactInfo()));
        payeeParams.put("ctry", addPayeePUMFEModel.getCtry());
        payeeParams.put("lang", addPayeePUMFEModel.getLang());
        payeeParams.put("flow", addPayeePUMFEModel.getFlow());
        payeeParams.put("action", addPayeePUMFEModel.getAction());
        payeeParams.put("payeeId", addPayeePUMFEModel.getPayeeId());
        payeeParams.put("destCtry", addPayeePUMFEModel.getDesCtry());
        payeeParams.put("customerId", FrameworkApplication.instance.keyValueStore.get("userid").toUpperCase(Locale.ROOT));
        payeeParams.put("toAmt",toAmnt);
        payeeParams.put("toCcy",toCcy);
        payeeParams.put("fromAmt", fromAmnt);
        payeeParams.put("fromCcy", fromCcy);
        payeeParams.put("mockIAMInd", "false");
        payeeParams.put("tokenInfoPuMfe", PayeeHelper.INSTANCE.getTokenInfo());

        return payeeParams;
    }


    /**
     * Carries the same base keys as buildPayeeParams, with the amount and currency keys fixed to
     * "" and the history filters added, so a change to one builder's shared keys usually belongs
     * in the other too.
     */
    public static HashMap<String, String> buildTxnHistoryParams(AddPayeePUMFEModel addPayeePUMFEModel, final String startDate, final String endDate, final String countryIsoCode,final String remitType , final String txnHistoryId ) {
        HashMap<String, String> payeeParams = new HashMap<>();
        payeeParams.putAll(getClientInfo());
        payeeParams.put("channel", "MB");
        payeeParams.put("skinTp", PayeeHelper.INSTANCE.getSkinType());
        payeeParams.put("sysGenId", MBApplication.getInstance().getAppInfo().getBrand());
        payeeParams.put("authToken", TokenStore.getInstance().getToken());
        payeeParams.put("accList", new Gson().toJson(addPayeePUMFEModel.getAcctList()));
        payeeParams.put("contactModes", new Gson().toJson(buildContactInfo()));
        payeeParams.put("ctry", addPayeePUMFEModel.getCtry());
        payeeParams.put("lang", addPayeePUMFEModel.getLang());
        payeeParams.put("flow", addPayeePUMFEModel.getFlow());
        payeeParams.put("action", addPayeePUMFEModel.getAction());
        payeeParams.put("payeeId", addPayeePUMFEModel.getPayeeId());
        payeeParams.put("destCtry", addPayeePUMFEModel.getDesCtry());
        payeeParams.put("customerId", FrameworkApplication.instance.keyValueStore.get("userid").toUpperCase(Locale.ROOT));
        payeeParams.put("toAmt","");
        payeeParams.put("toCcy","");
        payeeParams.put("fromAmt", "");
        payeeParams.put("fromCcy", "");
        payeeParams.put("startDate", startDate);
        payeeParams.put("endDate", endDate);
        payeeParams.put("countryIsoCode", countryIsoCode);
        payeeParams.put("remitType", remitType);
        payeeParams.put("txnHistoryId",txnHistoryId);
        payeeParams.put("mockIAMInd", "false");
        payeeParams.put("tokenInfoPuMfe", PayeeHelper.INSTANCE.getTokenInfo());
        return payeeParams;
    }

    /**
     * loginResponse and limitSlabs must be non-null. "limitSlabs" is always read from the map,
     * while "maxValue" and "remainingValue" are read only in the update flow, and a missing key
     * stores null. The token is sent without a "Bearer " prefix, and channelId is fixed to "DGB"
     * rather than taken from the device.
     */
    public static HashMap<String, String> buildLimitParams(LoginResponse loginResponse, Map<String, String> limitSlabs, boolean isUpdateLimitFlow, boolean isToggleOn, final String environment, final String sysgenuid) {
        DeviceInfo deviceInfo = MBApplication.getInstance().getSdkConfig();
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("deviceOs", "Android");
        queryParams.put("channel", "MB");
        queryParams.put("token", TokenStore.getInstance().getToken());

        queryParams.put("isWealth", String.valueOf(SyviroUtils.isSolvazaBrand()));
        queryParams.put("deviceId", deviceInfo.getDeviceId());
        queryParams.put("locale", deviceInfo.getLocale());
        queryParams.put("deviceLatitude", deviceInfo.getDeviceLatitude());
        queryParams.put("deviceLongitude", deviceInfo.getDeviceLongitude());
        queryParams.put("deviceModel", deviceInfo.getDeviceModel());
        queryParams.put("appVersion", deviceInfo.getAppVersion());
        queryParams.put("channelId", "DGB");
        queryParams.put("appID", deviceInfo.getAppId());
        queryParams.put("appBrand", deviceInfo.getAppBrand());
        queryParams.put("theme", ActivityHelper.getTheme());
        queryParams.put("platformver", deviceInfo.getPlatformVersion());
        queryParams.put("environmentConfig", new Gson().toJson(MfeRequestHelper.buildEnvironmentConfig(environment, sysgenuid)));
        queryParams.put("platform", deviceInfo.getPlatform());
        queryParams.put("franchise", getFranchise());
        queryParams.put("deviceCategory", deviceInfo.getDeviceCategory());
        queryParams.put("deviceUuid", deviceInfo.getDeviceId());
        queryParams.put("userid", FrameworkApplication.instance.keyValueStore.get("userid").toUpperCase(Locale.ROOT));
        queryParams.put("customerSysgenId", getCustSysgenId2());
        queryParams.put("osVersion", deviceInfo.getOsVersion());
        queryParams.put("limitSlabs", limitSlabs.get("limitSlabs"));
        queryParams.put("contactModes", new Gson().toJson(buildContactInfo()));

        // The isToggleOn key is present only when the toggle is on; it is absent rather than
        // "false" otherwise.
        if (isToggleOn)
            queryParams.put("isToggleOn", "true");

        if (isUpdateLimitFlow) {
            queryParams.put("flow", "updateLimit");
            queryParams.put("maxValue", limitSlabs.get("maxValue"));
            queryParams.put("remainingValue", limitSlabs.get("remainingValue"));
        }
        // Deposits are sent as JSON only when the list is non-empty; otherwise the key is absent.
        if (loginResponse.getAccounts() != null && loginResponse.getAccounts().getDeposits() != null && loginResponse.getAccounts().getDeposits().size() > 0) {
            queryParams.put("deposits", new Gson().toJson(loginResponse.getAccounts().getDeposits()));
        }
        return queryParams;
    }

    /**
     * Returns "" when no login response is cached or the sysgen ID is empty.
     */
    public static String getCustSysgenId2() {
        String customerSysgenId = "";
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        if (loginResponse != null && !TextUtils.isEmpty(loginResponse.getCustomerInfo().getCustSysgenId())) {
            customerSysgenId = loginResponse.getCustomerInfo().getCustSysgenId();
        }
        return customerSysgenId;
    }

    /**
     * Method used to build params for the order MFE.
     */
    public HashMap<String, String> buildOrderParams(CustomerProfile data, UserSession userSessionDetails) {
        Gson gson = new Gson();
        DeviceInfo deviceInfo = MBApplication.getInstance().getSdkConfig();
        ClientDeviceInfo clientInfo = new ClientDeviceInfo();
        clientInfo.setAppVersion(deviceInfo.getAppVersion());
        clientInfo.setOsVersion(deviceInfo.getOsVersion());
        clientInfo.setClientId(deviceInfo.getDeviceId());
        clientInfo.setLocale(deviceInfo.getLocale());
        clientInfo.setOsType("Android");
        clientInfo.setAppBrand(deviceInfo.getAppBrand());

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("channel", "MB");
        queryMap.put("sysGenUid", getCustSysgenId2());
        queryMap.put("serviceFlag", userSessionDetails.getPassword());
        queryMap.put("encryptedPortfolios", gson.toJson(data.getPortfolios()));
        queryMap.put("authGWCode", getAuthToken());
        queryMap.put("region", "SG");
        queryMap.put("clientSegment", getFranchise());
        queryMap.put("landingPage", userSessionDetails.getToken());
        queryMap.put("portfolioNo", data.getUserId());
        queryMap.put("assetsCode", data.getCustomerName());
        queryMap.put("exchangeCountry", data.getRiskRating());
        queryMap.put("deviceInfo", gson.toJson(clientInfo));
        queryMap.put("entryPoint", userSessionDetails.getUsername());
        queryMap.put("buySellFlag", data.getPhoneNumber());
        queryMap.put("orderPlacement", data.getEmail());
        // The only line that uses the instance field, which is why this builder is not static.
        queryMap.put("isWealthGradientHeader", String.valueOf(ApiUrls.isWealthGradientEnabled(bridge)));
        // Nulls from the profile or session getters become "" before the map is returned.
        return MfeRequestHelper.replaceNullValues(queryMap);
    }

    /**
     * Method used to build the launch params for an MFE.
     */
    public static HashMap<String, String> buildMfeParams(String mfeName, String pageId, String entryPointFrom, final String environment, final String sysgenuid) {
        HashMap<String, String> params = new HashMap<>();
        Gson gson = new Gson();

        params.put("region", "SG");

        params.put("mfeName", mfeName);

        params.put("landingPage", pageId);
        params.put("entryPoint", entryPointFrom);
        params.put("channel", "MB");

        params.put("adobeId", MBApplication.getInstance().getResources().getString(StringRes.adobe_app_id));
        params.put("environmentConfig", new Gson().toJson(MfeRequestHelper.buildEnvironmentConfig(environment, sysgenuid)));
        // Passing false means the account list is sent whether or not a "0030" account exists,
        // always without "0030" accounts, as JSON text.
        params.put("accounts", buildCasaAccountsResponse(false).toString());
        DeviceInfo deviceInfo = MBApplication.getInstance().getSdkConfig();
        // Device details go into one JSON string under "deviceInfo", with the IP address left
        // empty.
        DeviceInfoModel clientInfo = new DeviceInfoModel();
        clientInfo.setAppVersion(deviceInfo.getAppVersion());
        clientInfo.setIpAddress("");
        clientInfo.setDeviceCategory(deviceInfo.getDeviceCategory());
        clientInfo.setDeviceOs(deviceInfo.getDeviceOs());
        clientInfo.setDeviceModel(deviceInfo.getDeviceModel());
        clientInfo.setDeviceId(deviceInfo.getDeviceId());
        clientInfo.setDeviceLatitude(deviceInfo.getDeviceLatitude());
        clientInfo.setDeviceLongitude(deviceInfo.getDeviceLongitude());
        clientInfo.setPlatformName(deviceInfo.getPlatformName());
        clientInfo.setOsVersion(deviceInfo.getOsVersion());

        params.put("deviceInfo", gson.toJson(clientInfo));

        // Gson leaves out null fields by default, so a null auth token from getAuthToken makes
        // that field absent from the customerInfo JSON.
        CustInfoModel clientInfo1 = new CustInfoModel();
        clientInfo1.setClientSegment(getFranchise());
        clientInfo1.setSysGenUid(getCustSysgenId2());
        clientInfo1.setAuthGwCode(getAuthToken());
        clientInfo1.setBankName("ACMEBANK");
        clientInfo1.setCustomerType(ApiUrls.getCustomerType());
        clientInfo1.setNationality(getNationality2());

        params.put("customerInfo", gson.toJson(clientInfo1));
        params.put("customerPreferences", new Gson().toJson(ApiUrls.getCustomerPreferences()));


        return params;
    }

    public static String getNationality2() {
        String nationality = "";
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        if (loginResponse != null && !TextUtils.isEmpty(loginResponse.getCustomerInfo().getNationality())) {
            nationality = loginResponse.getCustomerInfo().getNationality();
        }
        return nationality;
    }

    /**
     * Returns a JSON string whose headers, userDetails and accountDetails values are themselves
     * JSON text rather than nested objects, so a consumer must parse them a second time. Returns
     * "" if building the payload fails.
     */
    public static String buildUserConfigJson() {
        String customerSysgenid = "";
        String customerName = "";
        String nationality = "";
        String staffForCompliance = "";
        List<AccountDetails> accountDetails = new ArrayList<>();
        MBApplication.getInstance().getSdkConfig();
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        // The fields stay "" when there is no cached login response or customer info; addAccounts
        // handles a null response by adding nothing.
        if (loginResponse != null && loginResponse.getCustomerInfo() != null) {
            customerSysgenid = loginResponse.getCustomerInfo().getCustSysgenId();
            customerName = loginResponse.getCustomerInfo().getCustomerName();
            staffForCompliance = loginResponse.getCustomerInfo().getStaffIndicator();
            nationality = loginResponse.getCustomerInfo().getNationality();
        }
        MfeRequestHelper.addAccounts(loginResponse, accountDetails);

        JSONObject userDeatils = new JSONObject();
        MfeRequestHelper.putUserDetails(customerName, staffForCompliance, nationality, userDeatils);

        JSONObject xParams = new JSONObject();
        // The customer's sysgen ID is what goes in the customerId header field.
        MfeRequestHelper.putCommonHeaders(xParams, customerSysgenid);

        JSONObject payload = new JSONObject();
        try {
            payload.put("flavour", ActivityHelper.getTheme());
            payload.put("clientSegment", MfeRequestHelper.getFranchise());
            payload.put("appType", FeatureFlags.getAppBrand());
            payload.put("baseUrl", FeatureFlags.getSolvazaUrl());
            payload.put("isNative", String.valueOf(true));
            payload.put("headers", xParams.toString());
            payload.put("userDetails", userDeatils.toString());
            payload.put("accountDetails", new Gson().toJson(accountDetails));
            return payload.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Picks the serviceURLs entry by an exact match on the environment enum name; any other value,
     * including lowercase names, falls back to "sit".
     */
    public static String getServiceUrl(String environment, JsonObject serviceConfig){
        String url = "";
        String daasPath = (String) MBApplication.getSettings().get("DAAS_PATH_KEY");
        if (environment.equals(Environment2.UAT.name())){
          url = serviceConfig.getAsJsonObject("serviceURLs").get("uat").getAsString();
        }else if (environment.equals(Environment2.PROD.name())){
            url = serviceConfig.getAsJsonObject("serviceURLs").get("prod").getAsString();
        }else if (environment.equals(Environment2.PILOT.name())){
            url = serviceConfig.getAsJsonObject("serviceURLs").get("pilot").getAsString();
        }else {
            url = serviceConfig.getAsJsonObject("serviceURLs").get("sit").getAsString();
        }

        // DAAS services are served from the configured path on the same host
        if(daasPath != null && url != null && url.toLowerCase(Locale.ROOT).contains("daas")) {
            try {
                URI uri = new URI(url);
                String baseUrl = uri.getScheme() + "://" + uri.getHost() + "/";
                url = baseUrl + daasPath;
                Timber.d("Replaced DAAS URL: %s", url);
            } catch (URISyntaxException e) {
                // On a malformed URL the environment URL is returned unchanged.
                Timber.e(e,"Invalid URL: %s", url);
            }
        }
        return url;
    }

}
