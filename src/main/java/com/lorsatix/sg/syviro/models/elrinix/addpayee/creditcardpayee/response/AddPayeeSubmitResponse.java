/*
 * Carries the server's reply to an add-payee submit, filled by Gson from the JSON keys named in
 * @SerializedName, and moves it between Android components as a Parcel. The Parcel constructor
 * reads the four fields in the same order writeToParcel writes them: transaction id, payee index,
 * payee list, payee id. Each of the four fields carries @Expose, so a Gson built to honour only
 * exposed fields still fills them all.
 */
package com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;

/**
 * Add-payee submit response: the host transaction id, the refreshed global payee list, and the
 * index (as text) of the new payee in that list.
 */
public class AddPayeeSubmitResponse extends BaseResponse implements Parcelable {

    /**
     * Android finds this static field by name to rebuild the object from a Parcel; newArray
     * returns an array of the given size holding nulls.
     */
    public static final Creator<AddPayeeSubmitResponse> CREATOR = new Creator<AddPayeeSubmitResponse>() {
        @Override
        public AddPayeeSubmitResponse createFromParcel(Parcel in) {
            return new AddPayeeSubmitResponse(in);
        }

        @Override
        public AddPayeeSubmitResponse[] newArray(int size) {
            return new AddPayeeSubmitResponse[size];
        }
    };

    @Expose
    @SerializedName("hostTransactionId")
    private String hostTransactionId;
    @Expose
    @SerializedName("newPayeeIndex")
    private String newPayeeIndex;
    @Expose
    @SerializedName("gplDetails")
    private Details gplDetails;
    @Expose
    @SerializedName("newPayeeId")
    private String newPayeeId;

    public AddPayeeSubmitResponse() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; adding or moving a field on one side only
     * shifts every later read into the wrong field.
     */
    protected AddPayeeSubmitResponse(Parcel in) {
        hostTransactionId = in.readString();
        newPayeeIndex = in.readString();
        // readParcelable needs the class loader that can find Details' CREATOR.
        gplDetails = in.readParcelable(Details.class.getClassLoader());
        newPayeeId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hostTransactionId);
        dest.writeString(newPayeeIndex);
        dest.writeParcelable(gplDetails, flags);
        dest.writeString(newPayeeId);
    }

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getHostTransactionId() {
        return hostTransactionId;
    }

    public String getNewPayeeIndex() {
        return newPayeeIndex;
    }

    public Details getGplDetails() {
        return gplDetails;
    }

    public String getNewPayeeId() {
        return newPayeeId;
    }
}
