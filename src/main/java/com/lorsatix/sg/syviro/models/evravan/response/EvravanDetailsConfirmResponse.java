package com.lorsatix.sg.syviro.models.evravan.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to confirming the details of an Evravan account application; its status code tells
 * whether the details were accepted, and transactionDetailsObject holds the application as the
 * bank recorded it, for the review step. It travels between the steps as a Parcelable, written
 * as its JSON form.
 */
public class EvravanDetailsConfirmResponse extends BaseResponse implements Parcelable {

    @SerializedName("transactionDetailsObject")
    public TransactionDetails transactionDetailsObject;

    public static final Creator<EvravanDetailsConfirmResponse> CREATOR = new Creator<EvravanDetailsConfirmResponse>() {
        @Override
        public EvravanDetailsConfirmResponse createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), EvravanDetailsConfirmResponse.class);
        }

        @Override
        public EvravanDetailsConfirmResponse[] newArray(int size) {
            return new EvravanDetailsConfirmResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The application as the bank recorded it; the review and status steps pass it on as a
     * Parcelable.
     */
    public static class TransactionDetails implements Parcelable {

        public TransactionDetails() {
        }

        public static final Creator<TransactionDetails> CREATOR = new Creator<TransactionDetails>() {
            @Override
            public TransactionDetails createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), TransactionDetails.class);
            }

            @Override
            public TransactionDetails[] newArray(int size) {
                return new TransactionDetails[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
