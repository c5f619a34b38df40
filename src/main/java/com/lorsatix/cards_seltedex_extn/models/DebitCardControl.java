package com.lorsatix.cards_seltedex_extn.models;

import com.google.gson.annotations.SerializedName;

/**
 * One channel control of a debit card (its channel type and whether it is on), as the card
 * enquiry sends it.
 */
public class DebitCardControl {

    @SerializedName("channelType")
    private String channelType;

    @SerializedName("channelStatus")
    private boolean channelStatus;

    public String getChannelType() {
        return channelType;
    }

    public boolean isChannelStatus() {
        return channelStatus;
    }
}
