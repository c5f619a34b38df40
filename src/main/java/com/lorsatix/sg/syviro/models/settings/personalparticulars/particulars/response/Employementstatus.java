package com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An occupation (employment status) the customer may pick when updating their particulars: its
 * code and the text shown for it.
 */
public class Employementstatus implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    public Employementstatus() {
    }

    public Employementstatus(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
