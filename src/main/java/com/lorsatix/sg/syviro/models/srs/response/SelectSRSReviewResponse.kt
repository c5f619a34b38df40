/*
 * Holds a JSON response that Gson fills through the SerializedName keys, and makes it Parcelable
 * so it can be passed between Android components. The secondary constructor must read the eight
 * fields in the same order that writeToParcel writes them. CREATOR rebuilds instances through that
 * constructor.
 */
package com.lorsatix.sg.syviro.models.srs.response

import android.os.Parcel
import android.os.Parcelable
import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class SelectSRSReviewResponse(
    @SerializedName("failureReason_ValidateSRSAccountOpeningIBService") val failureReasonValidateSRSAccountOpeningIBService: String? = null,
    @SerializedName("statusCode_ValidateSRSAccountOpeningIBService") val statusCodeValidateSRSAccountOpeningIBService: String? = null,
    @SerializedName("responseTimeStamp") val responseTimeStamp: String? = null,
    @SerializedName("validateDetails") var validateDetails: ValidateDetails? = null,
    @SerializedName("statusMsg_ValidateSRSAccountOpeningIBService") val statusMsgValidateSRSAccountOpeningIBService: String? = null,
    @SerializedName("transactionId_ValidateSRSAccountOpeningIBService") val transactionIdValidateSRSAccountOpeningIBService: String? = null,
    @SerializedName("requestTimeStamp") val requestTimeStamp: String? = null,
    @SerializedName("httpStatusCode") val httpStatusCode: Int? = null
) : BaseResponse(), Parcelable {
    /**
     * The reads follow writeToParcel's order exactly, because a Parcel has no field names and any
     * mismatch would shift every later value; the safe cast turns a stored null back into a null
     * httpStatusCode.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ValidateDetails::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(failureReasonValidateSRSAccountOpeningIBService)
        parcel.writeString(statusCodeValidateSRSAccountOpeningIBService)
        parcel.writeString(responseTimeStamp)
        // writeParcelable also handles a null validateDetails, so it is read back as null.
        parcel.writeParcelable(validateDetails, flags)
        parcel.writeString(statusMsgValidateSRSAccountOpeningIBService)
        parcel.writeString(transactionIdValidateSRSAccountOpeningIBService)
        parcel.writeString(requestTimeStamp)
        // writeValue is used instead of writeInt so that a null Int is kept rather than failing or
        // becoming a number.
        parcel.writeValue(httpStatusCode)
    }

    override fun describeContents(): Int {
        // Zero means the contents hold no file descriptors.
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable framework looks up a static field with
     * that name to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<SelectSRSReviewResponse> {
        override fun createFromParcel(parcel: Parcel): SelectSRSReviewResponse {
            return SelectSRSReviewResponse(parcel)
        }

        override fun newArray(size: Int): Array<SelectSRSReviewResponse?> {
            // The array starts filled with nulls for the framework to populate.
            return arrayOfNulls(size)
        }
    }
}
