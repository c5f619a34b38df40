/*
 * Holds the server's answer to an ESA investment confirm, all kept as strings as received: CPF and
 * cash amounts, the share price in original, plain and formatted forms, and the cash and CPF unit
 * counts applied. Gson fills the fields through their serialized names. The Parcelable methods
 * copy the base response state and then the seven strings, so the result can move between Android
 * components.
 */
package com.lorsatix.sg.syviro.models.invest.esa.response.confirm;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EsaInvestmentConfirmResponse extends BaseResponse implements Parcelable {
    public static final Creator<EsaInvestmentConfirmResponse> CREATOR = new Creator<EsaInvestmentConfirmResponse>() {
        @Override
        public EsaInvestmentConfirmResponse createFromParcel(Parcel parcel) {
            return new EsaInvestmentConfirmResponse(parcel);
        }

        @Override
        public EsaInvestmentConfirmResponse[] newArray(int size) {
            return new EsaInvestmentConfirmResponse[size];
        }
    };
    /**
     * Every value is a String, so any arithmetic on amounts or prices must parse them first; a key
     * absent from the JSON leaves its field null.
     */
    @Expose
    @SerializedName("cpfAmount")
    private String cpfAmount;
    @Expose
    @SerializedName("cashAmount")
    private String cashAmount;
    @Expose
    @SerializedName("sharePriceOri")
    private String sharePriceOri;
    @Expose
    @SerializedName("sharePrice")
    private String sharePrice;
    /**
     * The JSON key keeps the lower-case u used by the confirm request's cashunitsApplied
     * parameter.
     */
    @Expose
    @SerializedName("cashunitsApplied")
    private String cashunitsApplied;
    @Expose
    @SerializedName("cpfUnitsApplied")
    private String cpfUnitsApplied;
    @Expose
    @SerializedName("formattedSharePrice")
    private String formattedSharePrice;

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base state comes first, then the seven strings in the order writeToParcel emits them:
     * cpfAmount, cashAmount, sharePriceOri, sharePrice, cashunitsApplied, cpfUnitsApplied,
     * formattedSharePrice.
     */
    public EsaInvestmentConfirmResponse(Parcel parcel) {
        super(parcel);
        this.cpfAmount = parcel.readString();
        this.cashAmount = parcel.readString();
        this.sharePriceOri = parcel.readString();
        this.sharePrice = parcel.readString();
        this.cashunitsApplied = parcel.readString();
        this.cpfUnitsApplied = parcel.readString();
        this.formattedSharePrice = parcel.readString();
    }

    public String getCashAmount() {
        return this.cashAmount;
    }

    public String getCashunitsApplied() {
        return this.cashunitsApplied;
    }

    public String getCpfAmount() {
        return this.cpfAmount;
    }

    public String getCpfUnitsApplied() {
        return this.cpfUnitsApplied;
    }

    public String getFormattedSharePrice() {
        return this.formattedSharePrice;
    }

    public String getSharePrice() {
        return this.sharePrice;
    }

    public String getSharePriceOri() {
        return this.sharePriceOri;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setCashunitsApplied(String cashunitsApplied) {
        this.cashunitsApplied = cashunitsApplied;
    }

    public void setCpfAmount(String cpfAmount) {
        this.cpfAmount = cpfAmount;
    }

    public void setCpfUnitsApplied(String cpfUnitsApplied) {
        this.cpfUnitsApplied = cpfUnitsApplied;
    }

    public void setFormattedSharePrice(String formattedSharePrice) {
        this.formattedSharePrice = formattedSharePrice;
    }

    public void setSharePrice(String sharePrice) {
        this.sharePrice = sharePrice;
    }

    public void setSharePriceOri(String sharePriceOri) {
        this.sharePriceOri = sharePriceOri;
    }

    /**
     * Any field added to this class must be written here and read in the constructor at the same
     * position, or every later string shifts by one when the parcel is read back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.cpfAmount);
        parcel.writeString(this.cashAmount);
        parcel.writeString(this.sharePriceOri);
        parcel.writeString(this.sharePrice);
        parcel.writeString(this.cashunitsApplied);
        parcel.writeString(this.cpfUnitsApplied);
        parcel.writeString(this.formattedSharePrice);
    }
}
