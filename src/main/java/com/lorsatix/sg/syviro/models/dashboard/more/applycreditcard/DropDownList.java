/*
 * Holds the form's pick lists as Gson fills them from JSON, one list of ListItemDesc per key.
 * Nothing here gives a list a default, so a getter returns null when the reply lacks its key, and
 * callers must check before iterating. The getters hand out the stored list itself, so changes a
 * caller makes to it show up in this object.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The pick lists of a card application's form: employment status, job industry and job title, and
 * the credit card form's (residence, marital status, salutation, education, employment).
 */
public class DropDownList {

    /**
     * Gson needs no setters, because it writes these private fields by reflection.
     */
    @SerializedName("jobStatus")
    private List<ListItemDesc> jobStatus;

    @SerializedName("jobIndustry")
    private List<ListItemDesc> jobIndustry;

    @SerializedName("jobTitle")
    private List<ListItemDesc> jobTitle;

    @SerializedName("residentialType")
    private List<ListItemDesc> residentialType;

    @SerializedName("residentialStatus")
    private List<ListItemDesc> residentialStatus;

    /**
     * The JSON key is spelt "martialStatus". Renaming it here would stop Gson filling the field.
     */
    @SerializedName("martialStatus")
    private List<ListItemDesc> martialStatus;

    @SerializedName("homeCountry")
    private List<ListItemDesc> homeCountry;

    @SerializedName("salutation")
    private List<ListItemDesc> salutation;

    /**
     * The lists ending in CC are separate keys from the lists with the same name without the
     * suffix, so each pair can hold different choices.
     */
    @SerializedName("highestEducationCC")
    private List<ListItemDesc> highestEducationCC;

    @SerializedName("jobTitleCC")
    private List<ListItemDesc> jobTitleCC;

    @SerializedName("jobIndustryCC")
    private List<ListItemDesc> jobIndustryCC;

    @SerializedName("jobStatusCC")
    private List<ListItemDesc> jobStatusCC;

    public List<ListItemDesc> getJobStatus() {
        return jobStatus;
    }

    public List<ListItemDesc> getJobIndustry() {
        return jobIndustry;
    }

    public List<ListItemDesc> getJobTitle() {
        return jobTitle;
    }

    public List<ListItemDesc> getResidentialType() {
        return residentialType;
    }

    public List<ListItemDesc> getResidentialStatus() {
        return residentialStatus;
    }

    public List<ListItemDesc> getMartialStatus() {
        return martialStatus;
    }

    public List<ListItemDesc> getHomeCountry() {
        return homeCountry;
    }

    public List<ListItemDesc> getSalutation() {
        return salutation;
    }

    public List<ListItemDesc> getHighestEducationCC() {
        return highestEducationCC;
    }

    public List<ListItemDesc> getJobTitleCC() {
        return jobTitleCC;
    }

    public List<ListItemDesc> getJobIndustryCC() {
        return jobIndustryCC;
    }

    public List<ListItemDesc> getJobStatusCC() {
        return jobStatusCC;
    }
}
