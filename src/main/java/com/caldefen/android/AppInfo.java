/*
 * Holds the app details that Gson maps to and from JSON under the snake_case keys in each
 * @SerializedName, including the signing hash, bundle id and several component version strings.
 * ClientInfo nests it under app_info.
 */
package com.caldefen.android;

import com.google.gson.annotations.SerializedName;

public final class AppInfo {
    @SerializedName("app_signatory_hash")
    public String appSignatoryHash;

    @SerializedName("ta_pki_ver")
    public String taPkiVer;

    @SerializedName("ta_otp_ver")
    public String taOtpVer;

    @SerializedName("vtap_ver")
    public String vtapVer;

    @SerializedName("vg_ver")
    public String vgVer;

    @SerializedName("app_bundle_id")
    public String appBundleId;

    @SerializedName("additional_info")
    public String additionalInfo;

    private static long[] xorKeys = new long[4];

    static {
        xorKeys[0] = 1930289238L;
        xorKeys[1] = 496440978L;
        xorKeys[2] = 194829296L;
        xorKeys[3] = 1626549267L;
    }
}
