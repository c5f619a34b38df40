/*
 * Response model for transaction history: Gson fills a display string, categories, a last-updated
 * date, a list of transactions and two per-service status fields from JSON. Parcelable support
 * carries it between components, with the BaseResponse part written and read first and this
 * class's own four fields after it. The two GetPfmExpenseDetailsService fields are not written to
 * the parcel, so an unparceled copy has them null.
 */
package com.lorsatix.sg.syviro.models.dashboard.home.history.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TxnHistoryResponse extends BaseResponse implements Parcelable {

    @SerializedName("asAtDisplay")
    private String asAtDisplay;

    @SerializedName("categories")
    private Categories categories;

    @SerializedName("lastUpdatedDate")
    private String lastUpdatedDate;

    @Expose
    @SerializedName("latestTransactionDetails")
    private List<TxnHistory> txnHistory;

    @SerializedName("statusCode_GetPfmExpenseDetailsService")
    private String statusCodeGetPfmExpenseDetailsService;

    @SerializedName("transactionId_GetPfmExpenseDetailsService")
    private String transactionIdGetPfmExpenseDetailsService;

    public String getAsAtDisplay() {
        return asAtDisplay;
    }

    public Categories getCategories() {
        return categories;
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public List<TxnHistory> getTxnHistory() {
        return txnHistory;
    }

    //Parcelable implementation here
    public static final Parcelable.Creator<TxnHistoryResponse> CREATOR = new Parcelable.Creator<TxnHistoryResponse>() {

        @Override
        public TxnHistoryResponse createFromParcel(Parcel source) {
            return new TxnHistoryResponse(source);
        }

        @Override
        public TxnHistoryResponse[] newArray(int size) {
            return new TxnHistoryResponse[size];
        }

    };

    /**
     * super.writeToParcel must run first because the Parcel constructor calls super(source) before
     * its own reads. The four writes that follow match the constructor's reads one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(asAtDisplay);
        dest.writeValue(categories);
        dest.writeString(lastUpdatedDate);
        dest.writeList(txnHistory);
    }

    private TxnHistoryResponse(Parcel source) {
        super(source);
        asAtDisplay = source.readString();
        categories = (Categories) source.readValue(Categories.class.getClassLoader());
        lastUpdatedDate = source.readString();
        // readList fills an existing list, so one has to be there first
        txnHistory = new ArrayList<>();
        // TxnHistory's class loader lets readList rebuild each element that writeList stored.
        source.readList(txnHistory, TxnHistory.class.getClassLoader());
    }
}
