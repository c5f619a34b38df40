/*
 * Holds limit and timestamp fields that Gson maps from JSON, on top of whatever
 * HostTransactionIdResponse carries, and makes them Parcelable. Only the five String fields travel
 * through a Parcel. writeToParcel writes them with writeValue, and the CREATOR reads them back in
 * the same order through the static assign helpers.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsebillingorg;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsecc.LimitInfo;
import com.lorsatix.sg.syviro.network.response.HostTransactionIdResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiatePayTransferBaseResponse extends HostTransactionIdResponse implements Parcelable {

    /**
     * This field has no setter and is not written to the parcel, so only Gson, setting the field
     * by reflection, gives it a value. A copy rebuilt by CREATOR keeps it unset.
     */
    @SerializedName("limitInfo")
    @Expose
    private LimitInfo limitInfo;
    @SerializedName("requestTimeStamp")
    @Expose
    private String requestTimeStamp;
    @SerializedName("hostDate")
    @Expose
    private String hostDate;
    @SerializedName("remainingLimit")
    @Expose
    private String remainingLimit;
    @SerializedName("responseTimeStamp")
    @Expose
    private String responseTimeStamp;
    @SerializedName("dailyLimit")
    @Expose
    private String dailyLimit;


    public LimitInfo getLimitInfo() {
        return limitInfo;
    }


    public String getRequestTimeStamp() {
        return requestTimeStamp;
    }

    public void setRequestTimeStamp(String requestTimeStamp) {
        this.requestTimeStamp = requestTimeStamp;
    }

    public String getHostDate() {
        return hostDate;
    }

    public void setHostDate(String hostDate) {
        this.hostDate = hostDate;
    }

    /**
     * Kept as text. Nothing here parses it, so null or any string from the JSON is returned
     * unchanged.
     */
    public String getRemainingLimit() {
        return remainingLimit;
    }

    public void setRemainingLimit(String remainingLimit) {
        this.remainingLimit = remainingLimit;
    }

    public String getResponseTimeStamp() {
        return responseTimeStamp;
    }

    public void setResponseTimeStamp(String responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }

    public String getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(String dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with createFromParcel: requestTimeStamp, hostDate,
        // remainingLimit, responseTimeStamp, dailyLimit. All five are Strings, so a mismatch does
        // not throw. It silently puts, say, the hostDate value into requestTimeStamp.
        dest.writeValue(requestTimeStamp);
        dest.writeValue(hostDate);
        dest.writeValue(remainingLimit);
        dest.writeValue(responseTimeStamp);
        dest.writeValue(dailyLimit);
    }

    public static final Creator<InitiatePayTransferBaseResponse> CREATOR = new Creator<InitiatePayTransferBaseResponse>() {
        @Override
        public InitiatePayTransferBaseResponse createFromParcel(Parcel in) {
            // Starts from the no-argument constructor, so limitInfo and any state declared in
            // HostTransactionIdResponse stay as that constructor leaves them. Nothing from the
            // superclass is read back here.
            InitiatePayTransferBaseResponse initiatePayTransferBaseResponse = new InitiatePayTransferBaseResponse();
            assignRequestTimeStamp(initiatePayTransferBaseResponse, (String) in.readValue(String.class.getClassLoader()));
            assignHostDate(initiatePayTransferBaseResponse, (String) in.readValue(String.class.getClassLoader()));
            assignRemainingLimit(initiatePayTransferBaseResponse, (String) in.readValue(String.class.getClassLoader()));
            assignResponseTimeStamp(initiatePayTransferBaseResponse, (String) in.readValue(String.class.getClassLoader()));
            assignDailyLimit(initiatePayTransferBaseResponse, (String) in.readValue(String.class.getClassLoader()));
            return initiatePayTransferBaseResponse;
        }

        @Override
        public InitiatePayTransferBaseResponse[] newArray(int size) {
            return new InitiatePayTransferBaseResponse[size];
        }
    };

    /**
     * Each assign helper writes one private field directly with no validation. They are public, so
     * code outside the CREATOR can call them too.
     */
    public static void assignRequestTimeStamp(InitiatePayTransferBaseResponse initiatePayTransferResponse, String requestTimeStamp) {
        initiatePayTransferResponse.requestTimeStamp = requestTimeStamp;
    }

    public static void assignHostDate(InitiatePayTransferBaseResponse initiatePayTransferResponse, String hostDate) {
        initiatePayTransferResponse.hostDate = hostDate;
    }

    public static void assignRemainingLimit(InitiatePayTransferBaseResponse initiatePayTransferResponse, String remainingLimit) {
        initiatePayTransferResponse.remainingLimit = remainingLimit;
    }

    public static void assignResponseTimeStamp(InitiatePayTransferBaseResponse initiatePayTransferResponse, String responseTimeStamp) {
        initiatePayTransferResponse.responseTimeStamp = responseTimeStamp;
    }

    public static void assignDailyLimit(InitiatePayTransferBaseResponse initiatePayTransferResponse, String dailyLimit) {
        initiatePayTransferResponse.dailyLimit = dailyLimit;
    }

}
