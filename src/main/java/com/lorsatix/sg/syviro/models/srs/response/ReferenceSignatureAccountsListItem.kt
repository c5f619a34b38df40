/*
 * Holds one account entry from a response, filled by Gson from the JSON keys named in the
 * annotations and passed between Android components as a Parcelable. The secondary constructor
 * reads sixteen strings in the same order writeToParcel writes them, and CREATOR rebuilds objects
 * through that constructor.
 */
package com.lorsatix.sg.syviro.models.srs.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor;
 * accountNumberForAddress has no annotation, so Gson matches it by its property name.
 */
data class ReferenceSignatureAccountsListItem(
    @SerializedName("addressLine8") var addressLine8: String? = null,
    @SerializedName("subProductCode") var subProductCode: String? = null,
    @SerializedName("schemeCodeDescription") var schemeCodeDescription: String? = null,
    @SerializedName("accountNumber") var accountNumber: String? = null,
    @SerializedName("formattedAccountNumber") var formattedAccountNumber: String? = "",
    @SerializedName("returnCode") var returnCode: String? = null,
    @SerializedName("productCode") var productCode: String? = null,
    @SerializedName("requestId") var requestId: String? = null,
    @SerializedName("addressLine1") var addressLine1: String? = null,
    @SerializedName("addressLine2") var addressLine2: String? = null,
    @SerializedName("addressLine3") var addressLine3: String? = null,
    @SerializedName("addressLine4") var addressLine4: String? = null,
    @SerializedName("addressLine5") var addressLine5: String? = null,
    @SerializedName("addressLine6") var addressLine6: String? = null,
    @SerializedName("addressLine7") var addressLine7: String? = null,
    var accountNumberForAddress: String? = ""
): Parcelable{
    /**
     * Values are read by position, so this order must match writeToParcel exactly, or strings land
     * in the wrong properties; a null written is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the sixteen properties in constructor order; a new property must be added here and in
     * the parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLine8)
        parcel.writeString(subProductCode)
        parcel.writeString(schemeCodeDescription)
        parcel.writeString(accountNumber)
        parcel.writeString(formattedAccountNumber)
        parcel.writeString(returnCode)
        parcel.writeString(productCode)
        parcel.writeString(requestId)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressLine3)
        parcel.writeString(addressLine4)
        parcel.writeString(addressLine5)
        parcel.writeString(addressLine6)
        parcel.writeString(addressLine7)
        parcel.writeString(accountNumberForAddress)
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up when unparceling this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<ReferenceSignatureAccountsListItem> {
        override fun createFromParcel(parcel: Parcel): ReferenceSignatureAccountsListItem {
            return ReferenceSignatureAccountsListItem(parcel)
        }

        /**
         * Gives Parcel a typed array of the requested size, all slots null.
         */
        override fun newArray(size: Int): Array<ReferenceSignatureAccountsListItem?> {
            return arrayOfNulls(size)
        }
    }

}
