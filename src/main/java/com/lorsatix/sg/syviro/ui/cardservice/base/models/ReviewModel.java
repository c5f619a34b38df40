/*
 * Holds one labelled line of a card service review as four strings that never change after
 * construction. The class is Parcelable, so lists of rows can travel in a Bundle, as the fragments
 * do under "reviewitem". writeToParcel and the Parcel constructor handle the fields in the same
 * order: title, value, subValue, note. CREATOR is what Android uses to rebuild rows from a parcel.
 */
package com.lorsatix.sg.syviro.ui.cardservice.base.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a card service's review: its label, the value shown beside it (e.g. an account's
 * name), the value's second line (e.g. the account number) and a note under them.
 */
public class ReviewModel implements Parcelable {

    private final String title;
    private final String value;
    private final String subValue;
    private final String note;

    public ReviewModel(String title, String value, String subValue, String note) {
        this.title = title;
        this.value = value;
        this.subValue = subValue;
        this.note = note;
    }

    protected ReviewModel(Parcel in) {
        // The reads have to follow writeToParcel's order exactly; swapping two lines would put
        // each string into the wrong field. readString and writeString both carry null, so a null
        // subValue or note survives the round trip.
        title = in.readString();
        value = in.readString();
        subValue = in.readString();
        note = in.readString();
    }

    /**
     * Parcelable needs a public static CREATOR field, which Android finds by name when it
     * unparcels a ReviewModel.
     */
    public static final Creator<ReviewModel> CREATOR = new Creator<ReviewModel>() {
        @Override
        public ReviewModel createFromParcel(Parcel in) {
            return new ReviewModel(in);
        }

        @Override
        public ReviewModel[] newArray(int size) {
            return new ReviewModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getSubValue() {
        return subValue;
    }

    public String getNote() {
        return note;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        dest.writeString(subValue);
        dest.writeString(note);
    }

    @Override
    public int describeContents() {
        // The row holds only strings, so there are no special contents such as file descriptors to
        // report.
        return 0;
    }
}
