/*
 * Carries the card application form's pick lists on top of the started application held by the
 * superclass, and passes both between Android components as a Parcelable. The superclass's fields
 * go into the parcel first, then the pick lists as one Gson JSON string. Reading follows the same
 * order, so the writer and the reader must stay in step. The getter replaces a missing list with
 * an empty one and keeps it.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply that starts a card application's form: the started application (with the
 * applicant's contact details) and the form's pick lists.
 */
public class CardApplicationDropdownResponse extends ApplyCardInitiateServiceResponse implements Parcelable {

    @SerializedName("dowpDownList")
    private List<DropDownList> dowpDownList;

    public CardApplicationDropdownResponse() {
    }

    protected CardApplicationDropdownResponse(Parcel in) {
        super(in);
        // This runs after super(in) because the superclass's fields come first in the parcel. A
        // null list is written as the JSON text "null" and reads back as null.
        dowpDownList = new Gson().fromJson(in.readString(), new TypeToken<List<DropDownList>>() {
        }.getType());
    }

    public static final Creator<CardApplicationDropdownResponse> CREATOR = new Creator<CardApplicationDropdownResponse>() {
        @Override
        public CardApplicationDropdownResponse createFromParcel(Parcel in) {
            return new CardApplicationDropdownResponse(in);
        }

        @Override
        public CardApplicationDropdownResponse[] newArray(int size) {
            return new CardApplicationDropdownResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(new Gson().toJson(dowpDownList));
    }

    /** Never null: a form without pick lists lists none. */
    public List<DropDownList> getDowpDownList() {
        if (dowpDownList == null) {
            dowpDownList = new ArrayList<>();
        }
        return dowpDownList;
    }
}
