/*
 * Keeps the app's persistent settings, flags, identifiers and cached server responses in Android
 * SharedPreferences behind static getters and setters. Almost every accessor reads or writes the
 * static prefs field directly, so getDefaultPrefs must have been called once with a Context first,
 * or they throw NullPointerException. A few getters check for a null field and fall back to a
 * default instead. Object values such as the subscription, ATM list and UPI limits are stored as
 * JSON text and rebuilt with Gson on read, while quick links go per user id into a separate
 * encrypted store opened through openSecurePrefs. Writes use apply, so later reads see a new value
 * at once while the disk write finishes in the background.
 */
package app.syviro.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.paynow_upi.ui.models.DataResponse;
import com.lorsatix.sg.syviro.models.intelligentbanking.quicklinks.response.PersonalizedQuickLinksResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.atm_branch.Atm;
import com.lorsatix.sg.syviro.models.prelogin.subscription.CountryResponse;
import com.lorsatix.sg.syviro.models.prelogin.subscription.PageData;
import com.lorsatix.sg.syviro.models.prelogin.subscription.SubscribedItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.apply.SailorWebUtils;
import app.prefs.PreferenceKeys;
import app.support.DateUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.Calendar;
import java.util.List;

public class AppPreferences {

    /**
     * Process-wide caches: prefs is filled by getDefaultPrefs and securePrefs by openSecurePrefs,
     * each created on its first call and reused afterwards; nothing in this class resets them.
     */
    public static SharedPreferences prefs, securePrefs;

    /**
     * Name of the app's private preferences file (dashboard section order and similar settings).
     */
    private static final String PREFS_NAME = "app_preferences";

    /**
     * The name of the app's private preferences file.
     */
    public static String getPrefsName() {
        return PREFS_NAME;
    }

