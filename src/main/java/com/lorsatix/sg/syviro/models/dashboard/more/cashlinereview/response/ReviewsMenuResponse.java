package com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The start of a credit limit review: the transaction details it begins with.
 */
public class ReviewsMenuResponse extends BaseResponse {

    @SerializedName("initTransDet")
    private InitTransDet initTransDet;

    public InitTransDet getInitTransDet() {
        return initTransDet;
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
