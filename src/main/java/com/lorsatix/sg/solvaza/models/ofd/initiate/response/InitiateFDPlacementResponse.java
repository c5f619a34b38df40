/*
 * Wraps a FixedDepositDetails, a transaction id and a list of FooterNote objects, which Gson fills
 * from the annotated JSON keys. Hand-written Parcelable code carries them across components:
 * writeToParcel writes the deposit as a nested parcelable, then the id, then the notes as a typed
 * list, and the Parcel constructor reads them back in that same order.
 */
package com.lorsatix.sg.solvaza.models.ofd.initiate.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.common.FooterNote;
import com.lorsatix.sg.solvaza.models.ofd.initiate.model.FixedDepositDetails;

import java.util.List;

/**
 * The bank's answer to a fixed deposit placement or maturity change: the deposit, the transaction
 * id and the notes for the foot of the completion screen.
 */
public class InitiateFDPlacementResponse extends BaseResponse implements Parcelable {

    @SerializedName("fixedDepositDetails")
    private FixedDepositDetails fixedDepositDetails;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("footerNotes")
    private List<FooterNote> footerNotes;

    public InitiateFDPlacementResponse() {
    }

    protected InitiateFDPlacementResponse(Parcel in) {
        // readParcelable uses the FixedDepositDetails class loader to find that class's CREATOR; a
        // null deposit written by writeParcelable reads back as null.
        fixedDepositDetails = in.readParcelable(FixedDepositDetails.class.getClassLoader());
        transactionId = in.readString();
        // Builds a new ArrayList through FooterNote.CREATOR from the list that writeTypedList
        // wrote; a null list reads back as null.
        footerNotes = in.createTypedArrayList(FooterNote.CREATOR);
    }

    public static final Creator<InitiateFDPlacementResponse> CREATOR = new Creator<InitiateFDPlacementResponse>() {
        @Override
        public InitiateFDPlacementResponse createFromParcel(Parcel in) {
            return new InitiateFDPlacementResponse(in);
        }

        @Override
        public InitiateFDPlacementResponse[] newArray(int size) {
            return new InitiateFDPlacementResponse[size];
        }
    };

    public FixedDepositDetails getFixedDepositDetails() {
        return fixedDepositDetails;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public List<FooterNote> getFooterNotes() {
        return footerNotes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so the nested deposit is written under the same conditions as
        // this object.
        dest.writeParcelable(fixedDepositDetails, flags);
        dest.writeString(transactionId);
        dest.writeTypedList(footerNotes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
