/*
 * Holds one reported threat as three immutable strings (package, app name, finding) that can be
 * passed through an Android Parcel. The parcel constructor and writeToParcel must keep the same
 * field order, and CREATOR rebuilds instances from that stream. Equality and hashing use all three
 * fields.
 */
package com.caldefen.android.vguard.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * An app or item V-Guard found to be a threat: its package, its name and what was found.
 */
public class VGThreatAppInfo implements Parcelable {
    private final String packageName;
    private final String appName;
    private final String threatInfo;

    public VGThreatAppInfo(String packageName, String appName, String threatInfo) {
        this.packageName = packageName;
        this.appName = appName;
        this.threatInfo = threatInfo;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * silently swaps fields.
     */
    protected VGThreatAppInfo(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        threatInfo = in.readString();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getThreatInfo() {
        return threatInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VGThreatAppInfo)) return false;
        VGThreatAppInfo other = (VGThreatAppInfo) o;
        // Objects.equals counts two nulls as equal, so two records with the same missing names
        // compare equal.
        return Objects.equals(packageName, other.packageName) && Objects.equals(appName, other.appName)
                && Objects.equals(threatInfo, other.threatInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, appName, threatInfo);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeString(threatInfo);
    }

    /**
     * Android finds this field by its name when unparcelling.
     */
    public static final Creator<VGThreatAppInfo> CREATOR = new Creator<VGThreatAppInfo>() {
        @Override
        public VGThreatAppInfo createFromParcel(Parcel in) {
            return new VGThreatAppInfo(in);
        }

        @Override
        public VGThreatAppInfo[] newArray(int size) {
            return new VGThreatAppInfo[size];
        }
    };
}