    public static SharedPreferences getDefaultPrefs(Context ctx) {
        // Created lazily on the first call; later calls return the same instance even with a
        // different Context, and the default preferences file is the same for the whole app.
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        }
        return prefs;
    }

    public static SharedPreferences openSecurePrefs(Context ctx, String fileName) {
        // The encrypted store is built only once, so after the first success every call returns
        // that instance whatever fileName it passes.
        if (securePrefs == null) {
            long start = System.currentTimeMillis();
            try {
                // The master key lives in the Android Keystore under the library's default alias
                // and uses AES-256-GCM; it protects the keysets that encrypt the entries.
                MasterKey masterKey = new MasterKey.Builder(ctx, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
                // Entry names are encrypted deterministically with AES-256-SIV, so the same name
                // maps to the same stored entry on every lookup, while values use AES-256-GCM.
                securePrefs = EncryptedSharedPreferences.create(ctx, fileName, masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException | IOException e) {
                // On a key or file error the stack trace is printed, securePrefs stays null and
                // null is returned, so callers must check for it; the next call tries again.
                e.printStackTrace();
            }
        }
        return securePrefs;
    }

    //Uid
    public static String getUid() {
        return prefs.getString("uid", "");
    }

    public static void setUid(String id) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("uid", id);
        edit.apply();
    }

    //checking whether the user subscribed or not
    public static void setIsSubscribed(Boolean isMassEu) {
        // putBoolean takes a primitive, so a null Boolean passed to this or any other Boolean
        // setter here throws NullPointerException when unboxed.
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("isSubscribed", isMassEu);
        edit.apply();
    }

    //segments
    public static String getSegments() {
        // Gives "tpc" until setSegmentsValue stores a value; storing null removes the key and
        // brings this default back.
        return prefs.getString("segments", "tpc");
    }

    public static void setSegmentsValue(String seg) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("segments", seg);
        edit.apply();
    }

    public static SubscribedItem getSubscribedItem() {
        Gson gson = new Gson();
        String json = prefs.getString("subscribed", "");
        // An empty stored string means nothing usable was saved, and that case returns null rather
        // than an empty object.
        if(json!=null && json.isEmpty()){
            return null;
        }
        // Malformed text makes Gson throw JsonSyntaxException, which is not caught here.
        SubscribedItem subscribedItem = gson.fromJson(json, SubscribedItem.class);
        // Text that Gson reads as no value, such as null, gives a fresh default SubscribedItem, so
        // a null result only means the stored string was empty.
        if (subscribedItem == null) {
            subscribedItem = new SubscribedItem();
        }
        return subscribedItem;
    }

    /**
     * Takes the JSON text itself; it has to be a serialized SubscribedItem for getSubscribedItem
     * to read it back.
     */
    public static void setSubscribed(String seg) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("subscribed", seg);
        edit.apply();
    }

    public static String getDbsRed() {
        String uid = "";
        if (prefs != null) {
            uid = prefs.getString("DBS_RED", "");
        }
        // Both an uninitialised prefs and an empty stored value fall back to
        // SyviroUtils.getBrandKey(). So the result is empty only if that call returns empty.
        return uid == null || uid.isEmpty() ? SyviroUtils.getBrandKey() : uid;
    }

    /**
     * Storing an empty string or null makes getDbsRed use its fallback again, since it treats both
     * like a missing value.
     */
    public static void setDbsRed(String uid) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("DBS_RED", uid);
        edit.apply();
    }

    /**
     * Unlike getDbsRed this reports only what is stored, with no fallback, so an empty result
     * shows that no non-empty value was set.
     */
    public static String getDbsRedOrEmpty() {
        if (prefs == null) {
            return "";
        }
        return prefs.getString("DBS_RED", "");
    }

    public static boolean isPosbBlueTheme() {
        // The comparison uses getDbsRed's result, so with nothing stored the answer depends on the
        // value from SyviroUtils.getBrandKey().
        return getDbsRed().equals("POSB_BLUE");
    }


    public static void setCurDate(String curDate) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("cur_date", curDate);
        edit.apply();
    }

    public static String getCurDate() {
        return prefs.getString("cur_date", "");
    }

    public static void setCrid(String crid) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("crid", crid);
        edit.apply();
    }

    public static String getCrid() {
        return prefs.getString("crid", "");
    }

    public static void setCustSegment(String seg) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("custSegment", seg);
        edit.apply();
        // The stored copy is updated before this call, so anything that reads getCustSegment
        // during it already sees the new segment.
        ActivityHelper.updateCustSegment(seg);
    }

    public static String getCustSegment() {
        // Returns empty rather than throwing when getDefaultPrefs has not run yet.
        if (prefs != null) {
            return prefs.getString("custSegment", "");
        }
        return "";
    }

    public static boolean isPlanTabFirstTimeClicked() {
        return prefs.getBoolean("IS_PLAN_TAB_FIRST_TIME_CLICKED", false);
    }

    public static void setPlanTabFirstTimeClicked(Boolean flag) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("IS_PLAN_TAB_FIRST_TIME_CLICKED", flag);
        edit.apply();
    }

    public static boolean isListViewTabFirstTimeClicked() {
        // Defaults to true, unlike the neighbouring first-time flags which default to false.
        return prefs.getBoolean("isListViewTabFirstTimeClicked", true);
    }

    public static void setListViewTabFirstTimeClicked(Boolean flag) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("isListViewTabFirstTimeClicked", flag);
        edit.apply();
    }

    public static boolean isApplyTabFirstTimeClicked() {
        return prefs.getBoolean("IS_APPLY_TAB_FIRST_TIME_CLICKED", false);
    }

    public static void setApplyTabFirstTimeClicked(Boolean flag) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("IS_APPLY_TAB_FIRST_TIME_CLICKED", flag);
        edit.apply();
    }

    public static boolean isMoreFirstTimeClicked() {
        return prefs.getBoolean("IS_MORE_FIRST_TIME_CLICKED", false);
    }

    public static void setMoreFirstTimeClicked(Boolean flag) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("IS_MORE_FIRST_TIME_CLICKED", flag);
        edit.apply();
    }

    public static boolean isManageNotificationPref() {
        return prefs.getBoolean("IS_FROM_MANAGE_NOTIFCATION_PREF", false);
    }

    public static void setManageNotificationPref(Boolean flag) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("IS_FROM_MANAGE_NOTIFCATION_PREF", flag);
        edit.apply();
    }

    public static boolean isFirstTimePeekBalanceClicked() {
        return prefs.getBoolean("IS_FIRST_TIME_PEEK_BALANCE_CLICKED", false);
    }

    public static void setFirstTimePeekBalanceClicked(Boolean flag) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("IS_FIRST_TIME_PEEK_BALANCE_CLICKED", flag);
        edit.apply();
    }

    public static boolean isPlanAndInvestFirstVisit() {
        // The key name comes from SailorWebUtils, so changing that constant leaves values saved
        // under the old name unread; the same holds for PreferenceKeys.flagKey below.
        return prefs.getBoolean(SailorWebUtils.planAndInvestFirstVisitKey, false);
    }

    public static void setPlanAndInvestFirstVisit(Boolean flag) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(SailorWebUtils.planAndInvestFirstVisitKey, flag);
        edit.apply();
    }

    public static boolean isPreferenceKeyFlag() {
        return prefs.getBoolean(PreferenceKeys.flagKey, false);
    }

    public static void setPreferenceKeyFlag(Boolean flag) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(PreferenceKeys.flagKey, flag);
        edit.apply();
    }

    public static boolean isShownFirstTimeNpPush() {
        return prefs.getBoolean("SHOWN_FIRST_TIME_NP_PUSH", false);
    }

    public static void setShownFirstTimeNpPush(Boolean flag) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("SHOWN_FIRST_TIME_NP_PUSH", flag);
        edit.apply();
    }

    public static String getPnMessageId() {
        return prefs.getString("pnMessageId", "");
    }

    public static void setPnMessageId(String messageId) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("pnMessageId", messageId);
        edit.apply();
    }

    public static void setRiskProfile(Boolean flag) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("isRiskProfile", flag);
        edit.apply();
    }

    public static boolean isAdbDetectionEnabled() {
        // Defaults to true, so detection counts as enabled until false is stored.
        return prefs.getBoolean("isAdbDetectionEnabled", true);
    }

    public static void setAdbDetectionEnabled(Boolean isEnabled) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("isAdbDetectionEnabled", isEnabled);
        edit.apply();
    }

    public static boolean isMalwareReactMfeEnabled() {
        return prefs.getBoolean("isMalwareReactMfeEnabled", false);
    }

    public static void setMalwareReactMfeEnabled(Boolean isMalwareReactMfeEnabled) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("isMalwareReactMfeEnabled", isMalwareReactMfeEnabled);
        edit.apply();
    }


    public static boolean isCalnoVelEnabled() {
        return prefs.getBoolean("isCalnoVelEnabled", false);
    }

    public static void setCalnoVelEnabled(Boolean isCalnoVelEnabled) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("isCalnoVelEnabled", isCalnoVelEnabled);
        edit.apply();
    }

    public static boolean isIsMinOSAlreadyShowed(){
        return prefs.getBoolean("MinOSAlreadyShowed", false);
    }

    public static boolean isMinOsOptionalPromptStats(){
        return prefs.getBoolean("MinOSOptionalPomptStats", false);
    }

    public static void setMinOsAlreadyShowed(boolean isMinOSAlreadyShowed){
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("MinOSAlreadyShowed", isMinOSAlreadyShowed);
        edit.apply();
    }

    public static void setMinOsOptionalPromptStats(boolean isMinOsOptionalPromptStats){
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("MinOSOptionalPomptStats", isMinOsOptionalPromptStats);
        edit.apply();
    }

    /**
     * Stores raw JSON that getPageData2 later parses as a CountryResponse.
     */
    public static void setPageData(String pageData) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("page_data", pageData);
        edit.apply();
    }

    public static boolean isAdbWhitelisted() {
        return prefs.getBoolean("isADBWhitelisted", false);
    }

    public static void setAdbWhitelisted(Boolean isEnabled) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("isADBWhitelisted", isEnabled);
        edit.apply();
    }

    public static boolean isAppUpgradeAlreadyShowed(){
        return prefs.getBoolean("AppUpgradeAlreadyShowed", false);
    }

    public static void setAppUpgradeAlreadyShowed(boolean isShowed){
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("AppUpgradeAlreadyShowed", isShowed);
        edit.apply();
    }

    public static void setResearchUrl(String url) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("RESEARCH_URL", url);
        edit.apply();
    }

    public static String getResearchUrl() {
        // Defaults to null rather than empty, so an unset URL can be told apart; clearResearchUrl
        // removes the key to return to that state.
        return prefs.getString("RESEARCH_URL", null);
    }

    public static void clearResearchUrl() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove("RESEARCH_URL");
        edit.apply();
    }

    public static void setArticleLink(String url) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("articleLink",url);
        edit.apply();
    }

    public static void setArticleTitle(String url) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("articleTitle",url);
        edit.apply();
    }

    public static boolean isAccessibilityJanFlagEnabled() {
        // Defaults to true when nothing has been stored.
        return prefs.getBoolean("isAccessibilityJanFlagEnabled", true);
    }

    public static void setAccessibilityJanFlagEnabled(Boolean isAccessibilityJanFlagEnabled) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("isAccessibilityJanFlagEnabled", isAccessibilityJanFlagEnabled);
        edit.apply();
    }

    public static void updateFinancialInsightsTimestamp() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong("financialInsightsLastCallTimeStamp", DateUtils.getNowMillis());
        edit.apply();
    }

    public static long getFinancialInsightsLastCallTimeStamp() {
        // Returns 0 until updateFinancialInsightsTimestamp has run once, and otherwise the
        // millisecond value from DateUtils.getNowMillis() at that call.
        return prefs.getLong("financialInsightsLastCallTimeStamp", 0);
    }

    public static void recordScheduleCall() {
        Calendar calendar = Calendar.getInstance();
        // The count is read, incremented and written together with the current time in one editor,
        // so both change in the same apply; with 2 stored, the call saves 3 and the current epoch
        // milliseconds.
        int scheduleCallCount = prefs.getInt("scheduleCallCount", 0);
        // Saving data
        prefs.edit().putLong("scheduleCallTimestamp", calendar.getTimeInMillis()).putInt("scheduleCallCount", ++scheduleCallCount).apply();
    }

    public static int getIsFromPreLogin() {
        // Stored as an int, not a boolean, and reads as 0 when never set.
        return prefs.getInt("isFromPreLogin", 0);
    }

    public static void setFromPreLogin(int isFromPreLogin) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("isFromPreLogin", isFromPreLogin);
        edit.apply();
    }

    public static String getLastLoginCustSysgenId() {
        // Returns empty rather than throwing when getDefaultPrefs has not run yet.
        if (prefs != null) {
            return prefs.getString("LAST_LOGIN_CUST_SYSGEN_ID", "");
        }
        return "";
    }

    public static void setLastLoginCustSysgenId(String uid) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("LAST_LOGIN_CUST_SYSGEN_ID", uid);
        edit.apply();
    }

    public static String getEmail() {
        return prefs.getString("email", "");
    }

    public static void setEmail(String email) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("email", email);
        edit.apply();
    }

    public static String getScamMessageForElevation() {
        // Defaults to null, so an absent message differs from an empty one; the
        // transaction-signing message below follows the same rule.
        return prefs.getString("scamMessageForElevation", null);
    }

    public static void setScamMessageForElevation(String message) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("scamMessageForElevation", message);
        edit.apply();
    }

    public static long getFraudPagePrevClickTimeElevation() {
        // Reads as 0 when no click time was recorded.
        return prefs.getLong("fraudPagePrevClickTimeElevation", 0);
    }

    public static void setFraudPagePrevClickTimeElevation(long time) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong("fraudPagePrevClickTimeElevation", time);
        edit.apply();
    }

    public static String getScamMessageForTxnSigning() {
        return prefs.getString("scamMessageForTxnSigning", null);
    }

    public static void setScamMessageForTxnSigning(String message) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("scamMessageForTxnSigning", message);
        edit.apply();
    }

    public static long getFraudPagePrevClickTimeTxnSigning() {
        return prefs.getLong("fraudPagePrevClickTimeTxnSigning", 0);
    }

    public static void setFraudPagePrevClickTimeTxnSigning(long time) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong("fraudPagePrevClickTimeTxnSigning", time);
        edit.apply();
    }

    public static boolean isNoOfFpTrailsFailed(){
        return prefs.getBoolean("NoOfFPTrailsFailed", false);
    }

    public static void setNoOfFpTrailsFailed(boolean flag) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("NoOfFPTrailsFailed", flag);
        edit.apply();
    }

    // The key is the uid followed by "defaultElevationType"
    public static void setDefaultElevationType(String uid, String elevationType) {
        // For uid "abc" the key becomes "abcdefaultElevationType", so each user keeps a separate
        // value; a null uid throws NullPointerException from concat.
        String KEY = uid.concat("defaultElevationType");

        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(KEY, elevationType);
        edit.apply();
    }

    public static String getDefaultElevationType(String uid) {
        String KEY = uid.concat("defaultElevationType");
        // Falls back to "SMS" for a user with nothing stored.
        return prefs.getString(KEY, "SMS");
    }

    public static void setFingerPrintResetDialog(String fingerPrintResetDialog) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("fingerPrintResetDialog", fingerPrintResetDialog);
        edit.apply();
    }

    public static String getFingerPrintResetDialog() {
        return prefs.getString("fingerPrintResetDialog", "");
    }

    public static String getAtmsJson() {
        // Raw JSON written by setAtms, or empty when nothing was cached.
        return prefs.getString("atms", "");
    }

    public static void setAtms(List<Atm> atmList) {
        Gson gson = new Gson();
        // A TypeToken is needed because List<Atm>.class cannot name the element type; without it
        // Gson would not produce Atm elements.
        Type list = new TypeToken<List<Atm>>() {
        }.getType();
        String json = gson.toJson(atmList, list);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("atms", json);
        edit.apply();
    }

    public static List<Atm> getAtms() {
        Gson gson = new Gson();
        Type list = new TypeToken<List<Atm>>() {
        }.getType();
        // With nothing cached the empty string parses to null, so callers get null rather than an
        // empty list.
        return gson.fromJson(getAtmsJson(), list);
    }

    public static boolean isApplyVisitedFirstTime() {
        return prefs.getBoolean("isApplyVisitedFirstTime", false);
    }

    public static void setApplyVisitedFirstTime(Boolean isFirstTime) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("isApplyVisitedFirstTime", isFirstTime);
        edit.apply();
    }

    public static void setPostLoginCallCountDate(String date) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("postLoginCallCountDate", date);
        edit.apply();
    }

    public static int getEsgCarouselTraverseTime() {
        // Reads as 0 when never set.
        return prefs.getInt("esgCarouselTraverseTime", 0);
    }

    public static void setEsgCarouselTraverseTime(int esgCarouselTraverseTime) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("esgCarouselTraverseTime", esgCarouselTraverseTime);
        edit.apply();
    }

    public static String getMassEamUser() {
        String uid = "";
        // Returns empty rather than throwing when getDefaultPrefs has not run yet.
        if (prefs != null) {
            uid = prefs.getString("isMassEAMUser", "");
        }
        return uid;
    }

    public static void setMassEamUser(String isMassEAMUser) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("isMassEAMUser", isMassEAMUser);
        edit.apply();
    }

    public static PageData getPageData2() {
        // With nothing stored Gson returns null for the empty string and the getPageData call
        // throws NullPointerException, so setPageData must have stored valid JSON first.
        CountryResponse countryResponse = new Gson().fromJson(prefs.getString("page_data", ""), CountryResponse.class);
        return countryResponse.getPageData();
    }

    /**
     * Stores the SRS customer information.
     *
     * @param SRSCustomer the value to store
     */
    public static void setSrsCustomer (String SRSCustomer){
        // Same literal as in getSrsCustomer; the two must stay identical or stored values are no
        // longer found.
        String KEY = "com.lorsatix.sg.syviro.ui.prelogin.utils.isSRSCustomer";
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY, SRSCustomer);
        editor.apply();
    }

    /**
     * Returns the stored SRS customer information.
     *
     * @return the stored value, or null if none was stored
     */
    public static String getSrsCustomer () {
        String KEY = "com.lorsatix.sg.syviro.ui.prelogin.utils.isSRSCustomer";
        return prefs.getString(KEY, null);
    }

    /**
     * Takes JSON text that getUpiLimitsResponse later parses as a DataResponse.
     */
    public static void setUpiLimitsResponse(String upiLimitsResponse) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("UPILimitsResponse", upiLimitsResponse);
        edit.apply();
    }

    public static DataResponse getUpiLimitsResponse() {
        Gson gson = new Gson();
        String json = prefs.getString("UPILimitsResponse", "");
        // Same rules as getSubscribedItem: empty text returns null, text Gson reads as no value
        // gives an empty DataResponse, and malformed JSON throws.
        if(json!=null && json.isEmpty()){
            return null;
        }
        DataResponse upiLimitsResponse = gson.fromJson(json, DataResponse.class);
        if (upiLimitsResponse == null) {
            upiLimitsResponse = new DataResponse();
        }
        return upiLimitsResponse;
    }

    public static PersonalizedQuickLinksResponse getQuickLinks(Context ctx, String uid) {
        // The encrypted store is used only from API level 23 (M); on older devices this returns
        // null and setQuickLinks stores nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This local prefs hides the static default-preferences field; it holds the encrypted
            // store, or null if it could not be opened.
            SharedPreferences prefs = openSecurePrefs(ctx, "QuickLinks");
            if (prefs != null) {
                // Entries are kept per user under uid + "_quicklinks", e.g. "42_quicklinks"; a
                // missing entry reads as empty text and Gson returns null.
                return new Gson().fromJson(prefs.getString(uid + "_quicklinks", ""),
                        PersonalizedQuickLinksResponse.class);
            }
        }
        return null;
    }

    public static void setQuickLinks(Context ctx, String uid, PersonalizedQuickLinksResponse quickLinks) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SharedPreferences prefs = openSecurePrefs(ctx, "QuickLinks");
            if (prefs != null) {
                SharedPreferences.Editor edit = prefs.edit();
                // Gson writes a null quickLinks as the text null, which getQuickLinks reads back
                // as null.
                String json = new Gson().toJson(quickLinks);
                edit.putString(uid + "_quicklinks", json);
                edit.apply();
            }
        }
    }
}
