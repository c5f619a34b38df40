package com.lorsatix.sg.syviro.models.dashboard.home.history.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One transaction of the customer's history (TxnHistoryResponse's "latestTransactionDetails"),
 * with the category, notes and exclusion the customer gave it. It travels both parcelled and
 * inside serialised screen parameters.
 */
public class TxnHistory implements Parcelable, Serializable {
    public static final Parcelable.Creator<TxnHistory> CREATOR = new Parcelable.Creator<TxnHistory>() {
        @Override
        public TxnHistory createFromParcel(Parcel parcel) {
            return new TxnHistory(parcel);
        }

        @Override
        public TxnHistory[] newArray(int size) {
            return new TxnHistory[size];
        }
    };
    /**
     * The bank's key of the transaction, which an update names.
     */
    @SerializedName("txnKey")
    @Expose
    private String txnKey;
    /**
     * The date as shown, e.g. "14 Dec 2026".
     */
    @SerializedName("txnDate")
    @Expose
    private String txnDate;
    @SerializedName("txnDesc")
    @Expose
    private String txnDesc;
    /**
     * How it was made, e.g. "Debit Card".
     */
    @SerializedName("txnType")
    @Expose
    private String txnType;
    /**
     * The amount as shown, e.g. "1,200.00".
     */
    @SerializedName("txnAmt")
    @Expose
    private String txnAmt;
    /**
     * The plain amount, e.g. "1200.00".
     */
    @SerializedName("unformattedTxnAmt")
    @Expose
    private String unformattedTxnAmt;
    /**
     * "credit" (money in) or "debit" (money out).
     */
    @SerializedName("creditDebitIndicator")
    @Expose
    private String creditDebitIndicator;
    @SerializedName("accountDesc")
    @Expose
    private String accountDesc;
    @SerializedName("accountNum")
    @Expose
    private String accountNum;
    @SerializedName("accountCurrency")
    @Expose
    private String accountCurrency;
    @SerializedName("categoryID")
    @Expose
    private String categoryID;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * "yes" when the customer leaves it out of the spending totals, else "no".
     */
    @SerializedName("isExcluded")
    @Expose
    private String isExcluded;
    /**
     * The amount in a foreign currency, when it was spent in one.
     */
    @SerializedName("fcyAmount")
    @Expose
    private String fcyAmount;
    @SerializedName("fcyCurrency")
    @Expose
    private String fcyCurrency;
    /**
     * "true" for a money in or out entry the customer keeps themselves (made outside the bank).
     */
    @SerializedName("isNonDBSExpense")
    @Expose
    private String isNonDBSExpense;
    /**
     * "yes" when the customer's own entry recurs every month, else "no".
     */
    @SerializedName("isRecurring")
    @Expose
    private String isRecurring;
    /**
     * Until when a recurring entry recurs: "No End Date" or its end month ("MM/yyyy").
     */
    @SerializedName("recurringRange")
    @Expose
    private String recurringRange;

    public TxnHistory() {
    }

    public TxnHistory(Parcel parcel) {
        this.txnKey = parcel.readString();
        this.txnDate = parcel.readString();
        this.txnDesc = parcel.readString();
        this.txnType = parcel.readString();
        this.txnAmt = parcel.readString();
        this.unformattedTxnAmt = parcel.readString();
        this.creditDebitIndicator = parcel.readString();
        this.accountDesc = parcel.readString();
        this.accountNum = parcel.readString();
        this.accountCurrency = parcel.readString();
        this.categoryID = parcel.readString();
        this.categoryName = parcel.readString();
        this.notes = parcel.readString();
        this.isExcluded = parcel.readString();
        this.fcyAmount = parcel.readString();
        this.fcyCurrency = parcel.readString();
        this.isNonDBSExpense = parcel.readString();
        this.isRecurring = parcel.readString();
        this.recurringRange = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.txnKey);
        parcel.writeString(this.txnDate);
        parcel.writeString(this.txnDesc);
        parcel.writeString(this.txnType);
        parcel.writeString(this.txnAmt);
        parcel.writeString(this.unformattedTxnAmt);
        parcel.writeString(this.creditDebitIndicator);
        parcel.writeString(this.accountDesc);
        parcel.writeString(this.accountNum);
        parcel.writeString(this.accountCurrency);
        parcel.writeString(this.categoryID);
        parcel.writeString(this.categoryName);
        parcel.writeString(this.notes);
        parcel.writeString(this.isExcluded);
        parcel.writeString(this.fcyAmount);
        parcel.writeString(this.fcyCurrency);
        parcel.writeString(this.isNonDBSExpense);
        parcel.writeString(this.isRecurring);
        parcel.writeString(this.recurringRange);
    }

    public String getTxnKey() {
        return txnKey;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getTxnDesc() {
        return txnDesc;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public String getUnformattedTxnAmt() {
        return unformattedTxnAmt;
    }

    public String getCreditDebitIndicator() {
        return creditDebitIndicator;
    }

    public String getAccountDesc() {
        return accountDesc;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getNotes() {
        return notes;
    }

    public String getIsExcluded() {
        return isExcluded;
    }

    public String getFcyAmount() {
        return fcyAmount;
    }

    public String getFcyCurrency() {
        return fcyCurrency;
    }

    public String getIsNonDBSExpense() {
        return isNonDBSExpense;
    }

    public String getIsRecurring() {
        return isRecurring;
    }

    public String getRecurringRange() {
        return recurringRange;
    }
}
