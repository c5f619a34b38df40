package com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.response;

import android.os.Parcel;

import com.google.gson.Gson;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.UpdateMailingAddressResponse;

import java.io.Serializable;

/**
 * The started mailing address update (the addresses on record, the countries an address may be
 * in), as the bancassurance pages hand it to the mailing address notes.
 */
public class InitiateUpdateMailingAddressUpdatedResponse extends UpdateMailingAddressResponse implements Serializable {

    public static final Creator<InitiateUpdateMailingAddressUpdatedResponse> CREATOR = new Creator<InitiateUpdateMailingAddressUpdatedResponse>() {
        @Override
        public InitiateUpdateMailingAddressUpdatedResponse createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), InitiateUpdateMailingAddressUpdatedResponse.class);
        }

        @Override
        public InitiateUpdateMailingAddressUpdatedResponse[] newArray(int size) {
            return new InitiateUpdateMailingAddressUpdatedResponse[size];
        }
    };
}
