package com.lorsatix.sg.syviro.models.settings.personalparticulars.completion.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Response of submitting updated personal particulars. twoFAElevationInput is the outcome of the
 * 2FA step the update asked for, as sent (its own statusCode and statusMsg). It is handed back to
 * the update flow as a Parcelable, written as its JSON form.
 */
public class PersonalParticularsSubmitUpdatedResponse extends BaseResponse implements Parcelable {

    @SerializedName("twoFAElevationInput")
    public JsonObject twoFAElevationInput;

    public PersonalParticularsSubmitUpdatedResponse() {
    }

    public static final Creator<PersonalParticularsSubmitUpdatedResponse> CREATOR = new Creator<PersonalParticularsSubmitUpdatedResponse>() {
        @Override
        public PersonalParticularsSubmitUpdatedResponse createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), PersonalParticularsSubmitUpdatedResponse.class);
        }

        @Override
        public PersonalParticularsSubmitUpdatedResponse[] newArray(int size) {
            return new PersonalParticularsSubmitUpdatedResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
