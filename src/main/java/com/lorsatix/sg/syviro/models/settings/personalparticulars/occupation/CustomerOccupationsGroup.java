/*
 * Maps one occupation group's code, description and display priority from JSON, read through
 * getters only.
 */
package com.lorsatix.sg.syviro.models.settings.personalparticulars.occupation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One occupation group of the customer occupations list, shown in ascending displayPriority.
 */
public class CustomerOccupationsGroup implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    /**
     * A boxed Integer, so a missing or null displayPriority reads as null, and unboxing it in a
     * sort would throw.
     */
    @SerializedName("displayPriority")
    private Integer displayPriority;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDisplayPriority() {
        return displayPriority;
    }
}
