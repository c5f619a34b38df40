package com.lorsatix.sg.syviro.models.intelligentbanking.presentment;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the offers (recommendations) to present to the customer; the action id names what
 * refreshed them.
 */
public class PresentmentRequest {

    /** Whether travel mode is served by the app's own services rather than the old channel. */
    @SerializedName("isTravelModeOffloaded")
    private final boolean travelModeOffloaded;

    @SerializedName("actionID")
    private String actionID;

    public PresentmentRequest(boolean travelModeOffloaded) {
        this.travelModeOffloaded = travelModeOffloaded;
    }

    public void setActionID(String actionID) {
        this.actionID = actionID;
    }
}
