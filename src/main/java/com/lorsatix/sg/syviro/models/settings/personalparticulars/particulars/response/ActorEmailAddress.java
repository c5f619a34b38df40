/*
 * A Gson-mapped holder for one set of the customer's email details, read from the
 * actorEmailAddress list of the particulars-update response. Each field is a plain String with a
 * getter and setter, so screens can read the values and write edits back. Being Serializable lets
 * it travel inside that response between screens.
 */
package com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The customer's email addresses (official and marketing) with their anti-spam indicators and last update.
 */
public class ActorEmailAddress implements Serializable {

    @Expose
    @SerializedName("officialEmailAdr")
    private String officialEmailAdr;
    @Expose
    @SerializedName("marketingEmailAdr")
    private String marketingEmailAdr;
    /**
     * Both indicators are kept as the server's raw text; nothing here checks or converts them.
     */
    @Expose
    @SerializedName("markettingEmailAddressAntiSpamInd0")
    private String markettingEmailAddressAntiSpamInd0;
    @Expose
    @SerializedName("markettingEmailAddressAntiSpamInd1")
    private String markettingEmailAddressAntiSpamInd1;
    /**
     * The date stays as text and is never parsed here.
     */
    @Expose
    @SerializedName("emailAddressLastUpdateDate")
    private String emailAddressLastUpdateDate;

    public String getOfficialEmailAdr() {
        return officialEmailAdr;
    }

    public void setOfficialEmailAdr(String officialEmailAdr) {
        this.officialEmailAdr = officialEmailAdr;
    }

    public String getMarketingEmailAdr() {
        return marketingEmailAdr;
    }

    public void setMarketingEmailAdr(String marketingEmailAdr) {
        this.marketingEmailAdr = marketingEmailAdr;
    }

    public String getMarkettingEmailAddressAntiSpamInd0() {
        return markettingEmailAddressAntiSpamInd0;
    }

    public void setMarkettingEmailAddressAntiSpamInd0(String markettingEmailAddressAntiSpamInd0) {
        this.markettingEmailAddressAntiSpamInd0 = markettingEmailAddressAntiSpamInd0;
    }

    public String getMarkettingEmailAddressAntiSpamInd1() {
        return markettingEmailAddressAntiSpamInd1;
    }

    public void setMarkettingEmailAddressAntiSpamInd1(String markettingEmailAddressAntiSpamInd1) {
        this.markettingEmailAddressAntiSpamInd1 = markettingEmailAddressAntiSpamInd1;
    }

    public String getEmailAddressLastUpdateDate() {
        return emailAddressLastUpdateDate;
    }

    public void setEmailAddressLastUpdateDate(String emailAddressLastUpdateDate) {
        this.emailAddressLastUpdateDate = emailAddressLastUpdateDate;
    }
}
