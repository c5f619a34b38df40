package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.SerializedName;

/**
 * The applicant's home address as the bank holds it: block, street lines, level and unit, postal
 * code. A part the bank doesn't hold is empty.
 */
public class HomeAddress {

    @SerializedName("block")
    private String block = "";

    @SerializedName("address1")
    private String address1 = "";

    @SerializedName("address2")
    private String address2 = "";

    @SerializedName("address3")
    private String address3 = "";

    @SerializedName("level")
    private String level = "";

    @SerializedName("unit")
    private String unit = "";

    @SerializedName("postalCode")
    private String postalCode = "";

    public String getBlock() {
        return block;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getLevel() {
        return level;
    }

    public String getUnit() {
        return unit;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
