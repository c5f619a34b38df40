/*
 * Adds one availableBalance string, mapped by Gson from the JSON key of that name, to the
 * HostTransactionIdResponse fields. The whole object can be carried across Android components as a
 * Parcelable.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.sg.syviro.network.response.HostTransactionIdResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NonFastPreviewResponse extends HostTransactionIdResponse implements Parcelable
{
    @Expose
    @SerializedName("availableBalance")
    private String availableBalance;
    
    /**
     * Reads the superclass state first and the balance last, mirroring writeToParcel. Adding a
     * field means appending a read here and a write there in the same position.
     */
    private NonFastPreviewResponse(Parcel in) {
        super(in);
        availableBalance = in.readString();
    }
    
    public static final Creator<NonFastPreviewResponse> CREATOR = new Creator<NonFastPreviewResponse>()
    {
        @Override
        public NonFastPreviewResponse createFromParcel(Parcel in) {
            return new NonFastPreviewResponse(in);
        }
        
        @Override
        public NonFastPreviewResponse[] newArray(int size) {
            return new NonFastPreviewResponse[size];
        }
    };
    
    /**
     * @return The availableBalance
     */
    public String getAvailableBalance() {
        return availableBalance;
    }
    
    /**
     * @param availableBalance
     *            The availableBalance
     */
    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The balance follows the superclass data, matching the single read in the private
        // constructor.
        dest.writeString(availableBalance);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
}
