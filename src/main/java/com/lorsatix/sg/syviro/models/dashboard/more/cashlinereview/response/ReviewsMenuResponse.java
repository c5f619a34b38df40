package com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The start of a credit limit review: the transaction details it begins with. Passed to the limit
 * review screen as an extra.
 */
public class ReviewsMenuResponse extends BaseResponse implements Parcelable {

    public static final Parcelable.Creator<ReviewsMenuResponse> CREATOR = new Parcelable.Creator<ReviewsMenuResponse>() {
        @Override
        public ReviewsMenuResponse createFromParcel(Parcel in) {
            return new ReviewsMenuResponse(in);
        }

        @Override
        public ReviewsMenuResponse[] newArray(int size) {
            return new ReviewsMenuResponse[size];
        }
    };

    @SerializedName("initTransDet")
    private InitTransDet initTransDet;

    public ReviewsMenuResponse() {
    }

    /** The record travels as its JSON text. */
    protected ReviewsMenuResponse(Parcel in) {
        super(in);
        if (in.readInt() == 1) {
            initTransDet = new InitTransDet();
            String record = in.readString();
            initTransDet.poiRmRec = record == null ? null : JsonParser.parseString(record);
            initTransDet.poiRmRecString = in.readString();
        }
    }

    public InitTransDet getInitTransDet() {
        return initTransDet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(initTransDet == null ? 0 : 1);
        if (initTransDet != null) {
            dest.writeString(initTransDet.poiRmRec == null ? null : initTransDet.poiRmRec.toString());
            dest.writeString(initTransDet.poiRmRecString);
        }
    }

    /**
     * The review's transaction details: the customer's POI/RM record as the server sent it, and
     * the same record as a JSON string for the review screens.
     */
    public static class InitTransDet {

        @SerializedName("poiRmRec")
        private JsonElement poiRmRec;

        @SerializedName("poiRmRecString")
        private String poiRmRecString;

        public JsonElement getPoiRmRec() {
            return poiRmRec;
        }

        public String getPoiRmRecString() {
            return poiRmRecString;
        }

        public void setPoiRmRecString(String poiRmRecString) {
            this.poiRmRecString = poiRmRecString;
        }
    }
}
