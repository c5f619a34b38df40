/*
 * Holds the comparison rows parsed from "compareDetails" and parcels them for another screen.
 * CompareRow is not Parcelable, so the list crosses the Parcel as one JSON string made by Gson,
 * after BaseResponse's own fields. getCompareDetails replaces a missing list with an empty one on
 * its first call.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.response.comparecards;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Two credit cards side by side: for each feature (annual fee, rewards, ...) what each card
 * offers.
 */
public class CompareCreditCardsResponse extends BaseResponse implements Parcelable {

    /** One feature and each card's value for it. */
    public static class CompareRow {
        @SerializedName("feature")
        private String feature;

        @SerializedName("cardOneValue")
        private String cardOneValue;

        @SerializedName("cardTwoValue")
        private String cardTwoValue;

        public String getFeature() {
            return feature;
        }

        public String getCardOneValue() {
            return cardOneValue;
        }

        public String getCardTwoValue() {
            return cardTwoValue;
        }
    }

    @SerializedName("compareDetails")
    private List<CompareRow> compareDetails;

    public CompareCreditCardsResponse() {
    }

    protected CompareCreditCardsResponse(Parcel in) {
        super(in);
        // The TypeToken keeps the element type List<CompareRow>; without it Gson would build
        // generic map objects instead of CompareRow. A null list is stored as the text "null",
        // which Gson reads back as null, and getCompareDetails later turns that into an empty
        // list.
        compareDetails = new Gson().fromJson(in.readString(), new TypeToken<List<CompareRow>>() {
        }.getType());
    }

    public static final Creator<CompareCreditCardsResponse> CREATOR = new Creator<CompareCreditCardsResponse>() {
        @Override
        public CompareCreditCardsResponse createFromParcel(Parcel in) {
            return new CompareCreditCardsResponse(in);
        }

        @Override
        public CompareCreditCardsResponse[] newArray(int size) {
            return new CompareCreditCardsResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after super.writeToParcel, matching the constructor, which calls super(in)
        // before reading this string. For example, two rows go out as
        // [{"feature":...,"cardOneValue":...,"cardTwoValue":...},{...}].
        dest.writeString(new Gson().toJson(compareDetails));
    }

    /** Never null: no features compared gives an empty list. */
    public List<CompareRow> getCompareDetails() {
        // Because the field itself is filled here, the empty list is also what writeToParcel sends
        // afterwards, as "[]" rather than "null".
        if (compareDetails == null) {
            compareDetails = new ArrayList<>();
        }
        return compareDetails;
    }
}
