/*
 * Holds the security details returned when a price alert is started, and carries them to the alert
 * input screen as a Parcelable. writeToParcel and the Parcel constructor move the same five
 * strings in the same order. The no-argument constructor and the setters let code build or adjust
 * an instance directly.
 */
package com.lorsatix.sg.solvaza.models.pricealerts.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to setting a price alert on a security. The alert input screen gets it as an intent
 * extra.
 */
public class InitiateAddPriceAlertResponse extends BaseResponse implements Parcelable {

    /**
     * Only these five fields go into the parcel. State held by BaseResponse is not written by
     * writeToParcel, so the copy rebuilt on the receiving screen does not get it from the parcel.
     */
    private String assetCode;
    private String assetName;
    private String assetCurrency;
    private String lastTradedLabel;
    private String lastTradedPrice;

    public InitiateAddPriceAlertResponse() {
    }

    /**
     * Must read in writeToParcel's order: code, name, currency, label, price. Since every value is
     * a string, a mismatch shifts values into the wrong fields without any error.
     */
    protected InitiateAddPriceAlertResponse(Parcel in) {
        assetCode = in.readString();
        assetName = in.readString();
        assetCurrency = in.readString();
        lastTradedLabel = in.readString();
        lastTradedPrice = in.readString();
    }

    public static final Creator<InitiateAddPriceAlertResponse> CREATOR = new Creator<InitiateAddPriceAlertResponse>() {
        @Override
        public InitiateAddPriceAlertResponse createFromParcel(Parcel in) {
            return new InitiateAddPriceAlertResponse(in);
        }

        @Override
        public InitiateAddPriceAlertResponse[] newArray(int size) {
            return new InitiateAddPriceAlertResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assetCode);
        dest.writeString(assetName);
        dest.writeString(assetCurrency);
        dest.writeString(lastTradedLabel);
        dest.writeString(lastTradedPrice);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetCurrency() {
        return assetCurrency;
    }

    public void setAssetCurrency(String assetCurrency) {
        this.assetCurrency = assetCurrency;
    }

    public String getLastTradedLabel() {
        return lastTradedLabel;
    }

    public void setLastTradedLabel(String lastTradedLabel) {
        this.lastTradedLabel = lastTradedLabel;
    }

    public String getLastTradedPrice() {
        return lastTradedPrice;
    }

    public void setLastTradedPrice(String lastTradedPrice) {
        this.lastTradedPrice = lastTradedPrice;
    }
}
