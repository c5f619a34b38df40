package com.lorsatix.sg.syviro.models.settings.changeuserid.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a user ID change: the customer's current user ID and the new one.
 */
public class ChangeUserIdSubmitRequest {

    @Expose
    @SerializedName("currentUserId")
    private String currentUserId;
    @Expose
    @SerializedName("newUserId")
    private String newUserId;

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setNewUserId(String newUserId) {
        this.newUserId = newUserId;
    }
}
