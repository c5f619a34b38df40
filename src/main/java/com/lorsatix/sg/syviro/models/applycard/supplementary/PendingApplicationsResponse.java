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
 * The customer's supplementary card applications that are not finished yet, as the bank lists them; the supplementary card page resumes them.
 */
public class PendingApplicationsResponse extends BaseResponse implements Parcelable {

    /** The applications, passed to the supplementary card page as the server sends them. */
    @SerializedName("creditCardApplications")
    private List<JsonObject> creditCardApplications;

    public PendingApplicationsResponse() {
    }

    protected PendingApplicationsResponse(Parcel in) {
        super(in);
        creditCardApplications = new Gson().fromJson(in.readString(), new TypeToken<List<JsonObject>>() {
        }.getType());
    }

    public static final Creator<PendingApplicationsResponse> CREATOR = new Creator<PendingApplicationsResponse>() {
        @Override
        public PendingApplicationsResponse createFromParcel(Parcel in) {
            return new PendingApplicationsResponse(in);
        }

        @Override
        public PendingApplicationsResponse[] newArray(int size) {
            return new PendingApplicationsResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(new Gson().toJson(creditCardApplications));
    }

    /** Never null: none gives an empty list. */
    public List<JsonObject> getCreditCardApplications() {
        if (creditCardApplications == null) {
            creditCardApplications = new ArrayList<>();
        }
        return creditCardApplications;
    }
}
