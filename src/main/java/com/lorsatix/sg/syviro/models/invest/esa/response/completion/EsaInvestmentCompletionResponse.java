/*
 * Holds the result of a completed ESA investment: the cash and CPF available balances after it and
 * the host transaction id. Gson fills these from JSON through the annotations, and the object
 * moves between Android components as a Parcelable. The parcel constructor and writeToParcel both
 * handle the base response state first, then the three fields in the same order.
 */
package com.lorsatix.sg.syviro.models.invest.esa.response.completion;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EsaInvestmentCompletionResponse extends BaseResponse implements Parcelable {
    /**
     * Android finds this CREATOR by its field name when it rebuilds the object from a parcel;
     * newArray gives a typed array of the requested size with null entries.
     */
    public static final Creator<EsaInvestmentCompletionResponse> CREATOR = new Creator<EsaInvestmentCompletionResponse>() {
        @Override
        public EsaInvestmentCompletionResponse createFromParcel(Parcel parcel) {
            return new EsaInvestmentCompletionResponse(parcel);
        }

        @Override
        public EsaInvestmentCompletionResponse[] newArray(int size) {
            return new EsaInvestmentCompletionResponse[size];
        }
    };
    @Expose
    @SerializedName("cashAvailableBalance")
    private String cashAvailableBalance;
    @Expose
    @SerializedName("cpfAvailableBalance")
    private String cpfAvailableBalance;
    /**
     * No setter exists for this field, so it is filled only from JSON or from a parcel.
     */
    @Expose
    @SerializedName("hostTransactionId")
    private String hostTransactionId;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the exact order writeToParcel writes; swapping two readString calls would silently
     * put one balance into the other field.
     */
    public EsaInvestmentCompletionResponse(Parcel parcel) {
        super(parcel);
        this.cashAvailableBalance = parcel.readString();
        this.cpfAvailableBalance = parcel.readString();
        this.hostTransactionId = parcel.readString();
    }

    public String getCashAvailableBalance() {
        return this.cashAvailableBalance;
    }

    public String getCpfAvailableBalance() {
        return this.cpfAvailableBalance;
    }

    public String getHostTransactionId() {
        return this.hostTransactionId;
    }

    public void setCashAvailableBalance(String cashAvailableBalance) {
        this.cashAvailableBalance = cashAvailableBalance;
    }

    public void setCpfAvailableBalance(String cpfAvailableBalance) {
        this.cpfAvailableBalance = cpfAvailableBalance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.cashAvailableBalance);
        parcel.writeString(this.cpfAvailableBalance);
        parcel.writeString(this.hostTransactionId);
    }
}
