/*
 * Carries the payee's bank name and reference number both as a Gson request body, keyed by the
 * @SerializedName names, and as a Parcel between screens. The Parcel constructor must read the two
 * strings in the order writeToParcel writes them; swapping either side would put the reference
 * number into the bank name. The class has no setters, so values arrive only through Gson or the
 * Parcel constructor.
 */
package com.lorsatix.sg.syviro.models.elrinix.paynow.addpayeemno.pojo.request.addpayeepreview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The PayNow add-payee preview request: the payee's bank name and reference number. It is
 * passed to the preview and completion screens as a Parcelable.
 */
public class AddPayeePreviewRequest implements Parcelable {

    public static final Creator<AddPayeePreviewRequest> CREATOR = new Creator<AddPayeePreviewRequest>() {
        @Override
        public AddPayeePreviewRequest createFromParcel(Parcel in) {
            return new AddPayeePreviewRequest(in);
        }

        @Override
        public AddPayeePreviewRequest[] newArray(int size) {
            return new AddPayeePreviewRequest[size];
        }
    };

    @Expose
    @SerializedName("payeeBankName")
    private String payeeBankName;
    @Expose
    @SerializedName("payeeReferenceNumber")
    private String payeeReferenceNumber;

    public AddPayeePreviewRequest() {
    }

    protected AddPayeePreviewRequest(Parcel in) {
        payeeBankName = in.readString();
        payeeReferenceNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payeeBankName);
        dest.writeString(payeeReferenceNumber);
    }

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getPayeeReferenceNumber() {
        return payeeReferenceNumber;
    }
}
