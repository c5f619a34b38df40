/*
 * Gson-mapped client record that pairs an ad hash, device id and customer id with a nested AppInfo
 * serialized under app_info.
 */
package com.caldefen.android;

import com.google.gson.annotations.SerializedName;

public final class ClientInfo {
    @SerializedName("ad_hash")
    public String adHash;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("app_info")
    public AppInfo appInfo;

    @SerializedName("customer_id")
    public String customerId;

    private static long[] xorKeys = new long[3];

    static {
        xorKeys[0] = 1503423819L;
        xorKeys[1] = 1682234567L;
        xorKeys[2] = 439198196L;
    }
}
