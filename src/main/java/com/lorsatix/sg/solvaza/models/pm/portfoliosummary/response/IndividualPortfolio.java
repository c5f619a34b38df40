/*
 * Carries one portfolio of the summary list, filled from JSON through the annotated keys and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor copy
 * the same four strings in the same order, so the rebuilt object holds the same values.
 */
package com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One portfolio of the summary: its name, id and net assets in its currency.
 */
public class IndividualPortfolio implements Parcelable {
    @SerializedName("portfolioName")
    private String portfolioName;

    @SerializedName("portfolioId")
    private String portfolioId;

    @SerializedName("ccyCode")
    private String ccyCode;

    @SerializedName("netAssets")
    private String netAssets;

    /**
     * Android finds this static field by the name CREATOR and uses it to rebuild single instances
     * and arrays from a parcel.
     */
    public static final Creator<IndividualPortfolio> CREATOR = new Creator<IndividualPortfolio>() {
        @Override
        public IndividualPortfolio createFromParcel(Parcel in) {
            return new IndividualPortfolio(in);
        }

        @Override
        public IndividualPortfolio[] newArray(int size) {
            return new IndividualPortfolio[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: name, id, currency, net assets. Adding or
     * reordering a field means changing both methods, or the values land in the wrong fields.
     */
    protected IndividualPortfolio(Parcel in) {
        portfolioName = in.readString();
        portfolioId = in.readString();
        ccyCode = in.readString();
        netAssets = in.readString();
    }

    public String getPortfolioName() {
        return portfolioName;
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    public String getNetAssets() {
        return netAssets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(portfolioName);
        dest.writeString(portfolioId);
        dest.writeString(ccyCode);
        dest.writeString(netAssets);
    }
}
