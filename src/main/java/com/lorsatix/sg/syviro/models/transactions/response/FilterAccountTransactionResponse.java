/*
 * Holds the result of a filtered account-transaction query. Gson fills it from JSON through the
 * SerializedName keys, and it can travel between Android components as a Parcelable. CREATOR and
 * the private Parcel constructor rebuild an instance from the same sequence that writeToParcel
 * lays down. That sequence is accountInfo, accountTxnHistory, pageInfo, txnHistory and the two
 * timestamps, so a field added to one side must be added at the same position on the other.
 */
package com.lorsatix.sg.syviro.models.transactions.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.AccountInfo;
import com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.txnhistory.PageInfo;
import com.lorsatix.sg.syviro.models.transactions.models.TxnHistory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterAccountTransactionResponse extends BaseResponse implements Parcelable {
    /**
     * Android uses CREATOR to rebuild single instances and arrays from a parcel, and
     * createFromParcel hands the work to the private constructor.
     */
    public static final Parcelable.Creator<FilterAccountTransactionResponse> CREATOR = new Parcelable.Creator<FilterAccountTransactionResponse>() {
        public FilterAccountTransactionResponse createFromParcel(Parcel in) {
            return new FilterAccountTransactionResponse(in);
        }

        public FilterAccountTransactionResponse[] newArray(int size) {
            return new FilterAccountTransactionResponse[size];
        }
    };
    @SerializedName("amountFc")
    @Expose
    private String amountFc;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("fxRate")
    @Expose
    private String fxRate;
    /**
     * The JSON key tranTypeHistory lands in txnHistory, while the key txnHistory lands in
     * accountTxnHistory below, so field names and JSON keys are crossed between the two lists.
     */
    @SerializedName("tranTypeHistory")
    @Expose
    private List<TxnHistory> txnHistory;
    @SerializedName("txnRef")
    @Expose
    private String txnRef;
    @SerializedName("txnStatusDisplay")
    @Expose
    private String txnStatusDisplay;
    @SerializedName("accountInfo")
    @Expose
    private AccountInfo accountInfo;
    @SerializedName("txnHistory")
    @Expose
    private List<TxnHistory> accountTxnHistory;
    @SerializedName("pageInfo")
    @Expose
    private PageInfo pageInfo;
    @SerializedName("responseTimeStamp")
    @Expose
    public String responseTimeStamp;
    @SerializedName("requestTimeStamp")
    @Expose
    public String requestTimeStamp;

    /**
     * Reads values back in exactly the order writeToParcel wrote them, because a Parcel has no
     * keys and swapping two reads would give one field another field's data. amountFc, bankName,
     * fxRate, txnRef and txnStatusDisplay are not read here, so they stay null after this
     * constructor.
     */
    private FilterAccountTransactionResponse(Parcel in) {
        this.accountInfo = (AccountInfo) in.readParcelable(AccountInfo.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList and builds each element through
        // TxnHistory.CREATOR, so TxnHistory must be Parcelable with a matching creator.
        this.accountTxnHistory = in.createTypedArrayList(TxnHistory.CREATOR);
        this.pageInfo = (PageInfo) in.readParcelable(PageInfo.class.getClassLoader());
        this.txnHistory = in.createTypedArrayList(TxnHistory.CREATOR);
        this.responseTimeStamp = in.readString();
        this.requestTimeStamp = in.readString();
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public List<TxnHistory> getAccountTxnHistory() {
        return accountTxnHistory;
    }

    public String getAmountFc() {
        return amountFc;
    }

    public String getBankName() {
        return bankName;
    }

    public String getFxRate() {
        return fxRate;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public String getRequestTimeStamp() {
        return requestTimeStamp;
    }

    public String getResponseTimeStamp() {
        return responseTimeStamp;
    }

    public List<TxnHistory> getTxnHistory() {
        return txnHistory;
    }

    public String getTxnRef() {
        return txnRef;
    }

    public String getTxnStatusDisplay() {
        return txnStatusDisplay;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setAccountTxnHistory(List<TxnHistory> accountTxnHistory) {
        this.accountTxnHistory = accountTxnHistory;
    }

    public void setAmountFc(String amountFc) {
        this.amountFc = amountFc;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setFxRate(String fxRate) {
        this.fxRate = fxRate;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setRequestTimeStamp(String requestTimeStamp) {
        this.requestTimeStamp = requestTimeStamp;
    }

    public void setResponseTimeStamp(String responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }

    public void setTxnHistory(List<TxnHistory> txnHistory) {
        this.txnHistory = txnHistory;
    }

    public void setTxnRef(String txnRef) {
        this.txnRef = txnRef;
    }

    public void setTxnStatusDisplay(String txnStatusDisplay) {
        this.txnStatusDisplay = txnStatusDisplay;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six values in a fixed order that the private constructor mirrors: nested objects go
     * through writeParcelable with the caller's flags, and the lists go through writeTypedList.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.accountInfo, flags);
        parcel.writeTypedList(this.accountTxnHistory);
        parcel.writeParcelable(this.pageInfo, flags);
        parcel.writeTypedList(this.txnHistory);
        parcel.writeString(this.responseTimeStamp);
        parcel.writeString(this.requestTimeStamp);
    }
}
