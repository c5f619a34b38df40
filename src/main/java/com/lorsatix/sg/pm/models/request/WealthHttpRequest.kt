/*
 * Carries one string, mfe, as a service request that Android can pass in a Parcel: writeToParcel
 * writes that single string, and the shared CREATOR rebuilds the object by reading it back in the
 * same position.
 */
package com.lorsatix.sg.pm.models.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.service.ServiceRequest

@Keep
data class WealthHttpRequest(
    val mfe: String = ""
): ServiceRequest(), Parcelable  {

    override fun setServiceID(): String {
        return ""
    }

    override fun describeContents(): Int {
        return 0 // Return 0 for most cases
    }

    class WealthHttpRequestCreator : Parcelable.Creator<WealthHttpRequest> {
        override fun createFromParcel(source: Parcel): WealthHttpRequest {
            return WealthHttpRequest(source.readString()!!)
        }

        override fun newArray(size: Int): Array<WealthHttpRequest?> {
            return arrayOfNulls<WealthHttpRequest>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write parcelable object to pareccel *dest*
        dest.writeString(mfe)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WealthHttpRequest> = WealthHttpRequestCreator()
    }
}
