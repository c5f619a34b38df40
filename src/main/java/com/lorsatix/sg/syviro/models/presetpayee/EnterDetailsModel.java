/*
 * Holds an account number, a recipient name, initials, an account name and a payee ID as strings,
 * plus a focus flag, and can be passed as a Parcelable. Only the five strings are parcelled, in
 * declaration order. isFocusEnabled is left out, so an instance rebuilt through CREATOR starts
 * with the flag false, whatever the original held.
 */
package com.lorsatix.sg.syviro.models.presetpayee;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterDetailsModel implements Parcelable {

    private String accountNumber;

    private String recipientsName;

    private String yourInitials;

    private String accountName;

    private String pPayeeId;

    /**
     * Defaults to false; it changes only through setFocusEnabled and is not carried in the parcel.
     */
    private boolean isFocusEnabled = false;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getRecipientsName() {
        return recipientsName;
    }

    public String getYourInitials() {
        return yourInitials;
    }

    public String getpPayeeId() {
        return pPayeeId;
    }

    public boolean isFocusEnabled() {
        return isFocusEnabled;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setFocusEnabled(boolean focusEnabled) {
        isFocusEnabled = focusEnabled;
    }

    public void setRecipientsName(String recipientsName) {
        this.recipientsName = recipientsName;
    }

    public void setYourInitials(String yourInitials) {
        this.yourInitials = yourInitials;
    }

    public void setpPayeeId(String pPayeeId) {
        this.pPayeeId = pPayeeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable.Creator object called CREATOR whose purpose is to be able to
     * construct instances from a parcel
     */
    public static final Parcelable.Creator<EnterDetailsModel> CREATOR = new Parcelable.Creator<EnterDetailsModel>() {
        // Calls the private Parcel constructor, which is the only way outside code obtains an
        // instance from a parcel.
        public EnterDetailsModel createFromParcel(Parcel in) {
            return new EnterDetailsModel(in);
        }

        public EnterDetailsModel[] newArray(int size) {
            return (new EnterDetailsModel[size]);
        }

    };

    public EnterDetailsModel() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them, accountNumber first and
     * pPayeeId last.
     */
    private EnterDetailsModel(Parcel in) {
        this.accountNumber = in.readString();
        this.recipientsName = in.readString();
        this.yourInitials = in.readString();
        this.accountName = in.readString();
        this.pPayeeId = in.readString();
    }

    /**
     * Any change to this sequence must be mirrored in the private constructor, or values shift
     * into the wrong fields on read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(recipientsName);
        dest.writeString(yourInitials);
        dest.writeString(accountName);
        dest.writeString(pPayeeId);
    }

}
