/*
 * Carries one string, the configuration parameter, across Android parcels and as a request body.
 * writeToParcel writes it and the parcel constructor reads it back in the same single step, so any
 * added field must be written and read in the same order in both.
 */
package com.lorsatix.sg.syviro.models.dashboard.estatement.submitmanage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The e-statement settings to save, as the service's configuration parameter (the chosen
 * settings, in the form the service reads them).
 */
public class SubmitManageEStatementsRequest implements Parcelable {

    public static final Creator<SubmitManageEStatementsRequest> CREATOR = new Creator<SubmitManageEStatementsRequest>() {
        @Override
        public SubmitManageEStatementsRequest createFromParcel(Parcel in) {
            return new SubmitManageEStatementsRequest(in);
        }

        @Override
        public SubmitManageEStatementsRequest[] newArray(int size) {
            return new SubmitManageEStatementsRequest[size];
        }
    };

    private String serviceconfigparam;

    public SubmitManageEStatementsRequest(String serviceconfigparam) {
        this.serviceconfigparam = serviceconfigparam;
    }

    protected SubmitManageEStatementsRequest(Parcel in) {
        // readString gives null back when null was written, so a request built with null survives
        // the round trip.
        serviceconfigparam = in.readString();
    }

    public String getServiceconfigparam() {
        return serviceconfigparam;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceconfigparam);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
