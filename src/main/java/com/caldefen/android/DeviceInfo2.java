/*
 * Gson-mapped description of a device's OS name and version, model, type, CPU architecture,
 * location and id. DeviceRequest nests it under device_info. All fields are public and are set by
 * callers, not by this class.
 */
package com.caldefen.android;

import com.google.gson.annotations.SerializedName;

public final class DeviceInfo2 {
    @SerializedName("os_ver")
    public String osVersion;
    @SerializedName("os")
    public String osName;
    @SerializedName("model")
    public String model;
    @SerializedName("type")
    public String deviceType;
    @SerializedName("architecture")
    public String architecture;
    @SerializedName("device_location")
    public String deviceLocation;
    @SerializedName("device_id")
    public String deviceId;

    private static long[] xorKeys = new long[6];

    static {
        xorKeys[0] = 1531880420L;
        xorKeys[1] = 1253885423L;
        xorKeys[2] = 262687498L;
        xorKeys[3] = 616126119L;
        xorKeys[4] = 572303890L;
        xorKeys[5] = 1143355901L;
    }
}
