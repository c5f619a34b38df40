package com.lorsatix.cards_seltedex_extn.models;

import com.google.gson.annotations.SerializedName;

/**
 * One domestic channel control of a debit card as the control update answers it: the channel and
 * whether it is on.
 */
public class DomesticControls {

    @SerializedName("channelType")
    private String channelType;

    @SerializedName("channelStatus")
    private boolean channelStatus;

    public String getChannelType() {
        return channelType;
    }

    public boolean getChannelStatus() {
        return channelStatus;
    }
}
