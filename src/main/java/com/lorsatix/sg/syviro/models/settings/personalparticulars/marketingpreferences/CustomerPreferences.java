/*
 * One preference entry as Gson maps it, read and written through plain accessors; code can be set
 * but has no getter here.
 */
package com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One customer preference as a name/value pair (marketing preference, app mode, ...).
 */
public class CustomerPreferences {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("value")
    private String value;
    /**
     * code, status and updatedDateTime are kept as raw strings; nothing here parses the timestamp
     * or checks status against a set of values.
     */
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("updatedDateTime")
    private String updatedDateTime;

    /**
     * This class does not override equals, so two entries with the same name and value are still
     * unequal unless they are the same object.
     */
    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * "ACTIVE" when the customer opted in to the channel.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }
}
