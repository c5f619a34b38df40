/*
 * Gson builds one object from the splash JSON, mapping each key named in @SerializedName to a
 * field. Nested objects become FeatureStatus, I18nBundle, ChatBankRec, ScheduledMaintenance and
 * the other model types, and arrays become ccyList and gdMessages. Nearly every value, switches
 * and numbers included, stays a String, so callers parse or compare the text themselves;
 * chatBotMFEEnabled is the one boolean. Some fields also have setters that let code fill or
 * overwrite them after parsing, while the rest change only through parsing. Getters return the
 * stored references, so a caller that changes a returned list or nested object changes this
 * response.
 */
package com.lorsatix.sg.syviro.models.demo.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.demo.model.FeatureStatus;

import java.util.List;

/**
 * Splash response: personalisation validity (kept as the text "true"/"false"), the CMS content
 * list, the customer's sysgen id and the country and currency lists cached before login.
 */
public class SplashResponse extends BaseResponse {

    /**
     * Because this is a String, Boolean.parseBoolean and a constant-first equals both treat null
     * and any unexpected text as false. setPersonalisationValid can replace the parsed value.
     */
    @Expose
    @SerializedName("personalisationValid")
    private String personalisationValid;
    /**
     * Null when the key is missing. setCmscontentlist lets code supply this object after parsing.
     */
    @Expose
    @SerializedName("cmscontentlist")
    private CmsContentList cmscontentlist;
    @Expose
    @SerializedName("custSysgenId")
    private String custSysgenId;
    /**
     * Like cmscontentlist, this can be set after parsing through setCountryList and is null if the
     * JSON lacks the key.
     */
    @Expose
    @SerializedName("countryList")
    private SplashCountryList countryList;
    /**
     * Elements are declared as Object, so Gson produces its generic form: JSON objects become
     * LinkedTreeMap, numbers Double and strings String. For example, [{"code":"SGD"}] yields one
     * map whose get("code") is "SGD", and [1] yields 1.0. Callers must cast each element. A
     * missing key leaves the list null, and an empty array gives an empty list.
     */
    @Expose
    @SerializedName("ccyList")
    private List<Object> ccyList;
    /**
     * Each field from responseTimeStamp through eApiClientID has a setter, so code can replace the
     * parsed value after Gson returns. The setters store the argument as given, with no check, and
     * passing null clears the value.
     */
    @Expose
    @SerializedName("responseTimeStamp")
    private String responseTimeStamp;
    @Expose
    @SerializedName("isProvisionValid")
    private String isProvisionValid;
    @Expose
    @SerializedName("peekBalanceEnabled")
    private String peekBalanceEnabled;
    @Expose
    @SerializedName("fingerPrintEnabled")
    private String fingerPrintEnabled;
    /**
     * Plain text, not checked against any set of allowed values in this class.
     */
    @Expose
    @SerializedName("upgradeType")
    private String upgradeType;
    @Expose
    @SerializedName("upgradeMsg")
    private String upgradeMsg;
    /**
     * setI18nBundle replaces all the localised texts at once by swapping the nested object. The
     * field is null when the JSON lacks it.
     */
    @Expose
    @SerializedName("i18nBundle")
    private I18nBundle i18nBundle;
    @Expose
    @SerializedName("waitingRoomTitle")
    private String waitingRoomTitle;
    @Expose
    @SerializedName("dalviRenErrorMessage")
    private String dalviRenErrorMessage;
    @Expose
    @SerializedName("waitingRoomText")
    private String waitingRoomText;
    /**
     * featureStatus and chatBankRec are nested objects that are null when absent from the JSON.
     * Chained calls such as getFeatureStatus().getEnableFXWatch() therefore need a null check
     * first.
     */
    @Expose
    @SerializedName("featureStatus")
    private FeatureStatus featureStatus;
    @Expose
    @SerializedName("chatBankRec")
    private ChatBankRec chatBankRec;
    /**
     * The accessors are named seteApiClientID and geteApiClientID. Gson reads and writes the field
     * directly, so these names play no part in parsing.
     */
    @Expose
    @SerializedName("eApiClientID")
    private String eApiClientID;
    /**
     * From here to the end, fields have getters only and are set solely by parsing.
     */
    @Expose
    @SerializedName("bkashSwiftCode")
    private String bkashSwiftCode;
    /**
     * Period and charge values are text. A caller needing a number must parse it and cope with
     * null or non-numeric text; "30" gives 30 through Integer.parseInt, while "" throws.
     */
    @Expose
    @SerializedName("coolingPeriod")
    private String coolingPeriod;
    @Expose
    @SerializedName("corridorcurrencycharges")
    private String corridorcurrencycharges;
    /**
     * Start and end times stay as text and are not parsed or compared here. Whatever uses them
     * must parse both in the same format.
     */
    @Expose
    @SerializedName("dalviRenEndTime")
    private String dalviRenEndTime;
    @Expose
    @SerializedName("dalviRenStartTime")
    private String dalviRenStartTime;
    /**
     * These keys begin with eanble, and that exact text is what Gson matches. Writing enable in
     * the annotation would stop these values being read.
     */
    @Expose
    @SerializedName("eanbleCADRemitEWSS")
    private String eanbleCADRemitEWSS;
    @Expose
    @SerializedName("eanbleRemitEWSS")
    private String eanbleRemitEWSS;
    @Expose
    @SerializedName("eanbleRemitSSOD")
    private String eanbleRemitSSOD;
    @Expose
    @SerializedName("eanbleRemitSSOD2")
    private String eanbleRemitSSOD2;
    @Expose
    @SerializedName("eanbleRemitSSOD3")
    private String eanbleRemitSSOD3;
    @Expose
    @SerializedName("eligibleForPeekRecentTransactions")
    private String eligibleForPeekRecentTransactions;
    @Expose
    @SerializedName("enableBDTBKash")
    private String enableBDTBKash;
    @Expose
    @SerializedName("enableBDTRemit")
    private String enableBDTRemit;
    /**
     * Each switch is a String. A check such as "true".equals(getEnableFlexiRemit()) stays false
     * when the key is absent instead of throwing.
     */
    @Expose
    @SerializedName("enableDigiTokenEnhancements")
    private String enableDigiTokenEnhancements;
    @Expose
    @SerializedName("enableEAPIRemit")
    private String enableEAPIRemit;
    @Expose
    @SerializedName("enableFlexiRemit")
    private String enableFlexiRemit;
    @Expose
    @SerializedName("enableKRWPerTransactionUSDLimit")
    private String enableKRWPerTransactionUSDLimit;
    @Expose
    @SerializedName("enableKongToEAPIRemit")
    private String enableKongToEAPIRemit;
    @Expose
    @SerializedName("enableKongToValidateMMKAyaBankAccount")
    private String enableKongToValidateMMKAyaBankAccount;
    @Expose
    @SerializedName("enableMYRTermsAndConditions")
    private String enableMYRTermsAndConditions;
    @Expose
    @SerializedName("enableMinAmt")
    private String enableMinAmt;
    @Expose
    @SerializedName("enableMobileNumberInCNYRemit")
    private String enableMobileNumberInCNYRemit;
    @Expose
    @SerializedName("enableNextGenPuMfeRemitIntegration")
    private String enableNextGenPuMfeRemitIntegration;
    @Expose
    @SerializedName("enablePHPGCashCharges")
    private String enablePHPGCashCharges;
    @Expose
    @SerializedName("enablePhpGCash")
    private String enablePhpGCash;
    @Expose
    @SerializedName("enableRemitCnyAlipay")
    private String enableRemitCnyAlipay;
    @Expose
    @SerializedName("enableRemitCnyAlipayEmail")
    private String enableRemitCnyAlipayEmail;
    @Expose
    @SerializedName("enableRemitFccaAccountNumberValidation")
    private String enableRemitFccaAccountNumberValidation;
    @Expose
    @SerializedName("enableRemitFxCalculatorPostLogin")
    private String enableRemitFxCalculatorPostLogin;
    @Expose
    @SerializedName("enableRemitIDRDailyLimitRemoval")
    private String enableRemitIDRDailyLimitRemoval;
    @Expose
    @SerializedName("enableRemitMYR24X7")
    private String enableRemitMYR24X7;
    @Expose
    @SerializedName("enableRemitSI")
    private String enableRemitSI;
    @Expose
    @SerializedName("enableRemitTHB24X7")
    private String enableRemitTHB24X7;
    @Expose
    @SerializedName("enableRemitTHBLimitIncrease")
    private String enableRemitTHBLimitIncrease;
    @Expose
    @SerializedName("enableSGDFcy")
    private String enableSGDFcy;
    @Expose
    @SerializedName("enableUSDDailyLimitForKRW")
    private String enableUSDDailyLimitForKRW;
    @Expose
    @SerializedName("enableWaitingRoom")
    private String enableWaitingRoom;
    /**
     * Each element is built as GdMessage, the nested class at the end of this file. A missing key
     * leaves the list null, and an empty array gives an empty list.
     */
    @Expose
    @SerializedName("gdMessages")
    private List<GdMessage> gdMessages;
    /**
     * A single String, not a list; any separation into items happens outside this class.
     */
    @Expose
    @SerializedName("inrPromoCodes")
    private String inrPromoCodes;
    @Expose
    @SerializedName("introEndDateForL2L3")
    private String introEndDateForL2L3;
    @Expose
    @SerializedName("isAedOTTPorEnabled")
    private String isAedOTTPorEnabled;
    @Expose
    @SerializedName("isAppInteroperability")
    private String isAppInteroperability;
    @Expose
    @SerializedName("isBeBetterEnabled")
    private String isBeBetterEnabled;
    @Expose
    @SerializedName("isChangePinEnabled")
    private String isChangePinEnabled;
    @Expose
    @SerializedName("isDVCFTDistputeAndFraudEnabled")
    private String isDVCFTDistputeAndFraudEnabled;
    @Expose
    @SerializedName("isDalviRenWorkingHoursEnabled")
    private String isDalviRenWorkingHoursEnabled;
    @Expose
    @SerializedName("isFCCAOTTEnabled")
    private String isFCCAOTTEnabled;
    @Expose
    @SerializedName("isKillPTEnabled")
    private String isKillPTEnabled;
    @Expose
    @SerializedName("isManualFormEnabled")
    private String isManualFormEnabled;
    @Expose
    @SerializedName("isNovMelvaVoEnabled")
    private String isNovMelvaVoEnabled;
    @Expose
    @SerializedName("isOLOnbEnabled")
    private String isOLOnbEnabled;
    @Expose
    @SerializedName("isResetPinEnabled")
    private String isResetPinEnabled;
    @Expose
    @SerializedName("isSetupDTIconEnabled")
    private String isSetupDTIconEnabled;
    @Expose
    @SerializedName("isStarterPackPostloginEnabled")
    private String isStarterPackPostloginEnabled;
    @Expose
    @SerializedName("isStarterPackPreloginEnabled")
    private String isStarterPackPreloginEnabled;
    @Expose
    @SerializedName("isTxnHistoryKonyOffloadChanges")
    private String isTxnHistoryKonyOffloadChanges;
    @Expose
    @SerializedName("mmkBranchNameDisable")
    private String mmkBranchNameDisable;
    /**
     * Text like coolingPeriod, so it must be parsed before any numeric use.
     */
    @Expose
    @SerializedName("peekBalanceCoolingPeriod")
    private String peekBalanceCoolingPeriod;
    @Expose
    @SerializedName("preLoginAccessTokenEnable")
    private String preLoginAccessTokenEnable;
    /**
     * Supported country codes and currencies arrive as one String each rather than a List, and any
     * splitting is done outside this class.
     */
    @Expose
    @SerializedName("remitEWSSSupportedcountryCodes")
    private String remitEWSSSupportedcountryCodes;
    @Expose
    @SerializedName("remitMyrComment")
    private String remitMyrComment;
    @Expose
    @SerializedName("remitSSOD2SupportedCurrencies")
    private String remitSSOD2SupportedCurrencies;
    @Expose
    @SerializedName("remitSSOD3SupportedCurrencies")
    private String remitSSOD3SupportedCurrencies;
    @Expose
    @SerializedName("remitSSODSupportedCurrencies")
    private String remitSSODSupportedCurrencies;
    @Expose
    @SerializedName("remitservicecharge")
    private String remitservicecharge;
    /**
     * Text in the server's format, with no setter, unlike responseTimeStamp.
     */
    @Expose
    @SerializedName("requestTimeStamp")
    private String requestTimeStamp;
    /**
     * Written with the fully qualified name because ScheduledMaintenance is not imported; it is
     * the class from the model package. It is null when the key is absent.
     */
    @Expose
    @SerializedName("scheduledMaintenance")
    private com.lorsatix.sg.syviro.models.demo.model.ScheduledMaintenance scheduledMaintenance;
    /**
     * The waiting room title, text and timer are all Strings; the timer is not converted to a
     * number here.
     */
    @Expose
    @SerializedName("waitingRoomTimer")
    private String waitingRoomTimer;
    /**
     * The only primitive field. A missing key, or JSON null, leaves it false because Gson skips
     * null for primitive fields.
     */
    @Expose
    @SerializedName("chatBotMFEEnabled")
    private boolean chatBotMFEEnabled;

