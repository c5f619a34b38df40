/*
 * Holds the global payee list, which Gson fills from "globalPayees", and carries it between
 * screens as a Parcelable. writeToParcel and the Parcel constructor move only this list, each
 * Payee through its own CREATOR, so fields inherited from BaseResponse are not carried through the
 * parcel.
 */
package com.lorsatix.sg.syviro.models.elrinix.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's global payee list, kept in the app settings under "globalPayees" and passed
 * between screens as a Parcelable.
 */
public class Details extends BaseResponse implements Parcelable {

    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };

    @Expose
    @SerializedName("globalPayees")
    private List<Payee> globalPayees;

    public Details() {
    }

    protected Details(Parcel in) {
        // Must mirror the writeTypedList call below; a null list written there comes back as null
        // here.
        globalPayees = in.createTypedArrayList(Payee.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(globalPayees);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    public List<Payee> getGlobalPayees() {
        return globalPayees;
    }
}
