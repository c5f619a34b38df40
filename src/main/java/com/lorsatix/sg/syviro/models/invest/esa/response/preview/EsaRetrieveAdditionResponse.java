/*
 * Carries the additional details returned for an IPO application: a TransactionDetails object and
 * an IpoAdditionalDetails object, each nested in the JSON under its serialized name. The
 * Parcelable methods write the base response state first and then the two nested objects, and the
 * parcel constructor reads them back in that order.
 */
package com.lorsatix.sg.syviro.models.invest.esa.response.preview;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EsaRetrieveAdditionResponse extends BaseResponse implements Parcelable {
    public static final Creator<EsaRetrieveAdditionResponse> CREATOR = new Creator<EsaRetrieveAdditionResponse>() {
        @Override
        public EsaRetrieveAdditionResponse createFromParcel(Parcel parcel) {
            return new EsaRetrieveAdditionResponse(parcel);
        }

        @Override
        public EsaRetrieveAdditionResponse[] newArray(int size) {
            return new EsaRetrieveAdditionResponse[size];
        }
    };
    @Expose
    @SerializedName("transactionDetails")
    private TransactionDetails transactionDetails;
    @Expose
    @SerializedName("ipoAdditionalDetails")
    private IpoAdditionalDetails ipoAdditionalDetails;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nested read passes its own class's loader so Android can locate that type's CREATOR; a
     * null written by writeParcelable comes back as null.
     */
    public EsaRetrieveAdditionResponse(Parcel parcel) {
        super(parcel);
        this.transactionDetails = (TransactionDetails) parcel.readParcelable(TransactionDetails.class.getClassLoader());
        this.ipoAdditionalDetails = (IpoAdditionalDetails) parcel.readParcelable(IpoAdditionalDetails.class.getClassLoader());
    }

    public IpoAdditionalDetails getIpoAdditionalDetails() {
        return this.ipoAdditionalDetails;
    }

    public TransactionDetails getTransactionDetails() {
        return this.transactionDetails;
    }

    public void setIpoAdditionalDetails(IpoAdditionalDetails ipoAdditionalDetails) {
        this.ipoAdditionalDetails = ipoAdditionalDetails;
    }

    public void setTransactionDetails(TransactionDetails transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    /**
     * The flags are passed through to the nested objects so they see the same write context as
     * this one.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.transactionDetails, flags);
        parcel.writeParcelable(this.ipoAdditionalDetails, flags);
    }
}
