/*
 * Response model for a history call: Gson fills two nested objects (accounts and details) and two
 * timestamp strings from JSON. Parcelable support lets the filled object pass between Android
 * components. Parceling writes the two timestamps as strings first and the two nested objects
 * after them through writeValue. The private Parcel constructor, reached only through CREATOR,
 * reads them back in that exact order.
 */
package com.lorsatix.sg.syviro.models.dashboard.home.history.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryResponse extends BaseResponse implements Parcelable {

    @Expose
    @SerializedName("accounts")
    private Accounts accounts;

    @Expose
    @SerializedName("details")
    private Details details;

    @Expose
    @SerializedName("responseTimeStamp")
    private String responseTimeStamp;

    @Expose
    @SerializedName("requestTimeStamp")
    private String requestTimeStamp;


    public Accounts getAccounts() {
        return accounts;
    }

    public Details getDetails() {
        return details;
    }

    public String getRequestTimeStamp() {
        return requestTimeStamp;
    }

    public String getResponseTimeStamp() {
        return responseTimeStamp;
    }

    public void setAccounts(Accounts accounts) {
        this.accounts = accounts;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setRequestTimeStamp(String requestTimeStamp) {
        this.requestTimeStamp = requestTimeStamp;
    }

    public void setResponseTimeStamp(String responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }

    //Parcelable implementation here
    public static final Creator<HistoryResponse> CREATOR = new Creator<HistoryResponse>() {
        @Override
        public HistoryResponse createFromParcel(Parcel source) {
            return new HistoryResponse(source);
        }

        @Override
        public HistoryResponse[] newArray(int size) {
            return new HistoryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag with each object so that readValue can rebuild it; the order of
     * these four writes must match the reads in the constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(responseTimeStamp);
        dest.writeString(requestTimeStamp);
        dest.writeValue(accounts);
        dest.writeValue(details);
    }

    private HistoryResponse(Parcel source) {
        responseTimeStamp = source.readString();
        requestTimeStamp = source.readString();
        // Each model class's class loader is passed so that readValue can find the class named in
        // the parcel; the cast expects the value written here to be of that same type.
        accounts = (Accounts) source.readValue(Accounts.class.getClassLoader());
        details = (Details) source.readValue(Details.class.getClassLoader());
    }
}
