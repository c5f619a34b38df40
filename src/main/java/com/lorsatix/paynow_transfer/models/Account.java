/*
 * Gson fills the seven string fields from the JSON keys named in @SerializedName, and
 * writeToParcel and the private Parcel constructor carry them between screens in one fixed order.
 * There are no setters, so values come only from JSON or from a parcel.
 */
package com.lorsatix.paynow_transfer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A source account as the PayNow transfer checks it against the eligibility filters.
 */
public class Account implements Parcelable {

    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("accountSchemeCode")
    private String accountSchemeCode;
    @Expose
    @SerializedName("frmAccSubProductCode")
    private String frmAccSubProductCode;
    @Expose
    @SerializedName("accType")
    private String accType;
    /**
     * The JSON key "unformattedAccNum" fills accountNumber, which InputFragment compares with the
     * picked SourceAccount's number to find the chosen account.
     */
    @Expose
    @SerializedName("unformattedAccNum")
    private String accountNumber;
    /**
     * The JSON key "displayField1" fills accountName, which InputFragment shows before the account
     * number.
     */
    @Expose
    @SerializedName("displayField1")
    private String accountName;
    @Expose
    @SerializedName("ccyCode")
    private String currency;

    /**
     * A no-arg constructor that Gson can use to create the instance before setting the fields.
     */
    public Account() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private Account(Parcel in) {
        // The read order must match writeToParcel exactly; a new field has to be added at the same
        // position in both places.
        this.productCode = in.readString();
        this.accountSchemeCode = in.readString();
        this.frmAccSubProductCode = in.readString();
        this.accType = in.readString();
        this.accountNumber = in.readString();
        this.accountName = in.readString();
        this.currency = in.readString();
    }

    public String getProductCode() {
        return productCode;
    }

    public String getAccountSchemeCode() {
        return accountSchemeCode;
    }

    public String getFrmAccSubProductCode() {
        return frmAccSubProductCode;
    }

    public String getAccType() {
        return accType;
    }

    /** The account a transfer debits. */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must stay the same as in the private Parcel constructor.
        dest.writeString(this.productCode);
        dest.writeString(this.accountSchemeCode);
        dest.writeString(this.frmAccSubProductCode);
        dest.writeString(this.accType);
        dest.writeString(this.accountNumber);
        dest.writeString(this.accountName);
        dest.writeString(this.currency);
    }
}
