/*
 * Carries the card reference that starts adding a card to a mobile wallet. Gson reads it from the
 * reply, and it is passed between screens as a Parcelable: the parent BaseResponse part is
 * parcelled first, then the reference.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.addcardtowallet;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The reply that starts adding a card to a mobile wallet: the card's reference for the wallet.
 */
public class InitiateAddCardWalletResponse extends BaseResponse implements Parcelable {

    /** The reference of the card the wallet adds. */
    @SerializedName("cardReference")
    private String cardReference;

    /**
     * Gson builds the reply through this no-argument constructor.
     */
    public InitiateAddCardWalletResponse() {
    }

    /**
     * super(in) must run before cardReference is read, because writeToParcel writes the parent's
     * fields first; the reads must keep that order.
     */
    protected InitiateAddCardWalletResponse(Parcel in) {
        super(in);
        cardReference = in.readString();
    }

    public static final Creator<InitiateAddCardWalletResponse> CREATOR = new Creator<InitiateAddCardWalletResponse>() {
        @Override
        public InitiateAddCardWalletResponse createFromParcel(Parcel in) {
            return new InitiateAddCardWalletResponse(in);
        }

        @Override
        public InitiateAddCardWalletResponse[] newArray(int size) {
            return new InitiateAddCardWalletResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cardReference);
    }

    public String getCardReference() {
        return cardReference;
    }
}
