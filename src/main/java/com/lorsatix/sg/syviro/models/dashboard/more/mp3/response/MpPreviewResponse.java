/*
 * Carries the preview result from the server's JSON to the next screen as a Parcelable. Its only
 * content is the PelbeRaTransDet under the key "pelbeRaTransDet".
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The preview of a payment plan before it is submitted.
 */
public class MpPreviewResponse extends BaseResponse implements Parcelable {

    public static final Creator<MpPreviewResponse> CREATOR = new Creator<MpPreviewResponse>() {
        @Override
        public MpPreviewResponse createFromParcel(Parcel parcel) {
            return new MpPreviewResponse(parcel);
        }

        @Override
        public MpPreviewResponse[] newArray(int size) {
            return new MpPreviewResponse[size];
        }
    };

    @SerializedName("pelbeRaTransDet")
    public PelbeRaTransDet pelbeRaTransDet;

    public MpPreviewResponse() {
    }

    protected MpPreviewResponse(Parcel parcel) {
        // The class loader lets readParcelable resolve the class name that writeParcelable wrote.
        // A null pelbeRaTransDet is written and read back as null.
        pelbeRaTransDet = parcel.readParcelable(PelbeRaTransDet.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes nothing besides pelbeRaTransDet, matching the single read in the constructor.
        parcel.writeParcelable(pelbeRaTransDet, flags);
    }
}
