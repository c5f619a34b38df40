/*
 * Holds the response that starts a transaction-history search, made up of the accounts the search
 * can cover and a date range for display. Gson parses it and it is passed between Android
 * components as a Parcelable. Both constructors start accounts as an empty list. writeToParcel and
 * the Parcel constructor move accounts first and then displayDateRange.
 */
package com.lorsatix.sg.syviro.models.transactions.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.home.history.models.DisplayDateRange;
import com.lorsatix.sg.syviro.models.transactions.models.HistoryAccounts;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InitiateTxnHistorySearchResponse extends BaseResponse implements Parcelable {
    public static final Parcelable.Creator<InitiateTxnHistorySearchResponse> CREATOR = new Parcelable.Creator<InitiateTxnHistorySearchResponse>() {
        public InitiateTxnHistorySearchResponse createFromParcel(Parcel in) {
            return new InitiateTxnHistorySearchResponse(in);
        }

        public InitiateTxnHistorySearchResponse[] newArray(int size) {
            return new InitiateTxnHistorySearchResponse[size];
        }
    };
    @SerializedName("txnHistoryAccounts")
    @Expose
    private List<HistoryAccounts> accounts;
    @SerializedName("displayDateRange")
    @Expose
    private DisplayDateRange displayDateRange;

    /**
     * Gson keeps this default when the txnHistoryAccounts key is absent, so callers get an empty
     * list rather than null unless setAccounts stores null.
     */
    public InitiateTxnHistorySearchResponse() {
        this.accounts = new ArrayList();
    }

    private InitiateTxnHistorySearchResponse(Parcel in) {
        // readList appends into an existing list instead of creating one, so the list must exist
        // before the call, and the HistoryAccounts class loader lets the parcel resolve that type
        // for each element.
        this.accounts = new ArrayList();
        in.readList(this.accounts, HistoryAccounts.class.getClassLoader());
        this.displayDateRange = (DisplayDateRange) in.readParcelable(DisplayDateRange.class.getClassLoader());
    }

    public List<HistoryAccounts> getAccounts() {
        return this.accounts;
    }

    public DisplayDateRange getDisplayDateRange() {
        return this.displayDateRange;
    }

    public void setAccounts(List<HistoryAccounts> accounts) {
        this.accounts = accounts;
    }

    public void setDisplayDateRange(DisplayDateRange displayDateRange) {
        this.displayDateRange = displayDateRange;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.accounts);
        parcel.writeParcelable(this.displayDateRange, flags);
    }
}
