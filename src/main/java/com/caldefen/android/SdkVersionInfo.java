/*
 * Gson value holding version strings for several components, plus a profile id and profile
 * version. The fields are private with no setters, so each value is set once through the
 * constructor.
 */
package com.caldefen.android;

import com.google.gson.annotations.SerializedName;

public final class SdkVersionInfo {

    @SerializedName("")
    private String defaultValue;

    @SerializedName("vos_processor_ver")
    private String vosProcessorVer;

    @SerializedName("tisf_ver")
    private String tisfVer;

    @SerializedName("app_ver")
    private String appVer;

    @SerializedName("profile_ver")
    private String profileVer;

    @SerializedName("profile_id")
    private String profileId;

    /**
     * The arguments map to the fields by position in declaration order. All six are String, so
     * swapping two compiles silently but sends the values under the wrong JSON keys.
     */
    public SdkVersionInfo(String defaultValue, String vosProcessorVer, String tisfVer, String appVer, String profileVer, String profileId) {
        this.defaultValue = defaultValue;
        this.vosProcessorVer = vosProcessorVer;
        this.tisfVer = tisfVer;
        this.appVer = appVer;
        this.profileVer = profileVer;
        this.profileId = profileId;
    }


    private static long[] xorKeys = new long[3];

    static {
        xorKeys[0] = 1295073117L;
        xorKeys[1] = 209973419L;
        xorKeys[2] = 887629226L;
    }

}
