package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply that starts a card application's form: the application's entries (with the
 * applicant's contact details).
 */
public class CardApplicationDropdownResponse extends BaseResponse implements Parcelable {

    @SerializedName("initiateCreditCardResponse")
    private List<InitiateCreditCardResponse> initiateCreditCardResponse;

    public CardApplicationDropdownResponse() {
    }

    protected CardApplicationDropdownResponse(Parcel in) {
        super(in);
        initiateCreditCardResponse = new Gson().fromJson(in.readString(),
                new TypeToken<List<InitiateCreditCardResponse>>() {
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
        dest.writeString(new Gson().toJson(initiateCreditCardResponse));
    }

    /** Never null: an application without entries lists none. */
    public List<InitiateCreditCardResponse> getInitiateCreditCardResponse() {
        if (initiateCreditCardResponse == null) {
            initiateCreditCardResponse = new ArrayList<>();
        }
        return initiateCreditCardResponse;
    }
}
