package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a started credit card application: the proof of income it takes, for the salary
 * option the salary crediting account, and the applicant's contact details.
 */
public class InitiateCreditCardResponse {

    @SerializedName("poiOption")
    private String poiOption;

    @SerializedName("salaryAccountDetails")
    private SalaryAccountDetails salaryAccountDetails;

    /** The applicant's mobile number, masked, and e-mail address as the bank holds them. */
    @SerializedName("maskMobileNo")
    private String maskMobileNo;

    @SerializedName("emailAddress")
    private String emailAddress;

    /** The applicant's residency (e.g. "SC", "SPR", "FRN"), nationality code and home address. */
    @SerializedName("nationality")
    private String nationality;

    @SerializedName("nationalityCode")
    private String nationalityCode;

    @SerializedName("homeAddress")
    private HomeAddress homeAddress;

    /** The applicant's employment status (code and text) on the bank's record. */
    @SerializedName("employmentStatus")
    private ListItemDesc employmentStatus;

    public ListItemDesc getEmploymentStatus() {
        return employmentStatus;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public HomeAddress getHomeAddress() {
        return homeAddress;
    }

    public String getPoiOption() {
        return poiOption;
    }

    public SalaryAccountDetails getSalaryAccountDetails() {
        return salaryAccountDetails;
    }

    public String getMaskMobileNo() {
        return maskMobileNo;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