    public String getPersonalisationValid() {
        return personalisationValid;
    }

    public void setPersonalisationValid(String personalisationValid) {
        this.personalisationValid = personalisationValid;
    }

    public CmsContentList getCmscontentlist() {
        return cmscontentlist;
    }

    public String getCustSysgenId() {
        return custSysgenId;
    }

    public SplashCountryList getCountryList() {
        return countryList;
    }

    public List<Object> getCcyList() {
        return ccyList;
    }

    /**
     * Stores the argument without any check; passing null clears the value.
     */
    public void setCmscontentlist(CmsContentList cmscontentlist) {
        this.cmscontentlist = cmscontentlist;
    }

    public void setCountryList(SplashCountryList countryList) {
        this.countryList = countryList;
    }

    public FeatureStatus getFeatureStatus() {
        return featureStatus;
    }

    public void setResponseTimeStamp(String responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }

    public void setIsProvisionValid(String isProvisionValid) {
        this.isProvisionValid = isProvisionValid;
    }

    public void setPeekBalanceEnabled(String peekBalanceEnabled) {
        this.peekBalanceEnabled = peekBalanceEnabled;
    }

    public void setFingerPrintEnabled(String fingerPrintEnabled) {
        this.fingerPrintEnabled = fingerPrintEnabled;
    }

