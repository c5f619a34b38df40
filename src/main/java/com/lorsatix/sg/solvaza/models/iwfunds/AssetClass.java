package com.lorsatix.sg.solvaza.models.iwfunds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One asset class funds are grouped by (equity, bond, ...), as the funds search filters list it.
 */
public class AssetClass implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
