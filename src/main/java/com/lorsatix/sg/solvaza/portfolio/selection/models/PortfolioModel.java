/*
 * A Parcelable portfolio entry with an id, a name and a PortfolioType. The type travels as its
 * ordinal.
 */
package com.lorsatix.sg.solvaza.portfolio.selection.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.sg.solvaza.portfolio.selection.PortfolioType;

/**
 * A portfolio the customer can pick: its id, the name shown for it and whose it is.
 */
public class PortfolioModel implements Parcelable {

    private final String portfolioId;
    private final String portfolioName;
    private final PortfolioType type;

    public PortfolioModel(String portfolioId, String portfolioName, PortfolioType type) {
        this.portfolioId = portfolioId;
        this.portfolioName = portfolioName;
        this.type = type;
    }

    protected PortfolioModel(Parcel in) {
        portfolioId = in.readString();
        portfolioName = in.readString();
        // The ordinal is used as an index into values(), so reading only works while the enum
        // keeps the constant order it was written with.
        type = PortfolioType.values()[in.readInt()];
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public String getPortfolioName() {
        return portfolioName;
    }

    public PortfolioType getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(portfolioId);
        dest.writeString(portfolioName);
        // type must not be null here, or ordinal() throws.
        dest.writeInt(type.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PortfolioModel> CREATOR = new Creator<PortfolioModel>() {
        @Override
        public PortfolioModel createFromParcel(Parcel in) {
            return new PortfolioModel(in);
        }

        @Override
        public PortfolioModel[] newArray(int size) {
            return new PortfolioModel[size];
        }
    };
}
