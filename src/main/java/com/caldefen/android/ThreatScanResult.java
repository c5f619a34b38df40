/*
 * Copies six fields from a ThreatScanData into a Gson-mapped object. The SerializedName
 * annotations fix the JSON key names, so renaming a field does not change the serialized form.
 */
package com.caldefen.android;

import com.google.gson.annotations.SerializedName;

public final class ThreatScanResult {
    @SerializedName("remark") private int remark;
    @SerializedName("status") private boolean status;
    @SerializedName("threatPackage") private String threatPackage;
    @SerializedName("threatInfo") private String threatInfo;
    @SerializedName("threatName") private String threatName;
    @SerializedName("threatClass") private String threatClass;

    private static long[] keys = new long[4];static { keys[0] = 1029958006L; keys[1] = 1960619406L; keys[2] = 34077254L; keys[3] = 1598033056L; }
    public ThreatScanResult(final ThreatScanData threatScanData) {
        // With a null argument every field keeps its default: remark 0, status false, and null
        // strings.
        if (threatScanData != null) {
            // Set the field values from threatScanData
            remark = threatScanData.remark;
            status = threatScanData.status;
            threatPackage = threatScanData.threatPackage;
            threatInfo = threatScanData.threatInfo;
            threatName = threatScanData.threatName;
            threatClass = threatScanData.threatClass;
        }
    }
}
