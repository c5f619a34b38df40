package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The reply to a submitted credit card application (with or without a Pelvetia credit line): the
 * reference numbers of the card's and of the credit line's applications.
 */
public class SubmitCardAndPelvetiaResponse extends BaseResponse implements Parcelable {

    @SerializedName("cardReferenceNo")
    private String cardReferenceNo;

    /** Null when no credit line was applied for. */
    @SerializedName("pelvetiaReferenceNo")
    private String pelvetiaReferenceNo;

    public SubmitCardAndPelvetiaResponse() {
    }

    protected SubmitCardAndPelvetiaResponse(Parcel in) {
        super(in);
        cardReferenceNo = in.readString();
        pelvetiaReferenceNo = in.readString();
    }

    public static final Creator<SubmitCardAndPelvetiaResponse> CREATOR = new Creator<SubmitCardAndPelvetiaResponse>() {
        @Override
        public SubmitCardAndPelvetiaResponse createFromParcel(Parcel in) {
            return new SubmitCardAndPelvetiaResponse(in);
        }

        @Override
        public SubmitCardAndPelvetiaResponse[] newArray(int size) {
            return new SubmitCardAndPelvetiaResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cardReferenceNo);
        dest.writeString(pelvetiaReferenceNo);
    }

    public String getCardReferenceNo() {
        return cardReferenceNo;
    }

    public String getPelvetiaReferenceNo() {
        return pelvetiaReferenceNo;
    }
}
