package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The employment pick lists of a card application's form: employment status, job industry and
 * job title.
 */
public class DropDownList {

    @SerializedName("jobStatus")
    private List<ListItemDesc> jobStatus;

    @SerializedName("jobIndustry")
    private List<ListItemDesc> jobIndustry;

    @SerializedName("jobTitle")
    private List<ListItemDesc> jobTitle;

    public List<ListItemDesc> getJobStatus() {
        return jobStatus;
    }

    public List<ListItemDesc> getJobIndustry() {
        return jobIndustry;
    }

    public List<ListItemDesc> getJobTitle() {
        return jobTitle;
    }
}
