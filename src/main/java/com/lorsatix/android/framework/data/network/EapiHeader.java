package com.lorsatix.android.framework.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * The header block the bank's API gateway adds to a response.
 */
public class EapiHeader {

    /**
     * The server's date and time when it answered, as the gateway writes it.
     */
    @SerializedName("serverdatetime")
    private String serverdatetime;

    public String getServerdatetime() {
        return serverdatetime;
    }
}
