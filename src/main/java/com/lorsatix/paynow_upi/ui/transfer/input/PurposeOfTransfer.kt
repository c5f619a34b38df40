package com.lorsatix.paynow_upi.ui.transfer.input

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One purpose of transfer the customer can pick for a UPI transfer; passed to and back from the
 * purpose picker as an intent extra.
 */
data class PurposeOfTransfer(

        @Expose
        @SerializedName("purpose")
        var purpose: String? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(purpose)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurposeOfTransfer> = object : Parcelable.Creator<PurposeOfTransfer> {
            override fun createFromParcel(source: Parcel): PurposeOfTransfer = PurposeOfTransfer(source.readString())
            override fun newArray(size: Int): Array<PurposeOfTransfer?> = arrayOfNulls(size)
        }
    }
}
