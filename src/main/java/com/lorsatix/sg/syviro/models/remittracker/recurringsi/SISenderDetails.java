/*
 * Wraps the sender's address in its own senderAddress JSON object, set through the one setter and
 * read out by Gson.
 */
package com.lorsatix.sg.syviro.models.remittracker.recurringsi;

import com.google.gson.annotations.SerializedName;

/**
 * The sender of a scheduled remittance.
 */
public class SISenderDetails {

    @SerializedName("senderAddress")
    private SISenderAddress senderAddress;

    public void setSenderAddress(SISenderAddress senderAddress) {
        this.senderAddress = senderAddress;
    }
}
