package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a lifestyle offer's description.
 */
public class LifeStyleDescriptionText {

    @Expose
    @SerializedName("data")
    public String data;
}
