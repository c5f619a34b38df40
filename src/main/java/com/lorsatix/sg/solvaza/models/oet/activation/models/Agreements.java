/*
 * Carries one agreement id between the network layer and Android screens: Gson fills id from the
 * "id" key, and the Parcelable methods write and read that single string so the object can be
 * passed in an Intent or Bundle.
 */
package com.lorsatix.sg.solvaza.models.oet.activation.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One trading agreement of the customer's declarations (an exchange's market data agreement, the
 * CAR questionnaire); id names it ("NYSE", "NASDAQ", "CAR").
 */
public class Agreements implements Parcelable {
    @SerializedName("id")
    private String id;

    public Agreements() {
    }

    /**
     * Reads back exactly what writeToParcel wrote, so this single readString must stay matched to
     * the single writeString there.
     */
    protected Agreements(Parcel in) {
        id = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Agreements> CREATOR = new Creator<Agreements>() {
        @Override
        public Agreements createFromParcel(Parcel in) {
            return new Agreements(in);
        }

        @Override
        public Agreements[] newArray(int size) {
            return new Agreements[size];
        }
    };
}
