/*
 * A Gson-mapped record of one customer's particulars, read from the personalParticulars list of
 * the particulars-update response and edited in place through its setters. The fields fall into
 * groups: employment (title, employer, status code and its text), four phone slots each split into
 * country code, area code and number, a separate country, area and mobile triple, and five contact
 * channels, each with an option and the date it last changed. All values are Strings kept as the
 * server sent them, with no checks or conversion, and any may be null when the JSON leaves it out.
 */
package com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The customer's particulars as the update screens show and send them: employment, phones (1 home, 2 office, 4 mobile, 5 fax; Cis1 the mobile of record) and each marketing channel's option ("I" in, "O" out) with its date.
 */
public class PersonalParticular implements Serializable {

    @Expose
    @SerializedName("jobTitle1")
    private String jobTitle1;
    @Expose
    @SerializedName("employerName1")
    private String employerName1;
    /**
     * employmentStatusText and employmentStatus are separate fields; setting one does not touch
     * the other, so they can disagree unless both are set.
     */
    @Expose
    @SerializedName("employmentStatusText")
    private String employmentStatusText;
    @Expose
    @SerializedName("employmentStatus")
    private String employmentStatus;
    /**
     * Phone slot 1 is stored as three parts: country code, area code and number. Slots 2, 4 and 5
     * repeat the same layout, and this class has no slot 3.
     */
    @Expose
    @SerializedName("telephoneNumber1")
    private String telephoneNumber1;
    @Expose
    @SerializedName("areaCode1")
    private String areaCode1;
    @Expose
    @SerializedName("countryCode1")
    private String countryCode1;
    @Expose
    @SerializedName("telephoneNumber2")
    private String telephoneNumber2;
    @Expose
    @SerializedName("areaCode2")
    private String areaCode2;
    @Expose
    @SerializedName("countryCode2")
    private String countryCode2;
    @Expose
    @SerializedName("telephoneNumber4")
    private String telephoneNumber4;
    @Expose
    @SerializedName("areaCode4")
    private String areaCode4;
    @Expose
    @SerializedName("countryCode4")
    private String countryCode4;
    @Expose
    @SerializedName("telephoneNumber5")
    private String telephoneNumber5;
    @Expose
    @SerializedName("areaCode5")
    private String areaCode5;
    @Expose
    @SerializedName("countryCode5")
    private String countryCode5;
    /**
     * This triple keeps its own country code, area code and mobile number apart from slot 4, so
     * the two can hold different numbers.
     */
    @Expose
    @SerializedName("countryCodeCis1")
    private String countryCodeCis1;
    @Expose
    @SerializedName("areaCodeCis1")
    private String areaCodeCis1;
    @Expose
    @SerializedName("mobileNumberCis1")
    private String mobileNumberCis1;
    /**
     * Each channel stores an option and an update date side by side; setting the option leaves the
     * date as whatever was last set or received.
     */
    @Expose
    @SerializedName("smsMeOption")
    private String smsMeOption;
    @Expose
    @SerializedName("smsMeUpdateDate")
    private String smsMeUpdateDate;
    @Expose
    @SerializedName("faxMeOption")
    private String faxMeOption;
    @Expose
    @SerializedName("faxMeUpdateDate")
    private String faxMeUpdateDate;
    @Expose
    @SerializedName("callMeOption")
    private String callMeOption;
    @Expose
    @SerializedName("callMeUpdateDate")
    private String callMeUpdateDate;
    @Expose
    @SerializedName("mailMeOption")
    private String mailMeOption;
    @Expose
    @SerializedName("mailMeUpdateDate")
    private String mailMeUpdateDate;
    @Expose
    @SerializedName("emailMeOption")
    private String emailMeOption;
    @Expose
    @SerializedName("emailMeUpdateDate")
    private String emailMeUpdateDate;

    public String getJobTitle1() {
        return jobTitle1;
    }

    /**
     * Setters only assign, with no trimming, length or format check, so whatever string is passed,
     * including null or empty, is kept as is.
     */
    public void setJobTitle1(String jobTitle1) {
        this.jobTitle1 = jobTitle1;
    }

    public String getEmployerName1() {
        return employerName1;
    }

    public void setEmployerName1(String employerName1) {
        this.employerName1 = employerName1;
    }

    public String getEmploymentStatusText() {
        return employmentStatusText;
    }

    public void setEmploymentStatusText(String employmentStatusText) {
        this.employmentStatusText = employmentStatusText;
    }

    public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    /**
     * Numbers stay strings, so a leading zero or plus sign survives untouched.
     */
    public String getTelephoneNumber1() {
        return telephoneNumber1;
    }

    public void setTelephoneNumber1(String telephoneNumber1) {
        this.telephoneNumber1 = telephoneNumber1;
    }

    public String getAreaCode1() {
        return areaCode1;
    }

    public void setAreaCode1(String areaCode1) {
        this.areaCode1 = areaCode1;
    }

