/*
 * Holds the per-loan outcome strings, with one getter each, and parcels them so
 * InstallmentLoanSubmitResponse can keep its list. The JSON keys begin with upper-case "CL" or
 * "CC" while the Java fields begin with lower-case letters, so the SerializedName annotations, not
 * the field names, decide what Gson reads.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.personalloan.installmentloansubmit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of a submitted instalment loan application for the cashline (CL) and the credit
 * card (CC) loan: each one's status, disbursed amount and reference. A loan not applied for has an
 * empty status.
 */
public class SubmitStatusOfCCCLLoanItem implements Parcelable {

    /**
     * Gson matches this field by "CLStatus". Renaming the field keeps JSON parsing working;
     * changing the annotation does not.
     */
    @SerializedName("CLStatus")
    private String cLStatus;

    @SerializedName("CCStatus")
    private String cCStatus;

    @SerializedName("CLdisbursedLoanAmount")
    private String cLdisbursedLoanAmount;

    @SerializedName("CCdisbursedLoanAmount")
    private String cCdisbursedLoanAmount;

    @SerializedName("CLIBReferenceNumber")
    private String cLIBReferenceNumber;

    @SerializedName("CCIBReferenceNumber")
    private String cCIBReferenceNumber;

    /**
     * This is the only constructor, and it takes a Parcel, so Gson creates instances without
     * calling any constructor. The six strings are read in the order writeToParcel writes them:
     * statuses, then disbursed amounts, then references.
     */
    protected SubmitStatusOfCCCLLoanItem(Parcel in) {
        cLStatus = in.readString();
        cCStatus = in.readString();
        cLdisbursedLoanAmount = in.readString();
        cCdisbursedLoanAmount = in.readString();
        cLIBReferenceNumber = in.readString();
        cCIBReferenceNumber = in.readString();
    }

    public static final Creator<SubmitStatusOfCCCLLoanItem> CREATOR = new Creator<SubmitStatusOfCCCLLoanItem>() {
        @Override
        public SubmitStatusOfCCCLLoanItem createFromParcel(Parcel in) {
            return new SubmitStatusOfCCCLLoanItem(in);
        }

        @Override
        public SubmitStatusOfCCCLLoanItem[] newArray(int size) {
            return new SubmitStatusOfCCCLLoanItem[size];
        }
    };

    /**
     * An empty value means the cashline loan was not applied for, so check it before showing the
     * CL amount or reference.
     */
    public String getCLStatus() {
        return cLStatus;
    }

    public String getCCStatus() {
        return cCStatus;
    }

    public String getCLdisbursedLoanAmount() {
        return cLdisbursedLoanAmount;
    }

    public String getCCdisbursedLoanAmount() {
        return cCdisbursedLoanAmount;
    }

    public String getCLIBReferenceNumber() {
        return cLIBReferenceNumber;
    }

    public String getCCIBReferenceNumber() {
        return cCIBReferenceNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All six fields are strings, so a change of order here or in the constructor would not
        // fail; it would only move values between fields. Keep both sides in step.
        dest.writeString(cLStatus);
        dest.writeString(cCStatus);
        dest.writeString(cLdisbursedLoanAmount);
        dest.writeString(cCdisbursedLoanAmount);
        dest.writeString(cLIBReferenceNumber);
        dest.writeString(cCIBReferenceNumber);
    }
}
