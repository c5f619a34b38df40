/*
 * Holds one image address and carries it between screens in a Parcel, writing and reading url as a
 * single string.
 */
package com.lorsatix.sg.solvaza.models.oet.buysell.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A price chart of a security over one period: the address of its image.
 */
public class Chart implements Parcelable {

    private String url;

    /**
     * The only constructor reads from a Parcel, so code outside the package and its subclasses
     * gets instances only through CREATOR or through reflection such as Gson's.
     */
    protected Chart(Parcel in) {
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Chart> CREATOR = new Creator<Chart>() {
        @Override
        public Chart createFromParcel(Parcel in) {
            return new Chart(in);
        }

        @Override
        public Chart[] newArray(int size) {
            return new Chart[size];
        }
    };
}
