package com.lorsatix.sg.solvaza.models.iwfunds.fundsearch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tab of the funds search: its id (which funds it lists) and its title.
 */
public class FundTabList implements Serializable {

    @SerializedName("tabId")
    private String tabId;

    @SerializedName("tabTitle")
    private String tabTitle;

    public String getTabId() {
        return tabId;
    }

    public String getTabTitle() {
        return tabTitle;
    }
}
