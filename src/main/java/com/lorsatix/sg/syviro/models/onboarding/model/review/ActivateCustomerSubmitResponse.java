/*
 * Receives the onboarding submit answer through Gson into @Expose fields, and lets it pass between
 * screens as a Parcelable. The base response's fields are parcelled first through the superclass,
 * followed by the four strings and the nested EnrollmentStatus.
 */
package com.lorsatix.sg.syviro.models.onboarding.model.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to the onboarding review's submit: the two header lines of the success screen, the
 * host's transaction reference, the services enrolled and whether the existing token prompt shows.
 */
public class ActivateCustomerSubmitResponse extends BaseResponse implements Parcelable {

    @Expose
    @SerializedName("statusHeader1")
    private String statusHeader1;
    @Expose
    @SerializedName("statusHeader2")
    private String statusHeader2;
    @Expose
    @SerializedName("hostTransactionId")
    private String hostTransactionId;
    /**
     * The prompt flag is kept as the server's text, not a boolean, so callers get the exact string
     * that was sent.
     */
    @Expose
    @SerializedName("showUseExistingTokenPrompt")
    private String showUseExistingTokenPrompt;
    @Expose
    @SerializedName("enrollmentStatus")
    private EnrollmentStatus enrollmentStatus;

    public ActivateCustomerSubmitResponse() {
    }

    protected ActivateCustomerSubmitResponse(Parcel in) {
        // super(in) must run first because writeToParcel calls super.writeToParcel before writing
        // this class's fields. Reading in any other order would shift every value.
        super(in);
        statusHeader1 = in.readString();
        statusHeader2 = in.readString();
        hostTransactionId = in.readString();
        showUseExistingTokenPrompt = in.readString();
        // readParcelable needs EnrollmentStatus's class loader to find that type's CREATOR. A null
        // enrollmentStatus written by writeParcelable comes back as null.
        enrollmentStatus = in.readParcelable(EnrollmentStatus.class.getClassLoader());
    }

    public static final Creator<ActivateCustomerSubmitResponse> CREATOR = new Creator<ActivateCustomerSubmitResponse>() {
        @Override
        public ActivateCustomerSubmitResponse createFromParcel(Parcel in) {
            return new ActivateCustomerSubmitResponse(in);
        }

        @Override
        public ActivateCustomerSubmitResponse[] newArray(int size) {
            return new ActivateCustomerSubmitResponse[size];
        }
    };

    public String getStatusHeader1() {
        return statusHeader1;
    }

    public String getStatusHeader2() {
        return statusHeader2;
    }

    public String getHostTransactionId() {
        return hostTransactionId;
    }

    public String getShowUseExistingTokenPrompt() {
        return showUseExistingTokenPrompt;
    }

    public EnrollmentStatus getEnrollmentStatus() {
        return enrollmentStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(statusHeader1);
        dest.writeString(statusHeader2);
        dest.writeString(hostTransactionId);
        dest.writeString(showUseExistingTokenPrompt);
        // The order here must mirror the Parcel constructor: first the superclass part, then the
        // four strings in declared order, then enrollmentStatus.
        dest.writeParcelable(enrollmentStatus, flags);
    }
}
