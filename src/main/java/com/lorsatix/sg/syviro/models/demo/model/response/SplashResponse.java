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

    @Expose
    @SerializedName("personalisationValid")
    private String personalisationValid;
    @Expose
    @SerializedName("cmscontentlist")
    private CmsContentList cmscontentlist;
    @Expose
    @SerializedName("custSysgenId")
    private String custSysgenId;
    @Expose
    @SerializedName("countryList")
    private SplashCountryList countryList;
    @Expose
    @SerializedName("ccyList")
    private List<Object> ccyList;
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
    @Expose
    @SerializedName("upgradeType")
    private String upgradeType;
    @Expose
    @SerializedName("upgradeMsg")
    private String upgradeMsg;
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
    @Expose
    @SerializedName("featureStatus")
    private FeatureStatus featureStatus;
    @Expose
    @SerializedName("chatBankRec")
    private ChatBankRec chatBankRec;
    @Expose
    @SerializedName("eApiClientID")
    private String eApiClientID;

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

    public void setFeatureStatus(FeatureStatus featureStatus) {
        this.featureStatus = featureStatus;
    }

    public void setChatBankRec(ChatBankRec chatBankRec) {
        this.chatBankRec = chatBankRec;
    }

    public void seteApiClientID(String eApiClientID) {
        this.eApiClientID = eApiClientID;
    }
}
