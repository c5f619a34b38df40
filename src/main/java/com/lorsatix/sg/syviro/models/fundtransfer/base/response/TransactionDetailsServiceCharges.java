/*
 * Carries a business date and a ServiceCharge object that Gson fills from the JSON keys
 * businessDate and serviceCharges, and lets Android pass the object through a Parcel.
 * writeToParcel writes serviceCharges first and businessDate second. The CREATOR reads them back
 * in that same order and stores them through the static assign helpers.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionDetailsServiceCharges implements Parcelable {
    @SerializedName("businessDate")
    @Expose
    private String businessDate;
    @SerializedName("serviceCharges")
    @Expose
    private ServiceCharge serviceCharges;

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public ServiceCharge getServiceCharges() {
        return serviceCharges;
    }

    public void setServiceCharges(ServiceCharge serviceCharges) {
        this.serviceCharges = serviceCharges;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags each value with its type, so a null field comes back as null. Swapping
        // these two lines without swapping the reads in createFromParcel would hand the String to
        // the ServiceCharge cast and throw ClassCastException.
        parcel.writeValue(serviceCharges);
        parcel.writeValue(businessDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TransactionDetailsServiceCharges> CREATOR = new Parcelable.Creator<TransactionDetailsServiceCharges>() {
        @Override
        public TransactionDetailsServiceCharges createFromParcel(Parcel parcel) {
            TransactionDetailsServiceCharges transactionDetailsServiceCharges = new TransactionDetailsServiceCharges();
            // Reads in the written order, serviceCharges first. ServiceCharge's class loader lets
            // readValue load the class recorded in the parcel.
            assignServiceCharges(transactionDetailsServiceCharges, (ServiceCharge) parcel.readValue(ServiceCharge.class.getClassLoader()));
            assignBusinessDate(transactionDetailsServiceCharges, (String) parcel.readValue(String.class.getClassLoader()));
            return transactionDetailsServiceCharges;
        }

        @Override
        public TransactionDetailsServiceCharges[] newArray(int size) {
            return new TransactionDetailsServiceCharges[size];
        }
    };

    /**
     * Sets the private field directly with no checks. Because it is public and static, any code
     * can call it, not only the CREATOR.
     */
    public static void assignServiceCharges(TransactionDetailsServiceCharges
                                                     transactionDetailsServiceCharges, ServiceCharge serviceCharges) {
        transactionDetailsServiceCharges.serviceCharges = serviceCharges;
    }

    public static void assignBusinessDate(TransactionDetailsServiceCharges
                                                   transactionDetailsServiceCharges, String businessDate) {
        transactionDetailsServiceCharges.businessDate = businessDate;
    }
}
