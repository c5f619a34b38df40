package com.lorsatix.android.framework.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Details of a step-up (2FA) the server asks for: which factors are enabled, and for which
 * response class the elevation was requested.
 */
public class ElevationResponse extends BaseResponse implements Parcelable {

    /**
     * Rebuilds a response written by writeToParcel; a response class that can't be loaded is
     * left null.
     */
    public static final Creator<ElevationResponse> CREATOR = new Creator<ElevationResponse>() {
        @Override
        public ElevationResponse createFromParcel(Parcel in) {
            ElevationResponse response = new ElevationResponse();
            response.statusCode = in.readString();
            response.statusMsg = in.readString();
            response.authMethod = in.readString();
            response.smsEnabledForElevation = in.readString();
            response.tokenEnabledForElevation = in.readString();
            response.autoElevationFallBack = in.readString();
            response.elevationFromEapi = in.readInt() == 1;
            response.defaultElevationType = in.readString();
            response.tokenStatus = in.readString();
            String className = in.readString();
            try {
                response.aClass = className == null ? null : Class.forName(className);
            } catch (ClassNotFoundException e) {
                response.aClass = null;
            }
            return response;
        }

        @Override
        public ElevationResponse[] newArray(int size) {
            return new ElevationResponse[size];
        }
    };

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

    /**
     * The factor the elevation starts with ("SMS" or "TOKEN").
     */
    @SerializedName("defaultElevationType")
    public String defaultElevationType;

    /**
     * The state of the customer's token for elevation.
     */
    @SerializedName("tokenStatus")
    public String tokenStatus;

    public String getDefaultElevationType() {
        return defaultElevationType;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the status, the auth method, the enabled factors and the response class (by name).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(statusMsg);
        dest.writeString(authMethod);
        dest.writeString(smsEnabledForElevation);
        dest.writeString(tokenEnabledForElevation);
        dest.writeString(autoElevationFallBack);
        dest.writeInt(elevationFromEapi ? 1 : 0);
        dest.writeString(defaultElevationType);
        dest.writeString(tokenStatus);
        dest.writeString(aClass == null ? null : aClass.getName());
    }
}
