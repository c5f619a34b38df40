/*
 * Carries the application reference and the applicant's details, and passes them between Android
 * components as a Parcelable. The parcel holds the superclass's fields, then the reference as a
 * string, then the whole CustomerDetails tree as one Gson JSON string. The Parcel constructor
 * reads them back in that order. Subclasses reuse this layout by calling super(in), so a field
 * added here changes their parcels too.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The reply that starts a Pelvetia (credit line) application: its reference, which the offer step goes on under.
 */
public class PelvetiaApplicationTxnResponse extends BaseResponse implements Parcelable {

    @SerializedName("applicationReferenceNo")
    private String applicationReferenceNo;

    /** The applicant as the bank holds them: whether staff, and the accounts their salary goes to. */
    public static class CustomerDetails {
        public static class CustomerInformation {
            @SerializedName("staffIndicator")
            private String staffIndicator;

            public String getStaffIndicator() {
                return staffIndicator;
            }
        }

        /**
         * Gson fills the nested classes directly, and each stays null when its key is missing.
         * Callers must check every level before reaching the staff indicator.
         */
        @SerializedName("customerInformation")
        private CustomerInformation customerInformation;

        @SerializedName("salaryCreditingAccounts")
        private java.util.List<SalaryCreditingAccount> salaryCreditingAccounts;

        public CustomerInformation getCustomerInformation() {
            return customerInformation;
        }

        public java.util.List<SalaryCreditingAccount> getSalaryCreditingAccounts() {
            return salaryCreditingAccounts;
        }
    }

    @SerializedName("customerDetails")
    private CustomerDetails customerDetails;

    public PelvetiaApplicationTxnResponse() {
    }

    protected PelvetiaApplicationTxnResponse(Parcel in) {
        super(in);
        applicationReferenceNo = in.readString();
        // Rebuilding from JSON gives a fresh CustomerDetails tree, not the instance that was
        // written. A null written as "null" reads back as null.
        customerDetails = new com.google.gson.Gson().fromJson(in.readString(), CustomerDetails.class);
    }

    public static final Creator<PelvetiaApplicationTxnResponse> CREATOR = new Creator<PelvetiaApplicationTxnResponse>() {
        @Override
        public PelvetiaApplicationTxnResponse createFromParcel(Parcel in) {
            return new PelvetiaApplicationTxnResponse(in);
        }

        @Override
        public PelvetiaApplicationTxnResponse[] newArray(int size) {
            return new PelvetiaApplicationTxnResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(applicationReferenceNo);
        dest.writeString(new com.google.gson.Gson().toJson(customerDetails));
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public String getApplicationReferenceNo() {
        return applicationReferenceNo;
    }
}
