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

    public SecurityDetails() {
    }

    protected SecurityDetails(Parcel in) {
        charts = in.createTypedArrayList(Chart.CREATOR);
    }

    public List<Chart> getCharts() {
        return charts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(charts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SecurityDetails> CREATOR = new Creator<SecurityDetails>() {
        @Override
        public SecurityDetails createFromParcel(Parcel in) {
            return new SecurityDetails(in);
        }

        @Override
        public SecurityDetails[] newArray(int size) {
            return new SecurityDetails[size];
        }
    };
}
