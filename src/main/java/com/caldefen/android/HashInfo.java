/*
 * Gson-mapped bundle of three hash strings plus the device and customer ids. The ad_hash and
 * dd_hash keys match those used in ClientInfo and DeviceRequest.
 */
package com.caldefen.android;

import com.google.gson.annotations.SerializedName;

public final class HashInfo {
    @SerializedName("td_hash")
    public String tdHash;

    @SerializedName("ad_hash")
    public String adHash;

    @SerializedName("dd_hash")
    public String ddHash;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("customer_id")
    public String customerId;

    private static long[] xorKeys = new long[3];

    static {
        xorKeys[0] = 1286880633L;
        xorKeys[1] = 980071548L;
        xorKeys[2] = 1436044306L;
    }

}
