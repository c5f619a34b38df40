/*
 * Holds one branch of the payee bank, built by Gson from the JSON keys branchName and branchCode,
 * and passed between screens as a Parcelable. The bank details screen keeps the chosen branch and
 * sends its code as branchCode when the payee is previewed.
 */
package com.lorsatix.sg.syviro.ui.addpayee.cny.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A branch of the payee bank in the chosen city.
 */
public class BranchDetails implements Parcelable {

    @SerializedName("branchName")
    public String branchName;

    @SerializedName("branchCode")
    public String branchCode;

    public BranchDetails() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. If either order changes, the
     * name and code swap places when the object is rebuilt.
     */
    protected BranchDetails(Parcel in) {
        branchName = in.readString();
        branchCode = in.readString();
    }

    public String getBranchName() {
        return branchName;
    }

    /**
     * Null if the JSON had no branchCode. The preview request then carries a null branchCode.
     */
    public String getBranchCode() {
        return branchCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(branchName);
        dest.writeString(branchCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so its name and modifiers must stay as they are.
     */
    public static final Creator<BranchDetails> CREATOR = new Creator<BranchDetails>() {
        @Override
        public BranchDetails createFromParcel(Parcel in) {
            return new BranchDetails(in);
        }

        @Override
        public BranchDetails[] newArray(int size) {
            return new BranchDetails[size];
        }
    };
}
