package com.lorsatix.paybills.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * What the app hands the pay-bills flow as it opens it ("pay_biller_mfe_response"): the bills due
 * (the biller list, as its JSON), the accounts they may be paid from, unmasked and with their
 * available amounts and the bank's date, the day's bill payment limit and the feedback status.
 * It goes into the intent as its JSON, as the bank sent it.
 */
public class PayBillsMfeResponseModel extends BaseResponse implements Parcelable {

    @SerializedName("billerListResponse")
    private String billerListResponse;
    @SerializedName("unmaskedAccountDetails")
    private UnmaskedAccountDetails unmaskedAccountDetails;
    @SerializedName("adhocPayTransferResponseModel")
    private AdhocPayTransferResponseModel adhocPayTransferResponseModel;
    @SerializedName("evravanAccountDetails")
    private EvravanAccountDetails evravanAccountDetails;
    @SerializedName("limit")
    private LimitResponseMfe limit;
    @SerializedName("feedbackStatus")
    private String feedbackStatus;

    public String getBillerListResponse() {
        return billerListResponse;
    }

    public UnmaskedAccountDetails getUnmaskedAccountDetails() {
        return unmaskedAccountDetails;
    }

    public AdhocPayTransferResponseModel getAdhocPayTransferResponseModel() {
        return adhocPayTransferResponseModel;
    }

    public EvravanAccountDetails getEvravanAccountDetails() {
        return evravanAccountDetails;
    }

    public LimitResponseMfe getLimit() {
        return limit;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<PayBillsMfeResponseModel> CREATOR = new Creator<PayBillsMfeResponseModel>() {
        @Override
        public PayBillsMfeResponseModel createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), PayBillsMfeResponseModel.class);
        }

        @Override
        public PayBillsMfeResponseModel[] newArray(int size) {
            return new PayBillsMfeResponseModel[size];
        }
    };
}
