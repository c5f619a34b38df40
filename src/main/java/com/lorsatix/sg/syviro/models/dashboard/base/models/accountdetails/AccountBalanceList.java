/*
 * Carries one account's balance figures and their dates as plain strings, filled from JSON through
 * the Gson @SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel and the private constructor reached through CREATOR form a pair. The constructor
 * reads the seven strings back in exactly the order they were written, which is not the order the
 * fields are declared in. The setters and getters only store and return values; nothing here
 * parses amounts or dates or checks for null.
 */
package com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountBalanceList implements Parcelable {
    /**
     * createFromParcel hands the parcel to the private constructor, which is how Android rebuilds
     * an instance from a parcel; newArray only allocates an empty array of the requested size for
     * typed array reads.
     */
    public static final Parcelable.Creator<AccountBalanceList> CREATOR = new Parcelable.Creator<AccountBalanceList>() {
        @Override // android.os.Parcelable.Creator
        public AccountBalanceList createFromParcel(Parcel parcel) {
            return new AccountBalanceList(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public AccountBalanceList[] newArray(int size) {
            return new AccountBalanceList[size];
        }
    };
    /**
     * Every field is a String, so both the plain and the Display variants are kept exactly as
     * received, and no conversion or formatting happens in this class.
     */
    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("ledgerBalanceDate")
    @Expose
    private String ledgerBalanceDate;
    @SerializedName("ledgerBalanceDateDisplay")
    @Expose
    private String ledgerBalanceDateDisplay;
    @SerializedName("statementBalance")
    @Expose
    private String statementBalance;
    @SerializedName("statementBalanceDate")
    @Expose
    private String statementBalanceDate;
    @SerializedName("statementBalanceDateDisplay")
    @Expose
    private String statementBalanceDateDisplay;
    @SerializedName("statementBalanceDisplay")
    @Expose
    private String statementBalanceDisplay;

    /**
     * Returns 0 because the parcelled contents are only strings and include no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getLedgerBalanceDate() {
        return this.ledgerBalanceDate;
    }

    public String getLedgerBalanceDateDisplay() {
        return this.ledgerBalanceDateDisplay;
    }

    public String getStatementBalance() {
        return this.statementBalance;
    }

    public String getStatementBalanceDate() {
        return this.statementBalanceDate;
    }

    public String getStatementBalanceDateDisplay() {
        return this.statementBalanceDateDisplay;
    }

    public String getStatementBalanceDisplay() {
        return this.statementBalanceDisplay;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setLedgerBalanceDate(String ledgerBalanceDate) {
        this.ledgerBalanceDate = ledgerBalanceDate;
    }

    public void setLedgerBalanceDateDisplay(String ledgerBalanceDateDisplay) {
        this.ledgerBalanceDateDisplay = ledgerBalanceDateDisplay;
    }

    public void setStatementBalance(String statementBalance) {
        this.statementBalance = statementBalance;
    }

    public void setStatementBalanceDate(String statementBalanceDate) {
        this.statementBalanceDate = statementBalanceDate;
    }

    public void setStatementBalanceDateDisplay(String statementBalanceDateDisplay) {
        this.statementBalanceDateDisplay = statementBalanceDateDisplay;
    }

    public void setStatementBalanceDisplay(String statementBalanceDisplay) {
        this.statementBalanceDisplay = statementBalanceDisplay;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is accountId, statementBalanceDateDisplay,
        // ledgerBalanceDateDisplay, then the remaining four, and it must match the read order in
        // the constructor. Parcel strings carry no names, so swapping two lines on one side would
        // silently put, for example, the statement balance into a display field.
        parcel.writeString(this.accountId);
        parcel.writeString(this.statementBalanceDateDisplay);
        parcel.writeString(this.ledgerBalanceDateDisplay);
        parcel.writeString(this.statementBalance);
        parcel.writeString(this.statementBalanceDisplay);
        parcel.writeString(this.statementBalanceDate);
        parcel.writeString(this.ledgerBalanceDate);
    }

    /**
     * Reads the seven strings by position; a null written by writeString comes back as null, so
     * unset fields stay unset after the round trip.
     */
    private AccountBalanceList(Parcel parcel) {
        this.accountId = parcel.readString();
        this.statementBalanceDateDisplay = parcel.readString();
        this.ledgerBalanceDateDisplay = parcel.readString();
        this.statementBalance = parcel.readString();
        this.statementBalanceDisplay = parcel.readString();
        this.statementBalanceDate = parcel.readString();
        this.ledgerBalanceDate = parcel.readString();
    }
}