    public void setUpgradeType(String upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setUpgradeMsg(String upgradeMsg) {
        this.upgradeMsg = upgradeMsg;
    }

    public void setI18nBundle(I18nBundle i18nBundle) {
        this.i18nBundle = i18nBundle;
    }

    public void setWaitingRoomTitle(String waitingRoomTitle) {
        this.waitingRoomTitle = waitingRoomTitle;
    }

    public void setDalviRenErrorMessage(String dalviRenErrorMessage) {
        this.dalviRenErrorMessage = dalviRenErrorMessage;
    }

    public void setWaitingRoomText(String waitingRoomText) {
        this.waitingRoomText = waitingRoomText;
    }

    /**
     * Swaps the whole nested object. Anyone still holding the old FeatureStatus keeps reading the
     * old values.
     */
    public void setFeatureStatus(FeatureStatus featureStatus) {
        this.featureStatus = featureStatus;
    }

    public void setChatBankRec(ChatBankRec chatBankRec) {
        this.chatBankRec = chatBankRec;
    }

    public void seteApiClientID(String eApiClientID) {
        this.eApiClientID = eApiClientID;
    }

    public String getBkashSwiftCode() {
        return bkashSwiftCode;
    }

    public ChatBankRec getChatBankRec() {
        return chatBankRec;
    }

    public String getCoolingPeriod() {
        return coolingPeriod;
    }

    public String getCorridorcurrencycharges() {
        return corridorcurrencycharges;
    }

    public String getDalviRenEndTime() {
        return dalviRenEndTime;
    }

    public String getDalviRenErrorMessage() {
        return dalviRenErrorMessage;
    }

    public String getDalviRenStartTime() {
        return dalviRenStartTime;
    }

    public String getEanbleCADRemitEWSS() {
        return eanbleCADRemitEWSS;
    }

    public String getEanbleRemitEWSS() {
        return eanbleRemitEWSS;
    }

    public String getEanbleRemitSSOD() {
        return eanbleRemitSSOD;
    }

    public String getEanbleRemitSSOD2() {
        return eanbleRemitSSOD2;
    }

    public String getEanbleRemitSSOD3() {
        return eanbleRemitSSOD3;
    }

    public String getEligibleForPeekRecentTransactions() {
        return eligibleForPeekRecentTransactions;
    }

    public String getEnableBDTBKash() {
        return enableBDTBKash;
    }

    public String getEnableBDTRemit() {
        return enableBDTRemit;
    }

    public String getEnableDigiTokenEnhancements() {
        return enableDigiTokenEnhancements;
    }

    public String getEnableEAPIRemit() {
        return enableEAPIRemit;
    }

    public String getEnableFlexiRemit() {
        return enableFlexiRemit;
    }

    public String getEnableKRWPerTransactionUSDLimit() {
        return enableKRWPerTransactionUSDLimit;
    }

    public String getEnableKongToEAPIRemit() {
        return enableKongToEAPIRemit;
    }

    public String getEnableKongToValidateMMKAyaBankAccount() {
        return enableKongToValidateMMKAyaBankAccount;
    }

    public String getEnableMYRTermsAndConditions() {
        return enableMYRTermsAndConditions;
    }

    public String getEnableMinAmt() {
        return enableMinAmt;
    }

    public String getEnableMobileNumberInCNYRemit() {
        return enableMobileNumberInCNYRemit;
    }

    public String getEnableNextGenPuMfeRemitIntegration() {
        return enableNextGenPuMfeRemitIntegration;
    }

    public String getEnablePHPGCashCharges() {
        return enablePHPGCashCharges;
    }

    public String getEnablePhpGCash() {
        return enablePhpGCash;
    }

    public String getEnableRemitCnyAlipay() {
        return enableRemitCnyAlipay;
    }

    public String getEnableRemitCnyAlipayEmail() {
        return enableRemitCnyAlipayEmail;
    }

    public String getEnableRemitFccaAccountNumberValidation() {
        return enableRemitFccaAccountNumberValidation;
    }

    public String getEnableRemitFxCalculatorPostLogin() {
        return enableRemitFxCalculatorPostLogin;
    }

    public String getEnableRemitIDRDailyLimitRemoval() {
        return enableRemitIDRDailyLimitRemoval;
    }

    public String getEnableRemitMYR24X7() {
        return enableRemitMYR24X7;
    }

    public String getEnableRemitSI() {
        return enableRemitSI;
    }

    public String getEnableRemitTHB24X7() {
        return enableRemitTHB24X7;
    }

    public String getEnableRemitTHBLimitIncrease() {
        return enableRemitTHBLimitIncrease;
    }

    public String getEnableSGDFcy() {
        return enableSGDFcy;
    }

    public String getEnableUSDDailyLimitForKRW() {
        return enableUSDDailyLimitForKRW;
    }

    /**
     * Returns only the switch text. The title, text and timer that go with it have their own
     * getters and are not cleared when the switch is off.
     */
    public String getEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    /**
     * Returns the list Gson built, which may be null, so iterate only after a null check.
     */
    public List<GdMessage> getGdMessages() {
        return gdMessages;
    }

    public I18nBundle getI18nBundle() {
        return i18nBundle;
    }

    public String getInrPromoCodes() {
        return inrPromoCodes;
    }

    public String getIntroEndDateForL2L3() {
        return introEndDateForL2L3;
    }

    public String getIsAedOTTPorEnabled() {
        return isAedOTTPorEnabled;
    }

    public String getIsAppInteroperability() {
        return isAppInteroperability;
    }

    public String getIsBeBetterEnabled() {
        return isBeBetterEnabled;
    }

    public String getIsChangePinEnabled() {
        return isChangePinEnabled;
    }

    public String getIsDVCFTDistputeAndFraudEnabled() {
        return isDVCFTDistputeAndFraudEnabled;
    }

    public String getIsDalviRenWorkingHoursEnabled() {
        return isDalviRenWorkingHoursEnabled;
    }

    public String getIsFCCAOTTEnabled() {
        return isFCCAOTTEnabled;
    }

    public String getIsKillPTEnabled() {
        return isKillPTEnabled;
    }

    public String getIsManualFormEnabled() {
        return isManualFormEnabled;
    }

    public String getIsNovMelvaVoEnabled() {
        return isNovMelvaVoEnabled;
    }

    public String getIsOLOnbEnabled() {
        return isOLOnbEnabled;
    }

    /**
     * Returns whatever was stored last, either by parsing or by setIsProvisionValid.
     */
    public String getIsProvisionValid() {
        return isProvisionValid;
    }

    public String getIsResetPinEnabled() {
        return isResetPinEnabled;
    }

    public String getIsSetupDTIconEnabled() {
        return isSetupDTIconEnabled;
    }

    public String getIsStarterPackPostloginEnabled() {
        return isStarterPackPostloginEnabled;
    }

    public String getIsStarterPackPreloginEnabled() {
        return isStarterPackPreloginEnabled;
    }

    public String getIsTxnHistoryKonyOffloadChanges() {
        return isTxnHistoryKonyOffloadChanges;
    }

    public String getMmkBranchNameDisable() {
        return mmkBranchNameDisable;
    }

    public String getPeekBalanceCoolingPeriod() {
        return peekBalanceCoolingPeriod;
    }

    public String getPreLoginAccessTokenEnable() {
        return preLoginAccessTokenEnable;
    }

    public String getRemitEWSSSupportedcountryCodes() {
        return remitEWSSSupportedcountryCodes;
    }

    public String getRemitMyrComment() {
        return remitMyrComment;
    }

    public String getRemitSSOD2SupportedCurrencies() {
        return remitSSOD2SupportedCurrencies;
    }

    public String getRemitSSOD3SupportedCurrencies() {
        return remitSSOD3SupportedCurrencies;
    }

    public String getRemitSSODSupportedCurrencies() {
        return remitSSODSupportedCurrencies;
    }

    public String getRemitservicecharge() {
        return remitservicecharge;
    }

    public String getRequestTimeStamp() {
        return requestTimeStamp;
    }

    public String getResponseTimeStamp() {
        return responseTimeStamp;
    }

    /**
     * Null when the JSON has no scheduledMaintenance object; otherwise it holds the short message
     * and its URL as text.
     */
    public com.lorsatix.sg.syviro.models.demo.model.ScheduledMaintenance getScheduledMaintenance() {
        return scheduledMaintenance;
    }

    public String getUpgradeMsg() {
        return upgradeMsg;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    public String getWaitingRoomText() {
        return waitingRoomText;
    }

    public String getWaitingRoomTimer() {
        return waitingRoomTimer;
    }

    public String getWaitingRoomTitle() {
        return waitingRoomTitle;
    }

    public String geteApiClientID() {
        return eApiClientID;
    }

    /**
     * A primitive getter, so callers need no null check, unlike the String switches above.
     */
    public boolean isChatBotMFEEnabled() {
        return chatBotMFEEnabled;
    }

    /**
     * A service message of the splash response (shown as the scheduled maintenance notice).
     */
    public static class GdMessage extends com.lorsatix.javaui.readmore.model.ReadMoreItem {
    }
}
