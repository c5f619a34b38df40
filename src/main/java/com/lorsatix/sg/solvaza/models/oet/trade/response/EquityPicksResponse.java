/*
 * Models a picks file as nested types: the response holds an EtsTracker, which holds an Equities
 * with a list of EquitiesExcelDatum and a BarGraph with a list of BarGraphExcelDatum. It crosses
 * Android components as one JSON string: writeToParcel turns the whole object into JSON with Gson,
 * and CREATOR reads that string back and has Gson build a new object, so the nested types need no
 * parcel code of their own.
 */
package com.lorsatix.sg.solvaza.models.oet.trade.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.EquitiesExcelDatum;

import java.util.List;

/**
 * The bank's equity picks of one market (its picks file): the tracker's equities.
 */
public class EquityPicksResponse extends BaseResponse implements Parcelable {

    private EtsTracker etsTracker;

    public EtsTracker getEtsTracker() {
        return etsTracker;
    }

    /** The picks tracker of the file. */
    public static class EtsTracker {
        private Equities equities;
        private BarGraph barGraph;

        public Equities getEquities() {
            return equities;
        }

        public BarGraph getBarGraph() {
            return barGraph;
        }
    }

    /** The picks' returns by period, one bar each. */
    public static class BarGraph {
        private List<com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.BarGraphExcelDatum> barGraphExcelData;

        public List<com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.BarGraphExcelDatum> getBarGraphExcelData() {
            return barGraphExcelData;
        }
    }

    /** The picks themselves. */
    public static class Equities {
        private List<EquitiesExcelDatum> equitiesExcelData;

        public List<EquitiesExcelDatum> getEquitiesExcelData() {
            return equitiesExcelData;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson walks the whole object graph, so a field added to any nested type is carried
        // without changing this method.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EquityPicksResponse> CREATOR = new Creator<EquityPicksResponse>() {
        @Override
        public EquityPicksResponse createFromParcel(Parcel in) {
            // Reads the single string written above and returns a new object built from it, not
            // the instance that was written.
            return new Gson().fromJson(in.readString(), EquityPicksResponse.class);
        }

        @Override
        public EquityPicksResponse[] newArray(int size) {
            return new EquityPicksResponse[size];
        }
    };
}
