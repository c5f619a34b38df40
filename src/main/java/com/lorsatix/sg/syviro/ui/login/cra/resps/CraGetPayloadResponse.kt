/*
 * Gson-mapped response of the get-payload call, adding five nullable strings to BaseResponse and
 * implementing Parcelable so it can be passed between components.
 */
package com.lorsatix.sg.syviro.ui.login.cra.resps

import android.os.Parcel
import android.os.Parcelable
import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Response of the get-payload call.
 */
data class CraGetPayloadResponse(

        @SerializedName("transactionReferenceNo")
        var transactionReferenceNo: String? = null,

        @SerializedName("messagePayload")
        var messagePayload: String? = null,

        @SerializedName("messageId")
        var messageId: String? = null,

        @SerializedName("payloadStatus")
        var payloadStatus: String? = null,

        @SerializedName("validityEndTime")
        var validityEndTime: String? = null

) : BaseResponse(), Parcelable {

    /**
     * Write order must match the read order in createFromParcel, which rebuilds the object by
     * position. Swapping two writes would silently swap their values. Fields inherited from
     * BaseResponse are not written here, so parcelling does not carry them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionReferenceNo)
        parcel.writeString(messagePayload)
        parcel.writeString(messageId)
        parcel.writeString(payloadStatus)
        parcel.writeString(validityEndTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is exposed as the static CREATOR field that Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<CraGetPayloadResponse> {
        override fun createFromParcel(parcel: Parcel): CraGetPayloadResponse {
            return CraGetPayloadResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CraGetPayloadResponse?> {
            return arrayOfNulls(size)
        }
    }
}
