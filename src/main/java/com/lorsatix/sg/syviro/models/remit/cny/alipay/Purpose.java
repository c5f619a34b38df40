package com.lorsatix.sg.syviro.models.remit.cny.alipay;

import com.google.gson.annotations.SerializedName;

/**
 * A purpose of remittance: its code and the text shown.
 */
public class Purpose {

    @SerializedName("code")
    private String code;

    @SerializedName("value")
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
