package com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What the personal particulars update sends to the bank: the particulars as the update flow
 * wrote them (JSON text that names its source, e.g. "MYINFO" or "BANK") and, when the customer
 * attached supporting documents, their body. It travels to the elevation screen as a Parcelable.
 */
public class PersonalDetailsUpdateRequest implements Parcelable {

    @SerializedName("personalDetailsRequestBody")
    private String personalDetailsRequestBody;

    @SerializedName("documentRequestBody")
    private String documentRequestBody;

    public PersonalDetailsUpdateRequest() {
    }

    public PersonalDetailsUpdateRequest(String personalDetailsRequestBody, String documentRequestBody) {
        this.personalDetailsRequestBody = personalDetailsRequestBody;
        this.documentRequestBody = documentRequestBody;
    }

    protected PersonalDetailsUpdateRequest(Parcel in) {
        personalDetailsRequestBody = in.readString();
        documentRequestBody = in.readString();
    }

    public static final Creator<PersonalDetailsUpdateRequest> CREATOR = new Creator<PersonalDetailsUpdateRequest>() {
        @Override
        public PersonalDetailsUpdateRequest createFromParcel(Parcel in) {
            return new PersonalDetailsUpdateRequest(in);
        }

        @Override
        public PersonalDetailsUpdateRequest[] newArray(int size) {
            return new PersonalDetailsUpdateRequest[size];
        }
    };

    public String getPersonalDetailsRequestBody() {
        return personalDetailsRequestBody;
    }

    public String getDocumentRequestBody() {
        return documentRequestBody;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(personalDetailsRequestBody);
        dest.writeString(documentRequestBody);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
