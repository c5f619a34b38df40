/*
 * Carries a stock's ticker symbol, market and currency between screens as a Parcelable.
 * writeToParcel writes the three strings, and the Parcel constructor reads them back in the same
 * order, which CREATOR uses to rebuild the object.
 */
package com.lorsatix.stocks.ui.stocks.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stock as the stocks screens list it; the host opens its details.
 */
public class GenericStockModel implements Parcelable {

    private String tickerSymbol;
    private String securityMarket;
    private String currency;

    public GenericStockModel() {
    }

    /**
     * Must read in the order writeToParcel writes, since swapping two lines would put the market
     * into the ticker field.
     */
    protected GenericStockModel(Parcel in) {
        tickerSymbol = in.readString();
        securityMarket = in.readString();
        currency = in.readString();
    }

    public String getTickerSymbol() {
        return tickerSymbol;
    }

    public String getSecurityMarket() {
        return securityMarket;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        // Space-separated: ticker "ABC", market "XYZ" and currency "USD" give "ABC XYZ USD".
        return tickerSymbol + " " + securityMarket + " " + currency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tickerSymbol);
        dest.writeString(securityMarket);
        dest.writeString(currency);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so there are no content flags.
        return 0;
    }

    public static final Creator<GenericStockModel> CREATOR = new Creator<GenericStockModel>() {
        @Override
        public GenericStockModel createFromParcel(Parcel in) {
            return new GenericStockModel(in);
        }

        @Override
        public GenericStockModel[] newArray(int size) {
            return new GenericStockModel[size];
        }
    };
}
