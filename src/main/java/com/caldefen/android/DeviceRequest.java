/*
 * Gson-mapped request body carrying a customer id and a dd_hash string, plus a nested DeviceInfo2
 * serialized under device_info.
 */
package com.caldefen.android;

import com.google.gson.annotations.SerializedName;

public final class DeviceRequest {

    @SerializedName("customer_id")
    public String customerId;

    @SerializedName("dd_hash")
    public String ddHash;

    @SerializedName("device_info")
    public DeviceInfo2 deviceInfo;

    private static long[] xorKeys = new long[4];

    static {
        xorKeys[0] = 1937986085L;
        xorKeys[1] = 1362890763L;
        xorKeys[2] = 1310152375L;
        xorKeys[3] = 2063208537L;
    }
}