    public String getCountryCode1() {
        return countryCode1;
    }

    public void setCountryCode1(String countryCode1) {
        this.countryCode1 = countryCode1;
    }

    public String getTelephoneNumber2() {
        return telephoneNumber2;
    }

    public void setTelephoneNumber2(String telephoneNumber2) {
        this.telephoneNumber2 = telephoneNumber2;
    }

    public String getAreaCode2() {
        return areaCode2;
    }

    public void setAreaCode2(String areaCode2) {
        this.areaCode2 = areaCode2;
    }

    public String getCountryCode2() {
        return countryCode2;
    }

    public void setCountryCode2(String countryCode2) {
        this.countryCode2 = countryCode2;
    }

    public String getTelephoneNumber4() {
        return telephoneNumber4;
    }

    public void setTelephoneNumber4(String telephoneNumber4) {
        this.telephoneNumber4 = telephoneNumber4;
    }

    public String getAreaCode4() {
        return areaCode4;
    }

    public void setAreaCode4(String areaCode4) {
        this.areaCode4 = areaCode4;
    }

    public String getCountryCode4() {
        return countryCode4;
    }

    public void setCountryCode4(String countryCode4) {
        this.countryCode4 = countryCode4;
    }

    public String getTelephoneNumber5() {
        return telephoneNumber5;
    }

    public void setTelephoneNumber5(String telephoneNumber5) {
        this.telephoneNumber5 = telephoneNumber5;
    }

    public String getAreaCode5() {
        return areaCode5;
    }

    public void setAreaCode5(String areaCode5) {
        this.areaCode5 = areaCode5;
    }

    public String getCountryCode5() {
        return countryCode5;
    }

    public void setCountryCode5(String countryCode5) {
        this.countryCode5 = countryCode5;
    }

    public String getCountryCodeCis1() {
        return countryCodeCis1;
    }

    public void setCountryCodeCis1(String countryCodeCis1) {
        this.countryCodeCis1 = countryCodeCis1;
    }

    public String getAreaCodeCis1() {
        return areaCodeCis1;
    }

    public void setAreaCodeCis1(String areaCodeCis1) {
        this.areaCodeCis1 = areaCodeCis1;
    }

    public String getMobileNumberCis1() {
        return mobileNumberCis1;
    }

    public void setMobileNumberCis1(String mobileNumberCis1) {
        this.mobileNumberCis1 = mobileNumberCis1;
    }

    public String getSmsMeOption() {
        return smsMeOption;
    }

    /**
     * The option is stored as given; nothing here limits it to the two values the class comment
     * lists.
     */
    public void setSmsMeOption(String smsMeOption) {
        this.smsMeOption = smsMeOption;
    }

    public String getSmsMeUpdateDate() {
        return smsMeUpdateDate;
    }

    public void setSmsMeUpdateDate(String smsMeUpdateDate) {
        this.smsMeUpdateDate = smsMeUpdateDate;
    }

    public String getFaxMeOption() {
        return faxMeOption;
    }

    public void setFaxMeOption(String faxMeOption) {
        this.faxMeOption = faxMeOption;
    }

    public String getFaxMeUpdateDate() {
        return faxMeUpdateDate;
    }

    public void setFaxMeUpdateDate(String faxMeUpdateDate) {
        this.faxMeUpdateDate = faxMeUpdateDate;
    }

    public String getCallMeOption() {
        return callMeOption;
    }

    public void setCallMeOption(String callMeOption) {
        this.callMeOption = callMeOption;
    }

    public String getCallMeUpdateDate() {
        return callMeUpdateDate;
    }

    public void setCallMeUpdateDate(String callMeUpdateDate) {
        this.callMeUpdateDate = callMeUpdateDate;
    }

    /**
     * Mail, email, call, fax and SMS all follow the same option and date accessor pattern, so a
     * new channel needs a new field pair plus its four accessors.
     */
    public String getMailMeOption() {
        return mailMeOption;
    }

    public void setMailMeOption(String mailMeOption) {
        this.mailMeOption = mailMeOption;
    }

    public String getMailMeUpdateDate() {
        return mailMeUpdateDate;
    }

    public void setMailMeUpdateDate(String mailMeUpdateDate) {
        this.mailMeUpdateDate = mailMeUpdateDate;
    }

    public String getEmailMeOption() {
        return emailMeOption;
    }

    public void setEmailMeOption(String emailMeOption) {
        this.emailMeOption = emailMeOption;
    }

    public String getEmailMeUpdateDate() {
        return emailMeUpdateDate;
    }

    /**
     * Like every setter here it replaces the field even with null, and Gson then leaves the key
     * out or writes null, depending on whether it was built to serialize nulls.
     */
    public void setEmailMeUpdateDate(String emailMeUpdateDate) {
        this.emailMeUpdateDate = emailMeUpdateDate;
    }
}
