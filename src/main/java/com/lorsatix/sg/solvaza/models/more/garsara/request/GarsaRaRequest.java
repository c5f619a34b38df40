package com.lorsatix.sg.solvaza.models.more.garsara.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for one page of the customer's alerts of a service type and read status; the cursor of
 * the previous page asks for the page after it, none for the first.
 */
public class GarsaRaRequest {

    @SerializedName("readStatus")
    private final String readStatus;

    @SerializedName("serviceType")
    private final String serviceType;

    @SerializedName("cursor")
    private String cursor;

    public GarsaRaRequest(String readStatus, String serviceType) {
        this.readStatus = readStatus;
        this.serviceType = serviceType;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
