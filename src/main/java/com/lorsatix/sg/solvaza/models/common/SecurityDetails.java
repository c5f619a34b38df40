/*
 * Holds one security's quote and charts, as strings received, for the trade screens, and passes
 * them between screens as a Parcelable. The Parcel constructor and writeToParcel move the charts
 * list first and then all twenty-two strings in one fixed order, so the two must always change
 * together. Only the symbol and market have setters; within this class, every other field is set
 * only by the Parcel constructor.
 */
package com.lorsatix.sg.solvaza.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.sg.solvaza.models.oet.buysell.model.Chart;

import java.util.List;

/**
 * A listed security as the trade screens show it: its market, symbol and prices.
 */
public class SecurityDetails implements Parcelable {

    /** The security's price charts, one per period (today, 3 months, 6 months, 1 year). */
    private List<Chart> charts;

    /** The security's ticker (e.g. D05) and the market it trades on (e.g. SG). */
    private String securitySymbol;
    private String securityMarket;

    /** The quote the trade input screen shows: name, prices and sizes with their labels, and a
     * delayed quote's flag ("true"/"false") and message. */
    private String securityName;
    private String lastUpdatedTimestamp;
    private String lastDonePriceLabel;
    /**
     * Prices, changes and sizes stay strings exactly as received; nothing in this class parses,
     * rounds or formats them.
     */
    private String lastDonePrice;
    private String tradeCcyCode;
    private String changePrice;
    private String changePercent;
    private String closeAucPrice;
    private String bidPriceLabel;
    private String bidPrice;
    private String askPriceLabel;
    private String askPrice;
    private String bidSizeLabel;
    private String bidSize;
    private String askSizeLabel;
    private String askSize;
    /**
     * Kept as the string sent, so callers compare it as text rather than reading a boolean.
     */
    private String isDelayed;
    private String delayMsg;
    /** The security's ISIN, and the label its name shows under on the order screens. */
    private String securityISIN;
    private String securityNameLabel;

    /**
     * Leaves every field null. Of its fields, only the symbol and market can then be set through
     * this class.
     */
    public SecurityDetails() {
    }

    protected SecurityDetails(Parcel in) {
        // Charts come first and are rebuilt with Chart.CREATOR. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        charts = in.createTypedArrayList(Chart.CREATOR);
        securitySymbol = in.readString();
        securityMarket = in.readString();
        securityName = in.readString();
        lastUpdatedTimestamp = in.readString();
        lastDonePriceLabel = in.readString();
        lastDonePrice = in.readString();
        tradeCcyCode = in.readString();
        changePrice = in.readString();
        changePercent = in.readString();
        closeAucPrice = in.readString();
        bidPriceLabel = in.readString();
        bidPrice = in.readString();
        askPriceLabel = in.readString();
        askPrice = in.readString();
        bidSizeLabel = in.readString();
        bidSize = in.readString();
        askSizeLabel = in.readString();
        askSize = in.readString();
        isDelayed = in.readString();
        delayMsg = in.readString();
        securityISIN = in.readString();
        securityNameLabel = in.readString();
    }

    public String getSecuritySymbol() {
        return securitySymbol;
    }

    /**
     * Symbol and market can be changed after construction, so an instance built with the no-arg
     * constructor can still name a security.
     */
    public void setSecuritySymbol(String securitySymbol) {
        this.securitySymbol = securitySymbol;
    }

    public String getSecurityMarket() {
        return securityMarket;
    }

    public void setSecurityMarket(String securityMarket) {
        this.securityMarket = securityMarket;
    }

    public String getSecurityName() {
        return securityName;
    }

    public String getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public String getLastDonePriceLabel() {
        return lastDonePriceLabel;
    }

    public String getLastDonePrice() {
        return lastDonePrice;
    }

    public String getTradeCcyCode() {
        return tradeCcyCode;
    }

    public String getChangePrice() {
        return changePrice;
    }

    public String getChangePercent() {
        return changePercent;
    }

    public String getCloseAucPrice() {
        return closeAucPrice;
    }

    public String getBidPriceLabel() {
        return bidPriceLabel;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public String getAskPriceLabel() {
        return askPriceLabel;
    }

    public String getAskPrice() {
        return askPrice;
    }

    public String getBidSizeLabel() {
        return bidSizeLabel;
    }

    public String getBidSize() {
        return bidSize;
    }

    public String getAskSizeLabel() {
        return askSizeLabel;
    }

    public String getAskSize() {
        return askSize;
    }

    public String getIsDelayed() {
        return isDelayed;
    }

    public String getDelayMsg() {
        return delayMsg;
    }

    public String getSecurityISIN() {
        return securityISIN;
    }

    public String getSecurityNameLabel() {
        return securityNameLabel;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object's charts.
     */
    public List<Chart> getCharts() {
        return charts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the charts first and then the strings in the Parcel constructor's order. A new
        // field must be written here and read there at the same position, or every later string is
        // read into the wrong field.
        dest.writeTypedList(charts);
        dest.writeString(securitySymbol);
        dest.writeString(securityMarket);
        dest.writeString(securityName);
        dest.writeString(lastUpdatedTimestamp);
        dest.writeString(lastDonePriceLabel);
        dest.writeString(lastDonePrice);
        dest.writeString(tradeCcyCode);
        dest.writeString(changePrice);
        dest.writeString(changePercent);
        dest.writeString(closeAucPrice);
        dest.writeString(bidPriceLabel);
        dest.writeString(bidPrice);
        dest.writeString(askPriceLabel);
        dest.writeString(askPrice);
        dest.writeString(bidSizeLabel);
        dest.writeString(bidSize);
        dest.writeString(askSizeLabel);
        dest.writeString(askSize);
        dest.writeString(isDelayed);
        dest.writeString(delayMsg);
        dest.writeString(securityISIN);
        dest.writeString(securityNameLabel);
    }

    /**
     * Zero: this object itself writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable machinery looks this field up by name, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<SecurityDetails> CREATOR = new Creator<SecurityDetails>() {
        @Override
        public SecurityDetails createFromParcel(Parcel in) {
            return new SecurityDetails(in);
        }

        // Gives an array of nulls of the requested size, for parcels that hold arrays of
        // securities.
        @Override
        public SecurityDetails[] newArray(int size) {
            return new SecurityDetails[size];
        }
    };
}
