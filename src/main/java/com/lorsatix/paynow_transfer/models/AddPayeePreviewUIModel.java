/*
 * Holds the payee details shown on the add-payee preview screen as ten string fields, which Gson
 * can fill from JSON and which can be passed between Android components as a Parcelable. The
 * no-argument constructor and setters build an instance by hand. writeToParcel flattens it, and
 * CREATOR rebuilds it through the Parcel constructor. Those two methods must handle the fields in
 * the same order, because a Parcel holds values by position, not by name.
 */
package com.lorsatix.paynow_transfer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import logging.Logger;

public class AddPayeePreviewUIModel extends BaseDataModel implements Parcelable
{
     @Expose
     @SerializedName("countryName")
     private String countryName;
     @Expose
     @SerializedName("countryCode")
     private String countryCode;
     @Expose
     @SerializedName("payeeName")
     private String payeeName;
     @Expose
     @SerializedName("payeeCategory")
     private String payeeCategory;
     @Expose
     @SerializedName("payeeBankName")
     private String payeeBankName;
     @Expose
     @SerializedName("payeeAccountNumber")
     private String payeeAccountNumber;
     @Expose
     @SerializedName("payeeReferenceNumber")
     private String payeeReferenceNumber;
     @Expose
     @SerializedName("countryPrefixForPreview")
     private String countryPrefixForPreview;
     @Expose
     @SerializedName("bankCode")
     private String bankCode;
     @Expose
     @SerializedName("accountID")
     private String accountID;

    /**
     * Calls Logger.d with a format string and one argument each time an instance is built empty.
     * The Parcel constructor does not log, so an object rebuilt from a Parcel leaves no log line.
     */
    public AddPayeePreviewUIModel(){

        Logger.d("AddPayeePreviewUIModel=>%s", "is called");

    }

    public String getAccountID() {
        return accountID;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryPrefixForPreview() {
        return countryPrefixForPreview;
    }

    public String getPayeeAccountNumber() {
        return payeeAccountNumber;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getPayeeCategory() {
        return payeeCategory;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeReferenceNumber() {
        return payeeReferenceNumber;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryPrefixForPreview(String countryPrefixForPreview) {
        this.countryPrefixForPreview = countryPrefixForPreview;
    }

    public void setPayeeAccountNumber(String payeeAccountNumber) {
        this.payeeAccountNumber = payeeAccountNumber;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeReferenceNumber(String payeeReferenceNumber) {
        this.payeeReferenceNumber = payeeReferenceNumber;
    }

    /**
     * Returns 0 because the object holds only strings and so writes no file descriptors into the
     * Parcel.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the ten strings in a fixed order that the Parcel constructor reads back one by one.
     * Parcel.writeString accepts null, and readString later returns null for it, so unset fields
     * need no presence flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.countryName);
        dest.writeString(this.countryCode);
        dest.writeString(this.payeeName);
        dest.writeString(this.payeeCategory);
        dest.writeString(this.payeeBankName);
        dest.writeString(this.payeeAccountNumber);
        dest.writeString(this.payeeReferenceNumber);
        dest.writeString(this.countryPrefixForPreview);
        dest.writeString(this.bankCode);
        dest.writeString(this.accountID);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. Swapping two lines here, or
     * adding a field in only one of the two methods, would shift every later value into the wrong
     * field without any error.
     */
    public AddPayeePreviewUIModel(Parcel in)
    {
        this.countryName = in.readString();
        this.countryCode = in.readString();
        this.payeeName = in.readString();
        this.payeeCategory = in.readString();
        this.payeeBankName = in.readString();
        this.payeeAccountNumber = in.readString();
        this.payeeReferenceNumber = in.readString();
        this.countryPrefixForPreview = in.readString();
        this.bankCode = in.readString();
        this.accountID = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel. It delegates to the Parcel constructor.
     */
    public static final Creator<AddPayeePreviewUIModel> CREATOR = new Creator<AddPayeePreviewUIModel>()
    {
        @Override
        public AddPayeePreviewUIModel createFromParcel(Parcel source)
        {
            return new AddPayeePreviewUIModel(source);
        }

        @Override
        public AddPayeePreviewUIModel[] newArray(int size)
        {
            return new AddPayeePreviewUIModel[size];
        }
    };
}
