package com.lorsatix.sg.solvaza.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The portfolio account whose details screen is opened; screens pass it on in their intents
 * (extra PORTFOLIO_ACCOUNT_DETAILS), so it is Parcelable.
 */
public class PortfolioAccountDetailsModel implements Parcelable {

    public static final Creator<PortfolioAccountDetailsModel> CREATOR = new Creator<PortfolioAccountDetailsModel>() {
        @Override
        public PortfolioAccountDetailsModel createFromParcel(Parcel in) {
            return new PortfolioAccountDetailsModel();
        }

        @Override
        public PortfolioAccountDetailsModel[] newArray(int size) {
            return new PortfolioAccountDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
