package com.lorsatix.sg.syviro.models.applycard.supplementary;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lorsatix.android.framework.data.network.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer's credit cards that a supplementary card may be applied for, and the prospect id the application goes on under.
 */
public class SuppCardEligibilityCheckResponse extends BaseResponse implements Parcelable {

    /** The eligible cards, passed to the supplementary card page as the server sends them. */
    @SerializedName("creditCards")
    private List<JsonObject> creditCards;

    @SerializedName("prospectId")
    private String prospectId;

    public SuppCardEligibilityCheckResponse() {
    }

    protected SuppCardEligibilityCheckResponse(Parcel in) {
        super(in);
        creditCards = new Gson().fromJson(in.readString(), new TypeToken<List<JsonObject>>() {
        }.getType());
        prospectId = in.readString();
    }

    public static final Creator<SuppCardEligibilityCheckResponse> CREATOR = new Creator<SuppCardEligibilityCheckResponse>() {
        @Override
        public SuppCardEligibilityCheckResponse createFromParcel(Parcel in) {
            return new SuppCardEligibilityCheckResponse(in);
        }

        @Override
        public SuppCardEligibilityCheckResponse[] newArray(int size) {
            return new SuppCardEligibilityCheckResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(new Gson().toJson(creditCards));
        dest.writeString(prospectId);
    }

    /** Never null: none gives an empty list. */
    public List<JsonObject> getCreditCards() {
        if (creditCards == null) {
            creditCards = new ArrayList<>();
        }
        return creditCards;
    }

    public String getProspectId() {
        return prospectId;
    }
}
