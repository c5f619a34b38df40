package com.lorsatix.android.framework.ui.common;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Details of a step-up (2FA) the server asks for: which factors are enabled, and for which
 * response class the elevation was requested.
 */
public class ElevationResponse extends BaseResponse {

    @SerializedName("smsEnabledForElevation")
    public String smsEnabledForElevation;

    @SerializedName("tokenEnabledForElevation")
    public String tokenEnabledForElevation;

    @SerializedName("autoElevationFallBack")
    public String autoElevationFallBack;

    /**
     * True when the elevation was asked for by an EAPI service rather than the middleware.
     */
    public boolean elevationFromEapi;

    /**
     * The response class to parse the result into once the elevation succeeds.
     */
    public transient Class aClass;

    public String getSmsEnabledForElevation() {
        return smsEnabledForElevation;
    }

    public String getTokenEnabledForElevation() {
        return tokenEnabledForElevation;
    }

    public void setAutoElevationFallBack(String autoElevationFallBack) {
        this.autoElevationFallBack = autoElevationFallBack;
    }

    public boolean isElevationFromEapi() {
        return elevationFromEapi;
    }

    public void setElevationFromEapi(boolean elevationFromEapi) {
        this.elevationFromEapi = elevationFromEapi;
    }

    public Class getaClass() {
        return aClass;
    }

    public void setaClass(Class aClass) {
        this.aClass = aClass;
    }
}
