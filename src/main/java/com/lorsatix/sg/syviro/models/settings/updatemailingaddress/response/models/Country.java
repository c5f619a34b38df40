package com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models;

import com.google.gson.annotations.SerializedName;

/**
 * A country of the mailing-address country list: its code and its display name.
 */
public class Country implements java.io.Serializable {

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
