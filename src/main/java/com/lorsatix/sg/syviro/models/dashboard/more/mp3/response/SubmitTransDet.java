package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of a payment plan submission: "Successful" or the reason it was not.
 */
public class SubmitTransDet {

    @SerializedName("status")
    public String status;
}
