/*
 * Holds five string settings that Gson fills from the JSON keys of the same names, and carries
 * them between Android components as a Parcelable. writeToParcel writes the fields with
 * writeString in declaration order, and the private Parcel constructor reads them back in that
 * order, so the two lists must change together. The only constructor is that private one, so other
 * code gets instances through CREATOR rather than through new.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.response.idr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TTPayee implements Parcelable {
    @SerializedName("non24BAR79To6Condition")
    @Expose
    private String non24BAR79To6Condition;

    @SerializedName("non24BAR78To5Condition")
    @Expose
    private String non24BAR78To5Condition;

    @SerializedName("non24BAR79To6CurList")
    @Expose
    private String non24BAR79To6CurList;

    @SerializedName("non24BAR78To5CurList")
    @Expose
    private String non24BAR78To5CurList;

    @SerializedName("onlineHoursCondition")
    @Expose
    private String onlineHoursCondition;

    public String getNon24BAR78To5Condition() {
        return non24BAR78To5Condition;
    }

    public String getNon24BAR78To5CurList() {
        return non24BAR78To5CurList;
    }

    public String getNon24BAR79To6Condition() {
        return non24BAR79To6Condition;
    }

    public String getNon24BAR79To6CurList() {
        return non24BAR79To6CurList;
    }

    public String getOnlineHoursCondition() {
        return onlineHoursCondition;
    }

    public void setNon24BAR78To5Condition(String non24BAR78To5Condition) {
        this.non24BAR78To5Condition = non24BAR78To5Condition;
    }

    public void setNon24BAR78To5CurList(String non24BAR78To5CurList) {
        this.non24BAR78To5CurList = non24BAR78To5CurList;
    }

    public void setNon24BAR79To6Condition(String non24BAR79To6Condition) {
        this.non24BAR79To6Condition = non24BAR79To6Condition;
    }

    public void setNon24BAR79To6CurList(String non24BAR79To6CurList) {
        this.non24BAR79To6CurList = non24BAR79To6CurList;
    }

    public void setOnlineHoursCondition(String onlineHoursCondition) {
        this.onlineHoursCondition = onlineHoursCondition;
    }

    /**
     * Prints every field as name='value'. A null field shows as the word null inside the quotes,
     * e.g. onlineHoursCondition='null'.
     */
    @Override
    public String toString() {
        return "TTPayee{" +
                "non24BAR79To6Condition='" + non24BAR79To6Condition + '\'' +
                ", non24BAR78To5Condition='" + non24BAR78To5Condition + '\'' +
                ", non24BAR79To6CurList='" + non24BAR79To6CurList + '\'' +
                ", non24BAR78To5CurList='" + non24BAR78To5CurList + '\'' +
                ", onlineHoursCondition='" + onlineHoursCondition + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString records null separately from an empty string, so a key missing from the JSON
        // stays null after a round trip.
        dest.writeString(non24BAR79To6Condition);
        dest.writeString(non24BAR78To5Condition);
        dest.writeString(non24BAR79To6CurList);
        dest.writeString(non24BAR78To5CurList);
        dest.writeString(onlineHoursCondition);
    }

    public static final Creator<TTPayee> CREATOR = new Creator<TTPayee>() {
        @Override
        public TTPayee createFromParcel(Parcel in) {
            // Delegates to the private constructor, which must consume exactly the five strings
            // written by writeToParcel.
            return new TTPayee(in);
        }

        @Override
        public TTPayee[] newArray(int size) {
            return new TTPayee[size];
        }
    };

    /**
     * Reads in the same order as writeToParcel. Suppose a sixth writeString were added before
     * onlineHoursCondition with no matching read here. onlineHoursCondition would then receive
     * that new value, and the real one would be left unread.
     */
    private TTPayee(Parcel in) {
        non24BAR79To6Condition = in.readString();
        non24BAR78To5Condition = in.readString();
        non24BAR79To6CurList = in.readString();
        non24BAR78To5CurList = in.readString();
        onlineHoursCondition = in.readString();
    }
}
